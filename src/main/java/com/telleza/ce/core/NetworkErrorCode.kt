/*
 * Maps error keys from server responses to one app-side error code. Each constant may carry the
 * backend key that identifies it; constants without a key stand for failures the app detects
 * itself, such as a lost connection or a failed login. Both lookups in the companion walk the
 * constants in declaration order and return the first match. Either lookup falls back to GENERAL
 * instead of throwing, so callers always get a usable constant. Reordering constants changes which
 * one wins when two share a key.
 */
package com.telleza.ce.core

/**
 * Keys loaded from properties file of the backend.
 */
enum class NetworkErrorCode(private val error: String?) {

    /**
     * A null key is never matched by get, because get only accepts a non-null String.
     * NO_CONNECTION and the other null-keyed constants are reached only through getByName or a
     * direct reference.
     */
    NO_CONNECTION(null),
    ACCOUNT_EXPIRED(null),
    MISSING_DATA(null),
    GENERAL(null),
    /**
     * Keys are compared as whole, case-sensitive strings. A key the server sends with different
     * casing, or with extra whitespace, falls through to GENERAL.
     */
    EMERGENCY_CARD_MISSING_DATA("exception.NotFound.err"),

    //registration
    REGISTER_SEARCH_INSURANCE_TOO_MUCH_RESULT("sk.telleza.ipep.konto.biz.zpis.najdiPoistenca.tooMuchResults"),
    REGISTER_DUPLICATE_NICK_NAME("sk.telleza.ipep.konto.biz.konto.overDuplicitneNickname.duplicate-nickname"),
    REGISTER_ACCOUNT_EXIST("sk.telleza.ipep.konto.biz.bezppredmet.pridajZiadostOVydanieBP.ziadost-uz-existuje"),
    REGISTER_CARD_WAS_SENT("sk.telleza.ipep.konto.biz.bezppredmet.pridajZiadostOVydanieBP.bp-uz-bol-vydany"),
    /**
     * This key also belongs to SERVICE_ACTIVATION_NOT_INSURED further down. Because get returns
     * the first constant in declaration order, a lookup of this key always yields
     * REGISTER_DO_NOT_HAVE_INSURANCE.
     */
    REGISTER_DO_NOT_HAVE_INSURANCE("es.err.pouzivatel.nieJePoistenecVsZP"),
    REGISTER_CHILD("es.pois.err.dieta"),
    REGISTER_SEARCH_PAYER_TOOM_MUCH_RESULTS("sk.telleza.ipep.konto.biz.zpis.najdiPlatitela.tooMuchResults"),

    /**
     * From here the keys follow a dotted pattern: a leading rule word, then an object name, then a
     * field path. get does not split them, so the full string must match exactly. For example, the
     * same rule on another field, such as Meno.skupinaClenAddJSON.meno, maps to a different
     * constant (WALLET_MEMBER_NAME).
     */
    REGISTER_TITLE_BEFORE("Titul.registraciaMobileJSON.titulPredMenom"),
    REGISTER_TITLE_AFTER("Titul.registraciaMobileJSON.titulZaMenom"),
    REGISTER_NAME("Meno.registraciaMobileJSON.meno"),
    REGISTER_SURNAME("Priezvisko.registraciaMobileJSON.priezvisko"),
    REGISTER_BIRTH_NUMBER("RodneCislo.registraciaMobileJSON.rodneCislo"),
    REGISTER_LOGIN("Login.registraciaMobileJSON.login"),
    REGISTER_PASSWORD("Heslo.registraciaMobileJSON.password"),
    REGISTER_MOBILE("Mobil.registraciaMobileJSON.mobil"),
    REGISTER_EMAIL("EmailIPEP.registraciaMobileJSON.email"),
    REGISTER_CITY("Obec.registraciaMobileJSON.prevzatieBP.obec"),
    REGISTER_POST_CODE("Psc.registraciaMobileJSON.prevzatieBP.psc"),
    REGISTER_STREET("Ulica.registraciaMobileJSON.prevzatieBP.ulica"),
    REGISTER_PASSWORD_NOT_FOUND("konto.zabudnute.heslo.not.found"),

