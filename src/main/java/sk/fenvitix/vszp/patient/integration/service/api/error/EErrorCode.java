/*
 * Maps error keys that a web service returns in exception responses to app error constants, each
 * pairing its key with a string resource id for the message shown to the user. A server key
 * becomes a constant through getErrorCode(String), which falls back to GENERAL, or through
 * findErrorCode, which yields null when nothing matches. A caught Throwable goes through
 * getErrorCode(Throwable), which only separates I/O failures from everything else. Constants with
 * a null key are never returned by key lookup. The scan runs in declaration order and stops at the
 * first equal key, so where two constants share a key the earlier one wins.
 */
package sk.fenvitix.vszp.patient.integration.service.api.error;

import java.io.IOException;
import java.io.Serializable;

import sk.fenvitix.vszp.patient.R;

/**
 * Enum of all error codes.
 *
 */
public enum EErrorCode implements Serializable {

    /**
     * The first four constants carry no key, so neither lookup by string can return them;
     * NO_CONNECTION is reached only through getErrorCode(Throwable) on an IOException, and
     * ACCOUNT_EXPIRED and MISSING_DATA only by naming them directly.
     */
    NO_CONNECTION(null, R.string.error_code_no_connection),
    ACCOUNT_EXPIRED(null, R.string.error_code_account_expired),
    MISSING_DATA(null, R.string.error_code_missing_data),
    /**
     * GENERAL is the fallback of both getErrorCode overloads, so removing or renaming it breaks
     * every unmatched lookup.
     */
    GENERAL(null, R.string.error_code_general),
    /**
     * Keyed constants match only when the server string is identical, since findErrorCode compares
     * with String.equals and does no trimming or case folding.
     */
    EMERGENCY_CARD_MISSING_DATA("exception.NotFound.err", R.string.error_code_emergency_card_missing_data),
    /**
     * This key and the one on REGISTER_SEARCH_PAYER_TOOM_MUCH_RESULTS differ only in the segment
     * before tooMuchResults, and that segment is enough to keep their messages apart.
     */
    REGISTER_SEARCH_INSURANCE_TOO_MUCH_RESULT("sk.telleza.ipep.konto.biz.zpis.najdiPoistenca.tooMuchResults", R.string.error_code_register_search_insurance_too_much_results),
    REGISTER_DUPLICATE_NICK_NAME("sk.telleza.ipep.konto.biz.konto.overDuplicitneNickname.duplicate-nickname", R.string.error_code_register_duplicate_nickname),
    REGISTER_ACCOUNT_EXIST("sk.telleza.ipep.konto.biz.bezppredmet.pridajZiadostOVydanieBP.ziadost-uz-existuje", R.string.error_code_register_account_exist),
    REGISTER_CARD_WAS_SENT("sk.telleza.ipep.konto.biz.bezppredmet.pridajZiadostOVydanieBP.bp-uz-bol-vydany", R.string.error_code_register_card_was_sent),
    /**
     * The same key appears again on SERVICE_ACTIVATION_NOT_INSURED further down; because
     * findErrorCode returns the first match in declaration order, a lookup of this key always
     * yields this constant, so reordering the two changes which message the user sees.
     */
    REGISTER_DO_NOT_HAVE_INSURANCE("es.err.pouzivatel.nieJePoistenecVsZP", R.string.error_code_birth_number_not_in_evidence),
    REGISTER_CHILD("es.pois.err.dieta", R.string.error_code_register_child),
    REGISTER_SEARCH_PAYER_TOOM_MUCH_RESULTS("sk.telleza.ipep.konto.biz.zpis.najdiPlatitela.tooMuchResults", R.string.error_code_search_payer_too_much_results),
    /**
     * The registration field constants from here to REGISTER_STREET use keys built from a leading
     * word, an object name and a field path; the whole dotted string is the key, so a change to
     * any segment on either side stops the match and getErrorCode(String) falls back to GENERAL.
     */
    REGISTER_TITLE_BEFORE("Titul.registraciaMobileJSON.titulPredMenom", R.string.error_code_register_title_before),
    REGISTER_TITLE_AFTER("Titul.registraciaMobileJSON.titulZaMenom", R.string.error_code_register_title_after),
    REGISTER_NAME("Meno.registraciaMobileJSON.meno", R.string.error_code_register_name),
    REGISTER_SURNAME("Priezvisko.registraciaMobileJSON.priezvisko", R.string.error_code_register_surname),
    REGISTER_BIRTH_NUMBER("RodneCislo.registraciaMobileJSON.rodneCislo", R.string.error_code_register_birth_number),
    REGISTER_LOGIN("Login.registraciaMobileJSON.login", R.string.error_code_register_login),
    REGISTER_PASSWORD("Heslo.registraciaMobileJSON.password", R.string.error_code_register_password),
    REGISTER_MOBILE("Mobil.registraciaMobileJSON.mobil", R.string.error_code_register_mobile),
    REGISTER_EMAIL("EmailIPEP.registraciaMobileJSON.email", R.string.error_code_register_email),
    /**
     * The city, post code and street keys have an extra path segment before the field name, and
     * that segment takes part in the exact match like the rest.
     */
    REGISTER_CITY("Obec.registraciaMobileJSON.prevzatieBP.obec", R.string.error_code_register_town),
    REGISTER_POST_CODE("Psc.registraciaMobileJSON.prevzatieBP.psc", R.string.error_code_register_zip),
    REGISTER_STREET("Ulica.registraciaMobileJSON.prevzatieBP.ulica", R.string.error_code_register_street),
    REGISTER_PASSWORD_NOT_FOUND("konto.zabudnute.heslo.not.found", R.string.error_code_not_found),
    REGISTER_CHILD_ERROR("validator.RegistraciaDietaDo15.err", R.string.error_code_child_error),
    SERVER_UNAVAILABLE("sk.telleza.ipep.misadapter.datamart-working", R.string.error_code_server_unavailable),
    LEAFLET_("pribalovy.letak.not.found", R.string.error_code_leaflet_not_found),
    PERMISSION_MISSING("es.pois.err.niejepravo", R.string.error_code_permission_missing),
    ZPIS_ERROR("sk.telleza.ipep.zpisadapter.zpis-error", R.string.error_code_zpis_error),
    ANNOUCMENT_ERROR("oznamenie.ozn.pre.err", R.string.error_code_annoucment_error),
    /**
     * Auth (login) errors
     */
    AUTH_BAD_NAME_OR_PASSWORD(null, R.string.error_auth_login_bad_name_or_password),
    /**
     * Grid invalid card sequence
     */
    AUTH_BAD_PASSWORD(null, R.string.error_code_auth_bad_password),
    /**
     * User's account closed or disabled
     */
    AUTH_ACCOUNT_INACTIVE(null, R.string.error_code_auth_account_inactive),
    /**
     * User's grid expired
     */
    AUTH_GRID_EXPIRED(null, R.string.error_code_auth_grid_expired),
    /**
     * INTRA server does not respond
     */
    AUTH_SERVER_UNREACHABLE(null, R.string.error_code_auth_server_unreachable),
    /**
     * Bad pin for logout old session
     */
    AUTH_BAD_PIN_LOGOUT(null, R.string.error_code_auth_bad_pin_logout),
    /**
     * ES not found and user cant roll back new password
     */
    AUTH_ES_EMPTY(null, R.string.error_code_auth_es_empty),

