/*
 * Maps navigation destination ids to named screens and tags each one with the style its chrome
 * should use. Each entry stores one @IdRes id and a ScreenBackground, which is OLD unless the
 * entry passes REDESIGN. Callers turn an id into an entry with get and then read screenBackground
 * for the icon color and the status bar flag. For example, get(R.id.home_fragment) yields HOME,
 * whose REDESIGN style gives R.color.deep_dark_green and useLightStatusBar true, while an id not
 * listed yields null.
 */
package com.telleza.ce.vszp.patient.presentation.ui

import androidx.annotation.IdRes
import com.telleza.ce.vszp.patient.presentation.R

/**
 * Because of the default, a new entry gets OLD (white icon, flag false) unless REDESIGN is passed
 * explicitly; resId should differ between entries, since get returns only the first entry declared
 * with a given id.
 */
enum class ScreenType(@IdRes val resId: Int, val screenBackground: ScreenBackground = ScreenBackground.OLD) {
    /**
     * Unlike most entries, its id name has no fragment suffix; it keeps the OLD default.
     */
    BACK(resId = R.id.back),
    /**
     * HOME, BENEFITS and CARDS all opt into REDESIGN, so get on any of their ids leads to the dark
     * green icon and a true light status bar flag.
     */
    HOME(resId = R.id.home_fragment, screenBackground = ScreenBackground.REDESIGN),
    BENEFITS(resId = R.id.benefits_fragment, screenBackground = ScreenBackground.REDESIGN),

