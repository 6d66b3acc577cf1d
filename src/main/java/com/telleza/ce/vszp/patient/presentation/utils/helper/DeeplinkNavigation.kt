package com.telleza.ce.vszp.patient.presentation.utils.helper

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

/**
 * isChild only matters for routes that forward it; routes that pass false ignore it, so child
 * accounts still reach those screens.
 */
fun DeeplinkNavigate(
    url: String?,
    onNavigation: (Phase2Screen) -> Unit,
    isChild: Boolean,
    loggedIn: Boolean
) {
    // Login state picks the matching style: prefix matching when logged in, exact string matching
    // when not.
    if (loggedIn) {
        // A null URL for a logged-in user makes no navigation call at all, unlike the logged-out
        // branch.
        if (url != null) {
            when {
                // Passes false for isChild, so this screen opens for child accounts too.
                url.startsWith("vszp://sos-card") -> {
                    childNavigationCheck(
                        Phase2Screen.SosFirstAid.RootScreen,
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://cards") -> {
                    childNavigationCheck(
                        Phase2Screen.Cards,
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://home") -> {
                    childNavigationCheck(
                        Phase2Screen.Home(),
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://prevention") -> {
                    childNavigationCheck(
                        Phase2Screen.PreventionScreen,
                        onNavigation,
                        false
                    )
                }
                // Forwards the caller's isChild, so a child account gets the info screen instead
                // of this one.
                url.startsWith("vszp://examinations") -> {
                    childNavigationCheck(
                        Phase2Screen.ExaminationsScreen,
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://wallet") -> {
                    childNavigationCheck(
                        Phase2Screen.Wallet.RootScreen(null),
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://blood-donor") -> {
                    childNavigationCheck(
                        Phase2Screen.BloodDonor.RootScreen,
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://prescriptions") -> {
                    childNavigationCheck(
                        Phase2Screen.Pharmacy.RootScreen(null),
                        onNavigation,
                        false
                    )
                }
                // Logged in, nearby uses the screen with the bottom bar and NearbyList(true); the
                // logged-out branch below uses the variant without a bottom bar and
                // NearbyList(false).
                url.startsWith("vszp://nearby") -> {
                    childNavigationCheck(
                        Phase2Screen.HealthServiceProvidersScreen(
                            HealthServiceProvidersFragment.HealthServiceProvidersScreenType.NearbyList(true)
                        ),
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://claims-requests") -> {
                    childNavigationCheck(
                        Phase2Screen.ClaimsRequests.RootScreen(null),
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://payment") -> {
                    childNavigationCheck(
                        Phase2Screen.Payments.RootScreen,
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://payers") -> {
                    childNavigationCheck(
                        Phase2Screen.Payers.RootScreen,
                        onNavigation,
                        isChild
                    )
                }
                // Must be checked before the more general "vszp://benefits" prefix
                url.startsWith("vszp://benefits/loyalty-program") -> {
                    childNavigationCheck(
                        Phase2Screen.LoyaltyProgram.MainScreen(true),
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://benefits") -> {
                    childNavigationCheck(
                        Phase2Screen.Benefits.MainScreen,
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://e-pobocka") -> {
                    childNavigationCheck(
                        Phase2Screen.EPobockaScreen,
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://contacts") -> {
                    childNavigationCheck(
                        Phase2Screen.Contacts.ContactsScreen(),
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://vaccine-calendar") -> {
                    childNavigationCheck(
                        Phase2Screen.VaccineCalendarScreen,
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://change-language") -> {
                    childNavigationCheck(
                        Phase2Screen.ChangeLanguageScreen,
                        onNavigation,
                        false
                    )
                }
                url.startsWith("vszp://waiting-list") -> {
                    childNavigationCheck(
                        Phase2Screen.WaitingList.MainScreen,
                        onNavigation,
                        isChild
                    )
                }
                url.startsWith("vszp://doctors") -> {
                    childNavigationCheck(
                        Phase2Screen.DoctorsScreen,
                        onNavigation,
                        false
                    )
                }
            }
        }
    } else {
        when (url) {
            "vszp://nearby" -> {
                onNavigation(
                    Phase2Screen.HealthServiceProvidersWithoutBottomBarScreen(
                        HealthServiceProvidersFragment.HealthServiceProvidersScreenType.NearbyList(false)
                    )
                )
            }
            "vszp://contacts" -> {
                onNavigation(
                    Phase2Screen.Contacts.ContactsScreen()
                )
            }
            else -> {
                // Any other URL, including null, gets an info screen whose follow-up target is
                // Screen.AuthenticationNavigation; the requested URL is not passed along.
                onNavigation(
                    Phase2Screen.SuccessfulActionScreen(
                        SuccessfulActionFragment.Content(
                            R.string.info_screen_not_logged_title,
                            R.string.info_screen_not_logged_message,
                            Screen.AuthenticationNavigation,
                            iconRes = R.drawable.ic_info_pink_80
                        ),
                    )
                )
            }
        }
    }
}

// Screens not available for child accounts show an info screen instead
private fun childNavigationCheck(
    screen: Phase2Screen,
    onNavigation: (Phase2Screen) -> Unit,
    isChild: Boolean
) {
    // The info screen's follow-up target is Home, and the requested screen, already built by the
    // caller, is dropped.
    if (isChild) {
        onNavigation(
            Phase2Screen.SuccessfulActionScreen(
                SuccessfulActionFragment.Content(
                    R.string.info_screen_child_title,
                    R.string.info_screen_child_message,
                    Phase2Screen.Home(),
                    iconRes = R.drawable.ic_info_pink_80
                ),
            )
        )
    } else {
        onNavigation(
            screen
        )
    }
}