    REGISTER_CHILD_ERROR("validator.RegistraciaDietaDo15.err"),


    /**
     * Keys of different shapes share one lookup. Dotted package-style keys, short dotted keys and
     * underscore keys are all matched the same way.
     */
    SERVER_UNAVAILABLE("sk.telleza.ipep.misadapter.datamart-working"),
    LEAFLET_("pribalovy.letak.not.found"),

    /**
     * This key is compared like every other key, so its constant is returned only for this exact
     * string.
     */
    PERMISSION_MISSING("es.pois.err.niejepravo"),

    ZPIS_ERROR("sk.telleza.ipep.zpisadapter.zpis-error"),
    ANNOUCMENT_ERROR("oznamenie.ozn.pre.err"),

    //forgot_password
    FORGOT_PASSWORD_NO_ACCOUNT("sk.telleza.ipep.konto.biz.resethesla.kod.err"),
    FORGOT_PASSWORD_SMS_VERIFICATION_FAILED("sk.telleza.ipep.konto.biz.resethesla.overenie.err"),
    FORGOT_PASSWORD_TOO_MANY_ATTEMPTS("too.many.attempts.resethesla"),
    FORGOT_PASSWORD_ACCOUNT_LOCKED("exception.AccountLocked.err"),

    /**
     * Errors connected to result of authorization - error is in server response.
     */

    //  incorrect name/pass
    AUTH_BAD_NAME_OR_PASSWORD(null),
    // code is inside password
    AUTH_BAD_PASSWORD(null),
    // account if you provide password from this account you will continue
    AUTH_ACCOUNT_INACTIVE(null),
    // card you provide grid action for is expired
    AUTH_GRID_EXPIRED(null),
    // server may be down
    AUTH_SERVER_UNREACHABLE(null),
    // pin is wrong in logout
    AUTH_BAD_PIN_LOGOUT(null),
    // user has no es account
    AUTH_ES_EMPTY(null),

    /**
     * Errors connected to grid - /sms/auth/grid and /sms/auth/settings about grid
     * in both sms are not yet received
     */
    // sending grid request to server fail
    GRID_BAD_GRID(null),
    // request to server fail creation (bad request)
    GRID_BAD_NAME_OR_PASS(null),
    // error from server (account passed) - continue with name password
    GRID_ACCOUNT_INACTIVE(null),
    // grid is inactive - continue by sms code
    GRID_INACTIVE(null),
    // sms not yet received, code sent to second mobile / card not found in intra
    GRID_NOT_FOUND_INTRA("grid_card_not_found_intra"),
    // grid blocked - needs to call server administrator
    GRID_CARD_BLOCKED("grid_card_blocked"),
    // sms not yet received, code sent to first mobile
    GRID_NOT_FOUND("grid_card_not_found"),
    // grid blocked temporarily
    GRID_BLOCKED_TEMP("grid_card_blocked_temp"),

    /**
     * Like the grid keys above, these underscore or dotted keys must match exactly. Otherwise get
     * returns GENERAL, not a related SMS constant.
     */
    SEND_SMS_FAILED("send_sms_failed"),

    SMS_NO_SESSION("sms_no_session"),

    INVALID_SMS_CODE("invalid_sms_code"),

    ACCOUNT_NOT_AUTHENTICATED("account.not.authenticated"),

    ACCOUNT_SMS_NUMBER_NOT_VALID("account.sms.number.not.valid"),

    /**
     * This key differs from FORGOT_PASSWORD_TOO_MANY_ATTEMPTS and
     * WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR. Each attempt limit therefore maps to its own constant.
     */
    TOO_MANY_ATTEMPTS("pharmacy.too.many.attempts"),

    /**
     * Errors connected to refresh access code.
     */
    REFRESH_SESSION_EXPIRED(null),
    // server may be down
    REFRESH_SERVER_UNREACHABLE(null),

    /**
     * Errors connected to revoke access token.
     */
    REVOKE_INVALID(null),
    // server may be down
    REVOKE_SERVER_UNREACHABLE(null),

    /**
     * Error connected to upload of attachment to backend.
     */
    ATTACHMENT_NOT_UPLOADED(null),

