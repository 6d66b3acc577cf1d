/*
 * Hosts the signed-in main screen: a drawer, a toolbar and a Compose bottom bar arranged around a
 * NavHostFragment whose graph comes from the resource provider. onCreate schedules background
 * work, asks for notification permission on Android 13 and later, builds the app bar, navigation
 * graph and Compose menus, and then handles the launch intent and any pending deeplink. Each
 * destination change sets the selected screen, bottom bar, toolbar, insets and drawer lock.
 * Notification intents arrive through onCreate and onNewIntent and go through
 * handleNotificationIntent. setupAppBar must run before any drawer-lock update, because that
 * update uses the toggle it creates.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.telleza.ce.vszp.patient.presentation.utils.workers.HealthDataSynchronizationWorker
import com.telleza.ce.integrationapi.ResourceProvider
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseActivity
import com.telleza.ce.vszp.patient.presentation.databinding.ActivityRedesignMainBinding
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationHandlerImpl
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationIntentManager
import com.telleza.ce.vszp.patient.presentation.service.notification.NotificationMessageModel
import com.telleza.ce.vszp.patient.presentation.ui.EntryActivity
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenBackground
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.navigateFromMenu
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.applyWindowInsets
import com.telleza.ce.vszp.patient.presentation.utils.extension.changeColor
import com.telleza.ce.vszp.patient.presentation.utils.extension.changeStatusBarUiVisibility
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink
import com.telleza.ce.vszp.patient.presentation.utils.extension.setComposableFunction
import com.telleza.ce.vszp.patient.presentation.utils.extension.startNewTaskActivity
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkNavigate
import com.telleza.ce.vszp.patient.presentation.utils.helper.DeeplinkUrlObject
import com.telleza.ce.vszp.patient.presentation.utils.helper.WorkHelper
import com.google.firebase.messaging.MessagingAnalytics
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ActivityCallback by delegating to ActivityCallbackImpl; the init block gives that
 * delegate a weak reference back to this activity.
 */
