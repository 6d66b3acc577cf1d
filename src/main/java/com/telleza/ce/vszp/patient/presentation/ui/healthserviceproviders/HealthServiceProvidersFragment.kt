/*
 * Shows one of three Compose list screens, chosen from a parcelable screen type and a cluster flag
 * that are both read from the fragment arguments. The screen type is also the only parameter used
 * to build the Koin view model, so the view model and the screen always share one type. Each
 * screen's input becomes a view model event: search text, location fixes and location refusals are
 * all sent through setEvent. Location permission is requested on every start, and a grant starts
 * tracking, which only onDestroy stops. A chosen branch is published as a fragment result on the
 * activity's fragment manager.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import android.location.Location
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.core.os.bundleOf
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchFilterType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState.BranchPharmacyFilterState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState.HealthServiceProvidersFilterState
import com.telleza.ce.vszp.patient.presentation.model.LocationState
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.State.BranchPharmacyListState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.State.HealthServiceProvidersState
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.branchpharmacy.BranchPharmacyListScreen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.location.LocationListener
import com.telleza.ce.vszp.patient.presentation.utils.location.VszpLocationProvider
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen functions cast the star-projected view model to concrete type arguments. Generic
 * arguments are erased, so nothing checks them at runtime, and they only hold if the arguments
 * were built with createBundle for the matching screen type.
 */
class HealthServiceProvidersFragment : BaseComposeFragment() {
    /**
     * Supplied by the parent activity. Only the nearby screen uses it, to open the menu.
     */
    internal val menuView: MenuView by ParentActivityDelegate(this)
    /**
     * Tracking is started from the permission grant callback in requestPermission and stopped in
     * onDestroy.
     */
    private val locationProvider: VszpLocationProvider by inject()
    /**
     * Read from the bundle entry that createBundle writes. The same instance becomes the view
     * model's constructor parameter below.
     */
    private val healthServiceProviderScreenType by ScreenTypeArgument(
        HEALTH_SERVICE_PROVIDERS_SCREEN_TYPE_KEY
    )
    /**
     * The star projection covers every screen type, whose UI state, filter and filter data types
     * differ. The screen functions narrow it again.
     */
    private val viewModel by viewModel<HealthServiceProvidersViewModel<*, *, *>> {
        parametersOf(
            healthServiceProviderScreenType
        )
    }
    /**
     * Holds the value createBundle stored under CLUSTER. It is passed to every screen as
     * isNotClusterScreen, and on the nearby screen it also gates the hamburger menu.
     */
    internal val isNotCluster by BooleanArgument(CLUSTER)

    @Composable
    override fun SetContent() {
        // Branch, Pharmacies and PharmaciesEReceipt all share the branch and pharmacy list screen.
        // NearbyList and PartnerList share HealthServiceProviderListScreen.
        when (healthServiceProviderScreenType) {
            is HealthServiceProvidersScreenType.Branch -> {
                // A delegated property can't be smart-cast, so the subtype is cast out explicitly
                // here and again for NearbyList.
                when ((healthServiceProviderScreenType as HealthServiceProvidersScreenType.Branch).branchScreenType) {
                    BranchScreenType.BRANCH_LIST -> {
                        // Only BRANCH_LIST and CONTACTS_BRANCH_LIST log BRANCHES.
                        // BRANCH_ACTIVATION, CARD_ISSUING and WELCOME_BENEFIT log no event.
                        triggerFirebaseEvent(FirebaseEvent.BRANCHES)
                    }

                    BranchScreenType.CONTACTS_BRANCH_LIST -> {
                        triggerFirebaseEvent(FirebaseEvent.BRANCHES)
                    }

                    else -> {}
                }
                // Branch screens reuse the pharmacy list. The fragment's own screen type goes
                // through, so the branch's titles and default filter reach the screen.
                PharmaciesListScreenInternal()
            }

            is HealthServiceProvidersScreenType.Pharmacies -> {
                PharmaciesListScreenInternal()
            }

            is HealthServiceProvidersScreenType.PharmaciesEReceipt -> {
                PharmaciesListScreenInternal()
            }

            is HealthServiceProvidersScreenType.NearbyList -> {
                triggerFirebaseEvent(FirebaseEvent.IN_NEARBY_SECTION)
                // The flag comes from the argument, but NearbyListScreenInternal still shows the
                // menu only when isNotCluster is also true.
                NearbyListScreenInternal((healthServiceProviderScreenType as HealthServiceProvidersScreenType.NearbyList).showHamburgerMenu)
            }

            is HealthServiceProvidersScreenType.PartnerList -> {
                // No analytics event is logged for the partner list.
                PartnerListScreenInternal()
            }
        }
    }