    /**
     * Grid card not valid
     */
    GRID_BAD_GRID(null, R.string.error_code_grid_bad_grid),
    /**
     * User input is not valid
     */
    GRID_BAD_NAME_OR_PASS(null, R.string.error_code_grid_bad_name_or_pass),
    /**
     * User's account closed or disabled
     */
    GRID_ACCOUNT_INACTIVE(null, R.string.error_code_grid_account_inactive),
    /**
     * Grid card closed, disabled or inkept
     */
    GRID_INACTIVE(null, R.string.error_code_grid_grid_inactive),
    /**
     * Get grid card data, card was not found in intra
     */
    GRID_NOT_FOUND_INTRA("grid_card_not_found_intra", R.string.error_code_grid_card_not_found_intra),
    /**
     * Grid card blocked
     */
    GRID_CARD_BLOCKED("grid_card_blocked", R.string.error_code_grid_card_blocked),
    /**
     * Grid card not found
     */
    GRID_NOT_FOUND("grid_card_not_found", R.string.error_code_grid_card_not_found),
    /**
     * Grid card temporarily blocked
     */
    GRID_BLOCKED_TEMP("grid_card_blocked_temp", R.string.error_code_grid_card_blocked_temp),
    /**
     * Could not sent sms code
     */
    SEND_SMS_FAILED("send_sms_failed", R.string.error_code_send_sms_failed),
    /**
     * User has no sms session
     */
    SMS_NO_SESSION("sms_no_session", R.string.error_code_no_session),
    /**
     * Wrong sms code
     */
    INVALID_SMS_CODE("invalid_sms_code", R.string.error_code_invalid_sms_code),
    /**
     * Account is not authenticated
     */
    ACCOUNT_NOT_AUTHENTICATED("account.not.authenticated", R.string.error_code_account_not_authenticated),
    /**
     * Phone number for sms is not valid
     */
    ACCOUNT_SMS_NUMBER_NOT_VALID("account.sms.number.not.valid", R.string.error_code_account_sms_number_not_valid),