    /**
     * Claim keys come in several forms. Some are business-rule keys under a package-like prefix,
     * and some are field-validation keys (Size, NotEmpty, KodNZ and similar). Each distinct string
     * maps to exactly one constant here.
     */
    CLAIM_MEDICAMENT_EXISTS("sk.telleza.ipep.konto.biz.edoc.ziadost.rex.err.reklamacia-uz-existuje"),
    CLAIM_EXAMINATION_EXISTS("sk.telleza.ipep.konto.biz.edoc.ziadost.rex.err.reklamacia-na-produkt-existuje"),
    CLAIM_ES_NOT_FOUND("sk.telleza.ipep.konto.biz.edoc.err.es-not-found"),
    CLAIM_REQUIRED_ES("sk.telleza.ipep.konto.biz.edoc.err.required-es"),
    CLAIM_SUBJECT_NOT_FOUND("sk.telleza.ipep.konto.biz.edoc.ziadost.err.subjekt-not-found"),
    CLAIM_WRONG_REASON("DovodReklamacie.ziadostZREXMobileJSON.vseobecnaReklamacia.kodDovoduReklamacie"),
    CLAIM_REX_CHANGE_NOT_COMPLETE("ZiadostZREX.ziadostZREXMobileJSON"),
    /**
     * The three too-long constants differ only in the middle segment of the field path (general,
     * medicament or examination claim). That segment alone selects the constant.
     */
    CLAIM_GENERAL_TEXT_TOO_LONG("Size.ziadostZREXMobileJSON.vseobecnaReklamacia.textReklamacie"),
    CLAIM_MEDICAMENT_TEXT_TOO_LONG("Size.ziadostZREXMobileJSON.reklamaciaLieku.textReklamacie"),
    CLAIM_EXAMINATION_TEXT_TOO_LONG("Size.ziadostZREXMobileJSON.reklamaciaVysetrenia.textReklamacie"),


    CLAIM_GENERAL_EMPTY_REASON("NotEmpty.ziadostZREXMobileJSON.vseobecnaReklamacia.kodDovoduReklamacie"),
    CLAIM_MEDICAMENT_EMPTY_REASON("NotEmpty.ziadostZREXMobileJSON.reklamaciaLieku.kodDovoduReklamacie"),
    CLAIM_EXAMINATION_EMPTY_REASON("NotEmpty.ziadostZREXMobileJSON.reklamaciaVysetrenia.kodDovoduReklamacie"),
    CLAIM_GENERAL_EMPTY_TEXT("NotEmpty.ziadostZREXMobileJSON.vseobecnaReklamacia.textReklamacie"),
    CLAIM_MEDICAMENT_EMPTY_TEXT("NotEmpty.ziadostZREXMobileJSON.reklamaciaLieku.textReklamacie"),
    CLAIM_EXAMINATION_EMPTY_TEXT("NotEmpty.ziadostZREXMobileJSON.reklamaciaVysetrenia.textReklamacie"),

    CLAIM_UNSAVED_FILE("sk.telleza.ipep.pzs.biz.reklamcia.err.save-file"),
    CLAIM_UPLOAD_NOT_FOUND("sk.telleza.ipep.pzs.biz.reklamcia.err.upload-not-found"),
    CLAIM_DIRECTORY_NOT_DEFINED("sk.telleza.ipep.pzs.biz.reklamcia.err.directory-not-defined"),

    CLAIM_EMPTY_MESSAGE_TEXT("NotEmpty.reklamaciaPzsJSON.text"),
    CLAIM_INVALID_NZ("KodNZ.reklamaciaPzsJSON.kodNZ"),
    CLAIM_EMPTY_NZ("NotEmpty.reklamaciaPzsJSON.kodNZ"),

