/*
 * Converts an error code from the service layer's EErrorCode into the matching com.telleza.ce.core
 * NetworkErrorCode with one stateless call on a singleton object. Data goes one way only: a caller
 * passes an EErrorCode to mapErrorCode and gets back the constant whose name matches, and nothing
 * here maps the other way. The when expression has no else branch, so the compiler requires a
 * branch for every EErrorCode constant. A code added to EErrorCode without a line here therefore
 * fails the build instead of slipping through at runtime. No state is kept, so calls need no
 * particular order and can run from any thread.
 */
package sk.fenvitix.vszp.patient.integration.redesign

import com.telleza.ce.core.NetworkErrorCode
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode

/**
 * Translates the service layer's EErrorCode into the NetworkErrorCode from com.telleza.ce.core.
 * Every branch maps a constant to the constant of the same name on the other side, so each new
 * code has to be added to both types. If NetworkErrorCode lacks the matching name, the branch here
 * does not compile.
 */
object ErrorCodeMapper {
    fun mapErrorCode(errorCode: EErrorCode): NetworkErrorCode {
        // The when is used as an expression, so with no else branch it must cover every EErrorCode
        // constant. A NetworkErrorCode constant with no source here is allowed and is simply never
        // returned. Branch order has no effect on the result, since each branch tests a different
        // constant and exactly one matches.
        return when (errorCode) {
            // NO_CONNECTION, GENERAL and MISSING_DATA pass through as themselves. They are not
            // used as fallbacks: no other source constant maps onto them.
            EErrorCode.NO_CONNECTION -> NetworkErrorCode.NO_CONNECTION
            // The compiler only catches a name that is missing on either side. A branch pointing
            // at a different but existing NetworkErrorCode constant would still compile, so when
            // editing, each pairing has to be checked by its name.
            EErrorCode.ACCOUNT_EXPIRED -> NetworkErrorCode.ACCOUNT_EXPIRED
            EErrorCode.MISSING_DATA -> NetworkErrorCode.MISSING_DATA
            EErrorCode.GENERAL -> NetworkErrorCode.GENERAL
            // EMERGENCY_CARD_MISSING_DATA keeps its own target and is not folded into MISSING_DATA
            // above, so callers can still tell the two apart after mapping.
            EErrorCode.EMERGENCY_CARD_MISSING_DATA -> NetworkErrorCode.EMERGENCY_CARD_MISSING_DATA
            // Each registration field problem, such as REGISTER_NAME or REGISTER_EMAIL further
            // down, gets its own target rather than one shared validation code. This one ends in
            // the singular RESULT and is matched exactly as written.
            EErrorCode.REGISTER_SEARCH_INSURANCE_TOO_MUCH_RESULT -> NetworkErrorCode.REGISTER_SEARCH_INSURANCE_TOO_MUCH_RESULT
            EErrorCode.REGISTER_DUPLICATE_NICK_NAME -> NetworkErrorCode.REGISTER_DUPLICATE_NICK_NAME
            EErrorCode.REGISTER_ACCOUNT_EXIST -> NetworkErrorCode.REGISTER_ACCOUNT_EXIST
            EErrorCode.REGISTER_CARD_WAS_SENT -> NetworkErrorCode.REGISTER_CARD_WAS_SENT
            EErrorCode.REGISTER_DO_NOT_HAVE_INSURANCE -> NetworkErrorCode.REGISTER_DO_NOT_HAVE_INSURANCE
            // REGISTER_CHILD and REGISTER_CHILD_ERROR are two distinct constants with two distinct
            // targets. Swapping them here would still compile.
            EErrorCode.REGISTER_CHILD -> NetworkErrorCode.REGISTER_CHILD
            // Matched exactly as written, including TOOM and the plural RESULTS, which differ from
            // the insurance search code above. Both enums must carry this exact spelling for the
            // branch to compile, and renaming it in only one of them breaks it.
            EErrorCode.REGISTER_SEARCH_PAYER_TOOM_MUCH_RESULTS -> NetworkErrorCode.REGISTER_SEARCH_PAYER_TOOM_MUCH_RESULTS
            EErrorCode.REGISTER_TITLE_BEFORE -> NetworkErrorCode.REGISTER_TITLE_BEFORE
            EErrorCode.REGISTER_TITLE_AFTER -> NetworkErrorCode.REGISTER_TITLE_AFTER
            EErrorCode.REGISTER_NAME -> NetworkErrorCode.REGISTER_NAME
            EErrorCode.REGISTER_SURNAME -> NetworkErrorCode.REGISTER_SURNAME
            EErrorCode.REGISTER_BIRTH_NUMBER -> NetworkErrorCode.REGISTER_BIRTH_NUMBER
            EErrorCode.REGISTER_LOGIN -> NetworkErrorCode.REGISTER_LOGIN
            EErrorCode.REGISTER_PASSWORD -> NetworkErrorCode.REGISTER_PASSWORD
            EErrorCode.REGISTER_MOBILE -> NetworkErrorCode.REGISTER_MOBILE
            EErrorCode.REGISTER_EMAIL -> NetworkErrorCode.REGISTER_EMAIL
            EErrorCode.REGISTER_CITY -> NetworkErrorCode.REGISTER_CITY
            EErrorCode.REGISTER_POST_CODE -> NetworkErrorCode.REGISTER_POST_CODE
            EErrorCode.REGISTER_STREET -> NetworkErrorCode.REGISTER_STREET
            EErrorCode.REGISTER_PASSWORD_NOT_FOUND -> NetworkErrorCode.REGISTER_PASSWORD_NOT_FOUND
            EErrorCode.REGISTER_CHILD_ERROR -> NetworkErrorCode.REGISTER_CHILD_ERROR
            // SERVER_UNAVAILABLE is separate from the AUTH_, REFRESH_ and REVOKE_ codes ending in
            // SERVER_UNREACHABLE below. Each of them maps only to its own same-named target.
            EErrorCode.SERVER_UNAVAILABLE -> NetworkErrorCode.SERVER_UNAVAILABLE
            // LEAFLET_ ends in an underscore on both sides and is matched exactly as written, as
            // is ANNOUCMENT_ERROR below.
            EErrorCode.LEAFLET_ -> NetworkErrorCode.LEAFLET_
            EErrorCode.PERMISSION_MISSING -> NetworkErrorCode.PERMISSION_MISSING
            EErrorCode.ZPIS_ERROR -> NetworkErrorCode.ZPIS_ERROR
            EErrorCode.ANNOUCMENT_ERROR -> NetworkErrorCode.ANNOUCMENT_ERROR
            // AUTH_ACCOUNT_INACTIVE and GRID_ACCOUNT_INACTIVE are distinct pairs, and so are
            // AUTH_BAD_NAME_OR_PASSWORD and GRID_BAD_NAME_OR_PASS. Both the prefix and the exact
            // suffix carry over, so the codes stay distinguishable after mapping.
            EErrorCode.AUTH_BAD_NAME_OR_PASSWORD -> NetworkErrorCode.AUTH_BAD_NAME_OR_PASSWORD
            EErrorCode.AUTH_BAD_PASSWORD -> NetworkErrorCode.AUTH_BAD_PASSWORD
            EErrorCode.AUTH_ACCOUNT_INACTIVE -> NetworkErrorCode.AUTH_ACCOUNT_INACTIVE
            EErrorCode.AUTH_GRID_EXPIRED -> NetworkErrorCode.AUTH_GRID_EXPIRED
            EErrorCode.AUTH_SERVER_UNREACHABLE -> NetworkErrorCode.AUTH_SERVER_UNREACHABLE
            EErrorCode.AUTH_BAD_PIN_LOGOUT -> NetworkErrorCode.AUTH_BAD_PIN_LOGOUT
            EErrorCode.AUTH_ES_EMPTY -> NetworkErrorCode.AUTH_ES_EMPTY
            EErrorCode.GRID_BAD_GRID -> NetworkErrorCode.GRID_BAD_GRID
            EErrorCode.GRID_BAD_NAME_OR_PASS -> NetworkErrorCode.GRID_BAD_NAME_OR_PASS
            EErrorCode.GRID_ACCOUNT_INACTIVE -> NetworkErrorCode.GRID_ACCOUNT_INACTIVE
            EErrorCode.GRID_INACTIVE -> NetworkErrorCode.GRID_INACTIVE
            EErrorCode.GRID_NOT_FOUND_INTRA -> NetworkErrorCode.GRID_NOT_FOUND_INTRA
            EErrorCode.GRID_CARD_BLOCKED -> NetworkErrorCode.GRID_CARD_BLOCKED
            EErrorCode.GRID_NOT_FOUND -> NetworkErrorCode.GRID_NOT_FOUND
            EErrorCode.GRID_BLOCKED_TEMP -> NetworkErrorCode.GRID_BLOCKED_TEMP
            EErrorCode.SEND_SMS_FAILED -> NetworkErrorCode.SEND_SMS_FAILED
            EErrorCode.SMS_NO_SESSION -> NetworkErrorCode.SMS_NO_SESSION
            EErrorCode.INVALID_SMS_CODE -> NetworkErrorCode.INVALID_SMS_CODE
            EErrorCode.ACCOUNT_NOT_AUTHENTICATED -> NetworkErrorCode.ACCOUNT_NOT_AUTHENTICATED
            EErrorCode.ACCOUNT_SMS_NUMBER_NOT_VALID -> NetworkErrorCode.ACCOUNT_SMS_NUMBER_NOT_VALID
            // TOO_MANY_ATTEMPTS is separate from WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR further down.
            // Neither is mapped onto the other.
            EErrorCode.TOO_MANY_ATTEMPTS -> NetworkErrorCode.TOO_MANY_ATTEMPTS
            // The REFRESH_ and REVOKE_ codes come in pairs of session or validity failure plus
            // SERVER_UNREACHABLE, and all four keep separate targets.
            EErrorCode.REFRESH_SESSION_EXPIRED -> NetworkErrorCode.REFRESH_SESSION_EXPIRED
            EErrorCode.REFRESH_SERVER_UNREACHABLE -> NetworkErrorCode.REFRESH_SERVER_UNREACHABLE
            EErrorCode.REVOKE_INVALID -> NetworkErrorCode.REVOKE_INVALID
            EErrorCode.REVOKE_SERVER_UNREACHABLE -> NetworkErrorCode.REVOKE_SERVER_UNREACHABLE
            EErrorCode.ATTACHMENT_NOT_UPLOADED -> NetworkErrorCode.ATTACHMENT_NOT_UPLOADED
            // Claim validation codes stay specific to the kind of claim. The GENERAL, MEDICAMENT
            // and EXAMINATION variants of TEXT_TOO_LONG, EMPTY_REASON and EMPTY_TEXT below make
            // three times three, so nine separate branches with nine separate targets.
            EErrorCode.CLAIM_MEDICAMENT_EXISTS -> NetworkErrorCode.CLAIM_MEDICAMENT_EXISTS
            EErrorCode.CLAIM_EXAMINATION_EXISTS -> NetworkErrorCode.CLAIM_EXAMINATION_EXISTS
            EErrorCode.CLAIM_ES_NOT_FOUND -> NetworkErrorCode.CLAIM_ES_NOT_FOUND
            EErrorCode.CLAIM_REQUIRED_ES -> NetworkErrorCode.CLAIM_REQUIRED_ES
            EErrorCode.CLAIM_SUBJECT_NOT_FOUND -> NetworkErrorCode.CLAIM_SUBJECT_NOT_FOUND
            EErrorCode.CLAIM_WRONG_REASON -> NetworkErrorCode.CLAIM_WRONG_REASON
            EErrorCode.CLAIM_REX_CHANGE_NOT_COMPLETE -> NetworkErrorCode.CLAIM_REX_CHANGE_NOT_COMPLETE
            EErrorCode.CLAIM_GENERAL_TEXT_TOO_LONG -> NetworkErrorCode.CLAIM_GENERAL_TEXT_TOO_LONG
            EErrorCode.CLAIM_MEDICAMENT_TEXT_TOO_LONG -> NetworkErrorCode.CLAIM_MEDICAMENT_TEXT_TOO_LONG
            EErrorCode.CLAIM_EXAMINATION_TEXT_TOO_LONG -> NetworkErrorCode.CLAIM_EXAMINATION_TEXT_TOO_LONG
            EErrorCode.CLAIM_GENERAL_EMPTY_REASON -> NetworkErrorCode.CLAIM_GENERAL_EMPTY_REASON
            EErrorCode.CLAIM_MEDICAMENT_EMPTY_REASON -> NetworkErrorCode.CLAIM_MEDICAMENT_EMPTY_REASON
            EErrorCode.CLAIM_EXAMINATION_EMPTY_REASON -> NetworkErrorCode.CLAIM_EXAMINATION_EMPTY_REASON
            EErrorCode.CLAIM_GENERAL_EMPTY_TEXT -> NetworkErrorCode.CLAIM_GENERAL_EMPTY_TEXT
            EErrorCode.CLAIM_MEDICAMENT_EMPTY_TEXT -> NetworkErrorCode.CLAIM_MEDICAMENT_EMPTY_TEXT
            EErrorCode.CLAIM_EXAMINATION_EMPTY_TEXT -> NetworkErrorCode.CLAIM_EXAMINATION_EMPTY_TEXT
            EErrorCode.CLAIM_UNSAVED_FILE -> NetworkErrorCode.CLAIM_UNSAVED_FILE
            EErrorCode.CLAIM_UPLOAD_NOT_FOUND -> NetworkErrorCode.CLAIM_UPLOAD_NOT_FOUND
            EErrorCode.CLAIM_DIRECTORY_NOT_DEFINED -> NetworkErrorCode.CLAIM_DIRECTORY_NOT_DEFINED
            EErrorCode.CLAIM_EMPTY_MESSAGE_TEXT -> NetworkErrorCode.CLAIM_EMPTY_MESSAGE_TEXT
            // CLAIM_INVALID_NZ and CLAIM_EMPTY_NZ are distinct from RATING_INVALID_NZ and
            // RATING_EMPTY_NZ further down. Each keeps its own prefix through the mapping.
            EErrorCode.CLAIM_INVALID_NZ -> NetworkErrorCode.CLAIM_INVALID_NZ
            EErrorCode.CLAIM_EMPTY_NZ -> NetworkErrorCode.CLAIM_EMPTY_NZ
            // INVALID_STATE, UNEXPECTED_STATE and INVALID_STATE_ACTIVATION are three separate
            // constants with three separate targets. The full name has to match, because a shorter
            // name that also exists on the other side would compile against the wrong constant.
            EErrorCode.SERVICE_ACTIVATION_NOT_OWNER -> NetworkErrorCode.SERVICE_ACTIVATION_NOT_OWNER
            EErrorCode.SERVICE_ACTIVATION_NOT_INSURED -> NetworkErrorCode.SERVICE_ACTIVATION_NOT_INSURED
            EErrorCode.SERVICE_ACTIVATION_UNEXPECTED_STATE -> NetworkErrorCode.SERVICE_ACTIVATION_UNEXPECTED_STATE
            EErrorCode.SERVICE_ACTIVATION_DATA_DOES_NOT_MATCH -> NetworkErrorCode.SERVICE_ACTIVATION_DATA_DOES_NOT_MATCH
            EErrorCode.SERVICE_ACTIVATION_SERVICE_EXISTS -> NetworkErrorCode.SERVICE_ACTIVATION_SERVICE_EXISTS
            EErrorCode.SERVICE_ACTIVATION_REQUEST_NOT_FOUND -> NetworkErrorCode.SERVICE_ACTIVATION_REQUEST_NOT_FOUND
            EErrorCode.SERVICE_ACTIVATION_WRONG_NAME -> NetworkErrorCode.SERVICE_ACTIVATION_WRONG_NAME
            EErrorCode.SERVICE_ACTIVATION_WRONG_ICO -> NetworkErrorCode.SERVICE_ACTIVATION_WRONG_ICO
            EErrorCode.SERVICE_ACTIVATION_INVALID_STATE -> NetworkErrorCode.SERVICE_ACTIVATION_INVALID_STATE
            EErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_EXISTS -> NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_EXISTS
            EErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_BLOCKED -> NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_BLOCKED
            EErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_ACTIVATED -> NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_ACTIVATED
            EErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_VERIFIED -> NetworkErrorCode.SERVICE_ACTIVATION_USER_ACCOUNT_NOT_VERIFIED
            EErrorCode.SERVICE_ACTIVATION_INVALID_STATE_ACTIVATION -> NetworkErrorCode.SERVICE_ACTIVATION_INVALID_STATE_ACTIVATION
            EErrorCode.SERVICE_ACTIVATION_NOT_VERIFIED_ACTIVATION -> NetworkErrorCode.SERVICE_ACTIVATION_NOT_VERIFIED_ACTIVATION
            // The SERVICE_ERECIPE_ codes are kept apart from the SERVICE_ACTIVATION_ block above
            // even though both start with SERVICE_.
            EErrorCode.SERVICE_ERECIPE_NOT_FOUND -> NetworkErrorCode.SERVICE_ERECIPE_NOT_FOUND
            EErrorCode.SERVICE_ERECIPE_INSURER_NOT_FOUND -> NetworkErrorCode.SERVICE_ERECIPE_INSURER_NOT_FOUND
            EErrorCode.SERVICE_ERECIPE_SEND_EMAIL_FAILED -> NetworkErrorCode.SERVICE_ERECIPE_SEND_EMAIL_FAILED
            EErrorCode.PUSH_SETTINGS_NOTIFICATION_NOT_FOUND -> NetworkErrorCode.PUSH_SETTINGS_NOTIFICATION_NOT_FOUND
            // GRID_CARD_NOT_REQUESTED sits apart from the other GRID_ branches. Its position has
            // no effect, because each branch compares against a different constant.
            EErrorCode.GRID_CARD_NOT_REQUESTED -> NetworkErrorCode.GRID_CARD_NOT_REQUESTED
            // The child and entrusted person codes each separate a finished state (ACTIVATED) from
            // a pending one (ACTIVATION_IN_PROGRESS). The extra INFO variant has its own target as
            // well.
            EErrorCode.SERVICE_CHILD_ACTIVATED -> NetworkErrorCode.SERVICE_CHILD_ACTIVATED
            EErrorCode.SERVICE_CHILD_ACTIVATION_IN_PROGRESS -> NetworkErrorCode.SERVICE_CHILD_ACTIVATION_IN_PROGRESS
            EErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATED -> NetworkErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATED
            EErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS -> NetworkErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS
            EErrorCode.SERVICE_ENTRUSTED_PERSON_INFO_ACTIVATION_IN_PROGRESS -> NetworkErrorCode.SERVICE_ENTRUSTED_PERSON_INFO_ACTIVATION_IN_PROGRESS
            EErrorCode.CHILD_NOT_OLDER -> NetworkErrorCode.CHILD_NOT_OLDER
            EErrorCode.CHILD_NOT_INSURED -> NetworkErrorCode.CHILD_NOT_INSURED
            EErrorCode.CHILD_EXISTS -> NetworkErrorCode.CHILD_EXISTS
            // SERVICE_NOT_ACTIVATED stands among the CHILD_ codes but is matched on its own name
            // like any other branch.
            EErrorCode.SERVICE_NOT_ACTIVATED -> NetworkErrorCode.SERVICE_NOT_ACTIVATED
            EErrorCode.CHILD_TYPE_EMPTY -> NetworkErrorCode.CHILD_TYPE_EMPTY
            EErrorCode.CHILD_BIRTH_NUMBER_EMPTY -> NetworkErrorCode.CHILD_BIRTH_NUMBER_EMPTY
            EErrorCode.CHILD_BIRTH_NUMBER_INVALID_FORMAT -> NetworkErrorCode.CHILD_BIRTH_NUMBER_INVALID_FORMAT
            // RATING_EMPTY_NZ and RATING_EMPTY_NZ_VALUE differ only by a suffix and map to
            // separate targets.
            EErrorCode.RATING_EXISTS -> NetworkErrorCode.RATING_EXISTS
            EErrorCode.RATING_EMPTY_NZ -> NetworkErrorCode.RATING_EMPTY_NZ
            EErrorCode.RATING_INVALID_NZ -> NetworkErrorCode.RATING_INVALID_NZ
            EErrorCode.RATING_EMPTY_RATING_VALUE -> NetworkErrorCode.RATING_EMPTY_RATING_VALUE
            EErrorCode.RATING_EMPTY_NZ_VALUE -> NetworkErrorCode.RATING_EMPTY_NZ_VALUE
            EErrorCode.RATING_TOO_LONG_DOCTOR_CODE -> NetworkErrorCode.RATING_TOO_LONG_DOCTOR_CODE
            EErrorCode.RATING_EMPTY_DOCTOR_CODE -> NetworkErrorCode.RATING_EMPTY_DOCTOR_CODE
            EErrorCode.RATING_EMPTY_DATE -> NetworkErrorCode.RATING_EMPTY_DATE
            // Each wallet member field problem maps to its own target, in the same way as the
            // REGISTER_ field codes. WALLET_BIRTH_NUMBER stays separate from
            // REGISTER_BIRTH_NUMBER.
            EErrorCode.WALLET_EXISTING_MEMBER -> NetworkErrorCode.WALLET_EXISTING_MEMBER
            EErrorCode.WALLET_MEMBER_NAME -> NetworkErrorCode.WALLET_MEMBER_NAME
            EErrorCode.WALLET_MEMBER_SURNAME -> NetworkErrorCode.WALLET_MEMBER_SURNAME
            EErrorCode.WALLET_BIRTH_NUMBER -> NetworkErrorCode.WALLET_BIRTH_NUMBER
            EErrorCode.WALLET_MOBILE_NUMBER -> NetworkErrorCode.WALLET_MOBILE_NUMBER
            EErrorCode.WALLET_EMAIL -> NetworkErrorCode.WALLET_EMAIL
            // FORBIDDEN and UNSUPPORTED app version codes are not merged, so the distinction
            // between them survives the mapping.
            EErrorCode.WALLET_FORBIDDEN_APP_VERSION -> NetworkErrorCode.WALLET_FORBIDDEN_APP_VERSION
            EErrorCode.WALLET_UNSUPPORTED_APP_VERSION -> NetworkErrorCode.WALLET_UNSUPPORTED_APP_VERSION
            EErrorCode.WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR -> NetworkErrorCode.WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR
            // These two wallet IBAN codes are distinct from the BANK_CONNECTION_IBAN_ codes near
            // the end, and neither set maps onto the other.
            EErrorCode.WALLET_INVALID_IBAN -> NetworkErrorCode.WALLET_INVALID_IBAN
            EErrorCode.WALLET_INVALID_FORMAT_IBAN -> NetworkErrorCode.WALLET_INVALID_FORMAT_IBAN
            EErrorCode.WALLET_GROUP_ALREADY_EXISTS -> NetworkErrorCode.WALLET_GROUP_ALREADY_EXISTS
            EErrorCode.WALLET_GROUP_MAX_MEMBERS -> NetworkErrorCode.WALLET_GROUP_MAX_MEMBERS
            // The WALLET_REFUND_ codes cover separate missing fields and separate format errors:
            // ICO, PAYED_SUM and REQUESTED_SUM each have both a NOT_FOUND and a FORMAT variant.
            // WALLET_REFUND_REFUND_DENIED below is matched with its doubled word as written.
            EErrorCode.WALLET_REFUND_SEND -> NetworkErrorCode.WALLET_REFUND_SEND
            EErrorCode.WALLET_REFUND_ATTACHMENT_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_ATTACHMENT_NOT_FOUND
            EErrorCode.WALLET_REFUND_UNKNOWN_ATTACHMENT -> NetworkErrorCode.WALLET_REFUND_UNKNOWN_ATTACHMENT
            EErrorCode.WALLET_REFUND_ATTACHMENT_REQUIRED -> NetworkErrorCode.WALLET_REFUND_ATTACHMENT_REQUIRED
            EErrorCode.WALLET_REFUND_TYPE_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_TYPE_NOT_FOUND
            EErrorCode.WALLET_REFUND_REFUND_DENIED -> NetworkErrorCode.WALLET_REFUND_REFUND_DENIED
            EErrorCode.WALLET_REFUND_USER_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_USER_NOT_FOUND
            EErrorCode.WALLET_REFUND_ICO_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_ICO_NOT_FOUND
            EErrorCode.WALLET_REFUND_BENEFIT_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_BENEFIT_NOT_FOUND
            EErrorCode.WALLET_REFUND_PAYED_SUM_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_PAYED_SUM_NOT_FOUND
            EErrorCode.WALLET_REFUND_REQUESTED_SUM_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_REQUESTED_SUM_NOT_FOUND
            EErrorCode.WALLET_REFUND_DATE_NOT_FOUND -> NetworkErrorCode.WALLET_REFUND_DATE_NOT_FOUND
            EErrorCode.WALLET_REFUND_ICO_FORMAT -> NetworkErrorCode.WALLET_REFUND_ICO_FORMAT
            EErrorCode.WALLET_REFUND_PAYED_SUM_FORMAT -> NetworkErrorCode.WALLET_REFUND_PAYED_SUM_FORMAT
            EErrorCode.WALLET_REFUND_REQUESTED_SUM_FORMAT -> NetworkErrorCode.WALLET_REFUND_REQUESTED_SUM_FORMAT
            // ALREADY_EXIST and ALREADY_ADDED are separate blood donor acknowledgment codes with
            // separate targets.
            EErrorCode.BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST -> NetworkErrorCode.BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST
            EErrorCode.BLOOD_DONOR_REGISTRATION_OWNER_NOT_FOUND -> NetworkErrorCode.BLOOD_DONOR_REGISTRATION_OWNER_NOT_FOUND
            EErrorCode.BLOOD_DONOR_POLICY_HOLDER_NOT_FOUND -> NetworkErrorCode.BLOOD_DONOR_POLICY_HOLDER_NOT_FOUND
            EErrorCode.BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED -> NetworkErrorCode.BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED
            EErrorCode.BLOOD_DONOR_DONATION_FOR_DAY_HAS_BEEN_ALREADY_ADDED -> NetworkErrorCode.BLOOD_DONOR_DONATION_FOR_DAY_HAS_BEEN_ALREADY_ADDED
            EErrorCode.BLOOD_DONOR_EVIDENCE_DATE_NOT_SUPPORTED -> NetworkErrorCode.BLOOD_DONOR_EVIDENCE_DATE_NOT_SUPPORTED
            EErrorCode.BLOOD_DONOR_POLICY_HOLDER_NOT_ACTIVE -> NetworkErrorCode.BLOOD_DONOR_POLICY_HOLDER_NOT_ACTIVE
            // DEACTIVATION_SUCCESS and TERMINATION_SUCCESS, as well as IGNORE below, go through
            // the same lookup as the failure codes. The mapper does no filtering, so any special
            // handling of them is not done here.
            EErrorCode.DEACTIVATION_SUCCESS -> NetworkErrorCode.DEACTIVATION_SUCCESS
            EErrorCode.TERMINATION_SUCCESS -> NetworkErrorCode.TERMINATION_SUCCESS
            EErrorCode.ONBOARDING_NO_SESSION -> NetworkErrorCode.ONBOARDING_NO_SESSION
            EErrorCode.ONBOARDING_INVALID_TOKEN -> NetworkErrorCode.ONBOARDING_INVALID_TOKEN
            EErrorCode.IGNORE -> NetworkErrorCode.IGNORE
            // The five BANK_CONNECTION_IBAN_ codes each keep their own target, so a caller can
            // still tell validation, permission, length, country code and bank code problems
            // apart.
            EErrorCode.BANK_CONNECTION_IBAN_VALIDATION_ERROR -> NetworkErrorCode.BANK_CONNECTION_IBAN_VALIDATION_ERROR
            EErrorCode.BANK_CONNECTION_IBAN_NOT_ALLOWED -> NetworkErrorCode.BANK_CONNECTION_IBAN_NOT_ALLOWED
            EErrorCode.BANK_CONNECTION_IBAN_LENGTH_ERROR -> NetworkErrorCode.BANK_CONNECTION_IBAN_LENGTH_ERROR
            EErrorCode.BANK_CONNECTION_IBAN_COUNTRY_CODE_ERROR -> NetworkErrorCode.BANK_CONNECTION_IBAN_COUNTRY_CODE_ERROR
            EErrorCode.BANK_CONNECTION_IBAN_BANK_CODE_ERROR -> NetworkErrorCode.BANK_CONNECTION_IBAN_BANK_CODE_ERROR
            // BIRTH_NUMBER_VALIDATION_CODE_ERROR has no prefix and is distinct from
            // REGISTER_BIRTH_NUMBER, WALLET_BIRTH_NUMBER and the CHILD_BIRTH_NUMBER_ codes.
            EErrorCode.BIRTH_NUMBER_VALIDATION_CODE_ERROR -> NetworkErrorCode.BIRTH_NUMBER_VALIDATION_CODE_ERROR
            // A new EErrorCode constant can be given a branch anywhere in this list, since
            // position does not matter. The build fails until that branch exists.
            EErrorCode.NOTIFICATION_NO_RECORD_FOUND -> NetworkErrorCode.NOTIFICATION_NO_RECORD_FOUND
        }
    }
}
