/*
 * Describes the side-menu entries: each variant fixes an icon, a title, an optional screen to
 * open, the notification types tied to it and any sub items, and can hold a flag marking the
 * section as new. Each copyItem override rebuilds a variant as a data-class copy, changing only
 * the news flag and, for some variants, the sub items, for use by the MenuItemNotificationState
 * base. The companion assembles three ordered section arrays, which vary by whether the user is a
 * child and whether the sport program is available. Some sub-item lists read RemoteConfigManager
 * flags each time a variant is constructed, so a menu built later can differ from one built
 * earlier.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment

/**
 * Variants that open a screen pass one here. MyHealth, Insurance and MoreInformation leave screen
 * null and offer sub items instead. When a variant passes nothing, notifications defaults to an
 * empty list and subItems to an empty mutable list.
 */
sealed class MenuItemState(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val screen: Phase2Screen? = null,
    open val isSectionNew: Boolean = false,
    override var sectionContainsNews: Boolean = false,
    override val notifications: List<NotificationType> = listOf(),
    override val subItems: List<MenuSubItemState> = mutableListOf()
) : MenuItemNotificationState<MenuItemState>() {
    /**
     * The default sub-item list is a constructor default, so it is rebuilt with fresh
     * remote-config reads on every MyHealth() call that does not pass subItems. For example, with
     * the waiting list off and the patient guide on, it holds six items: Prevention, Doctors,
     * Examinations, SosCard, VaccineCalendar, PatientGuide.
     */
    data class MyHealth(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
        override val subItems: List<MenuSubItemState> = mutableListOf(
            MenuSubItemState.Prevention(),
            MenuSubItemState.Doctors(),
            MenuSubItemState.Examinations(),
            MenuSubItemState.SosCard()
        ).apply {
            /**
             * The waiting list is added before VaccineCalendar, so it always sits ahead of the
             * calendar when present. The patient guide, when present, is always last.
             */
            if (RemoteConfigManager.isWaitingListEnabled()) {
                this.add(MenuSubItemState.WaitingList())
            }
            this.add(MenuSubItemState.VaccineCalendar())
            if (RemoteConfigManager.isPatientGuideEnabled()) {
                this.add(MenuSubItemState.PatientGuide())
            }
        }
    ) : MenuItemState(
        iconRes = R.drawable.ic_person_pink_24,
        titleRes = R.string.side_menu_item_my_health,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        notifications = listOf(
            NotificationType.PREVENTION,
            NotificationType.WAITING_LIST
        ),
        subItems = subItems
    ) {
        // copy changes only the two named fields, so isSectionNew keeps its current value.
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(
            sectionContainsNews = sectionContainsNews,
            subItems = subItems
        )
    }

    /**
     * Adult-only section with two fixed sub items, linked to the uncovered-period and payment
     * notification types.
     */
    data class Insurance(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
        override val subItems: List<MenuSubItemState> = listOf(
            MenuSubItemState.Payments(),
            MenuSubItemState.Payers()
        )
    ) : MenuItemState(
        iconRes = R.drawable.ic_euro_symbol_pink_24,
        titleRes = R.string.side_menu_item_insurance,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        notifications = listOf(
            NotificationType.NOT_COVERED_PERIOD_UPDATE,
            NotificationType.INSURANCE_PAYMENT
        )
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(
            sectionContainsNews = sectionContainsNews,
            subItems = subItems
        )
    }

    /**
     * Opens the blood donor root screen directly and reacts to the payment-received notification
     * type.
     */
    data class BloodDonor(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_water_drop_pink_24,
        titleRes = R.string.side_menu_item_blood_donor,
        screen = Phase2Screen.BloodDonor.RootScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        notifications = listOf(NotificationType.INSURANCE_PAYMENT_RECEIVED)
    ) {
        /**
         * Only the news flag is carried over; the subItems argument is not used by this variant.
         */
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * The claims root screen is built with a null argument here.
     */
    data class RequestsClaims(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_compare_arrows_pink_24,
        titleRes = R.string.side_menu_item_requests_claims,
        screen = Phase2Screen.ClaimsRequests.RootScreen(null),
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        notifications = listOf(NotificationType.REQUEST_CLOSED)
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * Passes no notifications, so it keeps the base's empty list.
     */
    data class Nearby(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_location_on_pink_24,
        titleRes = R.string.side_menu_item_nearby,
        screen = Phase2Screen.HealthServiceProvidersScreen(
            HealthServiceProvidersFragment.HealthServiceProvidersScreenType.NearbyList(true)
        ),
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * The only second-section item tied to a notification type.
     */
    data class Contacts(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_call_pink_24,
        titleRes = R.string.side_menu_item_contacts,
        screen = Phase2Screen.Contacts.ContactsScreen(),
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        notifications = listOf(NotificationType.CARD_READY)
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * Each Settings instance builds its own empty Bundle for the root screen.
     */
    data class Settings(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_settings_pink_24,
        titleRes = R.string.side_menu_item_settings,
        screen = Phase2Screen.Settings.RootScreen(Bundle()),
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * Opens the PIN change screen; this is the only item of the third section.
     */
    data class Lock(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_lock_pink_24,
        titleRes = R.string.side_menu_item_lock,
        screen = Phase2Screen.Settings.ChangePinScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * Opens the language screen and has no sub items or notifications.
     */
    data class ChangeLanguage(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_web_secondary_pink_24,
        titleRes = R.string.side_menu_item_change_language,
        screen = Phase2Screen.ChangeLanguageScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * Sub items are derived from isChild rather than passed in. A child gets two items
     * (AboutApplication, PrivacyPolicy), and anyone else also gets MarketingAgreement as a third.
     */
    data class MoreInformation(
        val isChild: Boolean,
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false
    ) : MenuItemState(
        iconRes = R.drawable.ic_help_center_pink_24,
        titleRes = R.string.side_menu_item_more_information,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        subItems = run {
            /**
             * The isChild value is also passed into AboutApplication, so that sub item sees the
             * same flag.
             */
            if (isChild) {
                return@run listOf(
                    MenuSubItemState.AboutApplication(isChild),
                    MenuSubItemState.PrivacyPolicy()
                )
            }
            return@run listOf(
                MenuSubItemState.AboutApplication(isChild),
                MenuSubItemState.PrivacyPolicy(),
                MenuSubItemState.MarketingAgreement()
            )
        }
    ) {
        // The subItems argument is ignored. copy reruns the constructor, which recomputes the list
        // from the retained isChild value.
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(
            sectionContainsNews = sectionContainsNews
        )
    }

    /**
     * The only variant whose isSectionNew defaults to true.
     */
    data class SportProgram(
        override val isSectionNew: Boolean = true,
        override var sectionContainsNews: Boolean = false,
    ) : MenuItemState(
        iconRes = R.drawable.ic_sport_pink_24,
        titleRes = R.string.side_menu_item_sport,
        screen = Phase2Screen.SportProgram.RootScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews
    ){
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ): MenuItemState = copy(sectionContainsNews = sectionContainsNews)
    }

    /**
     * Unlike the other variants, the target screen is a constructor parameter, defaulting to the
     * loyalty program main screen built with true.
     */
    data class DevelopNavigationItem(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
        override val subItems: List<MenuSubItemState> = emptyList(),
        val navigationScreen: Phase2Screen = Phase2Screen.LoyaltyProgram.MainScreen(true)
    ) : MenuItemState(
        iconRes = R.drawable.ic_x_linear_pink_24,
        titleRes = R.string.develop_navigation_item,
        screen = navigationScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
        subItems = subItems,
    ) {

        /**
         * Both the news flag and the sub items are replaced, as in MyHealth.
         */
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>
        ) = copy(
            sectionContainsNews = sectionContainsNews,
            subItems = subItems
        )
    }

    companion object {
        /**
         * A child gets only MyHealth, with a narrower list than the default: no Examinations and
         * no WaitingList, whatever the remote-config flag says. Only the patient guide stays
         * conditional. Anyone else gets MyHealth, Insurance, BloodDonor and RequestsClaims in that
         * order.
         */
        fun getFirstSection(isChild: Boolean, isSportProgramAvailable: Boolean): Array<MenuItemState> {
            val menuItemStateList = mutableListOf<MenuItemState>()
            if (isChild) {
                menuItemStateList.add(
                    MyHealth(
                        subItems = mutableListOf(
                            MenuSubItemState.Prevention(),
                            MenuSubItemState.Doctors(),
                            MenuSubItemState.SosCard(),
                            MenuSubItemState.VaccineCalendar()
                        ).apply {
                            if (RemoteConfigManager.isPatientGuideEnabled()) {
                                this.add(MenuSubItemState.PatientGuide())
                            }
                        }
                    )
                )
            } else {
                menuItemStateList.add(MyHealth())
                menuItemStateList.add(Insurance())
                menuItemStateList.add(BloodDonor())
                menuItemStateList.add(RequestsClaims())
            }

            // Index 1 is always valid because MyHealth is always added first, and SportProgram
            // lands right after it. For example, an adult with sport gets MyHealth, SportProgram,
            // Insurance, BloodDonor, RequestsClaims, and a child with sport gets MyHealth,
            // SportProgram.
            if (isSportProgramAvailable) menuItemStateList.add(index = 1, SportProgram())
            return menuItemStateList.toTypedArray()
        }

        /**
         * Always five items in a fixed order; isChild only changes the sub items of
         * MoreInformation.
         */
        fun getSecondSection(isChild: Boolean): Array<MenuItemState> = arrayOf(
            Nearby(),
            Contacts(),
            MoreInformation(isChild),
            Settings(),
            ChangeLanguage()
        )

        /**
         * A new Lock instance is created on every call.
         */
        fun getThirdSection(): Array<MenuItemState> = arrayOf(Lock())
    }
}
