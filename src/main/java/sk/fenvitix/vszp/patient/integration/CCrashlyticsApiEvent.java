/*
 * Holds the string names of API calls, grouped inside a source-only annotation type, together with
 * the header name they are paired with. HEADER_NAME gives the header key on its own, and
 * HEADER_NAME_PREFIX gives it as the start of a header line; the Event constants supply the values
 * that follow it. The outer class holds a single mutable int, which is set through a private
 * constructor and replaced through setEventName. Event has SOURCE retention, so it is gone after
 * compilation, while its String constants are compile-time constants and are inlined wherever they
 * are used.
 */
package sk.fenvitix.vszp.patient.integration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CCrashlyticsApiEvent {
    /**
     * Equals HEADER_NAME followed by a colon and a space, so prepending it to a constant yields a
     * full header line: HEADER_NAME_PREFIX + Event.GET_PZS_LIST gives "apiEventType: getPzsList".
     * If either of the two is renamed, the other must be changed with it.
     */
    public static final String HEADER_NAME_PREFIX = "apiEventType: ";
    /**
     * The bare header key, without a separator, for use where the name and the value are passed
     * separately.
     */
    public static final String HEADER_NAME = "apiEventType";

    /**
     * The only value an instance holds; the constructor sets it, and setEventName can overwrite it
     * later.
     */
    private int apiCallName;

    private CCrashlyticsApiEvent(int apiCallName) {
        this.apiCallName = apiCallName;
    }

    public int getEventName() {
        return apiCallName;
    }

    /**
     * Replaces the value given at construction; no range or membership check is made.
     */
    public void setEventName(int eventName) {
        apiCallName = eventName;
    }

    /**
     * SOURCE retention leaves no trace of this annotation in class files. Fields declared in an
     * annotation type are implicitly public, static and final, so the constants that spell these
     * modifiers out, such as GET_GENERICS, behave exactly like those that omit them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Event {
        //EPA
        String GET_PZS_LIST = "getPzsList";
        String POST_PZS_CLAIM = "postPzsReklamacia";
        String GET_CITY = "getObec";
        String GET_PZS_MAP = "getPzsMap";
        String GET_PZS_DETAIL = "getPzsDetail";
        String GET_PZS_RATING = "getPzsHodnotenieOverenie";
        String POST_PZS_RATING = "postPzsHodnotenie";
        //SPD
        String GET_CLAIM = "getReklamacia";
        String POST_UPLOAD = "postUpload";
        //USER
        String POST_REGISTER = "postRegister";
        /**
         * POST_REGISTER and POST_REGISTRATION hold different strings, postRegister and
         * postRegistracia, so they are two separate names and not aliases.
         */
        String POST_REGISTRATION = "postRegistracia";
        String POST_REVOKE = "postRevoke";
        String POST_REFRESH = "postRefresh";
        String POST_ACCESS = "postAccess";
        String POST_AUTHENTICATION = "postAuthentication";
        String POST_AUTH_TYPES = "postAuthTypes";
        String POST_CHILD_REQUEST = "postDietaZiadost";
        String POST_OWNER_REQUEST = "postVlastnikZiadost";
        String PUT_FORGOTTEN_PASSWORD = "putZabudnuteHeslo";
        /**
         * The two values differ in case at the end (PnP versus Pnp), so code that matches them
         * should use each constant rather than retyped text.
         */
        String REGISTER_IN_PNP = "registerInPnP";
        String UNREGISTER_FROM_PNP = "unregisterFromPnp";
        String GET_MY_ACCOUNT = "getMojeKonto";
        String GET_MY_DOCTORS = "getMojiLekari";
        public static final String GET_GENERICS = "getGenerikum";
        public static final String GET_SOS_CARD = "getKartaPrvejPomoci";
        public static final String GET_SOS_DOCTORS = "getKontaktLekar";
        public static final String GET_BRANCH = "getPobocka";
        public static final String GET_EXPERTISE = "getOdbornost";
        /**
         * Holds getBenefitZiadost, the same string as GET_BENEFIT_ZIADOST, so the two constants
         * are interchangeable and a recorded value cannot show which one was used.
         */
        public static final String GET_CLAIM_REQUEST = "getBenefitZiadost";
        /**
         * Holds the same string as GET_BENEFIT_ZIADOST_ID; as with the pair above, the two
         * constants name one value.
         */
        public static final String GET_CLAIM_REQUEST_DETAIL = "getBenefitZiadostId";
        String DELETE_CLAIM = "deleteOznamenie";
        String GET_CLAIM_REASON = "getDovodReklamacieZS";
        String GET_CONFIG = "getConfig";
        String GET_DETAIL_OZNAMENIA = "getDetailOznamenia";
        String GET_DETAIL_OZNAMENIA_POV = "getDetailOznameniaPov";
        String GET_STATE_RLK = "getStavRLK";
        String GET_STATE_RMV = "getStavRMV";
        String GET_ACCOUNT_ES = "getKontoEs";
        String GET_CONTACT_FORM_AREA = "getKontaktnyFormularOblast";
        String POST_CONTACT_FORM = "postKontaktnyFormular";
        String GET_FREE_PASS = "getFreePass";
        String GET_FREE_PASS_PDF = "getFreePassPdf";
        String GET_FREE_PASS_QR = "getFreePassQr";
        String GET_INSURANCE = "getPoistenost";
        String GET_HEALTH_CARE = "getZdravotnaStarostlivost";
        String GET_INTERACTION_IMPORTANT = "getInterakciaLiekovZavazne";
        String GET_INTERACTION_LESS_IMPORTANT = "getInterakciaLiekovMenejZavazne";
        String GET_INTERACTION_PDF = "getInterakciaLiekovPdf";
        String GET_LEAFLET = "getPribalovyLetak";
        String GET_UNCLAIMED_MEDICAMENTS = "getNevybrateLieky";
        String GET_NOTICE = "getOznamenie";
        String POST_BANKOVE_SPOJENIE = "postBankoveSpojenie";
        String GET_BANKOVE_SPOJENIE = "getBankoveSpojenie";
        String POST_INSURANCE_CARD = "postPreukazPoistenca";
        String GET_PREVENTION = "getPreventivnaPrehliadka";
        String GET_NEPOKRYTE_OBDOBIA = "getNepokryteObdobia";
        /**
         * The constant name and its value differ in wording (the value is getStavSpracovania), so
         * search by value when tracing where it is recorded.
         */
        String GET_ZIADOST_STAV = "getStavSpracovania";
        /**
         * The _ENUM suffix is part of the constant name only; the value is plain
         * getBenefitZiadostStav.
         */
        String GET_BENEFIT_ZIADOST_STAV_ENUM = "getBenefitZiadostStav";
        String GET_BENEFIT_ZIADOST_TYP = "getBenefitZiadostTyp";
        String GET_BENEFIT_ZIADOST_KONTROLA = "getBenefitZiadostKontrola";
        String GET_BENEFIT_MINI_SUMAR = "getBenefitMiniSumar";
        String POST_BENEFIT_MINI = "postBenefitMini";
        String POST_BENEFIT_GROUP = "postBenefitSkupina";
        String GET_BENEFIT_GROUP = "getBenefitSkupina";
        String GET_BENEFIT_GROUP_YEAR = "getBenefitSumarRok";
        String GET_BENEFIT_GROUP_ZASTUP = "getBenefitSkupinaZastup";
        String POST_BENEFIT_GROUP_IBAN = "postBenefitSkupinaIban";
        String POST_BENEFIT_MEMBER = "postBenefitClen";
        String POST_BENEFIT_MEMBER_POTVRDENIE = "postBenefitClenPotvrdenie";
        String DELETE_BENEFIT_MEMBER = "deleteBenefitClen";
        String POST_BENEFIT_ZIADOST = "postBenefitZiadost";
        String GET_BENEFIT_ZIADOST = "getBenefitZiadost";
        String POST_ZIADOST_PRILOHA = "postZiadostPriloha";
        String POST_ZIADOST_STORNO = "postZiadostStorno";
        String GET_BENEFIT_ZIADOST_LIEK = "getBenefitZiadostLiek";
        String GET_BENEFIT_ZIADOST_SUMAR = "getBenefitZiadostSumar";
        String GET_BENEFIT_ZIADOST_SUMAR_CLEN = "getBenefitZiadostSumarClen";
        String GET_BENEFIT_ZIADOST_ID = "getBenefitZiadostId";
        String POST_REX_CHANGE = "postREXZmena";
        String GET_REX_REQUEST_ID = "getREXZiadostId";
        String POST_BLOOD_DONOR = "postDarcaKrvi";
        String GET_BLOOD_DONOR_TYPE = "getDarcaTypOdberu";
        String GET_BLOOD_DONOR_REWARD_TYPE = "getDarcaDruhOcenenia";
        String GET_BLOOD_DONOR = "getDarcaKrvi";
        String POST_BLOOD_DONOR_ADD_DONATION = "postDarcaPridajDarovanie";
        String DELETE_BLOOD_DONOR_DONATION = "deleteDarcaDarovanie";
        String POST_BLOOD_DONOR_ADD_ACKNOWLEDGMENT = "postDarcaPridajOcenenie";
        String DELETE_BLOOD_DONOR_ACKNOWLEDGMENT = "deleteDarcaOcenenie";
        String GET_BLOOD_DONOR_REWARD = "getDarcaOdmeny";
        String POST_BLOOD_DONOR_REQUEST_BENEFIT = "postOdmenaZiadost";
        String GET_POISINDPLAT = "getPoisIndPlat";
        String POST_POISTNY_VZTAH = "postPoistnyVztah";
        String GET_POISTNE_VZTAHY = "getPoistneVztahy";
        //EPA API
        String GET_SCHRANKA_SPRAV = "getSchrankaSprav";
        String PUT_SCHRANKA_SPRAV = "putSchrankaSprav";
        String DELETE_SCHRANKA_SPRAV = "deleteSchrankaSprav";
        String GET_SAVING = "getUspora";
        String PUT_SOS_CARD = "putKartaPrvejPomoci";
        //Banner
        String GET_BANNER = "getBanner";
        //Poistny vztah
        String GET_POV = "getPov";
        String GET_POISTNY_VZTAH_REPORT = "getPoistnyVztahReport";
        String POST_ACCOUNT_DATA_CHANGE = "postZmenaUdajov";
        String POST_DEVICE_NOTIFICATION = "postDeviceNotifikacia";
        String GET_DEVICE_NOTIFICATION = "getDeviceNotifikacia";
        String GET_SALDO_REPORT_PDF = "getSaldoReportPdf";
        String GET_SALDO_SUMAR = "getSaldoSumar";
        String GET_SALDO_ZOZNAM = "getSaldoZoznam";
        String POST_SALDO_PLATBA = "postSaldoPlatba";
        /**
         * Differs from GET_POISTNY_VZTAH_REPORT only by the Pdf suffix, so the two are distinct
         * names.
         */
        String GET_PV_REPORT_PDF = "getPoistnyVztahReportPdf";
        String POST_MARKETING_AGREEMENT = "postMarketingAgreement";
        String POST_REVOKE_MARKETING_AGREEMENT = "postRevokeMarketingAgreement";
        String GET_ERECEPT_PDF = "getEreceptPdf";
        String POST_ERECIPE_EMAIL = "postEreceptEmail";
        String POST_REKLAMACIA_POISTNYCH_VZTAHOV = "postReklamaciaPoistnychVztahov";
        String POST_BP_VYZVA = "postBpVyzva";
        String GET_BP_VYZVA = "getBpVyzva";
    }
}