    /**
     * TOO_MANY_ATTEMPTS is keyed, unlike its neighbours; the AUTH_ constants, GRID_BAD_GRID,
     * GRID_BAD_NAME_OR_PASS, GRID_ACCOUNT_INACTIVE, GRID_INACTIVE and the REFRESH_, REVOKE_ and
     * ATTACHMENT_NOT_UPLOADED constants all have null keys, so key lookup never returns them.
     */
    TOO_MANY_ATTEMPTS("pharmacy.too.many.attempts", R.string.error_code_account_pharmacy_too_many_attemps),

    /**
     * Refresh token is expired
     */
    REFRESH_SESSION_EXPIRED(null, R.string.error_code_refresh_session_expired),
    /**
     * Server not responding while refreshing the session
     */
    REFRESH_SERVER_UNREACHABLE(null, R.string.error_code_refresh_server_unreachable),
    /**
     * The session is invalid, user should log in
     */
    REVOKE_INVALID(null, R.string.error_code_revoke_invalid),
    /**
     * INTRA server not responding, user should try again later
     */
    REVOKE_SERVER_UNREACHABLE(null, R.string.error_code_revoke_server_unreachable),
    /**
     * Attachment wasn't uploaded to backend.
     */
    ATTACHMENT_NOT_UPLOADED(null, R.string.error_code_attachment_not_uploaded),
    /**
     * Claim exists for this medicament
     */
    CLAIM_MEDICAMENT_EXISTS("sk.telleza.ipep.konto.biz.edoc.ziadost.rex.err.reklamacia-uz-existuje", R.string.error_code_claim_medicament_exists),
    /**
     * Claim exists for this examination
     */
    CLAIM_EXAMINATION_EXISTS("sk.telleza.ipep.konto.biz.edoc.ziadost.rex.err.reklamacia-na-produkt-existuje", R.string.error_code_claim_examination_exists),
    /**
     * Active service not found.
     */
    CLAIM_ES_NOT_FOUND("sk.telleza.ipep.konto.biz.edoc.err.es-not-found", R.string.error_code_claim_active_service_not_found),
    /**
     * Active service is required.
     */
    CLAIM_REQUIRED_ES("sk.telleza.ipep.konto.biz.edoc.err.required-es", R.string.error_code_claim_active_service_not_found),
    /**
     * Subject not found and active service is required
     */
    CLAIM_SUBJECT_NOT_FOUND("sk.telleza.ipep.konto.biz.edoc.ziadost.err.subjekt-not-found", R.string.error_code_claim_active_subject_not_found),
    /**
     * Wrong claim reason.
     */
    CLAIM_WRONG_REASON("DovodReklamacie.ziadostZREXMobileJSON.vseobecnaReklamacia.kodDovoduReklamacie", R.string.error_code_claim_wrong_reason),
    /**
     * Universal error code for unsuccessful rex change
     */
    CLAIM_REX_CHANGE_NOT_COMPLETE("ZiadostZREX.ziadostZREXMobileJSON", R.string.error_code_claim_rex_change_not_complete),
    /**
     * General claim text is too long.
     */
    CLAIM_GENERAL_TEXT_TOO_LONG("Size.ziadostZREXMobileJSON.vseobecnaReklamacia.textReklamacie", R.string.error_code_claim_text_too_long),
    /**
     * Medicament claim text is too long.
     */
    CLAIM_MEDICAMENT_TEXT_TOO_LONG("Size.ziadostZREXMobileJSON.reklamaciaLieku.textReklamacie", R.string.error_code_claim_text_too_long),
    /**
     * Examination claim text is too long.
     */
    CLAIM_EXAMINATION_TEXT_TOO_LONG("Size.ziadostZREXMobileJSON.reklamaciaVysetrenia.textReklamacie", R.string.error_code_claim_text_too_long),
    /**
     * General claim reason code is empty.
     */
    CLAIM_GENERAL_EMPTY_REASON("NotEmpty.ziadostZREXMobileJSON.vseobecnaReklamacia.kodDovoduReklamacie", R.string.error_code_claim_empty_reason),
    /**
     * Medicament claim reason code is empty.
     */
    CLAIM_MEDICAMENT_EMPTY_REASON("NotEmpty.ziadostZREXMobileJSON.reklamaciaLieku.kodDovoduReklamacie", R.string.error_code_claim_empty_reason),
    /**
     * Examination claim reason code is empty.
     */
    CLAIM_EXAMINATION_EMPTY_REASON("NotEmpty.ziadostZREXMobileJSON.reklamaciaVysetrenia.kodDovoduReklamacie", R.string.error_code_claim_empty_reason),
    /**
     * General claim reason text is empty.
     */
    CLAIM_GENERAL_EMPTY_TEXT("NotEmpty.ziadostZREXMobileJSON.vseobecnaReklamacia.textReklamacie", R.string.error_code_claim_empty_text),
    /**
     * Medicament claim reason text is empty.
     */
    CLAIM_MEDICAMENT_EMPTY_TEXT("NotEmpty.ziadostZREXMobileJSON.reklamaciaLieku.textReklamacie", R.string.error_code_claim_empty_text),
    /**
     * Examination claim text is empty.
     */
    CLAIM_EXAMINATION_EMPTY_TEXT("NotEmpty.ziadostZREXMobileJSON.reklamaciaVysetrenia.textReklamacie", R.string.error_code_claim_empty_text),
    /**
     * File wasn't saved on backend side.
     */
    CLAIM_UNSAVED_FILE("sk.telleza.ipep.pzs.biz.reklamcia.err.save-file", R.string.error_code_claim_unsaved_file),
    /**
     * Upload file not found. User should try upload to attachment again.
     */
    CLAIM_UPLOAD_NOT_FOUND("sk.telleza.ipep.pzs.biz.reklamcia.err.upload-not-found", R.string.error_code_claim_upload_not_found),
    /**
     * Upload directory is not defined on backend side.
     */
    CLAIM_DIRECTORY_NOT_DEFINED("sk.telleza.ipep.pzs.biz.reklamcia.err.directory-not-defined", R.string.error_code_claim_directory_not_defined),
    /**
     * Message text is empty.
     */
    CLAIM_EMPTY_MESSAGE_TEXT("NotEmpty.reklamaciaPzsJSON.text", R.string.error_code_claim_empty_message_text),
    /**
     * Invalid NZ number.
     */
    CLAIM_INVALID_NZ("KodNZ.reklamaciaPzsJSON.kodNZ", R.string.error_code_claim_invalid_nz),
    /**
     * Empty NZ number.
     */
    CLAIM_EMPTY_NZ("NotEmpty.reklamaciaPzsJSON.kodNZ", R.string.error_code_claim_empty_nz),

