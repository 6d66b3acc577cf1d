/*
 * Holds one record decoded from JSON as a plain Gson-mapped bean: each private field is bound to a
 * JSON key by its @SerializedName and reached through a getter and setter pair. Value equality
 * compares all 21 fields, and hashCode hashes the same 21 fields, so two records decoded from
 * identical JSON compare equal and produce the same hash.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ResponseEs implements Serializable {

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * The date fields (datumOd, datumZiadosti, datumDo, datumNarodenia) are stored as boxed Long
     * numbers exactly as they arrive, with no conversion here. A key missing from the JSON leaves
     * the field null.
     */
    @SerializedName("datumOd")
    @Expose
    private Long datumOd;

    @SerializedName("typCode")
    @Expose
    private String typCode;

    @SerializedName("stavCode")
    @Expose
    private String stavCode;

    @SerializedName("cisloZiadosti")
    @Expose
    private Long cisloZiadosti;

    @SerializedName("datumZiadosti")
    @Expose
    private Long datumZiadosti;

    @SerializedName("kodPZS")
    @Expose
    private String kodPZS;

    @SerializedName("nazovPZS")
    @Expose
    private String nazovPZS;

    @SerializedName("vztahKVsZPId")
    @Expose
    private Long vztahKVsZPId;

    @SerializedName("ico")
    @Expose
    private String ico;

    @SerializedName("vs")
    @Expose
    private String vs;

    @SerializedName("nazovPlatitela")
    @Expose
    private String nazovPlatitela;

    @SerializedName("sluzbaNaCode")
    @Expose
    private String sluzbaNaCode;

    @SerializedName("datumDo")
    @Expose
    private Long datumDo;

    /**
     * The key is spelled subjetkId in both the annotation and the field. Changing the annotation
     * string alone would stop this value from being read.
     */
    @SerializedName("subjetkId")
    @Expose
    private Long subjetkId;

    @SerializedName("rc")
    @Expose
    private String rc;

    /**
     * As a boxed Boolean this field has three states: true, false, and null when the key is
     * absent. Callers that unbox it must check for null first.
     */
    @SerializedName("priznakVlastnikKonta")
    @Expose
    private Boolean priznakVlastnikKonta;

    @SerializedName("meno")
    @Expose
    private String meno;

    @SerializedName("priezvisko")
    @Expose
    private String priezvisko;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    @SerializedName("datumNarodenia")
    @Expose
    private Long datumNarodenia;

    /**
     * The getters and setters return and store field values directly, with no validation, and
     * every setter accepts null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDatumOd() {
        return datumOd;
    }

    public void setDatumOd(Long datumOd) {
        this.datumOd = datumOd;
    }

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

    public Long getVztahKVsZPId() {
        return vztahKVsZPId;
    }

    public void setVztahKVsZPId(Long vztahKVsZPId) {
        this.vztahKVsZPId = vztahKVsZPId;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getVs() {
        return vs;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public String getNazovPlatitela() {
        return nazovPlatitela;
    }

    public void setNazovPlatitela(String nazovPlatitela) {
        this.nazovPlatitela = nazovPlatitela;
    }

    public String getSluzbaNaCode() {
        return sluzbaNaCode;
    }

    public void setSluzbaNaCode(String sluzbaNaCode) {
        this.sluzbaNaCode = sluzbaNaCode;
    }

    public Long getDatumDo() {
        return datumDo;
    }

    public void setDatumDo(Long datumDo) {
        this.datumDo = datumDo;
    }

    public Long getSubjetkId() {
        return subjetkId;
    }

    public void setSubjetkId(Long subjetkId) {
        this.subjetkId = subjetkId;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public Boolean getPriznakVlastnikKonta() {
        return priznakVlastnikKonta;
    }

    public void setPriznakVlastnikKonta(Boolean priznakVlastnikKonta) {
        this.priznakVlastnikKonta = priznakVlastnikKonta;
    }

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

    public String getKodPZS() {
        return kodPZS;
    }

    public void setKodPZS(String kodPZS) {
        this.kodPZS = kodPZS;
    }

    public String getNazovPZS() {
        return nazovPZS;
    }

    public void setNazovPZS(String nazovPZS) {
        this.nazovPZS = nazovPZS;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Any field added to the class must be added both here and in hashCode. Otherwise two equal
     * objects could produce different hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) { return true; }
        // The exact-class comparison means an instance of a subclass is never equal to a
        // ResponseEs, even when every field matches, which keeps equals symmetric.
        if(obj == null || getClass() != obj.getClass()) { return false; }
        ResponseEs that = (ResponseEs) obj;
        // The negated OR chain is an AND of 21 Objects.equals checks that stops at the first
        // mismatch, and Objects.equals treats two nulls as equal. For example, two records
        // identical except that nickname is null in one and "abc" in the other give
        // Objects.equals(null, "abc") = false, so the result is false. If both nicknames are null,
        // the records compare equal.
        return !(!Objects.equals(id, that.id) || !Objects.equals(datumOd, that.datumOd) || !Objects.equals(typCode,
            that.typCode) || !Objects.equals(stavCode, that.stavCode) || !Objects.equals(cisloZiadosti, that
            .cisloZiadosti) || !Objects.equals(datumZiadosti, that.datumZiadosti) || !Objects.equals(vztahKVsZPId,
            that.vztahKVsZPId) || !Objects.equals(ico, that.ico) || !Objects.equals(vs, that.vs) || !Objects
            .equals(nazovPlatitela, that.nazovPlatitela) || !Objects.equals(sluzbaNaCode, that.sluzbaNaCode) || !Objects
            .equals(datumDo, that.datumDo) || !Objects.equals(subjetkId, that.subjetkId) || !Objects.equals(rc, that
            .rc) || !Objects.equals(priznakVlastnikKonta, that.priznakVlastnikKonta) || !Objects.equals(meno, that
            .meno) || !Objects.equals(priezvisko, that.priezvisko) || !Objects.equals(nickname, that.nickname) || !Objects
            .equals(datumNarodenia, that.datumNarodenia) || !Objects.equals(kodPZS, that.kodPZS) || !Objects.equals
                                                                                                        (nazovPZS,
                                                                                                            that
                                                                                                                .nazovPZS));
    }

    @Override
    public int hashCode() {

        // Objects.hash places the fields in an array and hashes it, with each null field adding 0.
        // Because the setters change these fields, the hash changes after any set call, so an
        // instance should not be modified while it is held in a HashSet or used as a HashMap key.
        return Objects.hash(id, datumOd, typCode, stavCode, cisloZiadosti, datumZiadosti, vztahKVsZPId, ico, vs,
            nazovPlatitela, sluzbaNaCode, datumDo, subjetkId, rc, priznakVlastnikKonta, meno, priezvisko, nickname,
            datumNarodenia, kodPZS, nazovPZS);
    }
}