    SERVICE_ACTIVATION_NOT_OWNER("es.err.es-konto-niejevlastnik.err"),
    /**
     * Shares its key with REGISTER_DO_NOT_HAVE_INSURANCE, which is declared earlier. get therefore
     * never returns this constant for that key; only getByName or a direct reference produces it.
     */
    SERVICE_ACTIVATION_NOT_INSURED("es.err.pouzivatel.nieJePoistenecVsZP"),
    SERVICE_ACTIVATION_UNEXPECTED_STATE("es.err.es-neocakavany-stav.err"),
    SERVICE_ACTIVATION_DATA_DOES_NOT_MATCH("es.err.es-konto-udaje-sa-nezhoduju.err"),
    /**
     * Some keys in this group carry a warn segment instead of err. The lookup ignores such
     * segments and matches the whole string.
     */
    SERVICE_ACTIVATION_SERVICE_EXISTS("sk.telleza.ipep.konto.biz.ziadostIntraService.warn.esPreZiad-exist-zpis-id"),
    SERVICE_ACTIVATION_REQUEST_NOT_FOUND("sk.telleza.ipep.konto.biz.ziadostIntraService.err.ziadost-doesn-exist"),
    SERVICE_ACTIVATION_WRONG_NAME("sk.telleza.ipep.konto.biz.ziadostIntraService.warn.ziadost.elSluzba.nespravne-meno"),
    SERVICE_ACTIVATION_WRONG_ICO("sk.telleza.ipep.konto.biz.ziadostIntraService.warn.ziadost.elSluzba.nespravne-ico"),
    // evidence
    SERVICE_ACTIVATION_INVALID_STATE("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.invalid-state"),
    SERVICE_ACTIVATION_USER_ACCOUNT_NOT_EXISTS("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.user-account-not-exists"),
    SERVICE_ACTIVATION_USER_ACCOUNT_BLOCKED("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.user-account-blocked"),
    SERVICE_ACTIVATION_USER_ACCOUNT_NOT_ACTIVATED("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.user-account-not-activated"),
    SERVICE_ACTIVATION_USER_ACCOUNT_NOT_VERIFIED("sk.telleza.ipep.konto.biz.elsluzba.evidujElSluzbu.not-verified-in-backend"),
    SERVICE_ACTIVATION_INVALID_STATE_ACTIVATION("sk.telleza.ipep.konto.biz.elsluzba.aktivujElSluzbu.invalid-state"),
    SERVICE_ACTIVATION_NOT_VERIFIED_ACTIVATION("sk.telleza.ipep.konto.biz.elsluzba.aktivujElSluzbu.not-verified-in-backend"),

    SERVICE_ERECIPE_NOT_FOUND("sk.telleza.ipep.erecept.nevybratelieky.notFound"),
    SERVICE_ERECIPE_INSURER_NOT_FOUND("sk.telleza.ipep.erecept.nevybratelieky.poistenec.notFound"),
    SERVICE_ERECIPE_SEND_EMAIL_FAILED("sk.telleza.ipep.erecept.nevybratelieky.sendEmail.failed"),

    PUSH_SETTINGS_NOTIFICATION_NOT_FOUND("mobilne.zariadenie.notifikacia.not.found"),

    /**
     * Underscore key like the grid keys near the top. Its position in the enum has no effect on
     * lookup, because the key is unique.
     */
    GRID_CARD_NOT_REQUESTED("grid_card_not_requested"),

    //TODO: vsetky service_activation errory dat sem
    SERVICE_CHILD_ACTIVATED("es.dieta.info.sluzba.aktivovana"),
    SERVICE_CHILD_ACTIVATION_IN_PROGRESS("es.dieta.info.sluzba.evidovana"),
    SERVICE_ENTRUSTED_PERSON_ACTIVATED("es.nesvojpravnaosoba.sluzba.aktivovana"),
    SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS("es.nesvojpravnaosoba.sluzba.evidovana"),
    CHILD_NOT_OLDER("es.dieta.err.starsieAko18"),
    CHILD_NOT_INSURED("es.dieta.err.nieJePoistenecVsZP"),
    CHILD_EXISTS("es.ziadost.existuje.warn"),
    SERVICE_NOT_ACTIVATED("sk.telleza.ipep.konto.biz.ziadostIntraService.error.sluzbaNaDietaNeaktivovana"),


