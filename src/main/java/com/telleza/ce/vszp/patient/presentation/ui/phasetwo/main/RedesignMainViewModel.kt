/*
 * Keeps the main shell's drawer and bottom bar in step with several repositories. The drawer
 * sections are built at once in init and rebuilt when the sport program check finishes, when the
 * child flag changes and when the list of waiting notifications changes. Bottom items are
 * recreated with a new unread count. Other events load users for the picker, lock the app or
 * change the selected person.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.domain.repository.AccountRepository
import com.telleza.ce.vszp.patient.domain.repository.NotificationRepository
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.domain.usecase.ChangeSelectedUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadMyAccountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadUsersUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LockUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.SyncConfigUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UnseenMessagesCountUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.presentation.model.MainBottomMenuItemState
import com.telleza.ce.vszp.patient.presentation.model.MenuItemNotificationState
import com.telleza.ce.vszp.patient.presentation.model.MenuItemState
import com.telleza.ce.vszp.patient.presentation.model.MenuSubItemState
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.model.toModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainContract.State
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuState
import com.telleza.ce.vszp.patient.sportprogram.domain.GetSportProgramRegistrationDetailUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model of the main shell: drawer sections (with news marks from unread notifications),
 * bottom bar with the unread-mail badge, the selected insured person and app lock.
 */