    /**
     * Passes a new PartnerList() with default values, not the instance from the arguments, so any
     * geoHashData or filter set by the caller doesn't reach this screen. The view model still got
     * the argument's instance.
     */
    @Composable
    private fun PartnerListScreenInternal() {
        val healthServiceProviderListScreenViewModel =
            viewModel as HealthServiceProvidersViewModel<HealthServiceProvidersState, HealthServiceProvidersFilterState, LoadHealthServiceProvidersFilterDataUseCase.Output>
        // onNavigation uses the fragment-level navigate with a null second argument.
        // onNavigationPhase2 navigates through the hosting activity.
        HealthServiceProviderListScreen(
            viewModel = healthServiceProviderListScreenViewModel,
            onNavigation = {
                navigate(to = it, null)
            },
            onNavigationPhase2 = {
                navigate(
                    activity = requireActivity(),
                    screen = it
                )
            },
            controller = LocalSoftwareKeyboardController.current,
            healthServiceProvidersScreenType = HealthServiceProvidersScreenType.PartnerList(),
            showHamburgerMenu = false,
            isNotClusterScreen = isNotCluster,
            showMyLocation = permissionHelper.hasLocationPermissions(),
            onPermissionRequest = {
                permissionHelper.canRequestPermission = true
                requestPermission()
            },
            onSearchTextChanged = { text ->
                viewModel.setEvent(
                    HealthServiceProvidersContract.Event.SearchTextChanged(
                        text = text,
                        expertiseGroupList = healthServiceProviderListScreenViewModel.viewState.value.filterData.expertiseGroups
                    )
                )
            }
        )
    }

    /**
     * The hamburger flag is ANDed with isNotCluster. For example, isNotCluster false with
     * showHamburgerMenu true gives no menu, and a Back route then navigates normally instead of
     * opening the menu.
     */
    @Composable
    private fun NearbyListScreenInternal(showHamburgerMenu: Boolean) {
        val healthServiceProviderListScreenViewModel =
            viewModel as HealthServiceProvidersViewModel<HealthServiceProvidersState, HealthServiceProvidersFilterState, LoadHealthServiceProvidersFilterDataUseCase.Output>
        // The expertise groups sent with each search are read from the view state at the moment
        // the text changes, not when the screen was composed.
        HealthServiceProviderListScreen(
            viewModel = healthServiceProviderListScreenViewModel,
            onNavigation = { route ->
                // With the hamburger menu shown, its icon (sent as Screen.Back) opens the parent
                // activity's menu
                if (showHamburgerMenu && isNotCluster && route == Screen.Back) {
                    menuView.onMenuClicked()
                } else {
                    navigate(to = route, null)
                }
            },
            onNavigationPhase2 = { route ->
                navigate(activity = requireActivity(), screen = route)
            },
            controller = LocalSoftwareKeyboardController.current,
            healthServiceProvidersScreenType = HealthServiceProvidersScreenType.NearbyList(showHamburgerMenu = false),
            showHamburgerMenu = if (isNotCluster) showHamburgerMenu else false,
            isNotClusterScreen = isNotCluster,
            showMyLocation = permissionHelper.hasLocationPermissions(),
            onPermissionRequest = {
                permissionHelper.canRequestPermission = true
                requestPermission()
            },
            onSearchTextChanged = { text ->
                viewModel.setEvent(
                    HealthServiceProvidersContract.Event.SearchTextChanged(
                        text = text,
                        expertiseGroupList = healthServiceProviderListScreenViewModel.viewState.value.filterData.expertiseGroups
                    )
                )
            })
    }