    /**
     * Child validation keys use the NotBlank and RodneCislo prefixes on the same object. The
     * prefix is what separates an empty value from a badly formatted one.
     */
    CHILD_TYPE_EMPTY("NotBlank.ziadostOESZakonnyZastupcaJSON.typ"),
    CHILD_BIRTH_NUMBER_EMPTY("NotBlank.ziadostOESZakonnyZastupcaJSON.rodneCislo"),
    CHILD_BIRTH_NUMBER_INVALID_FORMAT("RodneCislo.ziadostOESZakonnyZastupcaJSON.rodneCislo"),

    RATING_EXISTS("sk.telleza.ipep.pzs.biz.hodnotenie-exists"),
    RATING_EMPTY_NZ("sk.telleza.ipep.pzs.biz.hodnotenie-noNzProvided"),
    RATING_INVALID_NZ("sk.telleza.ipep.pzs.biz.hodnotenie-noValidNzFound"),

    RATING_EMPTY_RATING_VALUE("NotNull.hodnoteniePzsSaveView.hodnotenie"),
    RATING_EMPTY_NZ_VALUE("NotEmpty.hodnoteniePzsSaveView.kodyNZ"),
    RATING_TOO_LONG_DOCTOR_CODE("Size.hodnoteniePzsSaveView.kodLekara"),
    RATING_EMPTY_DOCTOR_CODE("NotNull.hodnoteniePzsSaveView.kodLekara"),
    RATING_EMPTY_DATE("NotNull.hodnoteniePzsSaveView.datumUdalosti"),

    WALLET_EXISTING_MEMBER("sk.telleza.ipep.benefit.biz.clen.existuje.err"),
    WALLET_MEMBER_NAME("Meno.skupinaClenAddJSON.meno"),
    WALLET_MEMBER_SURNAME("Priezvisko.skupinaClenAddJSON.priezvisko"),
    WALLET_BIRTH_NUMBER("RodneCislo.skupinaClenAddJSON.rc"),
    WALLET_MOBILE_NUMBER("Mobil.skupinaClenAddJSON.mobil"),
    WALLET_EMAIL("EmailIPEP.skupinaClenAddJSON.email"),
    /**
     * App-version keys are short dotted strings with no object path. They sit in the wallet group
     * but resolve like any other key.
     */
    WALLET_FORBIDDEN_APP_VERSION("app-version.forbidden"),
    WALLET_UNSUPPORTED_APP_VERSION("app-version.unsupported"),
    WALLET_TOO_MANY_ATTEMPTS_BIRTH_NR("too.many.attempts.rodne.cislo"),

    /**
     * IBAN validation keys differ only by the object segment (skupinaBenefitAddJSON,
     * benefitMiniJSON, benefitVitajJSON and others). The same IBAN rule on different screens
     * therefore maps to separate constants.
     */
    WALLET_INVALID_IBAN("IBAN_SK.skupinaBenefitAddJSON.iban"),
    WALLET_GROUP_ALREADY_EXISTS("sk.telleza.ipep.benefit.biz.skupina.existuje.err"),
    WALLET_GROUP_MAX_MEMBERS("sk.telleza.ipep.benefit.biz.maxPocet.err"),

    WALLET_MINI_WELCOME_SK_INVALID_IBAN("IBAN_SK.benefitMiniJSON.iban"),
    WALLET_MINI_WELCOME_INVALID_BANK_CODE("IBAN_SK.benefitMiniJSON.validator.IBAN.kod-banky.err"),

    BENEFIT_WELCOME_SK_INVALID_IBAN("IBAN_SK.benefitVitajJSON.iban"),
    BENEFIT_WELCOME_SK_IBAN_INVALID_IBAN("IBAN_SK.benefitVitajIbanJSON.iban"),

