/*
 * Turns a NetworkErrorCode value into the Android string resource id that the patient presentation
 * layer shows to the user. One stateless object holds one method, and its when expression pairs
 * each listed code with a resource from this module's R.string table. Nothing is cached or shared,
 * so calls can happen in any order. Many codes share one text, several resolve to confirmation or
 * in-progress messages instead of failures, and any code without its own branch falls through to
 * the general error text. Callers receive only an id and must resolve it through a Context or
 * Resources to get the localized string.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.presentation.R

/**
 * Kotlin object, so there is exactly one instance and callers invoke getStringRes on the type name
 * without constructing anything. It keeps no fields, so each result depends only on the argument
 * passed in.
 */
object NetworkErrorCodeUi {

    /**
     * Returns an Int resource id, not text, so the lookup needs no Context and the message
     * language is chosen later, when the id is resolved. The same code always yields the same id.
     * Example: NetworkErrorCode.NO_CONNECTION returns R.string.error_code_no_connection, and a
     * code that matches no branch returns R.string.error_code_general.
     */
    fun getStringRes(networkErrorCode: NetworkErrorCode): Int {
        // The when is used as an expression and ends in an else branch, so the compiler does not
        // demand a branch for every NetworkErrorCode value. A code with no branch here still
        // compiles and quietly shows the general error text, so a code that needs a specific
        // message needs its own line above the else. Branches are checked top to bottom and the
        // first match wins.
        return when (networkErrorCode) {
            NetworkErrorCode.NO_CONNECTION -> R.string.error_code_no_connection
            NetworkErrorCode.ACCOUNT_EXPIRED -> R.string.error_code_account_expired
            NetworkErrorCode.MISSING_DATA -> R.string.error_code_missing_data
            // GENERAL maps to the same resource as the final else, so an explicit general error
            // and an unmapped code look identical to the user.
            NetworkErrorCode.GENERAL -> R.string.error_code_general
            NetworkErrorCode.EMERGENCY_CARD_MISSING_DATA -> R.string.error_code_emergency_card_missing_data

            // Registration group. Most of these codes name one form field (title before or after,
            // name, surname, birth number, login, password, mobile, email, city, post code,
            // street), and each field has its own error_code_register_ text.
            NetworkErrorCode.REGISTER_SEARCH_INSURANCE_TOO_MUCH_RESULT -> R.string.error_code_register_search_insurance_too_much_results
            NetworkErrorCode.REGISTER_DUPLICATE_NICK_NAME -> R.string.error_code_register_duplicate_nickname
            NetworkErrorCode.REGISTER_ACCOUNT_EXIST -> R.string.error_code_register_account_exist
            NetworkErrorCode.REGISTER_CARD_WAS_SENT -> R.string.error_code_register_card_was_sent
            // Borrows the add-child screen's not-insured text. SERVICE_ACTIVATION_NOT_INSURED and
            // CHILD_NOT_INSURED below return the same id, so editing that one resource changes the
            // message for all three codes.
            NetworkErrorCode.REGISTER_DO_NOT_HAVE_INSURANCE -> R.string.fragment_add_child_text_child_not_insured
            NetworkErrorCode.REGISTER_CHILD -> R.string.error_code_register_child
            NetworkErrorCode.REGISTER_SEARCH_PAYER_TOOM_MUCH_RESULTS -> R.string.error_code_search_payer_too_much_results
            NetworkErrorCode.REGISTER_TITLE_BEFORE -> R.string.error_code_register_title_before
            NetworkErrorCode.REGISTER_TITLE_AFTER -> R.string.error_code_register_title_after
            NetworkErrorCode.REGISTER_NAME -> R.string.error_code_register_name
            NetworkErrorCode.REGISTER_SURNAME -> R.string.error_code_register_surname
            NetworkErrorCode.REGISTER_BIRTH_NUMBER -> R.string.error_code_register_birth_number
            NetworkErrorCode.REGISTER_LOGIN -> R.string.error_code_register_login
            NetworkErrorCode.REGISTER_PASSWORD -> R.string.error_code_register_password
            NetworkErrorCode.REGISTER_MOBILE -> R.string.error_code_register_mobile
            NetworkErrorCode.REGISTER_EMAIL -> R.string.error_code_register_email
            // CITY and POST_CODE map to resources keyed town and zip, so search by the resource
            // key, not the code name, when tracing a message back to its code.
            NetworkErrorCode.REGISTER_CITY -> R.string.error_code_register_town
            NetworkErrorCode.REGISTER_POST_CODE -> R.string.error_code_register_zip
            NetworkErrorCode.REGISTER_STREET -> R.string.error_code_register_street
            NetworkErrorCode.REGISTER_PASSWORD_NOT_FOUND -> R.string.error_code_not_found
            NetworkErrorCode.REGISTER_CHILD_ERROR -> R.string.error_code_child_error
            NetworkErrorCode.SERVER_UNAVAILABLE -> R.string.error_code_server_unavailable
            NetworkErrorCode.LEAFLET_ -> R.string.error_code_leaflet_not_found

            NetworkErrorCode.PERMISSION_MISSING -> R.string.error_code_permission_missing
            NetworkErrorCode.ZPIS_ERROR -> R.string.error_code_zpis_error
            NetworkErrorCode.ANNOUCMENT_ERROR -> R.string.error_code_annoucment_error

            // Authentication group. AUTH_BAD_NAME_OR_PASSWORD is the one entry here whose resource
            // uses the error_auth_ prefix instead of error_code_, so its text has to be looked up
            // under that key.
            NetworkErrorCode.AUTH_BAD_NAME_OR_PASSWORD -> R.string.error_auth_login_bad_name_or_password
            NetworkErrorCode.AUTH_BAD_PASSWORD -> R.string.error_code_auth_bad_password
            NetworkErrorCode.AUTH_ACCOUNT_INACTIVE -> R.string.error_code_auth_account_inactive
            NetworkErrorCode.AUTH_GRID_EXPIRED -> R.string.error_code_auth_grid_expired
            NetworkErrorCode.AUTH_SERVER_UNREACHABLE -> R.string.error_code_auth_server_unreachable
            NetworkErrorCode.AUTH_BAD_PIN_LOGOUT -> R.string.error_code_auth_bad_pin_logout
            NetworkErrorCode.AUTH_ES_EMPTY -> R.string.error_code_auth_es_empty

            // Grid group. Each grid or card state (bad value, bad name or password, inactive
            // account, inactive grid, not found, not found intra, blocked, temporarily blocked)
            // has its own resource. GRID_CARD_NOT_REQUESTED is handled further down, not in this
            // block.
            NetworkErrorCode.GRID_BAD_GRID -> R.string.error_code_grid_bad_grid
            NetworkErrorCode.GRID_BAD_NAME_OR_PASS -> R.string.error_code_grid_bad_name_or_pass
            NetworkErrorCode.GRID_ACCOUNT_INACTIVE -> R.string.error_code_grid_account_inactive
            NetworkErrorCode.GRID_INACTIVE -> R.string.error_code_grid_grid_inactive
            NetworkErrorCode.GRID_NOT_FOUND_INTRA -> R.string.error_code_grid_card_not_found_intra
            NetworkErrorCode.GRID_CARD_BLOCKED -> R.string.error_code_grid_card_blocked
            NetworkErrorCode.GRID_NOT_FOUND -> R.string.error_code_grid_card_not_found
            NetworkErrorCode.GRID_BLOCKED_TEMP -> R.string.error_code_grid_card_blocked_temp

            // SMS verification and account checks. TOO_MANY_ATTEMPTS returns a resource whose key
            // mentions a pharmacy flow. The forgot-password and wallet birth-number flows use
            // their own too-many-attempts codes and texts further down.
            NetworkErrorCode.SEND_SMS_FAILED -> R.string.error_code_send_sms_failed
            NetworkErrorCode.SMS_NO_SESSION -> R.string.error_code_no_session
            NetworkErrorCode.INVALID_SMS_CODE -> R.string.error_code_invalid_sms_code
            NetworkErrorCode.ACCOUNT_NOT_AUTHENTICATED -> R.string.error_code_account_not_authenticated
            NetworkErrorCode.ACCOUNT_SMS_NUMBER_NOT_VALID -> R.string.error_code_account_sms_number_not_valid
            NetworkErrorCode.TOO_MANY_ATTEMPTS -> R.string.error_code_account_pharmacy_too_many_attemps

            // Refresh and revoke each split into a session or token problem and an unreachable
            // server. The two halves map to separate resources, so the two cases show different
            // texts.
            NetworkErrorCode.REFRESH_SESSION_EXPIRED -> R.string.error_code_refresh_session_expired
            NetworkErrorCode.REFRESH_SERVER_UNREACHABLE -> R.string.error_code_refresh_server_unreachable

            NetworkErrorCode.REVOKE_INVALID -> R.string.error_code_revoke_invalid
            NetworkErrorCode.REVOKE_SERVER_UNREACHABLE -> R.string.error_code_revoke_server_unreachable

            NetworkErrorCode.ATTACHMENT_NOT_UPLOADED -> R.string.error_code_attachment_not_uploaded

            // Claim group. The three claim kinds (general, medicament, examination) raise separate
            // codes for the same validation failure, and each triple collapses to one shared
            // resource for text too long, empty reason and empty text.
            NetworkErrorCode.CLAIM_MEDICAMENT_EXISTS -> R.string.error_code_claim_medicament_exists
            NetworkErrorCode.CLAIM_EXAMINATION_EXISTS -> R.string.error_code_claim_examination_exists
            // CLAIM_ES_NOT_FOUND and CLAIM_REQUIRED_ES both return the active-service-not-found
            // text, so the user cannot tell these two codes apart from the message.
            NetworkErrorCode.CLAIM_ES_NOT_FOUND -> R.string.error_code_claim_active_service_not_found
            NetworkErrorCode.CLAIM_REQUIRED_ES -> R.string.error_code_claim_active_service_not_found
            NetworkErrorCode.CLAIM_SUBJECT_NOT_FOUND -> R.string.error_code_claim_active_subject_not_found
            NetworkErrorCode.CLAIM_WRONG_REASON -> R.string.error_code_claim_wrong_reason
            NetworkErrorCode.CLAIM_REX_CHANGE_NOT_COMPLETE -> R.string.error_code_claim_rex_change_not_complete
            NetworkErrorCode.CLAIM_GENERAL_TEXT_TOO_LONG -> R.string.error_code_claim_text_too_long
            NetworkErrorCode.CLAIM_MEDICAMENT_TEXT_TOO_LONG -> R.string.error_code_claim_text_too_long
            NetworkErrorCode.CLAIM_EXAMINATION_TEXT_TOO_LONG -> R.string.error_code_claim_text_too_long
            NetworkErrorCode.CLAIM_GENERAL_EMPTY_REASON -> R.string.error_code_claim_empty_reason
            NetworkErrorCode.CLAIM_MEDICAMENT_EMPTY_REASON -> R.string.error_code_claim_empty_reason
            NetworkErrorCode.CLAIM_EXAMINATION_EMPTY_REASON -> R.string.error_code_claim_empty_reason
            NetworkErrorCode.CLAIM_GENERAL_EMPTY_TEXT -> R.string.error_code_claim_empty_text
            NetworkErrorCode.CLAIM_MEDICAMENT_EMPTY_TEXT -> R.string.error_code_claim_empty_text
            NetworkErrorCode.CLAIM_EXAMINATION_EMPTY_TEXT -> R.string.error_code_claim_empty_text
            NetworkErrorCode.CLAIM_UNSAVED_FILE -> R.string.error_code_claim_unsaved_file
            NetworkErrorCode.CLAIM_UPLOAD_NOT_FOUND -> R.string.error_code_claim_upload_not_found
            NetworkErrorCode.CLAIM_DIRECTORY_NOT_DEFINED -> R.string.error_code_claim_directory_not_defined
            NetworkErrorCode.CLAIM_EMPTY_MESSAGE_TEXT -> R.string.error_code_claim_empty_message_text
            NetworkErrorCode.CLAIM_INVALID_NZ -> R.string.error_code_claim_invalid_nz
            NetworkErrorCode.CLAIM_EMPTY_NZ -> R.string.error_code_claim_empty_nz

            // Service activation group. SERVICE_ACTIVATION_USER_ACCOUNT_NOT_VERIFIED maps to
            // error_code_service_activation_not_verified, a key without the user_account part.
            // That key is distinct from the not_verified_activation key on the last line of this
            // group.
            NetworkErrorCode.SERVICE_ACTIVATION_NOT_OWNER -> R.string.error_code_service_activation_not_owner
            NetworkErrorCode.SERVICE_ACTIVATION_NOT_INSURED -> R.string.fragment_add_child_text_child_not_insured
            NetworkErrorCode.SERVICE_ACTIVATION_UNEXPECTED_STATE -> R.string.error_code_service_activation_unexpected_state
            NetworkErrorCode.SERVICE_ACTIVATION_DATA_DOES_NOT_MATCH -> R.string.error_code_service_activation_data_does_not_match
            NetworkErrorCode.SERVICE_ACTIVATION_SERVICE_EXISTS -> R.string.error_code_service_activation_service_exists
            NetworkErrorCode.SERVICE_ACTIVATION_REQUEST_NOT_FOUND -> R.string.error_code_service_activation_request_not_found
            NetworkErrorCode.SERVICE_ACTIVATION_WRONG_NAME -> R.string.error_code_service_activation_wrong_name
            NetworkErrorCode.SERVICE_ACTIVATION_WRONG_ICO -> R.string.error_code_service_activation_wrong_ico
            NetworkErrorCode.SERVICE_ACTIVATION_INVALID_STATE -> R.string.error_code_service_activation_invalid_state
            NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_EXISTS -> R.string.error_code_service_activation_user_account_not_exists
            NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_BLOCKED -> R.string.error_code_service_activation_user_account_blocked
            NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_ACTIVATED -> R.string.error_code_service_activation_user_account_not_activated
            NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_VERIFIED -> R.string.error_code_service_activation_not_verified
            NetworkErrorCode.SERVICE_ACTIVATION_INVALID_STATE_ACTIVATION -> R.string.error_code_service_activation_invalid_state_activation
            NetworkErrorCode.SERVICE_ACTIVATION_NOT_VERIFIED_ACTIVATION -> R.string.error_code_service_activation_not_verified_activation

            NetworkErrorCode.SERVICE_ERECIPE_NOT_FOUND -> R.string.error_code_service_activation_not_owner
            // The e-recipe insurer-not-found and email-send failures each use an
            // error_code_erecipe_ resource.
            NetworkErrorCode.SERVICE_ERECIPE_INSURER_NOT_FOUND -> R.string.error_code_erecipe_insurer_not_found
            NetworkErrorCode.SERVICE_ERECIPE_SEND_EMAIL_FAILED -> R.string.error_code_erecipe_send_email_failed

            NetworkErrorCode.PUSH_SETTINGS_NOTIFICATION_NOT_FOUND -> R.string.error_code_push_settings_notification_not_found

            NetworkErrorCode.GRID_CARD_NOT_REQUESTED -> R.string.error_code_grid_not_requested

            // These four codes report a finished or pending activation rather than a failure, yet
            // they pass through the same lookup. Their ids point to add-child confirmation and
            // in-progress texts, so what the caller displays from this method is not always an
            // error.
            NetworkErrorCode.SERVICE_CHILD_ACTIVATED -> R.string.fragment_add_child_text_child_added
            NetworkErrorCode.SERVICE_CHILD_ACTIVATION_IN_PROGRESS -> R.string.fragment_add_child_text_child_adding_in_progress
            NetworkErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATED -> R.string.fragment_add_child_text_entrusted_person_added
            NetworkErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS -> R.string.fragment_add_child_text_entrusted_person_adding_in_progress

            // Child validation. The first four codes reuse add-child screen texts. Empty type,
            // empty birth number and a badly formatted birth number use error_code_ resources
            // instead.
            NetworkErrorCode.CHILD_NOT_OLDER -> R.string.fragment_add_child_text_child_not_older
            NetworkErrorCode.CHILD_NOT_INSURED -> R.string.fragment_add_child_text_child_not_insured
            NetworkErrorCode.CHILD_EXISTS -> R.string.fragment_add_child_text_child_exists
            NetworkErrorCode.SERVICE_NOT_ACTIVATED -> R.string.fragment_add_child_text_service_not_activated
            NetworkErrorCode.CHILD_TYPE_EMPTY -> R.string.error_code_child_type_empty
            NetworkErrorCode.CHILD_BIRTH_NUMBER_EMPTY -> R.string.error_code_child_birth_number_empty
            NetworkErrorCode.CHILD_BIRTH_NUMBER_INVALID_FORMAT -> R.string.error_code_child_birth_number_invalid_format

            // Rating group. An existing rating, the NZ checks and a missing rating value get their
            // own texts. The last four codes (empty NZ value, doctor code too long or empty, empty
            // date) all share error_code_rating_general_error_message.
            NetworkErrorCode.RATING_EXISTS -> R.string.error_code_rating_exist
            NetworkErrorCode.RATING_EMPTY_NZ -> R.string.error_code_rating_empty_nz
            NetworkErrorCode.RATING_INVALID_NZ -> R.string.error_code_rating_invalid_nz
            NetworkErrorCode.RATING_EMPTY_RATING_VALUE -> R.string.error_code_rating_empty_rating_value
            NetworkErrorCode.RATING_EMPTY_NZ_VALUE -> R.string.error_code_rating_general_error_message
            NetworkErrorCode.RATING_TOO_LONG_DOCTOR_CODE -> R.string.error_code_rating_general_error_message
            NetworkErrorCode.RATING_EMPTY_DOCTOR_CODE -> R.string.error_code_rating_general_error_message
            NetworkErrorCode.RATING_EMPTY_DATE -> R.string.error_code_rating_general_error_message

            // Wallet group. The keys from here on mostly drop the error_code_ prefix, and the
            // forbidden and unsupported app version codes map to two separate app_version_
            // resources.
            NetworkErrorCode.WALLET_EXISTING_MEMBER -> R.string.wallet_error_code_benefit_existing_user
            NetworkErrorCode.WALLET_MEMBER_NAME -> R.string.wallet_error_member_name
            NetworkErrorCode.WALLET_MEMBER_SURNAME -> R.string.wallet_error_member_surname
            NetworkErrorCode.WALLET_BIRTH_NUMBER -> R.string.wallet_error_birth_number
            NetworkErrorCode.WALLET_MOBILE_NUMBER -> R.string.wallet_error_phone_number
            NetworkErrorCode.WALLET_EMAIL -> R.string.wallet_error_mail
            NetworkErrorCode.WALLET_FORBIDDEN_APP_VERSION -> R.string.app_version_forbidden
            NetworkErrorCode.WALLET_UNSUPPORTED_APP_VERSION -> R.string.app_version_unsupported
            NetworkErrorCode.WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR -> R.string.too_many_attempts_birth_nr
            NetworkErrorCode.WALLET_INVALID_IBAN -> R.string.iban_is_invalid
            NetworkErrorCode.WALLET_GROUP_ALREADY_EXISTS -> R.string.wallet_group_already_exists
            NetworkErrorCode.WALLET_GROUP_MAX_MEMBERS -> R.string.wallet_group_maximum_members
            // WALLET_MINI_WELCOME_SK_INVALID_IBAN and both BENEFIT_WELCOME codes just below return
            // apiError_invalidSkIban. The bank code failure between them has its own apiError_
            // text.
            NetworkErrorCode.WALLET_MINI_WELCOME_SK_INVALID_IBAN -> R.string.apiError_invalidSkIban
            NetworkErrorCode.WALLET_MINI_WELCOME_INVALID_BANK_CODE -> R.string.apiError_invalidBankCode
            NetworkErrorCode.BENEFIT_WELCOME_SK_IBAN_INVALID_IBAN -> R.string.apiError_invalidSkIban
            NetworkErrorCode.BENEFIT_WELCOME_SK_INVALID_IBAN -> R.string.apiError_invalidSkIban
            //renbefit section
            NetworkErrorCode.WALLET_REFUND_SEND -> R.string.wallet_refund_error_refund
            // Refund group. Each missing or badly formatted refund field (attachment, type, user,
            // ICO, benefit, paid sum, requested sum, date) maps to its own wallet_refund_error_
            // resource, so none of these falls back to the general text.
            NetworkErrorCode.WALLET_REFUND_ATTACHMENT_NOT_FOUND -> R.string.wallet_refund_error_attachment_not_found
            NetworkErrorCode.WALLET_REFUND_UNKNOWN_ATTACHMENT -> R.string.wallet_refund_error_unknown_attachment
            NetworkErrorCode.WALLET_REFUND_ATTACHMENT_REQUIRED -> R.string.wallet_refund_error_attachment_required
            NetworkErrorCode.WALLET_REFUND_TYPE_NOT_FOUND -> R.string.wallet_refund_error_type_not_found
            NetworkErrorCode.WALLET_REFUND_REFUND_DENIED -> R.string.wallet_refund_error_refund_denied
            NetworkErrorCode.WALLET_REFUND_USER_NOT_FOUND -> R.string.wallet_refund_error_user_not_found
            NetworkErrorCode.WALLET_REFUND_ICO_NOT_FOUND -> R.string.wallet_refund_error_ico_not_found
            NetworkErrorCode.WALLET_REFUND_BENEFIT_NOT_FOUND -> R.string.wallet_refund_error_benefit_not_found
            NetworkErrorCode.WALLET_REFUND_PAYED_SUM_NOT_FOUND -> R.string.wallet_refund_error_payed_sum_not_found
            NetworkErrorCode.WALLET_REFUND_REQUESTED_SUM_NOT_FOUND -> R.string.wallet_refund_error_requested_sum_not_found
            NetworkErrorCode.WALLET_REFUND_DATE_NOT_FOUND -> R.string.wallet_refund_error_date_not_found
            NetworkErrorCode.WALLET_REFUND_ICO_FORMAT -> R.string.wallet_refund_error_ico_format
            NetworkErrorCode.WALLET_REFUND_PAYED_SUM_FORMAT -> R.string.wallet_refund_error_payed_sum_format
            NetworkErrorCode.WALLET_REFUND_REQUESTED_SUM_FORMAT -> R.string.wallet_refund_error_requested_sum_format

            // Onboarding distinguishes a missing session from an invalid token, and each has a
            // separate resource.
            NetworkErrorCode.ONBOARDING_NO_SESSION -> R.string.error_code_onboarding_no_session
            NetworkErrorCode.ONBOARDING_INVALID_TOKEN -> R.string.error_code_onboarding_invalid_token

            // FORGOT_PASSWORD_NO_ACCOUNT returns the wrong-data text rather than a no-account
            // text, so the message shown does not say that no account exists.
            NetworkErrorCode.FORGOT_PASSWORD_NO_ACCOUNT -> R.string.error_code_forgot_password_wrong_data
            NetworkErrorCode.FORGOT_PASSWORD_SMS_VERIFICATION_FAILED -> R.string.error_code_forgot_password_wrong_sms_code
            NetworkErrorCode.FORGOT_PASSWORD_TOO_MANY_ATTEMPTS -> R.string.error_code_forgot_password_to_many_attempts
            NetworkErrorCode.FORGOT_PASSWORD_ACCOUNT_LOCKED -> R.string.error_code_forgot_password_account_locked

            // Shares the entrusted-person in-progress text with
            // SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS above, so both codes show the same
            // message.
            NetworkErrorCode.SERVICE_ENTRUSTED_PERSON_INFO_ACTIVATION_IN_PROGRESS -> R.string.fragment_add_child_text_entrusted_person_adding_in_progress

            // Shares iban_is_invalid with WALLET_INVALID_IBAN, so a format failure and a validity
            // failure read the same to the user.
            NetworkErrorCode.WALLET_INVALID_FORMAT_IBAN -> R.string.iban_is_invalid

            //blood donor
            NetworkErrorCode.BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST -> R.string.blood_donor_acknowledmgent_already_added
            // Blood donor group. BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST on the line above and
            // BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED below point to two distinct resources, so
            // their texts can differ.
            NetworkErrorCode.BLOOD_DONOR_REGISTRATION_OWNER_NOT_FOUND -> R.string.blood_donor_registration_owner_not_found
            NetworkErrorCode.BLOOD_DONOR_POLICY_HOLDER_NOT_FOUND -> R.string.blood_donor_policy_holder_not_found
            NetworkErrorCode.BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED -> R.string.blood_donor_acknowledgment_already_added
            NetworkErrorCode.BLOOD_DONOR_DONATION_FOR_DAY_HAS_BEEN_ALREADY_ADDED -> R.string.blood_donor_donation_for_day_has_been_already_added
            NetworkErrorCode.BLOOD_DONOR_EVIDENCE_DATE_NOT_SUPPORTED -> R.string.blood_donor_evidence_date_not_supported
            NetworkErrorCode.BLOOD_DONOR_POLICY_HOLDER_NOT_ACTIVE -> R.string.blood_donor_policy_holder_not_active


            // Deactivation and termination return success messages from the account screens,
            // another case where the resolved text confirms an action instead of reporting an
            // error.
            NetworkErrorCode.DEACTIVATION_SUCCESS -> R.string.fragment_account_deactivation_success_message
            NetworkErrorCode.TERMINATION_SUCCESS -> R.string.fragment_account_termination_success_message
            NetworkErrorCode.BIRTH_NUMBER_VALIDATION_CODE_ERROR -> R.string.error_code_birth_number_invalid

            // Bank connection IBAN checks are split by cause (general validity, not allowed,
            // length, country code, bank code), each with its own resource, separate from the
            // wallet IBAN texts above.
            NetworkErrorCode.BANK_CONNECTION_IBAN_VALIDATION_ERROR -> R.string.error_code_bank_connection_iban_not_valid
            NetworkErrorCode.BANK_CONNECTION_IBAN_NOT_ALLOWED -> R.string.error_code_bank_connection_iban_not_allowed
            NetworkErrorCode.BANK_CONNECTION_IBAN_LENGTH_ERROR -> R.string.error_code_bank_connection_iban_invalid_length
            NetworkErrorCode.BANK_CONNECTION_IBAN_COUNTRY_CODE_ERROR -> R.string.error_code_bank_connection_iban_invalid_contry_code
            NetworkErrorCode.BANK_CONNECTION_IBAN_BANK_CODE_ERROR -> R.string.error_code_bank_connection_iban_invalid_bank_code
            // Password, email and phone edit failures each have an error_code_ resource, and the
            // old and new password failures are kept apart.
            NetworkErrorCode.SET_NEW_PASSWORD_INCORRECT_OLD_PASSWORD -> R.string.error_code_set_new_password_incorrect_old_password
            NetworkErrorCode.SET_NEW_PASSWORD_INCORRECT_NEW_PASSWORD -> R.string.error_code_set_new_password_invalid_new_password
            NetworkErrorCode.EDIT_EMAIL_INCORRECT_FORMAT -> R.string.error_code_edit_email_incorrect_format
            NetworkErrorCode.EDIT_PHONE_INCORRECT_FORMAT -> R.string.error_code_edit_phone_number_incorrect_format
            // An already activated loyalty benefit shows the loyalty detail screen's
            // registration-activated text rather than an error_code_ message.
            NetworkErrorCode.LOYALTY_BENEFIT_ALREADY_ACTIVATED -> R.string.loyalty_program_detail_registration_activated

            // Repeated payment codes map to resources keyed inkaso, so search for that key when
            // changing these texts.
            NetworkErrorCode.REPEATED_PAYMENTS_GATEWAY_UNAVAILABLE -> R.string.error_code_inkaso_gateway_unavailable
            NetworkErrorCode.REPEATED_PAYMENTS_AGREEMENT_EXISTS -> R.string.error_code_inkaso_agreenment_exists
            NetworkErrorCode.UPDATE_ADDRESS_INCORRECT_POSTAL_CODE_FORMAT -> R.string.error_code_update_address_incorrect_postal_code_format
            NetworkErrorCode.SPORT_PROGRAM_REGISTRATION_DUPLICATED_USERNAME -> R.string.sportProgram_registration_error_nickanameAlreadyExists
            // Last explicit branch. Any code that reaches past this line, including any value
            // listed nowhere above, ends at the else branch and gets R.string.error_code_general.
            NetworkErrorCode.SPORT_PROGRAM_USER_DID_NOT_AGREE_WITH_GENERAL_BUSINESS_CONDITIONS -> R.string.sportprogram_registration_checkbox_error
            else -> R.string.error_code_general
        }
    }

}