class RedesignMainActivity : BaseActivity(), MenuView, ActivityCallback<RedesignMainActivity>
by ActivityCallbackImpl() {

    /**
     * Assigned only in setupAppBar; setMenuVisibility and onPostCreate read it, so both must run
     * after that call.
     */
    private lateinit var actionBarToggle: ActionBarDrawerToggle
    /**
     * Kept as Compose state so composables reading selectedScreen recompose when the destination
     * listener changes it.
     */
    private var selectedScreenState: MutableState<ScreenType?> = mutableStateOf(null)
    /**
     * Written only by the destination-changed listener in onCreate; it is null when ScreenType.get
     * finds nothing for the destination id.
     */
    internal var selectedScreen: ScreenType? by selectedScreenState
        private set
    private val resourceProvider: ResourceProvider by inject()
    private val notificationIntentManager: NotificationIntentManager by inject()
    /**
     * Kept so onStart can cancel the previous menu-state collector before it starts a new one.
     */
    private var menuButtonCollectorJob: Job? = null
    lateinit var binding: ActivityRedesignMainBinding
    /**
     * Lazy because it reads binding.drawerLayout, so its first use must come after onCreate
     * assigns binding. The same id set also decides whether the bottom bar is shown. The fallback
     * returns false, so onSupportNavigateUp then falls through to super.
     */
    internal val appBarConfiguration by lazy {
        AppBarConfiguration
            .Builder(
                R.id.home_fragment,
                R.id.benefits_fragment,
                R.id.cards_fragment,
                R.id.pharmacy_fragment,
                R.id.mailbox_fragment,
                R.id.prevention_fragment,
                R.id.doctors_fragment,
                R.id.emergency_info_fragment,
                R.id.examinations_fragment,
                R.id.vaccine_calendar_fragment,
                R.id.payments_fragment,
                R.id.payers_fragment,
                R.id.blood_donor_pager_fragment,
                R.id.blood_donor_new_registration_fragment,
                R.id.claims_requests_fragment,
                R.id.health_service_providers_fragment_with_bottom_bar,
                R.id.contacts_fragment,
                R.id.settings_fragment,
                R.id.ePobocka_fragment,
                R.id.change_language_fragment,
                R.id.sport_program_main_fragment,
                R.id.sport_program_detail_fragment,
                R.id.waiting_list_introduction_fragment,
                R.id.chatbot_with_nav_fragment,
            )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }
    internal val viewModel by viewModel<RedesignMainViewModel>()

    /**
     * Runs during construction; the weak reference lets the delegate reach the activity without
     * keeping it alive.
     */
    init {
        // Let the delegated activity callback reach this activity
        host = WeakReference(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedesignMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The four one-time requests are enqueued again on every onCreate, including each
        // recreation of the activity.
        WorkManager.getInstance(this).apply {
            enqueue(WorkHelper.createSetupNotificationWorker())
            enqueue(WorkHelper.createSosCardNotificationWorker())
            enqueue(WorkHelper.createEsCallWorker())
            enqueue(WorkHelper.createConfigSynchronizationWorker())
            // KEEP leaves an existing periodic request with this unique name in place and ignores
            // the new one.
            enqueueUniquePeriodicWork(
                HealthDataSynchronizationWorker::class.java.simpleName,
                ExistingPeriodicWorkPolicy.KEEP,
                WorkHelper.createSportProgramSynchronizationWorker(),
            )
        }
        listenToMessageRead()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATION_PERMISSION_REQUEST_CODE,
            )
        }
        // setupAppBar installs the support action bar before setupNavigationController binds that
        // action bar to the nav controller.
        setupAppBar()
        setupNavigationController()
        setupNavigationComponents()

        // NavController also calls a newly added listener at once for its current destination, so
        // the first screen is set up here too.
        findNavController(R.id.content_layout).addOnDestinationChangedListener { _, destination, _ ->
            selectedScreen = ScreenType.get(destination.id)
            val background = selectedScreen?.screenBackground
            // For example, home_fragment is top level, so the bottom bar is shown; any destination
            // not in the list hides it.
            val isBottomBarVisible = appBarConfiguration.topLevelDestinations.contains(destination.id)
            // Reads the flow's current value synchronously; setMenuVisibility does nothing when
            // the bottom bar is hidden.
            setMenuVisibility(viewModel.isMenuButtonAvailableFlow().value, isBottomBarVisible)
            binding.appBarNavigation.bottomComposeNavigationView.isVisible = isBottomBarVisible

            // The when has no else branch, so a non-top-level screen without the OLD background
            // keeps the insets set earlier.
            when {
                isBottomBarVisible -> binding.appBarNavigation.coordinatorLayout.applyWindowInsets(WindowInsetsPadding.NONE)
                background == ScreenBackground.OLD -> binding.appBarNavigation.coordinatorLayout.applyWindowInsets(WindowInsetsPadding.NAVIGATION_BAR)
            }
            // Posted so it runs after this listener pass, and the colour is applied to whatever
            // navigation icon the toolbar holds at that point.
            binding.appBarNavigation.toolbar.post { background?.let { setupAppBarForSpecificScreen(it) } }
            // The toolbar appears only for the OLD background; a null background hides it.
            binding.appBarNavigation.toolbar.isVisible = background == ScreenBackground.OLD
            // Cleared because the action bar set up with the nav controller fills the title from
            // the destination label.
            binding.appBarNavigation.toolbar.title = ""
        }
        with(supportFragmentManager) {
            val requestKey = "ARG_RESULT"

            // Bound to this activity's lifecycle, so results posted under "ARG_RESULT" are
            // delivered only while it is at least started.
            setFragmentResultListener(
                requestKey,
                this@RedesignMainActivity,
                DialogResultListener(requestKey, this@RedesignMainActivity),
            )
        }

        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier effect when a newer one arrives.
            viewModel.effect.collectLatest(onCreateEffectCollector(this@RedesignMainActivity))
        }
        binding.appBarNavigation.toolbar.applyWindowInsets(WindowInsetsPadding.STATUS_BAR)
        binding.appBarNavigation.bottomComposeNavigationView.applyWindowInsets(
            WindowInsetsPadding.NAVIGATION_BAR,
        )
        // Handles a notification that launched the activity; later ones come through onNewIntent.
        handleNotificationIntent(intent)
        // The pending deeplink is held in a global object and cleared after it is handed on, so a
        // later onCreate does not handle it again.
        DeeplinkUrlObject.deeplinkUrl?.let {
            DeeplinkNavigate(it, { screen -> navigate(screen) }, viewModel.isUserChild(), true)
            DeeplinkUrlObject.deeplinkUrl = null
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again after every stop, so the old collector is cancelled first; otherwise
        // collectors would pile up.
        menuButtonCollectorJob?.cancel()
        menuButtonCollectorJob = lifecycleScope.launch {
            viewModel.isMenuButtonAvailableFlow().collectLatest(onStartCollector(this@RedesignMainActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the mail count every time the screen returns to the foreground.
        viewModel.setEvent(RedesignMainContract.Event.MailCount)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Brings the drawer indicator in line with the drawer's restored open or closed state.
        actionBarToggle.syncState()
    }

    override fun onSupportNavigateUp(): Boolean {
        // With this configuration, up on a top-level destination opens the drawer, and elsewhere
        // it pops the back stack.
        return findNavController(R.id.content_layout).navigateUp(appBarConfiguration) ||
            super.onSupportNavigateUp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first and only otherwise goes to the default back handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Notifications that reuse a running instance are handled here, because onCreate does not
        // run again.
        handleNotificationIntent(intent)
    }

    override fun onMenuClicked() {
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onShowUserSelectionClicked(userIds: List<Long>?) {
        // The id list is passed on unchanged, including null.
        viewModel.setEvent(RedesignMainContract.Event.LoadUsers(userIds))
    }

    override fun changeBottomBarVisibility(isVisible: Boolean) {
        // The shadow and the bar are always shown or hidden together.
        if (isVisible) {
            binding.appBarNavigation.shadowBottomBar.visibility = View.VISIBLE
            binding.appBarNavigation.bottomComposeNavigationView.visibility = View.VISIBLE
        } else {
            binding.appBarNavigation.shadowBottomBar.visibility = View.GONE
            binding.appBarNavigation.bottomComposeNavigationView.visibility = View.GONE
        }
    }

    override fun updateMessageCount() {
        viewModel.setEvent(RedesignMainContract.Event.MailCount)
    }

    override val isMenuButtonAvailableFlow: StateFlow<MenuState>
        get() = viewModel.isMenuButtonAvailableFlow()

    override fun setupNavBar() {
        setupNavigationController()
    }

    override fun updateMessageCount(count: Int) {
        // Suspends until the activity is resumed, so a count posted in the background is applied
        // when the screen is visible again.
        lifecycleScope.launchWhenResumed {
            viewModel.setEvent(RedesignMainContract.Event.UpdateUnreadMessageCount(count))
        }
    }

    fun onNavigation(screen: Phase2Screen) {
        navigate(screen)
    }

    private fun setupAppBar() {
        // The toolbar must be the support action bar before the toggle is created and the home
        // indicator is set.
        setSupportActionBar(binding.appBarNavigation.toolbar)
        // config toolbar for drawer indicator
        actionBarToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            0,
            0,
        )
        // Registered as a drawer listener so the toggle follows the drawer's open and closed
        // state.
        binding.drawerLayout.addDrawerListener(actionBarToggle)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_deep_dark_green_24)
    }

    /**
     * Applies the app bar setup for the given screen background
     */
    private fun setupAppBarForSpecificScreen(background: ScreenBackground) {
        setupBackground(background)
    }

    /**
     * Updates the status bar icons and the toolbar navigation icon color
     */
    private fun setupBackground(background: ScreenBackground) {
        // update status bar icons
        window?.let {
            // The background decides whether the status bar uses light mode.
            it.changeStatusBarUiVisibility(background.useLightStatusBar)
        }

        // change toolbar menu icon color
        binding.appBarNavigation.toolbar.navigationIcon?.changeColor(this, background.navigationIconColor)
    }

    /**
     * Also called from setupNavBar; each call inflates the graph again and assigns it, which
     * restarts navigation at the graph's start destination.
     */
    private fun setupNavigationController() {
        // Get reference to Navigation Host Fragment by ID
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.content_layout) as NavHostFragment

        // Inflate the main navigation graph provided by the resource provider
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(
            resourceProvider.provideMainNavigationGraph(),
        )

        // Setup the navigation view and the ActionBar with navController
        val navController = findNavController(R.id.content_layout)
        navController.graph = graph
        binding.navView.setupWithNavController(navController)
        // At the latest, this is where the lazy appBarConfiguration is first created, after
        // binding exists.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun setupNavigationComponents() {
        binding.drawerLayout.setScrimColor(
            ContextCompat.getColor(
                this,
                R.color.deep_dark_grey_alpha_80,
            ),
        )
        binding.drawerLayout.setStatusBarBackground(android.R.color.white)

        val activity = this
        // Both lambdas capture the activity and binding, so the Compose menu can call back into
        // this activity.
        binding.drawerComposeView.setComposableFunction {
            { MenuView(activity, binding) }
        }
        binding.appBarNavigation.bottomComposeNavigationView.setComposableFunction {
            { BottomNavigation(findNavController(R.id.content_layout)) }
        }
    }

    private fun listenToMessageRead() {
        // A missing flag reads as false, so only a result whose bundle holds true under the same
        // key refreshes the mail count.
        supportFragmentManager.setFragmentResultListener(
            MESSAGE_READ_RESULT,
            this,
        ) { _, bundle ->
            if (bundle.getBoolean(MESSAGE_READ_RESULT, false)) viewModel.setEvent(RedesignMainContract.Event.MailCount)
        }
    }

    private fun handleNotificationIntent(intent: Intent) {
        // Null when the intent has no extras; for that reason the checks below compare it with
        // true.
        val containsFirebaseMessageId = intent.extras?.keySet()?.contains("google.message_id")
        val openFromPushNotification = intent.getBooleanExtra(OPEN_FROM_PUSH_KEY, false)

        if (containsFirebaseMessageId == true) {
            // Calls google analytics to know that push was opened
            MessagingAnalytics.logNotificationOpen(intent.extras?.getBundle("gcm.n.analytics_data"))
        }
        // Accepts both this app's own notification intents and push intents that carry the
        // "google.message_id" extra.
        if (openFromPushNotification || containsFirebaseMessageId == true) {
            // Removed so that handling the same intent again does not repeat the navigation.
            intent.removeExtra(OPEN_FROM_PUSH_KEY)
            if (viewModel.isUserAuthenticated()) {
                val notificationMessageModel = when (containsFirebaseMessageId) {
                    true -> {
                        val keys = intent.extras?.keySet()
                        val dataMap = if (intent.extras != null && keys != null) {
                            // Every extra key is mapped to its string value; for a non-string
                            // extra getString returns null, which orEmpty turns into "".
                            keys.associateWith { key ->
                                intent.extras?.getString(key).orEmpty()
                            }
                        } else {
                            emptyMap()
                        }
                        NotificationHandlerImpl.createMessageModel(dataMap)
                    }
                    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            NOTIFICATION_MESSAGE_KEY,
                            NotificationMessageModel::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>(NOTIFICATION_MESSAGE_KEY) as? NotificationMessageModel
                    }
                }

                if (notificationMessageModel != null) {
                    // The user is switched before navigating, so the target screen opens for the
                    // insurer named in the message.
                    notificationMessageModel.insurerId?.let { insurerId ->
                        viewModel.setEvent(RedesignMainContract.Event.SetSelectedUser(insurerId))
                    }
                    // Home is reached first, and the screen chosen by the intent manager is then
                    // opened from there.
                    this.navigateFromMenu(ScreenType.BACK, Phase2Screen.Home())
                    val screen = notificationIntentManager.handleIntent(notificationMessageModel)
                    this.navigateFromMenu(ScreenType.HOME, screen)
                    // A URL in the message is opened after the in-app navigation.
                    notificationMessageModel.url?.let {
                        openLink(it)
                    }
                }
                intent.removeExtra(NOTIFICATION_MESSAGE_KEY)
            } else {
                // A user who is not authenticated is sent to EntryActivity in a new task, and the
                // message extra is not read.
                startNewTaskActivity(EntryActivity::class.java)
            }
            // Removing the marker makes a second pass over the same intent see no push message.
            intent.removeExtra("google.message_id")
        }
    }

    internal fun setMenuVisibility(menuState: MenuState, isBottomBarVisible: Boolean) {
        // On screens without the bottom bar the drawer lock and indicator stay as they were last
        // set.
        if (isBottomBarVisible) {
            val showButton = menuState.isMenuIconVisible
            // For example, a hidden menu icon locks the drawer closed, turns off the drawer
            // indicator and hides the home button.
            binding.drawerLayout.setDrawerLockMode(
                if (showButton) {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                } else {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                },
            )
            actionBarToggle.isDrawerIndicatorEnabled = showButton
            actionBarToggle.syncState()

            supportActionBar?.setDisplayHomeAsUpEnabled(showButton)
        }
    }

    companion object {

        /**
         * Public because fragments post their result under this key and also put the boolean flag
         * in the bundle under the same key.
         */
        const val MESSAGE_READ_RESULT = "MESSAGE_READ_RESULT"
        private const val NOTIFICATION_MESSAGE_KEY = "NOTIFICATION_MESSAGE_KEY"
        private const val OPEN_FROM_PUSH_KEY = "OPEN_FROM_PUSH_KEY"
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 122231

        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity becomes its
         * root.
         */
        fun createIntent(context: Context) = Intent(context, RedesignMainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        fun createNotificationIntent(context: Context, message: NotificationMessageModel?) =
            Intent(context, RedesignMainActivity::class.java).apply {
                // A unique action keeps these intents from counting as equal under
                // Intent.filterEquals, which ignores extras, so pending intents built from them
                // are kept apart.
                action = System.currentTimeMillis().toString()
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The message may be null; handleNotificationIntent then finds no model and only
                // removes the extras.
                putExtra(NOTIFICATION_MESSAGE_KEY, message)
                putExtra(OPEN_FROM_PUSH_KEY, true)
            }
    }
}