    /**
     * Unlike the other two screens, this one receives the fragment's real screen type, cast to a
     * BranchPharmacyFilterState filter. That holds for Branch, Pharmacies and PharmaciesEReceipt,
     * the only types routed here.
     */
    @Composable
    private fun PharmaciesListScreenInternal() {
        // Branch selection goes to branchData through returnBranchItem. Search events carry an
        // empty expertise group list, because this list has no expertise filter data.
        BranchPharmacyListScreen(
            viewModel = viewModel as HealthServiceProvidersViewModel<BranchPharmacyListState, BranchPharmacyFilterState, List<AreaEnumeratorModel>>,
            onNavigation = {
                navigate(
                    to = it,
                    null
                )
            },
            onNavigationPhase2 = {
                navigate(
                    activity = requireActivity(),
                    screen = it
                )
            },
            controller = LocalSoftwareKeyboardController.current,
            onPermissionRequest = {
                permissionHelper.canRequestPermission = true
                requestPermission()
            },
            healthServiceProvidersScreenType = healthServiceProviderScreenType as HealthServiceProvidersScreenType<*, BranchPharmacyFilterState>,
            showMyLocation = permissionHelper.hasLocationPermissions(),
            isNotClusterScreen = isNotCluster,
            returnBranchItem = {
                branchData(it)
            },
            onSearchTextChanged = { text ->
                viewModel.setEvent(
                    HealthServiceProvidersContract.Event.SearchTextChanged(
                        text = text, expertiseGroupList = emptyList()
                    )
                )
            },
        )
    }

    /**
     * Runs on every start, so returning to the screen goes through requestPermissionOnce again.
     * Whether a prompt is shown again is decided by permissionHelper.
     */
    override fun onStart() {
        super.onStart()
        requestPermission()
    }

    /**
     * Tracking is not paused in onStop. Location updates keep reaching the view model until the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        locationProvider.stopLocationTracking()
        super.onDestroy()
    }

    private fun requestPermission() {
        // Every screen type passes Screen.Nearby() here. A refusal is reported as
        // LocationState.Forbidden. A grant starts tracking, and every fix is sent as
        // LocationState.Value(location).
        permissionHelper.requestPermissionOnce(
            PermissionType.LOCATION,
            Screen.Nearby(),
            { onPermissionForbidden() }) {
            // Each fix is sent to the view model at once, with no filtering or throttling in this
            // fragment.
            locationProvider.startLocationTracking(locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    sendLocationState(LocationState.Value(location))
                }
            })
        }
    }

    private fun onPermissionForbidden() {
        sendLocationState(LocationState.Forbidden)
    }

    /**
     * Public, so code outside this fragment can also push a LocationState. Both fixes and the
     * Forbidden state arrive through this single event type.
     */
    fun sendLocationState(locationState: LocationState) {
        viewModel.setEvent(
            HealthServiceProvidersContract.Event.LocationStateChanged(locationState = locationState)
        )
    }

    /**
     * The result is set on the activity's supportFragmentManager, not the parent fragment manager.
     * A listener therefore has to register there under BRANCH_ITEM_RESULT and read BRANCH_MODEL.
     * When activity is null, nothing is sent.
     */
    private fun branchData(item: BranchPharmacyState) {
        activity?.supportFragmentManager?.setFragmentResult(
            BRANCH_ITEM_RESULT,
            bundleOf(BRANCH_MODEL to item)
        )
    }