    /**
     * The user is not the child's owner
     */
    SERVICE_ACTIVATION_NOT_OWNER("es.err.es-konto-niejevlastnik.err", R.string.error_code_service_activation_not_owner),
    /**
     * The subject (child, ...) is not insured
     */
    SERVICE_ACTIVATION_NOT_INSURED("es.err.pouzivatel.nieJePoistenecVsZP", R.string.fragment_add_child_text_child_not_insured),
    /**
     * The service is in unexpected state
     */
    SERVICE_ACTIVATION_UNEXPECTED_STATE("es.err.es-neocakavany-stav.err", R.string.error_code_service_activation_unexpected_state),
    /**
     * The account data does not match
     */
    SERVICE_ACTIVATION_DATA_DOES_NOT_MATCH("es.err.es-konto-udaje-sa-nezhoduju.err", R.string.error_code_service_activation_data_does_not_match),
    /**
     * Backend - ES is already in intra
     */
    SERVICE_ACTIVATION_SERVICE_EXISTS("sk.telleza.ipep.konto.biz.ziadostIntraService.warn.esPreZiad-exist-zpis-id", R.string.error_code_service_activation_service_exists),
    /**
     * Backend - request not found
     */
    SERVICE_ACTIVATION_REQUEST_NOT_FOUND("sk.telleza.ipep.konto.biz.ziadostIntraService.err.ziadost-doesn-exist", R.string.error_code_service_activation_request_not_found),
    /**
     * Backend - Wrong name of el service
     */
    SERVICE_ACTIVATION_WRONG_NAME("sk.telleza.ipep.konto.biz.ziadostIntraService.warn.ziadost.elSluzba.nespravne-meno", R.string.error_code_service_activation_wrong_name),
    /**
     * Backend - Wrong ICO
     */
    SERVICE_ACTIVATION_WRONG_ICO("sk.telleza.ipep.konto.biz.ziadostIntraService.warn.ziadost.elSluzba.nespravne-ico", R.string.error_code_service_activation_wrong_ico),
    /**
     * Invalid state
     */
    SERVICE_ACTIVATION_INVALID_STATE("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.invalid-state", R.string.error_code_service_activation_invalid_state),
    /**
     * User account not exists
     */
    SERVICE_ACTIVATION_USER_ACCOUNT_NOT_EXISTS("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.user-account-not-exists", R.string.error_code_service_activation_user_account_not_exists),
    /**
     * User account blocked
     */
    SERVICE_ACTIVATION_USER_ACCOUNT_BLOCKED("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.user-account-blocked", R.string.error_code_service_activation_user_account_blocked),
    /**
     * User account not activated
     */
    SERVICE_ACTIVATION_USER_ACCOUNT_NOT_ACTIVATED("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.user-account-not-activated", R.string.error_code_service_activation_user_account_not_activated),
    /**
     * User account not verified
     */
    SERVICE_ACTIVATION_USER_ACCOUNT_NOT_VERIFIED("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.not-verified-in-backend", R.string.error_code_service_activation_not_verified),
    /**
     * Invalid state in activation
     */
    SERVICE_ACTIVATION_INVALID_STATE_ACTIVATION("sk.telleza.ipep.konto.biz.elsluzba.aktivujElSluzbu.invalid-state", R.string.error_code_service_activation_invalid_state_activation),
    /**
     * Not verified in backend during activation
     */
    SERVICE_ACTIVATION_NOT_VERIFIED_ACTIVATION("sk.telleza.ipep.konto.biz.elsluzba.aktivujElSluzbu.not-verified-in-backend", R.string.error_code_service_activation_not_verified_activation),
    /**
     * E-recipe not found
     */
    SERVICE_ERECIPE_NOT_FOUND("sk.telleza.ipep.erecept.nevybratelieky.notFound", R.string.error_code_service_activation_not_owner),
    /**
     * E-recipe insurer not found
     */
    SERVICE_ERECIPE_INSURER_NOT_FOUND("sk.telleza.ipep.erecept.nevybratelieky.poistenec.notFound", R.string.error_code_erecipe_insurer_not_found),
    /**
     * E-recipe send email failed
     */
    SERVICE_ERECIPE_SEND_EMAIL_FAILED("sk.telleza.ipep.erecept.nevybratelieky.sendEmail.failed", R.string.error_code_erecipe_send_email_failed),
    /**
     * Push settings notification not found
     */
    PUSH_SETTINGS_NOTIFICATION_NOT_FOUND("mobilne.zariadenie.notifikacia.not.found", R.string.error_code_push_settings_notification_not_found),
    /**
     * Grid card is not requested
     */
    GRID_CARD_NOT_REQUESTED("grid_card_not_requested", R.string.error_code_grid_not_requested),