    WALLET_REFUND_SEND("sk.telleza.ipep.benefit.ziadost.biz.podanie.ziadosti.err"),
    WALLET_REFUND_ATTACHMENT_NOT_FOUND("sk.telleza.ipep.benefit.ziadost.biz.upload.neexistuje.err"),
    WALLET_REFUND_UNKNOWN_ATTACHMENT("sk.telleza.ipep.benefit.ziadost.biz.priloha.neznama.err"),
    WALLET_REFUND_ATTACHMENT_REQUIRED("sk.telleza.ipep.benefit.ziadost.biz.priloha.povinna.err"),
    WALLET_REFUND_TYPE_NOT_FOUND("sk.telleza.ipep.benefit.ziadost.biz.typ.benefit.not.found.err"),
    WALLET_REFUND_REFUND_DENIED("sk.telleza.ipep.benefit.ziadost.biz.clen.not.valid.error"),
    WALLET_REFUND_USER_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.clenId"),
    WALLET_REFUND_ICO_NOT_FOUND("NotBlank.benefitZiadostRefundaciaMobileJSON.pzsIco"),
    WALLET_REFUND_BENEFIT_NOT_FOUND("NotBlank.benefitZiadostRefundaciaMobileJSON.benefitKod"),
    WALLET_REFUND_PAYED_SUM_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.sumaUhradena"),
    WALLET_REFUND_REQUESTED_SUM_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.sumaPozadovana"),
    WALLET_REFUND_DATE_NOT_FOUND("NotNull.benefitZiadostRefundaciaMobileJSON.datumUhrady"),
    WALLET_REFUND_ICO_FORMAT("ICO.benefitZiadostRefundaciaMobileJSON.pzsIco"),
    WALLET_REFUND_PAYED_SUM_FORMAT("Suma.benefitZiadostRefundaciaMobileJSON.sumaUhradena"),
    WALLET_REFUND_REQUESTED_SUM_FORMAT("Suma.benefitZiadostRefundaciaMobileJSON.sumaPozadovana"),

    ONBOARDING_NO_SESSION("onboarding_no_session"),
    ONBOARDING_INVALID_TOKEN("invalid_onboarding_token"),
    /**
     * IGNORE has a null key, so no server key can produce it; get returns GENERAL for unknown
     * input, never IGNORE. It can only be obtained by name or by reference.
     */
    IGNORE(null),

    // FRONTEND TESTING ERRORS
    SERVICE_ENTRUSTED_PERSON_INFO_ACTIVATION_IN_PROGRESS("es.nesvojpravnaosoba.info.sluzba.evidovana"),
    /**
     * Differs from WALLET_INVALID_IBAN only in the object segment (skupinaBenefitIbanJSON).
     */
    WALLET_INVALID_FORMAT_IBAN("IBAN_SK.skupinaBenefitIbanJSON.iban"),

    BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST("sk.telleza.ipep.poistenec.biz.darcakrvi.ocenenie.exist.err"),
    BLOOD_DONOR_REGISTRATION_OWNER_NOT_FOUND("sk.telleza.ipep.poistenec.biz.darcakrvi.darca.poistenec.vlastnik.konta.not.found.err"),
    BLOOD_DONOR_POLICY_HOLDER_NOT_FOUND("sk.telleza.ipep.poistenec.biz.darcakrvi.darca.poistenec.not.found.err"),
    /**
     * Uses the same key as BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_EXIST, declared just above. get
     * returns that earlier constant, so this one is reachable only through getByName or a direct
     * reference.
     */
    BLOOD_DONOR_ACKNOWLEDGMENT_ALREADY_ADDED("sk.telleza.ipep.poistenec.biz.darcakrvi.ocenenie.exist.err"),
    BLOOD_DONOR_DONATION_FOR_DAY_HAS_BEEN_ALREADY_ADDED("sk.telleza.ipep.poistenec.biz.darcakrvi.odber.date.exist.err"),
    BLOOD_DONOR_EVIDENCE_DATE_NOT_SUPPORTED("sk.telleza.ipep.poistenec.biz.darcakrvi.evidencia.datum.err"),
    BLOOD_DONOR_POLICY_HOLDER_NOT_ACTIVE("sk.telleza.ipep.poistenec.biz.darcakrvi.aktualny.poistenec.err"),

    // BANK CONNECTION ERRORS
    BANK_CONNECTION_IBAN_VALIDATION_ERROR("validator.IBAN.all.err"),
    BANK_CONNECTION_IBAN_NOT_ALLOWED("nepovolene-iban.err"),
    BANK_CONNECTION_IBAN_LENGTH_ERROR("validator.IBAN.bban-dlzka.err"),
    BANK_CONNECTION_IBAN_COUNTRY_CODE_ERROR("validator.IBAN.stat-kod.err"),
    BANK_CONNECTION_IBAN_BANK_CODE_ERROR("validator.IBAN.kod-banky.err"),