class RedesignMainViewModel internal constructor(
    private val integrationRepository: IntegrationRepository,
    private val accountRepository: AccountRepository,
    private val notificationRepository: NotificationRepository,
    private val changeSelectedUserUseCase: ChangeSelectedUserUseCase,
    private val loadUsersUseCase: LoadUsersUseCase,
    private val unseenMessagesCountUseCase: UnseenMessagesCountUseCase,
    private val userRepository: UserRepository,
    private val userAuthenticatedUseCase: UserAuthenticatedUseCase,
    private val lockUserUseCase: LockUserUseCase,
    private val loadMyAccountUseCase: LoadMyAccountUseCase,
    private val getSportProgramRegistrationDetailUseCase: GetSportProgramRegistrationDetailUseCase,
    syncConfigUseCase: SyncConfigUseCase,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Starts with the menu icon visible and is exposed read-only through
     * isMenuButtonAvailableFlow.
     */
    private val menuButtonAvailable = MutableStateFlow(MenuState(isMenuIconVisible = true))
    /**
     * Stays false until the registration detail loads successfully with the section allowed; until
     * then the first section is built as if the program were unavailable.
     */
    private val isSportProgramAvailable = MutableStateFlow(false)
    /**
     * Holds the notification types that are currently waiting; because it starts empty, the first
     * build marks no news.
     */
    private val unreadNotifications = MutableStateFlow<List<NotificationType>>(emptyList())

    /** The account owner shown in the drawer header. */
    val owner: Flow<UserState?> = userRepository.owner.map { it.toState() }

    /**
     * These are plain properties, not flows: buildMenu replaces them but emits nothing, so readers
     * see the new lists only when they read again.
     */
    var sideMenuFirstSection: List<MenuItemState> = emptyList()
        private set
    var sideMenuSecondSection: List<MenuItemState> = emptyList()
        private set
    var sideMenuThirdSection: List<MenuItemState> = emptyList()
        private set

    /**
     * Starts at count 0 so that the Messages item exists before any count arrives.
     */
    private val _bottomMenuItems = MutableStateFlow(createBottomMenuItems(0))
    val bottomMenuItems: StateFlow<List<MainBottomMenuItemState>> = _bottomMenuItems.asStateFlow()

    init {
        // The first build uses the current child flag, no sport program and no notifications.
        buildMenu()
        viewModelScope.launch {
            val result = getSportProgramRegistrationDetailUseCase.execute()
            // The flag is true only for a Success whose section is allowed; any other result sets
            // false, and the menu is rebuilt in both cases.
            isSportProgramAvailable.value = result is Result.Success && result.value.isSectionAllowed
            buildMenu()
        }
        viewModelScope.launch {
            // Each emission rebuilds the menu; buildMenu reads the flag itself through
            // isUserChild, not from the emitted value.
            accountRepository.isChildFlow().collect { buildMenu() }
        }
        viewModelScope.launch {
            notificationRepository.getWaitingNotificationsInScreens().collect {
                // The list is stored before buildMenu runs, because buildMenu reads it from
                // unreadNotifications.
                unreadNotifications.value = it
                buildMenu()
            }
        }
        viewModelScope.launch {
            // Loads the account so the owner and the child flag are known for the drawer.
            loadMyAccountUseCase.execute()
        }
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.LoadUsers -> viewModelScope.launch {
                val result = loadUsersUseCase.execute(event.userVszpIds)
                if (result is Result.Success) {
                    setEffect { Effect.UsersLoaded(result.value.map { it.toState() }) }
                } else if (!isUserAuthenticated()) {
                    setEffect { Effect.SessionExpired }
                }
            }

            Event.LockApp -> viewModelScope.launch { lockUserUseCase.execute() }

            Event.MailCount -> viewModelScope.launch {
                val result = unseenMessagesCountUseCase.execute()
                // A failed count leaves the previous badge unchanged.
                if (result is Result.Success) updateMessageCount(result.value.count)
            }

            is Event.NewUserSelected -> changeSelectedUserUseCase.execute(event.user.toModel())

            is Event.UpdateUnreadMessageCount -> updateMessageCount(event.count)

            is Event.SetSelectedUser -> viewModelScope.launch {
                // Unlike NewUserSelected, which passes a converted model without a coroutine, this
                // event passes only the id, inside viewModelScope.
                changeSelectedUserUseCase.execute(event.vszpId)
            }
        }
    }

    fun isMenuButtonAvailableFlow(): StateFlow<MenuState> = menuButtonAvailable.asStateFlow()

    /**
     * Reads the flag's current value without suspending.
     */
    fun isUserChild(): Boolean = accountRepository.isChildFlow().value

    fun isUserAuthenticated(): Boolean = userAuthenticatedUseCase.isUserAuthenticated()

    private fun updateMessageCount(count: Int) {
        // Replaces the whole bottom item list; only the Messages item depends on the count.
        _bottomMenuItems.value = createBottomMenuItems(count)
    }

    private fun buildMenu() {
        // The child flag and the notification list are read once, so all three sections are built
        // from the same values.
        val isChild = isUserChild()
        val notifications = unreadNotifications.value
        // Only the first section depends on the sport program flag, and the third depends on
        // neither flag.
        sideMenuFirstSection = MenuItemState.getFirstSection(isChild, isSportProgramAvailable.value)
            .map { it.withNews(notifications) }
        sideMenuSecondSection = MenuItemState.getSecondSection(isChild).map { it.withNews(notifications) }
        sideMenuThirdSection = MenuItemState.getThirdSection().map { it.withNews(notifications) }
    }

    /**
     * Sub-items are processed first. The item gets news if any of its own types is waiting or any
     * processed sub-item has news. Example: item types [A], sub-item types [B] and waiting [B]
     * mark the sub-item and, through it, the item.
     */
    private fun <T> MenuItemNotificationState<T>.withNews(notifications: List<NotificationType>): T {
        val subItems = subItems.map { it.withNews(notifications) }
        val containsNews = this.notifications.any { it in notifications } ||
            subItems.any { it.sectionContainsNews }
        return copyItem(containsNews, subItems)
    }

    /**
     * A sub-item's news comes only from its own types; its own sub-items are passed on unchanged.
     */
    private fun MenuSubItemState.withNews(notifications: List<NotificationType>): MenuSubItemState =
        copyItem(this.notifications.any { it in notifications }, subItems)

    /**
     * The order is fixed, with Messages last and the only item that carries the count.
     */
    private fun createBottomMenuItems(unreadCount: Int) = listOf(
        MainBottomMenuItemState.ERecipes,
        MainBottomMenuItemState.Home,
        MainBottomMenuItemState.Benefits,
        MainBottomMenuItemState.Cards,
        MainBottomMenuItemState.Messages(unreadCount),
    )
}
