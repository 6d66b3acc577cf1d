/*
 * Maps one JSON record of ten fields through Gson: two Long ids, three Boolean flags, two Long
 * dates, and the type, type code and payer strings. All fields are boxed, so a key absent from the
 * JSON leaves null rather than false or zero. The idSubjekt and idVztahKVsZP keys match those in
 * Preukazy. The class itself does no conversion, and its accessors only move references in and
 * out.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoistneVztahy implements Serializable{

    /**
     * Public constructor
     */
    public PoistneVztahy(){}


    @Expose
    @SerializedName("idSubjekt")
    private Long idSubjekt;

    @Expose
    @SerializedName("idVztahKVsZP")
    private Long idVztahKVsZP;

    /**
     * Boxed Boolean, so a caller that unboxes bezPoistky, nepokryteObdobie or aktualny directly,
     * for example in an if condition, gets a NullPointerException when the JSON omitted the key.
     */
    @Expose
    @SerializedName("bezPoistky")
    private Boolean bezPoistky;

    @Expose
    @SerializedName("nepokryteObdobie")
    private Boolean nepokryteObdobie;

    @Expose
    @SerializedName("typPoistnehoVztahu")
    private String typPoistnehoVztahu;

    @Expose
    @SerializedName("kodTypPoistnehoVztahu")
    private String kodTypPoistnehoVztahu;

    /**
     * datumOd and datumDo are kept as raw Long numbers with no date conversion here. Their JSON
     * keys use a capital O and D, unlike the all-lowercase datumod and datumdo in Preukazy, and
     * Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName("datumOd")
    private Long datumOd;

    @Expose
    @SerializedName("aktualny")
    private Boolean aktualny;

    @Expose
    @SerializedName("datumDo")
    private Long datumDo;

    @Expose
    @SerializedName("nazovPlatitela")
    private String nazovPlatitela;

    public Long getIdSubjekt() {
        return idSubjekt;
    }

    public void setIdSubjekt(Long idSubjekt) {
        this.idSubjekt = idSubjekt;
    }

    public Long getIdVztahKVsZP() {
        return idVztahKVsZP;
    }

    public void setIdVztahKVsZP(Long idVztahKVsZP) {
        this.idVztahKVsZP = idVztahKVsZP;
    }

    public Boolean getBezPoistky() {
        return bezPoistky;
    }

    public void setBezPoistky(Boolean bezPoistky) {
        this.bezPoistky = bezPoistky;
    }

    public Boolean getNepokryteObdobie() {
        return nepokryteObdobie;
    }

    public void setNepokryteObdobie(Boolean nepokryteObdobie) {
        this.nepokryteObdobie = nepokryteObdobie;
    }

    public String getTypPoistnehoVztahu() {
        return typPoistnehoVztahu;
    }

    public void setTypPoistnehoVztahu(String typPoistnehoVztahu) {
        this.typPoistnehoVztahu = typPoistnehoVztahu;
    }

    public String getKodTypPoistnehoVztahu() {
        return kodTypPoistnehoVztahu;
    }

    public void setKodTypPoistnehoVztahu(String kodTypPoistnehoVztahu) {
        this.kodTypPoistnehoVztahu = kodTypPoistnehoVztahu;
    }

    public Long getDatumOd() {
        return datumOd;
    }

    public void setDatumOd(Long datumOd) {
        this.datumOd = datumOd;
    }

    public Boolean getAktualny() {
        return aktualny;
    }

    public void setAktualny(Boolean aktualny) {
        this.aktualny = aktualny;
    }

    public Long getDatumDo() {
        return datumDo;
    }

    public void setDatumDo(Long datumDo) {
        this.datumDo = datumDo;
    }

    public String getNazovPlatitela() {
        return nazovPlatitela;
    }

    public void setNazovPlatitela(String nazovPlatitela) {
        this.nazovPlatitela = nazovPlatitela;
    }
}