    /*services*/
    SERVICE_CHILD_ACTIVATED("es.dieta.info.sluzba.aktivovana", R.string.fragment_add_child_text_child_added),
    /**
     * These service constants point to fragment_add_child strings rather than error_code ones, yet
     * they are resolved by key through the same lookup as the errors.
     */
    SERVICE_CHILD_ACTIVATION_IN_PROGRESS("es.dieta.info.sluzba.evidovana", R.string.fragment_add_child_text_child_adding_in_progress),

    SERVICE_ENTRUSTED_PERSON_ACTIVATED("es.nesvojpravnaosoba.sluzba.aktivovana", R.string.fragment_add_child_text_entrusted_person_added),
    /**
     * The two entrusted-person in-progress keys, with and without the info segment, share one
     * message, so either server variant shows the same text.
     */
    SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS("es.nesvojpravnaosoba.sluzba.evidovana", R.string.fragment_add_child_text_entrusted_person_adding_in_progress),
    SERVICE_ENTRUSTED_PERSON_INFO_ACTIVATION_IN_PROGRESS("es.nesvojpravnaosoba.info.sluzba.evidovana", R.string.fragment_add_child_text_entrusted_person_adding_in_progress),


    /**
     * CHILD_NOT_INSURED shows the same string as SERVICE_ACTIVATION_NOT_INSURED although the keys
     * differ, so two server keys lead to identical text.
     */
    CHILD_NOT_OLDER("es.dieta.err.starsieAko18" ,  R.string.fragment_add_child_text_child_not_older),
    CHILD_NOT_INSURED ("es.dieta.err.nieJePoistenecVsZP" , R.string.fragment_add_child_text_child_not_insured),
    CHILD_EXISTS("es.ziadost.existuje.warn" , R.string.fragment_add_child_text_child_exists),
    SERVICE_NOT_ACTIVATED("sk.telleza.ipep.konto.biz.ziadostIntraService.error.sluzbaNaDietaNeaktivovana", R.string.fragment_add_child_text_service_not_activated),
    /**
     * The three CHILD_ validation keys share one object name; CHILD_BIRTH_NUMBER_EMPTY and
     * CHILD_BIRTH_NUMBER_INVALID_FORMAT differ only in the leading word, so an empty value and a
     * malformed one get separate messages.
     */
    CHILD_TYPE_EMPTY ("NotBlank.ziadostOESZakonnyZastupcaJSON.typ", R.string.error_code_child_type_empty),
    CHILD_BIRTH_NUMBER_EMPTY ("NotBlank.ziadostOESZakonnyZastupcaJSON.rodneCislo", R.string.error_code_child_birth_number_empty),
    CHILD_BIRTH_NUMBER_INVALID_FORMAT ("RodneCislo.ziadostOESZakonnyZastupcaJSON.rodneCislo", R.string.error_code_child_birth_number_invalid_format),


