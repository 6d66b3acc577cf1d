/*
 * Defines the fixed set of string values that name API events, plus a header name and a
 * header-line prefix for carrying them. It also declares a source-only annotation that lets
 * Android lint accept only the listed values wherever a String is marked @NetworkEvent. ApiEvent
 * holds no instance state and acts only as a namespace: its companion gives the header name. The
 * nested annotation class declares the allowed values and, through its own companion, supplies
 * them as compile-time constants. At runtime nothing here does more than provide constants; the
 * checking happens during lint analysis.
 */
package com.telleza.ce.vszp.patient.data.networking

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * A plain class with no members of its own; everything is reached through its companion and the
 * nested annotation, as ApiEvent.NETWORK_API_HEADER_NAME or ApiEvent.NetworkEvent.GET_POV, so it
 * never needs an instance.
 */
class ApiEvent {
    /**
     * Members are const, so they are inlined at compile time and may appear inside annotation
     * arguments, which accept only compile-time constants.
     */
    companion object {
        /**
         * Header name only, without a separator; changing it also requires changing the prefix
         * below, because the prefix repeats this text rather than being built from it.
         */
        const val NETWORK_API_HEADER_NAME = "apiEventType"
        /**
         * Equals the header name followed by a colon and a space. Being const, it can be joined at
         * compile time with a NetworkEvent value to give a complete header line that is still a
         * constant: NETWORK_API_HEADER_NAME_PREFIX + NetworkEvent.GET_POV yields "apiEventType:
         * getPov".
         */
        const val NETWORK_API_HEADER_NAME_PREFIX = "apiEventType: "
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        NetworkEvent.POST_REGISTER,
        NetworkEvent.POST_REGISTRATION,
        NetworkEvent.GET_ACCOUNT_ES,
        NetworkEvent.GET_ACCOUNT_OWNER_VERIFICATION,
        NetworkEvent.GET_ADDRESSES,
        NetworkEvent.GET_ADDRESS_TYPE,
        NetworkEvent.GET_AREA,
        NetworkEvent.GET_BANK_CONNECTIONS,
        NetworkEvent.GET_BENEFIT_GROUP,
        NetworkEvent.GET_BENEFIT_MINI_SUMMARY,
        NetworkEvent.GET_BENEFIT_REQUEST,
        NetworkEvent.GET_BENEFIT_REQUEST_TYPE,
        NetworkEvent.GET_BP_CHALLENGE,
        NetworkEvent.GET_BRANCH,
        NetworkEvent.GET_CALL_CENTER_AVAILABILITY,
        NetworkEvent.GET_CALL_CENTER_REASONS_TO_CONTACT,
        NetworkEvent.GET_CITY,
        NetworkEvent.GET_CONTACT_FORM_AREA,
        NetworkEvent.GET_COUNTRY,
        NetworkEvent.GET_COVID_CERTIFICATE_PDF,
        NetworkEvent.GET_COVID_CERTIFICATE_QR,
        NetworkEvent.GET_COVID_CERTIFICATES,
        NetworkEvent.GET_DEVICE_NOTIFICATION,
        NetworkEvent.GET_EXPERTISE,
        NetworkEvent.GET_INSURANCE,
        NetworkEvent.GET_INSURANCE_RELATIONSHIPS,
        NetworkEvent.GET_INSURANCE_RELATIONSHIP_REPORT,
        NetworkEvent.GET_LOCATION,
        NetworkEvent.GET_LOYALTY_PROGRAM,
        NetworkEvent.GET_LOYALTY_PROGRAM_LIST,
        NetworkEvent.GET_MAILBOX,
        NetworkEvent.GET_MAILBOX_MESSAGE_COUNT,
        NetworkEvent.GET_MARKETING_BANNERS,
        NetworkEvent.GET_MARKETING_BANNER_FILE,
        NetworkEvent.GET_MARKETING_BANNER_HOME,
        NetworkEvent.GET_MARKETING_FILE,
        NetworkEvent.GET_MY_ACCOUNT,
        NetworkEvent.GET_NOTIFICATION_DETAIL_POV,
        NetworkEvent.GET_POIST_PLAT,
        NetworkEvent.GET_POSTAL_CODE,
        NetworkEvent.GET_POV,
        NetworkEvent.GET_PZS_DATA,
        NetworkEvent.GET_PZS_DETAIL,
        NetworkEvent.GET_PZS_LIST,
        NetworkEvent.GET_RECURRENT_PAYMENT,
        NetworkEvent.GET_RECURRENT_PAYMENT_LEVEL,
        NetworkEvent.GET_REGISTRATION_VERIFICATION,
        NetworkEvent.GET_SALDO_LIST,
        NetworkEvent.GET_SALDO_RECEIPTS_REPORT,
        NetworkEvent.GET_SALDO_REPORT,
        NetworkEvent.GET_SALDO_SUMMARY,
        NetworkEvent.GET_SOS_CARD,
        NetworkEvent.GET_SOS_DOCTORS,
        NetworkEvent.GET_SPORT_PROGRAM_CHALLENGES,
        NetworkEvent.GET_SPORT_PROGRAM_CHALLENGE_DETAIL,
        NetworkEvent.GET_SPORT_PROGRAM_FILTER_CRITERIA,
        NetworkEvent.GET_SPORT_PROGRAM_HEALTH_DATA_SYNC,
        NetworkEvent.GET_SPORT_PROGRAM_REGISTRATION,
        NetworkEvent.GET_SPORT_PROGRAM_SUMMARY,
        NetworkEvent.GET_STREET,
        NetworkEvent.GET_UNCOVERED_PERIODS,
        NetworkEvent.GET_WAITING_LISTS_DETAIL,
        NetworkEvent.GET_WAITING_LISTS,
        NetworkEvent.GET_WAITING_LISTS_PDF,
        NetworkEvent.GET_WELCOME_PERMISSIONS,
        NetworkEvent.GET_WELCOME_SUMMARY,
        NetworkEvent.POST_ACCESS,
        NetworkEvent.POST_ACCOUNT_CHILD_REQUEST,
        NetworkEvent.POST_ACCOUNT_DATA_CHANGE,
        NetworkEvent.POST_ADDRESS,
        NetworkEvent.POST_AUTH_TYPES,
        NetworkEvent.POST_AUTHENTICATION,
        NetworkEvent.POST_BANK_CONNECTION,
        NetworkEvent.POST_BENEFIT_REQUEST,
        NetworkEvent.POST_BENEFIT_REQUEST_CHECK,
        NetworkEvent.POST_BENEFIT_WELCOME,
        NetworkEvent.POST_BLOOD_DONOR_REQUEST_BENEFIT,
        NetworkEvent.POST_BP_CHALLENGE,
        NetworkEvent.POST_CALL_CENTER_REQUEST_CALL,
        NetworkEvent.POST_CLAIM_INSURANCE_RELATIONSHIPS,
        NetworkEvent.POST_CONTACT_FORM,
        NetworkEvent.POST_DEVICE_NOTIFICATION,
        NetworkEvent.POST_INSURANCE_CARD,
        NetworkEvent.POST_INSURANCE_RELATIONSHIP,
        NetworkEvent.POST_LOYALTY_PROGRAM_ACTIVATION,
        NetworkEvent.POST_LOYALTY_PROGRAM_DIALOG_SHOWN,
        NetworkEvent.POST_LOYALTY_PROGRAM_REGISTRATION,
        NetworkEvent.POST_MARKETING_AGREEMENT,
        NetworkEvent.POST_MY_ACCOUNT_DEACTIVATION,
        NetworkEvent.POST_MY_ACCOUNT_PASSWORD_CHANGE,
        NetworkEvent.POST_PASSWORD_RESET_ACCOUNTS,
        NetworkEvent.POST_PASSWORD_RESET_CODE,
        NetworkEvent.POST_PASSWORD_RESET,
        NetworkEvent.POST_PZS_CLAIM,
        NetworkEvent.POST_RECURRENT_PAYMENT_LEVEL,
        NetworkEvent.POST_RECURRENT_PAYMENT_TERMINATION,
        NetworkEvent.POST_RECURRENT_PAYMENT,
        NetworkEvent.POST_REFRESH,
        NetworkEvent.POST_REVERT_MARKETING_AGREEMENT,
        NetworkEvent.POST_REVOKE,
        NetworkEvent.POST_SALDO_PAYMENT,
        NetworkEvent.POST_SPORT_PROGRAM_CHALLENGE_REGISTRATION,
        NetworkEvent.POST_SPORT_PROGRAM_HEALTH_DATA,
        NetworkEvent.POST_SPORT_PROGRAM_REGISTRATION,
        NetworkEvent.POST_UPLOAD,
        NetworkEvent.POST_WELCOME_IBAN,
        NetworkEvent.DELETE_MAILBOX,
        NetworkEvent.PUT_MAILBOX,
        NetworkEvent.PUT_SOS_CARD,
    )
    /**
     * Applied to a String, it limits that String to the values below. Its companion keeps the
     * allowed values next to the annotation, so callers can write NetworkEvent.POST_ACCESS instead
     * of a raw literal that lint could reject.
     */
    annotation class NetworkEvent {
        // Values are case-sensitive and compared exactly, so "getPSC" and "getPsc" would count as
        // different values. The constant names are only Kotlin identifiers and never form part of
        // the value itself.
        companion object {
            /**
             * Constants are grouped by the verb in their name: POST first, then GET, then DELETE
             * and PUT. They are not sorted alphabetically, and the grouping serves reading only.
             */
            const val POST_ACCESS = "postAccess"
            const val POST_ACCOUNT_CHILD_REQUEST = "postDietaZiadost"
            const val POST_ACCOUNT_DATA_CHANGE = "postKontoZmenaUdajov"
            const val POST_ADDRESS = "postAdresa"
            const val POST_AUTHENTICATION = "postAuthentication"
            const val POST_REVOKE = "postRevoke"
            const val POST_BANK_CONNECTION = "postBankConnection"
            const val POST_BENEFIT_REQUEST = "postBenefitZiadost"
            const val POST_BENEFIT_REQUEST_CHECK = "postBenefitZiadostKontrola"
            const val POST_BENEFIT_WELCOME = "postBenefitVitaj"
            const val POST_BLOOD_DONOR_REQUEST_BENEFIT = "postOdmenaZiadost"
            const val POST_CALL_CENTER_REQUEST_CALL = "postCallCentrumVyziadanieVolania"
            const val POST_CLAIM_INSURANCE_RELATIONSHIPS = "postReklamaciaPoistnychVztahov"
            const val POST_CONTACT_FORM = "postKontaktnyFormular"
            const val POST_DEVICE_NOTIFICATION = "postDeviceNotifikacia"
            const val POST_AUTH_TYPES = "postAuthTypes"
            const val POST_INSURANCE_CARD = "postPreukazPoistenca"
            const val POST_INSURANCE_RELATIONSHIP = "postPoistnyVztah"
            /**
             * Most values begin with the lowercase verb of their constant name, but this value and
             * the next one carry no verb, so the verb cannot be read back from the value alone.
             */
            const val POST_LOYALTY_PROGRAM_ACTIVATION = "loyaltyProgramActivation"
            const val POST_LOYALTY_PROGRAM_REGISTRATION = "loyaltyProgramRegistration"
            const val POST_LOYALTY_PROGRAM_DIALOG_SHOWN = "postLoyaltyPogramDialogShown"
            const val POST_MARKETING_AGREEMENT = "postMarketingAgreement"
            const val POST_MY_ACCOUNT_DEACTIVATION = "postMojeKontoDeaktivacia"
            const val POST_MY_ACCOUNT_PASSWORD_CHANGE = "postMojeKontoZmenaHesla"
            const val POST_PASSWORD_RESET = "postResetHesla"
            const val POST_PASSWORD_RESET_ACCOUNTS = "postResetHeslaKonta"
            const val POST_PASSWORD_RESET_CODE = "postResetHeslaKod"
            const val POST_PZS_CLAIM = "postPzsReklamacia"
            const val POST_RECURRENT_PAYMENT = "postOpakovanaPlatba"
            const val POST_RECURRENT_PAYMENT_LEVEL = "postOpakovanaPlatbaUroven"
            const val POST_RECURRENT_PAYMENT_TERMINATION = "postOpakovanaPlatbaUkoncenie"
            const val POST_REFRESH = "postRefresh"
            const val POST_REGISTER = "postRegister"
            const val POST_REGISTRATION = "postRegistracia"
            const val POST_REVERT_MARKETING_AGREEMENT = "postRevertMarketingAgreement"
            const val POST_SALDO_PAYMENT = "postSaldoPlatba"
            /**
             * The line break is only formatting; the value is a single literal.
             */
            const val POST_SPORT_PROGRAM_CHALLENGE_REGISTRATION =
                "postSportProgramVyzvaRegistracia"
            /**
             * Values need not mirror the constant name. This value and the one for
             * GET_SPORT_PROGRAM_HEALTH_DATA_SYNC leave out the sport-program part that both names
             * carry, so look a value up here instead of deriving it from the name.
             */
            const val POST_SPORT_PROGRAM_HEALTH_DATA = "postHealthData"
            const val POST_SPORT_PROGRAM_REGISTRATION = "postSportProgramRegistracia"
            const val POST_UPLOAD = "postUpload"
            const val POST_WELCOME_IBAN = "postBenefitVitajIban"
            const val POST_BP_CHALLENGE = "postBpVyzva"
            /**
             * GET constants start here. Several share a stem with a POST constant, such as
             * GET_BANK_CONNECTIONS and POST_BANK_CONNECTION, and only the verb and the plural keep
             * their values apart.
             */
            const val GET_ACCOUNT_ES = "getKontoEs"
            const val GET_ADDRESSES = "getAdresy"
            const val GET_ADDRESS_TYPE = "getTypAdresy"
            const val GET_ACCOUNT_OWNER_VERIFICATION = "getVlastnikOverenie"
            const val GET_AREA = "getKraj"
            const val GET_BANK_CONNECTIONS = "getBankConnections"
            const val GET_BENEFIT_MINI_SUMMARY = "getBenefitMiniSumar"
            const val GET_BENEFIT_GROUP = "getBenefitSkupina"
            const val GET_BENEFIT_REQUEST_TYPE = "getBenefitZiadostTyp"
            const val GET_BENEFIT_REQUEST = "getBenefitZiadost"
            const val GET_BP_CHALLENGE = "getBpVyzva"
            const val GET_BRANCH = "getPobocka"
            const val GET_CALL_CENTER_AVAILABILITY = "getCallCentrumDostupnost"
            const val GET_CALL_CENTER_REASONS_TO_CONTACT = "getCallCentrumOblastiKontaktovania"
            const val GET_CITY = "getObec"
            const val GET_CONTACT_FORM_AREA = "getKontaktnyFormularOblast"
            const val GET_COUNTRY = "getStat"
            const val GET_COVID_CERTIFICATES = "getCovidCertifikaty"
            /**
             * Name and value use different wording here and on the next line; lint compares the
             * value, not the name.
             */
            const val GET_COVID_CERTIFICATE_PDF = "getFreePassPdf"
            const val GET_COVID_CERTIFICATE_QR = "getFreePassQr"
            const val GET_DEVICE_NOTIFICATION = "getDeviceNotifikacia"
            const val GET_EXPERTISE = "getOdbornost"
            const val GET_INSURANCE = "getPoistenost"
            const val GET_INSURANCE_RELATIONSHIP_REPORT = "getPoistnyVztahReport"
            const val GET_INSURANCE_RELATIONSHIPS = "getPoistneVztahy"
            const val GET_LOCATION = "getLocalita"
            const val GET_LOYALTY_PROGRAM = "getLoyaltyPogram"
            const val GET_LOYALTY_PROGRAM_LIST = "getLoyaltyPogramList"
            const val GET_MAILBOX = "getSchrankaSprav"
            const val GET_MAILBOX_MESSAGE_COUNT = "getSchrankaSpravPocetSprav"
            const val GET_MARKETING_BANNER_FILE = "getMarketingBannerFile"
            const val GET_MARKETING_BANNERS = "getMarketingBanners"
            const val GET_MARKETING_BANNER_HOME = "getMarketingBannerHome"
            const val GET_MARKETING_FILE = "getMarketingObrazovka"
            const val GET_MY_ACCOUNT = "getMojeKonto"
            const val GET_NOTIFICATION_DETAIL_POV = "getDetailOznameniaPov"
            const val GET_POIST_PLAT = "getPoisIndPlat"
            const val GET_POSTAL_CODE = "getPSC"
            const val GET_POV = "getPov"
            const val GET_PZS_DATA = "getPZSData"
            const val GET_PZS_DETAIL = "getPZSDetail"
            const val GET_PZS_LIST = "getPZSList"
            const val GET_RECURRENT_PAYMENT_LEVEL = "getOpakovanaPlatbaUroven"
            const val GET_RECURRENT_PAYMENT = "getOpakovanaPlatba"
            const val GET_REGISTRATION_VERIFICATION = "getRegistraciaOverenie"
            const val GET_SALDO_LIST = "getSaldoZoznam"
            const val GET_SALDO_RECEIPTS_REPORT = "getSaldoPredpisyReport"
            const val GET_SALDO_REPORT = "getSaldoPlatbyReport"
            const val GET_SALDO_SUMMARY = "getSaldoSumar"
            const val GET_SOS_CARD = "getKartaPrvejPomoci"
            const val GET_SOS_DOCTORS = "getKontaktLekar"
            const val GET_SPORT_PROGRAM_REGISTRATION = "getSportProgramRegistracia"
            const val GET_SPORT_PROGRAM_HEALTH_DATA_SYNC = "getHealthDataSync"
            const val GET_SPORT_PROGRAM_SUMMARY = "getSportProgramSumar"
            const val GET_SPORT_PROGRAM_CHALLENGES = "getSportProgramVyzvy"
            const val GET_SPORT_PROGRAM_CHALLENGE_DETAIL = "getDetailVyzvy"
            const val GET_SPORT_PROGRAM_FILTER_CRITERIA = "getFilterKriteria"
            const val GET_STREET = "getUlica"
            const val GET_UNCOVERED_PERIODS = "getNepokryteObdobia"
            const val GET_WAITING_LISTS = "getCakacieListiny"
            const val GET_WAITING_LISTS_DETAIL = "getCakacieListinyDetail"
            const val GET_WAITING_LISTS_PDF = "getCakacieListinyPdf"
            const val GET_WELCOME_PERMISSIONS = "getBenefitVitajPovelenie"
            const val GET_WELCOME_SUMMARY = "getBenefitVitajSumar"
            /**
             * DELETE_MAILBOX and PUT_MAILBOX share their stem with GET_MAILBOX, and PUT_SOS_CARD
             * shares its stem with GET_SOS_CARD. In each case the verb prefix alone keeps the
             * values distinct.
             */
            const val DELETE_MAILBOX = "deleteSchrankaSprav"
            const val PUT_MAILBOX = "putSchrankaSprav"
            const val PUT_SOS_CARD = "putKartaPrvejPomoci"
        }
    }
}
