/*
 * Read-only, Serializable Gson model for one medicine record. It has getters but no setters and no
 * constructor besides the default one, so values arrive only through deserialization. Every
 * numeric field is boxed (Long, Double, Float or Integer), so any key missing from the JSON stays
 * null; callers must null-check before doing arithmetic or unboxing. toString lists every field,
 * quoting the strings.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Liek implements Serializable {
    /**
     * This and the other String fields are kept exactly as received. No defaults or trimming are
     * applied, and an absent key leaves null.
     */
    @Expose
    @SerializedName("kodLieku")
    private String kodLieku;
    @Expose
    @SerializedName("nazovLieku")
    private String nazovLieku;
    @Expose
    @SerializedName("doplnokLieku")
    private String doplnokLieku;
    /**
     * Boxed Double: a missing price reads as null, not 0.0, so a null check is needed before
     * adding totals.
     */
    @Expose
    @SerializedName("doplatokPacienta")
    private Double doplatokPacienta;
    /**
     * Long copied straight from the JSON number; this class does no date conversion, so its unit
     * and epoch are whatever the sender uses. The same holds for every Long date field below.
     */
    @Expose
    @SerializedName("datumPredpis")
    private Long datumPredpis;
    /**
     * A Double rather than an integer type, so a fractional value such as 0.5 keeps its fraction.
     */
    @Expose
    @SerializedName("pocetBaleni")
    private Double pocetBaleni;
    /**
     * First of four fields describing the prescribing doctor. That doctor's code lives separately
     * in kodPredpisujucehoLekara, further down.
     */
    @Expose
    @SerializedName("menoPriezviskoPredpisujuceho")
    private String menoPriezviskoPredpisujuceho;
    @Expose
    @SerializedName("odbornostPredpisujucehoLekara")
    private String odbornostPredpisujucehoLekara;
    @Expose
    @SerializedName("pracoviskoPredpisujucehoLekara")
    private String pracoviskoPredpisujucehoLekara;
    @Expose
    @SerializedName("adresaPracoviskaPredpisujuceho")
    private String adresaPracoviskaPredpisujuceho;
    /**
     * The same four details for the recommending doctor. Each may be null regardless of the
     * prescriber fields, and this group has no code field.
     */
    @Expose
    @SerializedName("menoPriezviskoOdporucajuceho")
    private String menoPriezviskoOdporucajuceho;
    @Expose
    @SerializedName("odbornostOdporucajucehoLekara")
    private String odbornostOdporucajucehoLekara;
    @Expose
    @SerializedName("pracoviskoOdporucajucehoLekara")
    private String pracoviskoOdporucajucehoLekara;
    @Expose
    @SerializedName("adresaPracoviskaOdporucajuceho")
    private String adresaPracoviskaOdporucajuceho;
    /**
     * Read independently of platnostReceptu below. The two Long values need not agree, and either
     * can be null.
     */
    @Expose
    @SerializedName("platnostPredpisuDo")
    private Long platnostPredpisuDo;
    /**
     * A free string rather than an enum like EStavCode, so any value the server sends is kept
     * unchanged, and an unknown value never turns into null.
     */
    @Expose
    @SerializedName("stavLieku")
    private String stavLieku;
    /**
     * Together with lekaren and adresaLekarne below, this describes the dispensing. All three are
     * null when the JSON omits them.
     */
    @Expose
    @SerializedName("datumVydaj")
    private Long datumVydaj;
    @Expose
    @SerializedName("lekaren")
    private String lekaren;
    @Expose
    @SerializedName("adresaLekarne")
    private String adresaLekarne;
    /**
     * The only doctor code in the record, and it belongs to the prescriber. It stays a String, so
     * leading zeros survive.
     */
    @Expose
    @SerializedName("kodPredpisujucehoLekara")
    private String kodPredpisujucehoLekara;
    /**
     * Float rather than Double, so a JSON number is rounded to single precision on reading. For
     * example, 12.345678901 keeps only about seven significant digits, while LiekovaUspora reads
     * its uspora as a Double.
     */
    @Expose
    @SerializedName("uspora")
    private Float uspora;
    /**
     * Raw code string with no mapping to an enum. Unrecognised values pass through unchanged.
     */
    @Expose
    @SerializedName("kodDruhLieku")
    private String kodDruhLieku;
    /**
     * doplatokSprava and doplatokInfo are two separate strings read independently; either may be
     * null while the other is set.
     */
    @Expose
    @SerializedName("doplatokSprava")
    private String doplatokSprava;
    @Expose
    @SerializedName("doplatokInfo")
    private String doplatokInfo;
    /**
     * This and the count below are boxed Integers, so a missing key is null and stays distinct
     * from an explicit 0.
     */
    @Expose
    @SerializedName("periodaOpakovanehoReceptu")
    private Integer periodaOpakovanehoReceptu;
    @Expose
    @SerializedName("pocetOpakovaniOpakovanehoReceptu")
    private Integer pocetOpakovaniOpakovanehoReceptu;
    @Expose
    @SerializedName("platnostReceptu")
    private Long platnostReceptu;
    /**
     * Long taken as sent, like the other date fields, and null when the key is absent.
     */
    @Expose
    @SerializedName("datumNajblizsiehoVyberu")
    private Long datumNajblizsiehoVyberu;
    public String getKodLieku() {
        return kodLieku;
    }

    public String getNazovLieku() {
        return nazovLieku;
    }

    public String getDoplnokLieku() {
        return doplnokLieku;
    }

    /**
     * Returns the boxed value, so unboxing it directly throws NullPointerException when the key
     * was missing.
     */
    public Double getDoplatokPacienta() {
        return doplatokPacienta;
    }

    public Long getDatumPredpis() {
        return datumPredpis;
    }

    public Double getPocetBaleni() {
        return pocetBaleni;
    }

    public String getMenoPriezviskoPredpisujuceho() {
        return menoPriezviskoPredpisujuceho;
    }

    public String getOdbornostPredpisujucehoLekara() {
        return odbornostPredpisujucehoLekara;
    }

    public String getPracoviskoPredpisujucehoLekara() {
        return pracoviskoPredpisujucehoLekara;
    }

    public String getAdresaPracoviskaPredpisujuceho() {
        return adresaPracoviskaPredpisujuceho;
    }

    public String getMenoPriezviskoOdporucajuceho() {
        return menoPriezviskoOdporucajuceho;
    }

    public String getOdbornostOdporucajucehoLekara() {
        return odbornostOdporucajucehoLekara;
    }

    public String getPracoviskoOdporucajucehoLekara() {
        return pracoviskoOdporucajucehoLekara;
    }

    public String getAdresaPracoviskaOdporucajuceho() {
        return adresaPracoviskaOdporucajuceho;
    }

    public Long getPlatnostPredpisuDo() {
        return platnostPredpisuDo;
    }

    public String getStavLieku() {
        return stavLieku;
    }

    public Long getDatumVydaj() {
        return datumVydaj;
    }

    public String getLekaren() {
        return lekaren;
    }

    public String getAdresaLekarne() {
        return adresaLekarne;
    }

    public Float getUspora() {
        return uspora;
    }

    public String getKodPredpisujucehoLekara() {

        return kodPredpisujucehoLekara;
    }

    public String getKodDruhLieku() {
        return kodDruhLieku;
    }

    public String getDoplatokSprava() {
        return doplatokSprava;
    }

    public String getDoplatokInfo() {
        return doplatokInfo;
    }

    public Integer getPeriodaOpakovanehoReceptu() {
        return periodaOpakovanehoReceptu;
    }

    public Integer getPocetOpakovaniOpakovanehoReceptu() {
        return pocetOpakovaniOpakovanehoReceptu;
    }

    public Long getPlatnostReceptu() {
        return platnostReceptu;
    }

    public Long getDatumNajblizsiehoVyberu() {
        return datumNajblizsiehoVyberu;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A missing name prints as
        // nazovLieku='null', while a missing price prints as doplatokPacienta=null. A field added
        // to the class appears here only if it is added to this chain too.
        return "Liek{" +
                "kodLieku='" + kodLieku + '\'' +
                ", nazovLieku='" + nazovLieku + '\'' +
                ", doplnokLieku='" + doplnokLieku + '\'' +
                ", doplatokPacienta=" + doplatokPacienta +
                ", datumPredpis=" + datumPredpis +
                ", pocetBaleni=" + pocetBaleni +
                ", menoPriezviskoPredpisujuceho='" + menoPriezviskoPredpisujuceho + '\'' +
                ", odbornostPredpisujucehoLekara='" + odbornostPredpisujucehoLekara + '\'' +
                ", pracoviskoPredpisujucehoLekara='" + pracoviskoPredpisujucehoLekara + '\'' +
                ", adresaPracoviskaPredpisujuceho='" + adresaPracoviskaPredpisujuceho + '\'' +
                ", menoPriezviskoOdporucajuceho='" + menoPriezviskoOdporucajuceho + '\'' +
                ", odbornostOdporucajucehoLekara='" + odbornostOdporucajucehoLekara + '\'' +
                ", pracoviskoOdporucajucehoLekara='" + pracoviskoOdporucajucehoLekara + '\'' +
                ", adresaPracoviskaOdporucajuceho='" + adresaPracoviskaOdporucajuceho + '\'' +
                ", platnostPredpisuDo=" + platnostPredpisuDo +
                ", stavLieku='" + stavLieku + '\'' +
                ", datumVydaj=" + datumVydaj +
                ", lekaren='" + lekaren + '\'' +
                ", adresaLekarne='" + adresaLekarne + '\'' +
                ", kodPredpisujucehoLekara='" + kodPredpisujucehoLekara + '\'' +
                ", uspora=" + uspora +
                ", kodDruhLieku='" + kodDruhLieku + '\'' +
                ", doplatokSprava='" + doplatokSprava + '\'' +
                ", doplatokInfo='" + doplatokInfo + '\'' +
                ", periodaOpakovanehoReceptu=" + periodaOpakovanehoReceptu +
                ", pocetOpakovaniOpakovanehoReceptu=" + pocetOpakovaniOpakovanehoReceptu +
                ", platnostReceptu=" + platnostReceptu +
                ", datumNajblizsiehoVyberu=" + datumNajblizsiehoVyberu +
                '}';
    }
}