    RATING_EXISTS("sk.telleza.ipep.pzs.biz.hodnotenie-exists", R.string.error_code_rating_exist),
    RATING_EMPTY_NZ("sk.telleza.ipep.pzs.biz.hodnotenie-noNzProvided", R.string.error_code_rating_empty_nz),
    RATING_INVALID_NZ("sk.telleza.ipep.pzs.biz.hodnotenie-noValidNzFound", R.string.error_code_rating_invalid_nz),
    RATING_EMPTY_RATING_VALUE("NotNull.hodnoteniePzsSaveView.hodnotenie", R.string.error_code_rating_empty_rating_value),
    /**
     * These four rating keys all map to error_code_rating_general_error_message, so they show
     * identical text while staying distinct constants for code that branches on them.
     */
    RATING_EMPTY_NZ_VALUE("NotEmpty.hodnoteniePzsSaveView.kodyNZ", R.string.error_code_rating_general_error_message),
    RATING_TOO_LONG_DOCTOR_CODE("Size.hodnoteniePzsSaveView.kodLekara", R.string.error_code_rating_general_error_message),
    RATING_EMPTY_DOCTOR_CODE("NotNull.hodnoteniePzsSaveView.kodLekara", R.string.error_code_rating_general_error_message),
    RATING_EMPTY_DATE("NotNull.hodnoteniePzsSaveView.datumUdalosti", R.string.error_code_rating_general_error_message),

    /**
     * The WALLET_ member field keys follow the registration pattern with another object name, so
     * REGISTER_NAME and WALLET_MEMBER_NAME are separate matches even though the field segment is
     * the same.
     */
    WALLET_EXISTING_MEMBER("sk.telleza.ipep.benefit.biz.clen.existuje.err", R.string.wallet_error_code_benefit_existing_user),
    WALLET_MEMBER_NAME("Meno.skupinaClenAddJSON.meno", R.string.wallet_error_member_name),
    WALLET_MEMBER_SURNAME("Priezvisko.skupinaClenAddJSON.priezvisko", R.string.wallet_error_member_surname),
    WALLET_BIRTH_NUMBER("RodneCislo.skupinaClenAddJSON.rc", R.string.wallet_error_birth_number),
    WALLET_MOBILE_NUMBER("Mobil.skupinaClenAddJSON.mobil", R.string.wallet_error_phone_number),
    WALLET_EMAIL("EmailIPEP.skupinaClenAddJSON.email", R.string.wallet_error_mail),
    /**
     * Despite the WALLET_ prefix, these two keys carry no object name and map to app_version
     * strings; only the exact key decides which one is chosen.
     */
    WALLET_FORBIDDEN_APP_VERSION("app-version.forbidden", R.string.app_version_forbidden),
    WALLET_UNSUPPORTED_APP_VERSION("app-version.unsupported", R.string.app_version_unsupported),
    /**
     * This key and its text are separate from TOO_MANY_ATTEMPTS, so a lookup never confuses the
     * two limits.
     */
    WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR("too.many.attempts.rodne.cislo", R.string.too_many_attempts_birth_nr),
    /**
     * Both IBAN constants show iban_invalid; their keys differ only in the object name segment, so
     * either server variant gives the same text.
     */
    WALLET_INVALID_IBAN("IBAN_SK.skupinaBenefitAddJSON.iban", R.string.iban_invalid),
    WALLET_INVALID_FORMAT_IBAN("IBAN_SK.skupinaBenefitIbanJSON.iban", R.string.iban_invalid),
    WALLET_GROUP_ALREADY_EXISTS("sk.telleza.ipep.benefit.biz.skupina.existuje.err", R.string.wallet_group_already_exists),
    WALLET_GROUP_MAX_MEMBERS("sk.telleza.ipep.benefit.biz.maxPocet.err", R.string.wallet_group_maximum_members),
    WALLET_REFUND_SEND("sk.telleza.ipep.benefit.ziadost.biz.podanie.ziadosti.err", R.string.wallet_refund_error_refund),
    WALLET_REFUND_ATTACHMENT_NOT_FOUND("sk.telleza.ipep.benefit.ziadost.biz.upload.neexistuje.err", R.string.wallet_refund_error_attachment_not_found),
    WALLET_REFUND_UNKNOWN_ATTACHMENT("sk.telleza.ipep.benefit.ziadost.biz.priloha.neznama.err", R.string.wallet_refund_error_unknown_attachment),
    WALLET_REFUND_ATTACHMENT_REQUIRED("sk.telleza.ipep.benefit.ziadost.biz.priloha.povinna.err", R.string.wallet_refund_error_attachment_required),
    WALLET_REFUND_TYPE_NOT_FOUND("sk.telleza.ipep.benefit.ziadost.biz.typ.benefit.not.found.err", R.string.wallet_refund_error_type_not_found),
    WALLET_REFUND_REFUND_DENIED("sk.telleza.ipep.benefit.ziadost.biz.clen.not.valid.error", R.string.wallet_refund_error_refund_denied),
    /**
     * The refund field constants pair NotNull or NotBlank keys for missing values with the ICO and
     * Suma keys further down for bad formats, so missing and malformed input on the same field map
     * to different messages.
     */
    WALLET_REFUND_USER_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.clenId", R.string.wallet_refund_error_user_not_found),
    WALLET_REFUND_ICO_NOT_FOUND("NotBlank.benefitZiadostRefundaciaMobileJSON.pzsIco", R.string.wallet_refund_error_ico_not_found),
    WALLET_REFUND_BENEFIT_NOT_FOUND("NotBlank.benefitZiadostRefundaciaMobileJSON.benefitKod", R.string.wallet_refund_error_benefit_not_found),
    WALLET_REFUND_PAYED_SUM_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.sumaUhradena", R.string.wallet_refund_error_payed_sum_not_found),
    WALLET_REFUND_REQUESTED_SUM_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.sumaPozadovana", R.string.wallet_refund_error_requested_sum_not_found),
    WALLET_REFUND_DATE_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.datumUhrady", R.string.wallet_refund_error_date_not_found),
    WALLET_REFUND_ICO_FORMAT("ICO.benefitZiadostRefundaciaMobileJSON.pzsIco", R.string.wallet_refund_error_ico_format),
    WALLET_REFUND_PAYED_SUM_FORMAT("Suma.benefitZiadostRefundaciaMobileJSON.sumaUhradena", R.string.wallet_refund_error_payed_sum_format),
    WALLET_REFUND_REQUESTED_SUM_FORMAT("Suma.benefitZiadostRefundaciaMobileJSON.sumaPozadovana", R.string.wallet_refund_error_requested_sum_format),

