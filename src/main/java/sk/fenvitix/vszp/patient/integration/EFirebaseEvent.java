/*
 * Maps each tracked app action to the string resource that holds its analytics event name. The
 * constants carry nothing but that id. getEventName returns only the id, and a Context is still
 * needed to turn it into the name text.
 */
package sk.fenvitix.vszp.patient.integration;

import androidx.annotation.StringRes;

import sk.fenvitix.vszp.patient.R;

/**
 * Analytics events; each carries the string resource of its event name.
 */
public enum EFirebaseEvent
{
    /**
     * The constants are listed alphabetically. values() and ordinal() follow declaration order, so
     * inserting a constant shifts the ordinal of every constant after it, which matters to
     * anything that stores ordinals instead of names.
     */
    ACCOUNT_DEACTIVATION_SUCCESS(R.string.firebase_event_account_deactivation_success),
    ACCOUNT_TERMINATION_SUCCESS(R.string.firebase_event_account_termination_success),
    ACTIVATION_BIOMETRICS_START(R.string.firebase_event_activation_biometrics_start),
    ACTIVATION_GRID_START(R.string.firebase_event_activation_grid_start),
    ACTIVATION_LEK_POB_START(R.string.firebase_event_activation_lek_pob_start),
    ACTIVATION_SMS_START(R.string.firebase_event_activation_sms_start),
    ACTIVATION_TOKEN_SUCCESS(R.string.firebase_event_activation_token_success),
    AKTIV_PLUS(R.string.firebase_event_aktiv_plus),
    AKTIV_PLUS_REGISTRATION(R.string.firebase_event_aktiv_plus_registration),
    APPOINTMENT_PLUS(R.string.firebase_event_appointment_plus),
    APPOINTMENT_PLUS_REGISTRATION(R.string.firebase_event_appointment_plus_registration),
    /**
     * The APP_LANGUAGE_ and CHANGE_LANGUAGE_ constants are separate, one per language suffix, and
     * each holds its own resource id, so the two groups can carry different event names.
     */
    APP_LANGUAGE_ENG(R.string.firebase_event_app_language_eng),
    APP_LANGUAGE_HU(R.string.firebase_event_app_language_hu),
    APP_LANGUAGE_SVK(R.string.firebase_event_app_language_svk),
    BENEFITS_SECTION(R.string.firebase_event_benefits_section),
    BLOOD_DONOR(R.string.firebase_event_blood_donor),
    BRANCHES(R.string.firebase_event_branches),
    BRANCH_DETAIL(R.string.firebase_event_branch_detail),
    CALL_CENTER(R.string.firebase_event_call_center),
    CHANGE_LANGUAGE_ENG(R.string.firebase_event_change_language_eng),
    CHANGE_LANGUAGE_HU(R.string.firebase_event_change_language_hu),
    CHANGE_LANGUAGE_SVK(R.string.firebase_event_change_language_svk),
    CHEAPER_MEDS_ERECIPE_SECTION(R.string.firebase_event_cheaper_meds_erecipe_section),
    CHEAPER_MEDS_TOTAL_SAVING_SECTION(R.string.firebase_event_cheaper_meds_total_saving_section),
    CLAIMS_SECTION(R.string.firebase_event_claims_section),
    CLAIM_FORM_OPEN(R.string.firebase_event_claim_form_open),
    CLAIM_FORM_SEND(R.string.firebase_event_claim_form_send),
    CONTACTS_SECTION(R.string.firebase_event_contacts_section),
    CONTACT_FORM(R.string.firebase_event_contact_form),
    DR_NONSTOP(R.string.firebase_event_dr_nonstop),
    /**
     * A constant and its _REGISTRATION twin point to different resources, so they stay distinct
     * events even though their names share a prefix.
     */
    DR_NONSTOP_REGISTRATION(R.string.firebase_event_dr_nonstop_registration),
    EPOBOCKA_LOGIN(R.string.firebase_event_epobocka_login),
    EXAMINATION_DETAIL(R.string.firebase_event_examination_detail),
    FOR_YOU_SELECTION(R.string.firebase_event_for_you_selection),
    INSURANCE_CARD_REQUEST(R.string.firebase_event_insurance_card_request),
    INSURANCE_CARD_SECTION(R.string.firebase_event_insurance_card_section),
    IN_NEARBY_SECTION(R.string.firebase_event_in_nearby_section),
    LOCATION_PICKER(R.string.firebase_event_location_picker),
    LOYALTY_PROGRAM(R.string.firebase_event_loyalty_program),
    LOYALTY_PROGRAM_REGISTRATION(R.string.firebase_event_loyalty_program_registration),
    MAIL_BOX_START(R.string.firebase_event_mail_box_start),
    MEDICAMENT_DETAIL(R.string.firebase_event_medicament_detail),
    MY_HEALTH_SECTION(R.string.firebase_event_my_health_section),
    PAYERS(R.string.firebase_event_payers),
    PAYMENTS(R.string.firebase_event_payments),
    PREVENTION_PLUS(R.string.firebase_event_prevention_plus),
    PREVENTION_PLUS_REGISTRATION(R.string.firebase_event_prevention_plus_registration),
    PREVENTION_SECTION(R.string.firebase_event_prevention_section),
    PSYCHOLOGIST_PLUS(R.string.firebase_event_psychologist_plus),
    PSYCHOLOGIST_PLUS_REGISTRATION(R.string.firebase_event_psychologist_plus_registration),
    RECIPE_EMAIL_SEND(R.string.firebase_event_recipe_email_send),
    REGISTRATION(R.string.firebase_event_registration),
    REGISTRATION_BLOOD_DONOR_SUCCESSFUL(R.string.firebase_event_registration_blood_donor_successful),
    REGISTRATION_SEND(R.string.firebase_event_registration_send),
    REGISTRATION_SUCCESS(R.string.firebase_event_registration_success),
    SETTINGS_SECTION(R.string.firebase_event_settings_section),
    SOS_CARD_EDIT(R.string.firebase_event_sos_card_edit),
    SOS_CARD_SECTION(R.string.firebase_event_sos_card_section),
    TO_PHARMACY_SECTION(R.string.firebase_event_to_pharmacy_section),
    VACCINE_CALENDAR(R.string.firebase_event_vaccine_calendar),
    WALLET_ADD_MEMBER(R.string.firebase_event_wallet_add_member),
    WALLET_CREATE_GROUP(R.string.firebase_event_wallet_create_group),
    WALLET_SECTION(R.string.firebase_event_wallet_section);

    @StringRes
    private final int eventName;

    /**
     * Enum constructors are implicitly private. Each constant's id is fixed once, when the enum
     * class is loaded.
     */
    EFirebaseEvent(@StringRes int eventName)
    {
        this.eventName = eventName;
    }

    /**
     * Resolving this id with Context.getString picks the text for the current configuration, so a
     * resource translated per locale would yield a different event name in each language.
     */
    @StringRes
    public int getEventName()
    {
        return eventName;
    }
}