    CARDS(resId = R.id.cards_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * All pharmacy entries rely on the default and so use OLD; changing one to REDESIGN affects
     * only that destination.
     */
    PHARMACY_ROOT_SCREEN(resId = R.id.pharmacy_fragment),
    PHARMACY_EXAMINATION_SCREEN(resId = R.id.pharmacy_examination_fragment),
    PHARMACY_DETAIL_SCREEN(resId = R.id.pharmacy_detail_fragment),
    PHARMACY_CHEAPER_MEDS_SCREEN(resId = R.id.pharmacy_cheaper_meds_fragment),
    PHARMACY_EMAIL_SCREEN(resId = R.id.pharmacy_email_fragment),

    /**
     * Both mailbox entries use REDESIGN, so going from the list to the detail keeps the same icon
     * color and status bar flag.
     */
    MAILBOX_SCREEN(resId = R.id.mailbox_fragment, screenBackground = ScreenBackground.REDESIGN),
    MAILBOX_DETAIL_SCREEN(resId = R.id.mailbox_detail_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * Prevention, doctors and the examination entries below stay on OLD, with WRITE_US_SCREEN as
     * the one exception.
     */
    PREVENTION_SCREEN(resId = R.id.prevention_fragment),

    DOCTORS_SCREEN(resId = R.id.doctors_fragment),

    EXAMINATIONS_SCREEN(resId = R.id.examinations_fragment),
    /**
     * Declared among the OLD examination entries but passes REDESIGN; declaration order has no
     * effect on style, only on the order in which get scans.
     */
    WRITE_US_SCREEN(resId = R.id.write_us_fragment, screenBackground = ScreenBackground.REDESIGN),
    EXAMINATIONS_SEARCH_SCREEN(resId = R.id.examinations_search_fragment),
    VACCINE_CALENDAR_SCREEN(resId = R.id.vaccine_calendar_fragment),
    VACCINE_CALENDAR_DETAIL_SCREEN(resId = R.id.vaccine_calendar_detail_fragment),

    /**
     * Every emergency info entry, starting with the SOS root, passes REDESIGN explicitly.
     */
    SOS_ROOT_SCREEN(resId = R.id.emergency_info_fragment, screenBackground = ScreenBackground.REDESIGN),
    EMERGENCY_INFO_EDIT_SCREEN(resId = R.id.emergency_info_edit_fragment, screenBackground = ScreenBackground.REDESIGN),
    EMERGENCY_INFO_DOCTORS_SCREEN(resId = R.id.emergency_info_doctors_fragment, screenBackground = ScreenBackground.REDESIGN),
    EMERGENCY_INFO_ADD_DOCTOR_SCREEN(resId = R.id.emergency_info_add_doctor_fragment, screenBackground = ScreenBackground.REDESIGN),
    EMERGENCY_INFO_EDIT_DOCTOR_SCREEN(resId = R.id.emergency_info_edit_doctor_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * The wallet entries default to OLD, including the refund and invitation entries; only the two
     * IBAN entries below opt into REDESIGN.
     */
    WALLET_ROOT_SCREEN(resId = R.id.wallet_fragment),
    SELECT_SCREEN(resId = R.id.wallet_select_fragment),
    ADD_GROUP_SCREEN(resId = R.id.wallet_add_group_fragment),
    ADD_MEMBER_SCREEN(resId = R.id.wallet_add_member_fragment),
    ABOUT_MEMBER_SCREEN(resId = R.id.wallet_about_member_fragment),
    INVITATION_SCREEN(resId = R.id.wallet_invitation_fragment),
    INSURE_SCREEN(resId = R.id.wallet_invitation_uncovered_fragment),
    REFUND_SCREEN(resId = R.id.wallet_refund_fragment),
    REFUND_TYPE_SCREEN(resId = R.id.wallet_refund_benefit_type_fragment),
    REFUND_BENEFIT_SCREEN(resId = R.id.wallet_refund_benefit_fragment),
    REFUND_RECEIPT_SCREEN(resId = R.id.wallet_refund_receipt_fragment),
    REFUND_ATTACHMENT_SCREEN(resId = R.id.wallet_refund_attachment_fragment),
    /**
     * The only REDESIGN entries in the wallet group, so moving between one of them and any OLD
     * wallet entry flips the icon from white to dark green and the light status bar flag from
     * false to true.
     */
    ADD_IBAN_SCREEN(resId = R.id.wallet_add_iban_fragment, screenBackground = ScreenBackground.REDESIGN),
    EDIT_IBAN_SCREEN(resId = R.id.wallet_edit_iban_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * Keyed by a wallet-prefixed id, which is a different id from the
     * add_entrusted_person_fragment used by ADD_ENTRUSTED_PERSON_SCREEN further down.
     */
    ENTRUSTED_PERSON_SCREEN(resId = R.id.wallet_entrusted_persons_fragment),

    /**
     * The payment, repeated payment, bank connection and payer entries all pass REDESIGN.
     */
    PAYMENT_ROOT_SCREEN(resId = R.id.payments_fragment, screenBackground = ScreenBackground.REDESIGN),
    PAYMENTS_HISTORY(resId = R.id.payments_history_fragment, screenBackground = ScreenBackground.REDESIGN),
    PAYMENTS_RECEIPTS(resId = R.id.payments_receipts_fragment, screenBackground = ScreenBackground.REDESIGN),
    REPEATED_PAYMENT_SUMMARY_SCREEN(resId = R.id.repeated_payments_summary_fragment, screenBackground = ScreenBackground.REDESIGN),
    REPEATED_PAYMENT_ACTIVATION_SCREEN(resId = R.id.repeated_payments_activation_fragment, screenBackground = ScreenBackground.REDESIGN),
    REPEATED_PAYMENT_DETAIL_SCREEN(resId = R.id.repeated_payment_detail_fragment, screenBackground = ScreenBackground.REDESIGN),

    BANK_CONNECTIONS_SCREEN(resId = R.id.bank_connections_fragment, screenBackground = ScreenBackground.REDESIGN),
    BANK_CONNECTION_EDIT_SCREEN(resId = R.id.bank_connection_edit_fragment, screenBackground = ScreenBackground.REDESIGN),

    PAYERS_ROOT_SCREEN(resId = R.id.payers_fragment, screenBackground = ScreenBackground.REDESIGN),
    PAYERS_FORM_SCREEN(resId = R.id.payers_form_fragment, screenBackground = ScreenBackground.REDESIGN),
    NEW_PAYER_SCREEN(resId = R.id.payers_new_payer_fragment, screenBackground = ScreenBackground.REDESIGN),
    REMOVE_PAYER_SCREEN(resId = R.id.payers_remove_payer_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * Every blood donor entry keeps OLD; PROFILE_SCREEN and REGISTRATION_SCREEN have no blood
     * donor prefix in their names, although their ids do.
     */
    BLOOD_DONOR_ROOT_SCREEN(resId = R.id.blood_donor_pager_fragment),
    PROFILE_SCREEN(resId = R.id.blood_donor_profile_fragment),
    REGISTRATION_SCREEN(resId = R.id.blood_donor_new_registration_fragment),
    ADD_ACKNOWLEDGMENT_SCREEN(resId = R.id.blood_donor_add_acknowledgment_fragment),
    ADD_DONATION_SCREEN(resId = R.id.blood_donor_add_donation_fragment),
    ACKNOWLEDGMENT_DETAIL_SCREEN(resId = R.id.blood_donor_acknowledgment_detail_fragment),
    DONATION_DETAIL_SCREEN(resId = R.id.blood_donor_donation_detail_fragment),
    REWARD_DETAIL_SCREEN(resId = R.id.blood_donor_reward_detail_fragment),
    REWARD_DETAIL_SCREEN_TABS(resId = R.id.blood_donor_reward_detail_tabs_fragment),
    PICKUP_REQUEST_SCREEN(resId = R.id.blood_donor_pickup_request_fragment),
    BLOOD_DONOR_IMAGE_SCREEN(resId = R.id.blood_donor_image_fragment),

    /**
     * Both entries stay on OLD through the default.
     */
    ADD_CHILD_SCREEN(resId = R.id.add_child_fragment),
    ADD_ENTRUSTED_PERSON_SCREEN(resId = R.id.add_entrusted_person_fragment),

    /**
     * The two health service provider entries use separate ids, so get can tell the bottom-bar
     * variant from the other one; both use REDESIGN.
     */
    HEALTH_SERVICE_PROVIDERS_SCREEN_WITH_BOTTOM_BAR(
        resId = R.id.health_service_providers_fragment_with_bottom_bar,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    HEALTH_SERVICE_PROVIDERS_SCREEN_WITHOUT_BOTTOM_BAR(
        resId = R.id.health_service_providers_fragment_without_bottom_bar,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    /**
     * The contact entries, including the error screen, all use REDESIGN.
     */
    CONTACTS_SCREEN(resId = R.id.contacts_fragment, screenBackground = ScreenBackground.REDESIGN),
    CONTACT_REASON_SCREEN(resId = R.id.contact_reason_fragment, screenBackground = ScreenBackground.REDESIGN),
    CONTACT_US_ERROR_SCREEN(resId = R.id.contact_us_error_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * The chatbot has a plain variant and a with-nav variant, each with its own id and REDESIGN;
     * EPOBOCKA_SCREEN right after them stays on OLD.
     */
    CHATBOT_SCREEN(resId = R.id.chatbot_fragment, screenBackground = ScreenBackground.REDESIGN),
    CHATBOT_WITH_NAV_MENU_SCREEN(resId = R.id.chatbot_with_nav_fragment, screenBackground = ScreenBackground.REDESIGN),
    EPOBOCKA_SCREEN(resId = R.id.ePobocka_fragment),


    /**
     * Every settings and account entry in this group passes REDESIGN.
     */
    SETTINGS_ROOT_SCREEN(resId = R.id.settings_fragment, screenBackground = ScreenBackground.REDESIGN),
    MY_ACCOUNT_ROOT_SCREEN(resId = R.id.my_account_fragment, screenBackground = ScreenBackground.REDESIGN),
    EDIT_EMAIL_SCREEN(resId = R.id.email_edit_fragment, screenBackground = ScreenBackground.REDESIGN),
    EDIT_PHONE_SCREEN(resId = R.id.phone_edit_fragment, screenBackground = ScreenBackground.REDESIGN),
    ACCOUNT_DEACTIVATION_SCREEN(resId = R.id.account_deactivation_fragment, screenBackground = ScreenBackground.REDESIGN),
    ACCOUNT_TERMINATION_SCREEN(resId = R.id.account_termination_fragment, screenBackground = ScreenBackground.REDESIGN),
    CONTACT_ADDRESSES_SCREEN(resId = R.id.contact_addresses_fragment, screenBackground = ScreenBackground.REDESIGN),
    EDIT_CONTACT_ADDRESSES_SCREEN(resId = R.id.edit_contact_addresses_fragment, screenBackground = ScreenBackground.REDESIGN),

    CHANGE_LANGUAGE_SCREEN(resId = R.id.change_language_fragment, screenBackground = ScreenBackground.REDESIGN),
    CHANGE_PIN_SCREEN(resId = R.id.change_pin_fragment, screenBackground = ScreenBackground.REDESIGN),
    /**
     * Keyed by R.id.biometric, whose name lacks the fragment suffix that most other ids have.
     */
    BIOMETRICS_SCREEN(resId = R.id.biometric, screenBackground = ScreenBackground.REDESIGN),

    PHOTOS_SCREEN(resId = R.id.photos_fragment, screenBackground = ScreenBackground.REDESIGN),

    NOTIFICATIONS_SCREEN(resId = R.id.notification_fragment, screenBackground = ScreenBackground.REDESIGN),

    MARKETING_SCREEN(resId = R.id.marketing_fragment, screenBackground = ScreenBackground.REDESIGN),
    MARKETING_SCREEN_DETAIL(resId = R.id.marketing_full_info_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * PRIVACY_POLICY_SCREEN stays on OLD, while the consent entries after it use REDESIGN.
     */
    PRIVACY_POLICY_SCREEN(resId = R.id.privacy_policy_fragment),

    CONSENTS_SCREEN(resId = R.id.consents_fragment, screenBackground = ScreenBackground.REDESIGN),

    APP_ACTIVITY_CONSENT_SCREEN(resId = R.id.app_activity_consent_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * The trailing comma inside the argument list is legal Kotlin and changes nothing; this entry
     * and the web view entry default to OLD, while ABOUT_APPLICATION_SCREEN uses REDESIGN.
     */
    PATIENT_GUIDE_SCREEN(resId = R.id.patient_guide_fragment,),
    WEBVIEW_SCREEN(resId = R.id.webview_fragment),
    ABOUT_APPLICATION_SCREEN(resId = R.id.about_application_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * The contact point and in-nearby entries all keep OLD.
     */
    CONTACT_POINTS_SCREEN(resId = R.id.contact_points_fragment),
    CONTACT_POINT_DETAIL_SCREEN(resId = R.id.contact_point_detail_fragment),

    IN_NEARBY_SCREEN(resId = R.id.in_nearby_fragment),
    IN_NEARBY_DETAIL_SCREEN(resId = R.id.in_nearby_detail_fragment),
    IN_NEARBY_LIST_SCREEN(resId = R.id.in_nearby_list_fragment),

    /**
     * Claims entries default to OLD except CLAIM_REPORT_SCREEN, which pairs the report_fragment id
     * with REDESIGN.
     */
    CLAIMS_REQUESTS_ROOT_SCREEN(resId = R.id.claims_requests_fragment),
    CLAIM_DETAIL_SCREEN(resId = R.id.claim_detail_fragment),
    CLAIM_DETAIL_ITEM_SCREEN(resId = R.id.claim_detail_item_fragment),
    CLAIM_FORM_SCREEN(resId = R.id.claim_form_fragment),
    CLAIM_REPORT_SCREEN(resId = R.id.report_fragment, screenBackground = ScreenBackground.REDESIGN),
    CLAIM_REQUEST_DETAIL_HOME_SCREEN(resId = R.id.claim_request_detail_home_fragment),
    CLAIM_CANCEL_REQUEST_SCREEN(resId = R.id.claim_request_cancel_fragment),

    /**
     * All three loyalty program entries use REDESIGN.
     */
    LOYALTY_PROGRAM_REGISTRATION_SCREEN(
        resId = R.id.loyalty_program_registration_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    LOYALTY_PROGRAM_MAIN_SCREEN(
        resId = R.id.loyalty_program_main_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    LOYALTY_PROGRAM_DETAIL_SCREEN(
        resId = R.id.loyalty_program_detail_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    /**
     * The medicament, examination, interaction, branch list and rating entries keep OLD, while
     * BRANCH_DETAIL_SCREEN further down uses REDESIGN.
     */
    MY_MEDICAMENTS_SCREEN(resId = R.id.my_medicaments_fragment),
    MY_MEDICAMENTS_CHEAPER_SCREEN(resId = R.id.my_medicaments_cheaper_fragment),
    MY_EXAMINATIONS_SCREEN(resId = R.id.my_examinations_fragment),
    INTERACTIONS_SCREEN(resId = R.id.interactions_fragment),
    INTERACTION_DETAIL_SCREEN(resId = R.id.interaction_detail_fragment),
    BRANCHES_SCREEN(resId = R.id.branches_fragment),

    RATINGS_SCREEN(resId = R.id.ratings_fragment),

    /**
     * The card form uses REDESIGN, like CARDS and the card detail entries below.
     */
    CARDS_FORM_SCREEN(resId = R.id.insurance_card_form_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * Both detail ids end in _screen rather than _fragment; get compares only the integer, so the
     * naming has no effect.
     */
    COVID_PASS_DETAIL_SCREEN(resId = R.id.covid_pass_detail_screen, screenBackground = ScreenBackground.REDESIGN),
    INSURANCE_CARD_DETAIL_SCREEN(resId = R.id.insurance_card_detail_screen, screenBackground = ScreenBackground.REDESIGN),

    BRANCH_DETAIL_SCREEN(resId = R.id.branch_detail_fragment, screenBackground = ScreenBackground.REDESIGN),
    /**
     * The permission entries and the branch wrong-data report all use REDESIGN.
     */
    PERMISSION_SCREEN(resId = R.id.permission_fragment, screenBackground = ScreenBackground.REDESIGN),
    PERMISSION_DENIED_SCREEN(resId = R.id.permission_denied_fragment, screenBackground = ScreenBackground.REDESIGN),
    BRANCH_REPORT_WRONG_DATA_SCREEN(
        resId = R.id.branch_report_wrong_data_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    CHANGE_PASSWORD_SCREEN(resId = R.id.change_password_fragment, screenBackground = ScreenBackground.REDESIGN),

    /**
     * Two success destinations with distinct ids, both REDESIGN.
     */
    SUCCESSFUL_ACTION_SCREEN(
        resId = R.id.successful_action_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    SUCCESSFUL_ACTION_NAVIGATION_SCREEN(
        resId = R.id.successful_action_navigation_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    /**
     * The sport program, welcome benefit, benefit plus and waiting list entries and the address
     * picker all use REDESIGN, so every entry from here to the end shares the dark green icon and
     * the true light status bar flag.
     */
    SPORT_PROGRAM_REGISTRATION(
        resId = R.id.sport_program_registration_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    SPORT_PROGRAM_CHALLENGE_REGISTRATION(
        resId = R.id.sport_program_challenge_registration_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    SPORT_PROGRAM_MAIN(
        resId = R.id.sport_program_main_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    SPORT_PROGRAM_DETAIL(
        resId = R.id.sport_program_detail_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    SPORT_PROGRAM_ARTICLES(
        resId = R.id.sport_program_articles_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    SPORT_PROGRAM_CHALLENGES_SCREEN(
        resId = R.id.sport_program_challenges_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    SPORT_PROGRAM_CHALLENGE_DETAIL_SCREEN(
        resId = R.id.sport_program_challenge_detail_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    WELCOME_BENEFIT_REGISTRATION(
        resId = R.id.welcome_benefit_registration_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    WELCOME_BENEFIT_MAIN(
        resId = R.id.welcome_benefit_main_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    BENEFIT_PLUS_APPLY_SCREEN(
        resId = R.id.benefit_plus_apply_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    WELCOME_BENEFIT_DETAIL_SCREEN(
        resId = R.id.welcome_benefit_detail_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    WAITING_LIST_INTRODUCTION_SCREEN(
        resId = R.id.waiting_list_introduction_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    WAITING_LIST_MAIN_SCREEN(
        resId = R.id.waiting_list_main_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    WAITING_LIST_DETAIL_SCREEN(
        resId = R.id.waiting_list_detail_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),

    ADDRESS_PICKER_SCREEN(
        resId = R.id.address_picker_fragment,
        screenBackground = ScreenBackground.REDESIGN,
    ),
    /**
     * This semicolon ends the entry list; Kotlin requires it because the enum declares a companion
     * object after its entries.
     */
    ;
    companion object {
        /**
         * Walks entries in declaration order and returns the first one whose resId equals the
         * argument. For example, get(R.id.cards_fragment) returns CARDS after passing BACK, HOME
         * and BENEFITS. Each call scans from the start again, because no lookup map is built.
         */
        fun get(@IdRes resId: Int): ScreenType? {
            for (type in entries) {
                if (type.resId == resId) {
                    return type
                }
            }
            // Null means no entry is keyed by this id, so the caller has to choose its own
            // fallback style.
            return null
        }
    }
}