    /**
     * Parcelable so it can travel in the fragment arguments. UiState ties getInitState to a list
     * state type, and Filter ties defaultFilter and copyWithNewFilter to one filter type.
     * appBarRes may be null, while the title and subtitle are required.
     */
    sealed class HealthServiceProvidersScreenType<UiState, Filter : HealthServiceFilterState<*>>(
        @StringRes val appBarRes: Int?,
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        val screenType: ScreenType,
        val appointment: Boolean = false,
        open val defaultFilter: Filter,
    ) : Parcelable {
        /**
         * Every subclass returns a data-class copy with only defaultFilter replaced, and all other
         * properties keep their values.
         */
        abstract fun copyWithNewFilter(filter: Filter): HealthServiceProvidersScreenType<UiState, Filter>

        /**
         * Every subclass here ignores compose and returns the stored defaultFilter.
         */
        abstract fun getDefaultFilter(compose: Boolean = false): Filter

        /**
         * Each call builds a fresh, empty state, never a shared instance.
         */
        abstract fun getInitState(): UiState

        /**
         * The default filter takes its geoHash from geoHashData at construction. With geoHashData
         * "x", the filter's geoHash is "x". When a defaultFilter is passed explicitly, geoHashData
         * is not applied to it.
         */
        @Parcelize
        data class Pharmacies(
            val geoHashData: String? = null,
            override val defaultFilter: BranchPharmacyFilterState = BranchPharmacyFilterState(
                geoHash = geoHashData
            )
        ) : HealthServiceProvidersScreenType<BranchPharmacyListState, BranchPharmacyFilterState>(
            R.string.auth_pharmacy_hint,
            R.string.pharmacy_list_of_pharmacies,
            R.string.pharmacy_list_find_pharmacies,
            ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR,
            defaultFilter = defaultFilter,
        ) {

            /**
             * The copy keeps geoHashData, so after this the new filter's geoHash and geoHashData
             * can differ.
             */
            override fun copyWithNewFilter(filter: BranchPharmacyFilterState): HealthServiceProvidersScreenType<BranchPharmacyListState, BranchPharmacyFilterState> {
                return copy(defaultFilter = filter)
            }

            override fun getDefaultFilter(compose: Boolean): BranchPharmacyFilterState = defaultFilter

            override fun getInitState(): BranchPharmacyListState {
                return BranchPharmacyListState()
            }
        }

        /**
         * Uses the same strings and screen type as Pharmacies. SetContent routes both the same
         * way, so only the subclass itself tells them apart.
         */
        @Parcelize
        data class PharmaciesEReceipt(
            val geoHashData: String? = null,
            override val defaultFilter: BranchPharmacyFilterState = BranchPharmacyFilterState(
                geoHash = geoHashData
            )
        ) : HealthServiceProvidersScreenType<BranchPharmacyListState, BranchPharmacyFilterState>(
            R.string.auth_pharmacy_hint,
            R.string.pharmacy_list_of_pharmacies,
            R.string.pharmacy_list_find_pharmacies,
            ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR,
            defaultFilter = defaultFilter
        ) {

            override fun copyWithNewFilter(filter: BranchPharmacyFilterState): HealthServiceProvidersScreenType<BranchPharmacyListState, BranchPharmacyFilterState> {
                return copy(defaultFilter = filter)
            }

            override fun getDefaultFilter(compose: Boolean): BranchPharmacyFilterState = defaultFilter

            override fun getInitState(): BranchPharmacyListState {
                return BranchPharmacyListState()
            }
        }

        /**
         * The positional true sets appointment. Of the screen types here, only PartnerList sets
         * it. The same string serves as both app bar title and title.
         */
        @Parcelize
        data class PartnerList(
            val geoHashData: String? = null,
            override val defaultFilter: HealthServiceProvidersFilterState = HealthServiceProvidersFilterState(
                geoHash = geoHashData
            )
        ) : HealthServiceProvidersScreenType<HealthServiceProvidersState, HealthServiceProvidersFilterState>(
            R.string.loyalty_program_partner_list_listtitle,
            R.string.loyalty_program_partner_list_listtitle,
            R.string.loyalty_program_partner_list_section_title,
            ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR,
            true,
            defaultFilter = defaultFilter
        ) {

            override fun copyWithNewFilter(filter: HealthServiceProvidersFilterState): HealthServiceProvidersScreenType<HealthServiceProvidersState, HealthServiceProvidersFilterState> {
                return copy(defaultFilter = filter)
            }

            override fun getDefaultFilter(compose: Boolean): HealthServiceProvidersFilterState = defaultFilter

            override fun getInitState(): HealthServiceProvidersState {
                return HealthServiceProvidersState()
            }
        }

        /**
         * The only screen type built with HEALTH_SERVICE_PROVIDERS_SCREEN_WITH_BOTTOM_BAR.
         * showHamburgerMenu has no default and must always be given.
         */
        @Parcelize
        data class NearbyList(
            val showHamburgerMenu: Boolean,
            val geoHashData: String? = null,
            override val defaultFilter: HealthServiceProvidersFilterState = HealthServiceProvidersFilterState(
                geoHash = geoHashData
            )
        ) : HealthServiceProvidersScreenType<HealthServiceProvidersState, HealthServiceProvidersFilterState>(
            R.string.nearby_title,
            R.string.nearby_title,
            R.string.nearby_text,
            ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITH_BOTTOM_BAR,
            defaultFilter = defaultFilter
        ) {

            override fun copyWithNewFilter(filter: HealthServiceProvidersFilterState): HealthServiceProvidersScreenType<HealthServiceProvidersState, HealthServiceProvidersFilterState> {
                return copy(defaultFilter = filter)
            }

            override fun getDefaultFilter(compose: Boolean): HealthServiceProvidersFilterState = defaultFilter

            override fun getInitState(): HealthServiceProvidersState {
                return HealthServiceProvidersState()
            }
        }

        /**
         * The titles come from branchScreenType. Unless one is passed, the default filter starts
         * as an empty BranchPharmacyFilterState, with no geoHashData.
         */
        @Parcelize
        data class Branch(
            val branchScreenType: BranchScreenType,
            val returnData: Boolean,
            override val defaultFilter: BranchPharmacyFilterState = BranchPharmacyFilterState()
        ) : HealthServiceProvidersScreenType<BranchPharmacyListState, BranchPharmacyFilterState>(
            branchScreenType.appBarTitle,
            branchScreenType.screenTitle,
            branchScreenType.screenBody,
            ScreenType.HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR,
            defaultFilter = defaultFilter
        ) {

            /**
             * Naming branchScreenType and returnData has the same effect as copying with only
             * defaultFilter changed.
             */
            override fun copyWithNewFilter(filter: BranchPharmacyFilterState): HealthServiceProvidersScreenType<BranchPharmacyListState, BranchPharmacyFilterState> {
                return copy(
                    branchScreenType = branchScreenType,
                    returnData = returnData,
                    defaultFilter = filter
                )
            }

            override fun getDefaultFilter(compose: Boolean): BranchPharmacyFilterState = defaultFilter

            override fun getInitState(): BranchPharmacyListState {
                return BranchPharmacyListState()
            }
        }
    }