    /**
     * This key also appears on BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED a few lines below;
     * findErrorCode stops at the first match, so this constant and its string are what a lookup of
     * that key returns.
     */
    BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST("sk.telleza.ipep.poistenec.biz.darcakrvi.ocenenie.exist.err", R.string.blood_donor_acknowledmgent_already_added),
    BLOOD_DONOR_REGISTRATION_OWNER_NOT_FOUND("sk.telleza.ipep.poistenec.biz.darcakrvi.darca.poistenec.vlastnik.konta.not.found.err", R.string.blood_donor_registration_owner_not_found),
    BLOOD_DONOR_POLICY_HOLDER_NOT_FOUND("sk.telleza.ipep.poistenec.biz.darcakrvi.darca.poistenec.not.found.err", R.string.blood_donor_policy_holder_not_found),
    BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED("sk.telleza.ipep.poistenec.biz.darcakrvi.ocenenie.exist.err", R.string.blood_donor_acknowledgment_already_added),
    BLOOD_DONOR_DONATION_FOR_DAY_HAS_BEEN_ALREADY_ADDED("sk.telleza.ipep.poistenec.biz.darcakrvi.odber.date.exist.err", R.string.blood_donor_donation_for_day_has_been_already_added),
    BLOOD_DONOR_EVIDENCE_DATE_NOT_SUPPORTED("sk.telleza.ipep.poistenec.biz.darcakrvi.evidencia.datum.err", R.string.blood_donor_evidence_date_not_supported),
    BLOOD_DONOR_POLICY_HOLDER_NOT_ACTIVE("sk.telleza.ipep.poistenec.biz.darcakrvi.aktualny.poistenec.err", R.string.blood_donor_policy_holder_not_active),

    /**
     * These two success keys are matched exactly like error keys; their strings come from the
     * account fragment rather than from error_code resources.
     */
    DEACTIVATION_SUCCESS("deactivation_success", R.string.fragment_account_deactivation_success_message),
    TERMINATION_SUCCESS("termination_success", R.string.fragment_account_termination_success_message),

