/*
 * Holds one service record as received from JSON: Gson fills each field from the key named in its
 * SerializedName annotation, and the getters and setters only copy values in and out. The record
 * mixes request data, a person's identity data and provider-register data. Nothing is validated or
 * derived here, so missing keys simply leave fields at their defaults.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.SerializedName;

public class ESluzbyItem {

    /**
     * Numeric fields use Long, so an absent or null key leaves null, and unboxing such a getter
     * result into a long throws NullPointerException.
     */
    @SerializedName("id")
    private Long id;

    /**
     * Dátum od kedy je záznam platný (v msec)
     */
    @SerializedName("datumOd")
    private Long datumOd;

    /**
     * Dátum do kedy budu záznam zobrazený (v msec)
     */
    @SerializedName("datumDo")
    private Long datumDo;

    /**
     * Typ služby
     */
    @SerializedName("typCode")
    private String typCode;

    /**
     * Stav služby
     */
    @SerializedName("stavCode")
    private String stavCode;

    @SerializedName("cisloZiadosti")
    private Long cisloZiadosti;

    @SerializedName("datumZiadosti")
    private Long datumZiadosti;

    /**
     * nickname
     */
    @SerializedName("nickname")
    private String nickname;

    @SerializedName("vztahKVsZPId")
    private Long vztahKVsZPId;

    @SerializedName("sluzbaNaCode")
    private String sluzbaNaCode;

    @SerializedName("subjektId")
    private Long subjektId;

    @SerializedName("rc")
    private String rc;

    @SerializedName("vs")
    private String vs;

    /**
     * Primitive boolean, so a missing key reads as false rather than null, unlike the Long fields.
     */
    @SerializedName("priznakVlastnikKonta")
    private boolean priznakVlastnikKonta;

    @SerializedName("meno")
    private String meno;

    @SerializedName("priezvisko")
    private String priezvisko;

    /**
     * Datum narodenia poistenca
     */
    @SerializedName("datumNarodenia")
    private Long datumNarodenia;

    /**
     * Typ osoby
     */
    @SerializedName("typOsobyCode")
    private String typOsobyCode;

    /**
     * IČO platiteľa poistného
     */
    @SerializedName("ico")
    private Long ico;

    /**
     * Názov platiteľa poistného
     */
    @SerializedName("nazovPlatitela")
    private String nazovPlatitela;

    /**
     * REGZS - Kód poskytovateľa (unikátny v celom registri)
     */
    @SerializedName("kodPZS")
    private String kodPZS;

    /**
     * REGZS - Kód nemocničného zariadenia (unikátny v rámci poskytovateľa)
     */
    @SerializedName("kodNZ")
    private String kodNZ;

    /**
     * REGZS - Názov nemocničného zariadenia
     */
    @SerializedName("nazovNZ")
    private String nazovNZ;

    /**
     * REGZS - Vnútorný kód lekára
     */
    @SerializedName("kodLekara")
    private String kodLekara;

    /**
     * Returns the boxed value, which is null when the JSON had no id, so compare ids with
     * Objects.equals rather than ==.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the millisecond value unchanged; check for null before building a date from it, and
     * do the same for getDatumDo.
     */
    public Long getDatumOd() {
        return datumOd;
    }

    public void setDatumOd(Long datumOd) {
        this.datumOd = datumOd;
    }

    public Long getDatumDo() {
        return datumDo;
    }

    public void setDatumDo(Long datumDo) {
        this.datumDo = datumDo;
    }

    /**
     * Kept as raw text; this class maps it to no enum, so an unexpected code passes through
     * unchanged, as with getStavCode.
     */
    public String getTypCode() {
        return typCode;
    }

    public void setTypCode(String typCode) {
        this.typCode = typCode;
    }

    public String getStavCode() {
        return stavCode;
    }

    public void setStavCode(String stavCode) {
        this.stavCode = stavCode;
    }

    public Long getCisloZiadosti() {
        return cisloZiadosti;
    }

    public void setCisloZiadosti(Long cisloZiadosti) {
        this.cisloZiadosti = cisloZiadosti;
    }

    public Long getDatumZiadosti() {
        return datumZiadosti;
    }

    public void setDatumZiadosti(Long datumZiadosti) {
        this.datumZiadosti = datumZiadosti;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getVztahKVsZPId() {
        return vztahKVsZPId;
    }

    public void setVztahKVsZPId(Long vztahKVsZPId) {
        this.vztahKVsZPId = vztahKVsZPId;
    }

    public String getSluzbaNaCode() {
        return sluzbaNaCode;
    }

    public void setSluzbaNaCode(String sluzbaNaCode) {
        this.sluzbaNaCode = sluzbaNaCode;
    }

    public Long getSubjektId() {
        return subjektId;
    }

    public void setSubjektId(Long subjektId) {
        this.subjektId = subjektId;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getVs() {
        return vs;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    /**
     * Returns false both when the server sent false and when it omitted the key; the two cases
     * cannot be told apart here.
     */
    public boolean isPriznakVlastnikKonta() {
        return priznakVlastnikKonta;
    }

    public void setPriznakVlastnikKonta(boolean priznakVlastnikKonta) {
        this.priznakVlastnikKonta = priznakVlastnikKonta;
    }

    /**
     * The class offers no combined name; first and last names are returned separately, and either
     * may be null.
     */
    public String getMeno() {
        return meno;
    }

    public void setMeno(String meno) {
        this.meno = meno;
    }

    public String getPriezvisko() {
        return priezvisko;
    }

    public void setPriezvisko(String priezvisko) {
        this.priezvisko = priezvisko;
    }

    public Long getDatumNarodenia() {
        return datumNarodenia;
    }

    public void setDatumNarodenia(Long datumNarodenia) {
        this.datumNarodenia = datumNarodenia;
    }

    public String getTypOsobyCode() {
        return typOsobyCode;
    }

    public void setTypOsobyCode(String typOsobyCode) {
        this.typOsobyCode = typOsobyCode;
    }

    /**
     * Unlike most other codes here it is a Long, so the JSON value has to be numeric for Gson to
     * parse it.
     */
    public Long getIco() {
        return ico;
    }

    public void setIco(Long ico) {
        this.ico = ico;
    }

    public String getNazovPlatitela() {
        return nazovPlatitela;
    }

    public void setNazovPlatitela(String nazovPlatitela) {
        this.nazovPlatitela = nazovPlatitela;
    }

    public String getKodPZS() {
        return kodPZS;
    }

    public void setKodPZS(String kodPZS) {
        this.kodPZS = kodPZS;
    }

    /**
     * The facility code is unique only within one provider, so compare it together with getKodPZS
     * to identify a facility.
     */
    public String getKodNZ() {
        return kodNZ;
    }

    public void setKodNZ(String kodNZ) {
        this.kodNZ = kodNZ;
    }

    public String getNazovNZ() {
        return nazovNZ;
    }

    public void setNazovNZ(String nazovNZ) {
        this.nazovNZ = nazovNZ;
    }

    public String getKodLekara() {
        return kodLekara;
    }

    /**
     * Last of the mapped fields; a new field needs its SerializedName key and a getter and setter
     * pair to be readable outside this class.
     */
    public void setKodLekara(String kodLekara) {
        this.kodLekara = kodLekara;
    }
}