    companion object {
        private const val HEALTH_SERVICE_PROVIDERS_SCREEN_TYPE_KEY = "HEALTH_SERVICE_PROVIDERS_SCREEN_TYPE_KEY"
        /**
         * The screen-type key is private, so callers must build the arguments here for the
         * fragment to find them. The Boolean is stored under CLUSTER as passed, and isNotCluster
         * reads it back.
         */
        fun createBundle(
            type: HealthServiceProvidersScreenType<*, *>,
            isNotClusterScreen: Boolean
        ) = bundleOf(
            HEALTH_SERVICE_PROVIDERS_SCREEN_TYPE_KEY to type,
            CLUSTER to isNotClusterScreen
        )

        /**
         * Request key of the fragment result set by branchData. BRANCH_MODEL is the bundle key of
         * the chosen BranchPharmacyState.
         */
        const val BRANCH_ITEM_RESULT = "BRANCH_ITEM_RESULT"
        const val CLUSTER = "CLUSTER"
        const val BRANCH_MODEL = "BRANCH_MODEL"
    }

    /**
     * Supplies Branch with its app bar title, screen title and body. BRANCH_ACTIVATION,
     * CARD_ISSUING and WELCOME_BENEFIT carry BranchFilterType.CONTACT_PLACES, while BRANCH_LIST
     * and CONTACTS_BRANCH_LIST carry ALL.
     */
    enum class BranchScreenType(
        val branchFilterType: BranchFilterType,
        @StringRes val appBarTitle: Int?,
        @StringRes val screenTitle: Int,
        @StringRes val screenBody: Int
    ) {
        /**
         * With a null appBarTitle, the Branch screen type gets a null appBarRes. BRANCH_LIST is
         * the other case.
         */
        BRANCH_ACTIVATION(
            branchFilterType = BranchFilterType.CONTACT_PLACES,
            appBarTitle = null,
            screenTitle = R.string.branches_list_of_branches,
            screenBody = R.string.branches_find_branch
        ),
        BRANCH_LIST(
            branchFilterType = BranchFilterType.ALL,
            appBarTitle = null,
            screenTitle = R.string.branches_list_of_branches,
            screenBody = R.string.branches_find_branch
        ),
        CONTACTS_BRANCH_LIST(
            branchFilterType = BranchFilterType.ALL,
            appBarTitle = R.string.contacts_main_branches_title,
            screenTitle = R.string.branches_list_of_branches,
            screenBody = R.string.branches_find_branch
        ),
        CARD_ISSUING(
            branchFilterType = BranchFilterType.CONTACT_PLACES,
            appBarTitle = R.string.card_issuing_toolbar_title,
            screenTitle = R.string.branches_list_of_branches,
            screenBody = R.string.branches_find_branch
        ),
        /**
         * The only branch type with its own screen title and subtitle. All the others share the
         * generic branch list strings.
         */
        WELCOME_BENEFIT(
            branchFilterType = BranchFilterType.CONTACT_PLACES,
            appBarTitle = R.string.welcome_benefit_branches_toolbar_title,
            screenTitle = R.string.welcome_benefit_branches_screen_title,
            screenBody = R.string.welcome_benefit_branches_screen_subtitle
        )
    }

    /**
     * This screen reacts only to the CARD_READY notification type.
     */
    override fun getNotificationTypes(): List<NotificationType> = listOf(NotificationType.CARD_READY)
}