    /**
     * The BANK_CONNECTION_ keys separate a general IBAN validator failure from length, country
     * code and bank code failures and from a not-allowed IBAN, each with its own message.
     */
    BANK_CONNECTION_IBAN_VALIDATION_ERROR("validator.IBAN.all.err", R.string.error_code_bank_connection_iban_not_valid),

    BANK_CONNECTION_IBAN_NOT_ALLOWED("nepovolene-iban.err", R.string.error_code_bank_connection_iban_not_allowed),
    BANK_CONNECTION_IBAN_LENGTH_ERROR("validator.IBAN.bban-dlzka.err", R.string.error_code_bank_connection_iban_invalid_length),
    BANK_CONNECTION_IBAN_COUNTRY_CODE_ERROR("validator.IBAN.stat-kod.err", R.string.error_code_bank_connection_iban_invalid_contry_code),
    BANK_CONNECTION_IBAN_BANK_CODE_ERROR("validator.IBAN.kod-banky.err", R.string.error_code_bank_connection_iban_invalid_bank_code),

    /**
     * The onboarding keys use the lowercase underscore form also seen on the grid and sms keys,
     * and a lookup must supply exactly that form.
     */
    ONBOARDING_NO_SESSION("onboarding_no_session", R.string.error_code_onboarding_no_session),
    ONBOARDING_INVALID_TOKEN("invalid_onboarding_token", R.string.error_code_onboarding_invalid_token),

    BIRTH_NUMBER_VALIDATION_CODE_ERROR("validator.rc.mod.err", R.string.error_code_birth_number_invalid),

    /**
     * Carries -1 instead of an R.string id, so getLocalizedErrorMessage returns -1 here and the
     * result must be checked before being resolved as a string resource; its key still makes it
     * findable by lookup.
     */
    NOTIFICATION_NO_RECORD_FOUND("sk.telleza.ipep.konto.biz.err.record-not-found", -1),

    /**
     * error without key and message
     */
    IGNORE(null, -1);

    /**
     * key returned by webservice in exception
     */
    private final String mKey;
    /**
     * Resource id returned by getLocalizedErrorMessage; -1 for NOTIFICATION_NO_RECORD_FOUND and
     * IGNORE, which have no message string.
     */
    private final int mStringResId;

    /**
     * Stores the key as given, including null, without validating or deduplicating it, so a
     * repeated key is accepted and only declaration order decides which constant a lookup returns.
     */
    EErrorCode(final String key, int stringResId) {
        mKey = key;
        mStringResId = stringResId;
    }

    /**
     * Returns the stored resource id, not text; nothing is resolved here, and for the two -1
     * constants there is nothing to resolve.
     */
    public int getLocalizedErrorMessage() {
        return mStringResId;
    }

    /**
     * Null for keyless constants; findErrorCode relies on that null to skip them.
     */
    public String getKey() {
        return mKey;
    }

    /**
     * find error code based on its key, GENERAL if none matches
     */
    public static EErrorCode getErrorCode(String key) {
        // Delegates to findErrorCode and turns its null into GENERAL, so the result is never null:
        // getErrorCode("invalid_sms_code") gives INVALID_SMS_CODE, while an unknown string or null
        // gives GENERAL.
        EErrorCode errorCode = findErrorCode(key);
        if (errorCode != null) {
            return errorCode;
        }
        return EErrorCode.GENERAL;
    }

    /**
     * find error code based on its key, null if none matches
     */
    public static EErrorCode findErrorCode(String errorKey) {
        // Linear scan over values(), which returns a fresh array copy on each call, in declaration
        // order; the cost grows with the number of constants.
        for (EErrorCode code : EErrorCode.values()) {
            // The null check skips keyless constants, and because errorKey is the argument of
            // equals, a null errorKey matches nothing instead of throwing, so findErrorCode(null)
            // returns null.
            if (code.getKey() != null && code.getKey().equals(errorKey)) {
                return code;
            }
        }
        // Null is the signal that getErrorCode(String) converts to GENERAL; anyone calling
        // findErrorCode directly must handle it.
        return null;
    }

    /**
     * Classifies a failure by type alone: any IOException, including subclasses such as
     * UnknownHostException or SocketTimeoutException, becomes NO_CONNECTION, while every other
     * throwable and null become GENERAL.
     */
    public static EErrorCode getErrorCode(Throwable e) {
        if (e != null && e instanceof IOException) {
            return EErrorCode.NO_CONNECTION;
        }
        // The exception's message is never read, so a server key carried inside a non-I/O
        // exception reaches its specific constant only if it is extracted and passed to
        // getErrorCode(String).
        return EErrorCode.GENERAL;
    }


}