    //BIRTH NUMBERS
    BIRTH_NUMBER_VALIDATION_CODE_ERROR("validator.rc.mod.err"),

    // NOTIFICATIONS
    NOTIFICATION_NO_RECORD_FOUND("sk.telleza.ipep.konto.biz.err.record-not-found"),

    // CHANGE PASSWORD
    SET_NEW_PASSWORD_INCORRECT_OLD_PASSWORD("sk.telleza.ipep.konto.biz.konto.zmenHeslo.old-password-mismatch"),
    SET_NEW_PASSWORD_INCORRECT_NEW_PASSWORD("Heslo.zmenaHeslaJSON.noveHeslo.validator.Heslo.er"),

    // DEACTIVATION AND TERMINATION OF ACCOUNT
    REPEATED_PAYMENTS_GATEWAY_UNAVAILABLE("sk.telleza.ipep.saldo.platby.biz.payment.gateway.disabled.error"),
    REPEATED_PAYMENTS_AGREEMENT_EXISTS("sk.telleza.ipep.saldo.suhlas.biz.suhlas.exist.err"),
    /**
     * The deactivation and termination constants are resolved by the same lookup as the error
     * keys.
     */
    DEACTIVATION_SUCCESS("deactivation_success"),
    TERMINATION_SUCCESS("termination_success"),

    // EDIT PROFILE
    EDIT_EMAIL_INCORRECT_FORMAT("EmailIPEP.udajeKontaMobileJSON.email"),
    EDIT_PHONE_INCORRECT_FORMAT("Mobil.udajeKontaMobileJSON.mobil"),

    // LOYALTY BENEFIT ACTIVATION
    LOYALTY_BENEFIT_ALREADY_ACTIVATED("sk.telleza.ipep.benefit.vernostny.aktivacia.exists.err"),

    // UPDATE ADDRESS
    UPDATE_ADDRESS_INCORRECT_POSTAL_CODE_FORMAT("Psc.adresaEvidovanieMobileJSON.adresa.adresnyUdaj.psc"),

    // SPORT PROGRAM
    SPORT_PROGRAM_REGISTRATION_DUPLICATED_USERNAME("sk.telleza.ipep.sportovyprogram.registracia.prezyvka.err"),
    SPORT_PROGRAM_USER_DID_NOT_AGREE_WITH_GENERAL_BUSINESS_CONDITIONS("sk.telleza.ipep.sportovyprogram.registracia.vop.err"),

    // CALL CENTER
    CALL_CENTER_IS_NOT_AVAILABLE("sk.telleza.ipep.callcentrum.dostupnost.err");

    /**
     * Lookup helpers shared by all callers. Both scan values() from first to last and stop at the
     * first hit.
     */
    companion object {

        /**
         * Resolves a server key to its constant. For example, get with the key "grid_card_blocked"
         * returns GRID_CARD_BLOCKED. get with "NO_CONNECTION" returns GENERAL, because that string
         * is a constant name, not a key, and NO_CONNECTION's key is null.
         */
        operator fun get(error: String): NetworkErrorCode {
            for (code in values())
                // String equality is exact and case-sensitive. A null key never equals the
                // non-null argument, so null-keyed constants are skipped.
                if (code.error == error)
                    return code
            // Unknown keys, including an empty string, resolve to GENERAL instead of raising an
            // exception, so callers need no null or exception handling.
            return GENERAL
        }

        /**
         * Resolves a constant by its declared Kotlin name rather than by its server key. This is
         * the only lookup that can produce the null-keyed constants, such as
         * getByName("AUTH_BAD_PIN_LOGOUT").
         */
        fun getByName(name: String): NetworkErrorCode {
            for (code in values())
                // Names are compared exactly. A lowercase or misspelled name does not match and
                // ends in the GENERAL fallback below.
                if (name == code.name)
                    return code
            // Unlike the enum's built-in valueOf, an unknown name returns GENERAL instead of
            // throwing. A typo in a caller's name string therefore silently maps to GENERAL.
            return GENERAL
        }

    }

}
