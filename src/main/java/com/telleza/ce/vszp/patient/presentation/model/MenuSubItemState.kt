/*
 * Describes each entry of the side menu and home screen as a fixed bundle of drawable and string
 * resources, a destination screen and the notification types tied to it. Each subclass supplies
 * these constants to the sealed base and exposes only the flags that vary at runtime:
 * isSectionNew, sectionContainsNews and, for AboutApplication, isChild. Callers change the news
 * flag through copyItem, which returns a fresh instance of the same subclass rather than mutating
 * the shared one. The companion functions assemble the ordered entry lists for the health and
 * insurance sections from the user's child and payer status.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telleza.ce.vszp.patient.domain.model.NotificationType
import com.telleza.ce.vszp.patient.general.remoteconfig.RemoteConfigManager
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

/**
 * Sealed base that stores the resources and destination passed up by each subclass; notifications,
 * sectionContainsNews and subItems override members of MenuItemNotificationState. Every subclass
 * here keeps subItems at its empty default, so these entries act as leaves with no nested items.
 * isSectionNew is open so that each data class can redeclare it as a constructor property, which
 * makes it part of equals, hashCode and copy.
 */
sealed class MenuSubItemState(
    @DrawableRes val iconRes: Int,
    @DrawableRes val homeIconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val screen: Phase2Screen? = null,
    open val isSectionNew: Boolean = false,
    override val notifications: List<NotificationType> = emptyList(),
    override var sectionContainsNews: Boolean = false,
    override val subItems: List<MenuSubItemState> = emptyList(),
) : MenuItemNotificationState<MenuSubItemState>() {
    /**
     * Tied to two payment notification types, so a notification of either type relates to this
     * entry through the shared notifications list.
     */
    data class Payments(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_account_balance_wallet_deep_dark_green_16,
        homeIconRes = R.drawable.ic_payments_deep_dark_green_24,
        titleRes = R.string.side_menu_item_payments,
        subtitleRes = R.string.navigation_payments_subtitle,
        screen = Phase2Screen.Payments.RootScreen,
        isSectionNew = isSectionNew,
        notifications = listOf(
            NotificationType.INSURANCE_PAYMENT_RECEIVED,
            NotificationType.INSURANCE_PAYMENT,
        ),
        sectionContainsNews = sectionContainsNews,
    ) {
        /**
         * Only sectionContainsNews changes, and the subItems argument is not used. The data-class
         * copy keeps the current isSectionNew, so a refreshed news flag never clears the "new
         * section" marker.
         */
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): Payments = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Linked to a single notification type for updates to uncovered periods; the title string also
     * serves as the subtitle.
     */
    data class Payers(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_co_present_deep_dark_green_16,
        homeIconRes = R.drawable.ic_co_present_deep_dark_green_16,
        titleRes = R.string.side_menu_item_payers,
        subtitleRes = R.string.side_menu_item_payers,
        screen = Phase2Screen.Payers.RootScreen,
        isSectionNew = isSectionNew,
        notifications = listOf(NotificationType.NOT_COVERED_PERIOD_UPDATE),
        sectionContainsNews = sectionContainsNews,
    ) {
        /**
         * Same contract as the other leaves: returns a Payers with only the news flag replaced.
         */
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): Payers = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Passes no notifications, so its list stays empty and no notification type is linked to this
     * entry.
     */
    data class Doctors(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_co_present_deep_dark_green_16,
        homeIconRes = R.drawable.ic_co_present_deep_dark_green_24,
        titleRes = R.string.side_menu_item_doctors,
        subtitleRes = R.string.navigation_doctors_subtitle,
        screen = Phase2Screen.DoctorsScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): Doctors = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Its destination is the root of the SOS first-aid flow rather than a standalone screen.
     */
    data class SosCard(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_local_hospital_deep_dark_green_16,
        homeIconRes = R.drawable.ic_local_hospital_deep_dark_green_24,
        titleRes = R.string.side_menu_item_sos_card,
        subtitleRes = R.string.navigation_sos_card_subtitle,
        screen = Phase2Screen.SosFirstAid.RootScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): SosCard = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Shown only to adults, because getMyHealthSection inserts it only when isChild is false.
     */
    data class Examinations(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_favorite_deep_dark_green_16,
        homeIconRes = R.drawable.ic_favorite_deep_dark_green_24,
        titleRes = R.string.side_menu_item_examinations,
        subtitleRes = R.string.navigation_examinations_subtitle,
        screen = Phase2Screen.ExaminationsScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): Examinations = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * The only health-section entry linked to a notification type, PREVENTION.
     */
    data class Prevention(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_sentiment_satisfied_deep_dark_green_16,
        homeIconRes = R.drawable.ic_sentiment_satisfied_deep_dark_green_24,
        titleRes = R.string.side_menu_item_prevention,
        subtitleRes = R.string.navigation_prevention_subtitle,
        screen = Phase2Screen.PreventionScreen,
        isSectionNew = isSectionNew,
        notifications = listOf(NotificationType.PREVENTION),
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): Prevention = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * patientGuideUrl() runs in the superclass constructor call, so each instance captures the URL
     * current when it is built. Because a data-class copy also goes through the primary
     * constructor, copyItem reads the URL again.
     */
    data class PatientGuide(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_guide_dark_green_16,
        homeIconRes = R.drawable.ic_explore_dark_green_18,
        titleRes = R.string.side_menu_item_patient_guide,
        subtitleRes = R.string.side_menu_item_patient_guide,
        screen = Phase2Screen.PatientGuideScreen(RemoteConfigManager.patientGuideUrl()),
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): PatientGuide = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Uses the local-hospital 24 drawable as its home icon, the same resource that SosCard uses.
     */
    data class VaccineCalendar(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_vaccine_calendar_deep_dark_green_16,
        homeIconRes = R.drawable.ic_local_hospital_deep_dark_green_24,
        titleRes = R.string.side_menu_item_vaccine_calendar,
        subtitleRes = R.string.side_menu_item_vaccine_calendar,
        screen = Phase2Screen.VaccineCalendarScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): VaccineCalendar = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * The title string also serves as the subtitle, and no notification types are attached.
     */
    data class MarketingAgreement(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_file_success_dark_green_16,
        homeIconRes = R.drawable.ic_file_success_dark_green_16,
        titleRes = R.string.side_menu_item_marketing,
        subtitleRes = R.string.side_menu_item_marketing,
        screen = Phase2Screen.MarketingScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): MarketingAgreement = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Opens the privacy policy screen inside the Settings group.
     */
    data class PrivacyPolicy(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_privacy_policy_deep_dark_green_16,
        homeIconRes = R.drawable.ic_privacy_policy_deep_dark_green_16,
        titleRes = R.string.side_menu_item_personal_data_processing,
        subtitleRes = R.string.side_menu_item_personal_data_processing,
        screen = Phase2Screen.Settings.PrivacyPolicyScreen,
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): PrivacyPolicy = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * isChild is a data-class property, so it takes part in equality and is kept by copy. It is
     * also forwarded into the destination screen, which is rebuilt from it on every construction.
     */
    data class AboutApplication(
        val isChild: Boolean,
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_about_application_deep_dark_green_16,
        homeIconRes = R.drawable.ic_about_application_deep_dark_green_16,
        titleRes = R.string.side_menu_item_about_application,
        subtitleRes = R.string.side_menu_item_about_application,
        screen = Phase2Screen.Settings.AboutApplicationScreen(isChild = isChild),
        isSectionNew = isSectionNew,
        sectionContainsNews = sectionContainsNews,
    ) {
        /**
         * Returns an AboutApplication with the same isChild and isSectionNew, so its destination
         * still matches the user's child flag.
         */
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): AboutApplication = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Its destination is the waiting-list introduction screen, and it is linked to WAITING_LIST
     * notifications.
     */
    data class WaitingList(
        override val isSectionNew: Boolean = false,
        override var sectionContainsNews: Boolean = false,
    ) : MenuSubItemState(
        iconRes = R.drawable.ic_waiting_list_deep_dark_green_16,
        homeIconRes = R.drawable.ic_waiting_list_deep_dark_green_16,
        titleRes = R.string.side_menu_item_waiting_list,
        subtitleRes = R.string.side_menu_item_waiting_list,
        screen = Phase2Screen.WaitingList.IntroductionScreen,
        isSectionNew = isSectionNew,
        notifications = listOf(NotificationType.WAITING_LIST),
        sectionContainsNews = sectionContainsNews,
    ) {
        override fun copyItem(
            sectionContainsNews: Boolean,
            subItems: List<MenuSubItemState>,
        ): WaitingList = copy(
            sectionContainsNews = sectionContainsNews,
        )
    }

    /**
     * Factory helpers that decide which entries a section contains and in what order; each call
     * builds new instances with both flags false.
     */
    companion object {
        /**
         * Builds the health section in display order. A child gets [Prevention, Doctors, SosCard].
         * An adult gets Examinations inserted at index 2, which gives [Prevention, Doctors,
         * Examinations, SosCard]. The index assumes the starting list order, so reordering the
         * initial list shifts where Examinations lands.
         */
        fun getMyHealthSection(isChild: Boolean): List<MenuSubItemState> {
            val list = mutableListOf<MenuSubItemState>(Prevention(), Doctors(), SosCard())
            if (!isChild) {
                // Examinations go right before the SOS card
                list.add(2, Examinations())
            }
            return list
        }

        /**
         * Payments appears only for an adult payer. For example, isChild = false with isPayer =
         * true yields [Payments()], while a child who is a payer, or an adult who is not, gets an
         * empty list, leaving the insurance section with no entries from here.
         */
        fun getInsuranceSection(isChild: Boolean, isPayer: Boolean): List<MenuSubItemState> =
            if (!isChild && isPayer) listOf(Payments()) else emptyList()
    }
}
