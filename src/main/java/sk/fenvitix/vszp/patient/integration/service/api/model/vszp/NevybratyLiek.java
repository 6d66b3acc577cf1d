/*
 * Read-only Gson model for one prescription entry, built from JSON keys that match each
 * @SerializedName. Its getters return the fields exactly as deserialized, with no defaulting or
 * conversion, so every absent key reads back as null, including the boxed numbers. It has no
 * setters, so values only come from deserialization or reflection. A list of these objects is what
 * Navsteva.getRecepty returns.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NevybratyLiek implements Serializable
{
    @SerializedName("kodLieku")
    @Expose
    private String kodLieku;
    @SerializedName("nazovLieku")
    @Expose
    private String nazovLieku;
    @SerializedName("doplnokLieku")
    @Expose
    private String doplnokLieku;
    @SerializedName("kodATC")
    @Expose
    private String kodATC;
    @SerializedName("nazovATC")
    @Expose
    private String nazovATC;
    @SerializedName("doplnokATC")
    @Expose
    private String doplnokATC;
    /**
     * The raw Long from the JSON is kept as is and nothing in this class turns it into a date, as
     * with the other Long fields below.
     */
    @SerializedName("datumPredpis")
    @Expose
    private Long datumPredpis;
    /**
     * This and the next field are boxed Doubles, so an absent amount is null rather than 0.0, and
     * arithmetic on them without a null check throws NullPointerException.
     */
    @SerializedName("moznaUspora")
    @Expose
    private Double moznaUspora;
    @SerializedName("doplatokPacienta")
    @Expose
    private Double doplatokPacienta;
    /**
     * This is an Integer, not an int, so a missing count stays null and never silently becomes 0.
     */
    @SerializedName("pocetDniPlatnostiReceptu")
    @Expose
    private Integer pocetDniPlatnostiReceptu;
    @SerializedName("ciarovyKod")
    @Expose
    private String ciarovyKod;
    @SerializedName("kodDiagnozy")
    @Expose
    private String kodDiagnozy;
    @SerializedName("nazovDiagnozy")
    @Expose
    private String nazovDiagnozy;
    /**
     * Stored as a Double, so fractional quantities such as 0.5 deserialize without loss.
     */
    @SerializedName("pocetBaleni")
    @Expose
    private Double pocetBaleni;
    @SerializedName("prepisDavkovania")
    @Expose
    private String prepisDavkovania;
    @SerializedName("menoPriezviskoPredpisujuceho")
    @Expose
    private String menoPriezviskoPredpisujuceho;
    @SerializedName("kodPredpisujucehoLekara")
    @Expose
    private String kodPredpisujucehoLekara;
    @SerializedName("odbornostPredpisujucehoLekara")
    @Expose
    private String odbornostPredpisujucehoLekara;
    /**
     * Gson maps the JSON string onto an EKodStavPodpisu constant. A string that matches no
     * constant leaves this field null rather than failing the whole parse, so callers must handle
     * null here even when the key is present.
     */
    @SerializedName("kodStavPodpisu")
    @Expose
    private EKodStavPodpisu kodStavPodpisu;
    @SerializedName("poznamkaKStavuPodpisu")
    @Expose
    private String poznamkaKStavuPodpisu;
    @SerializedName("kodNZ")
    @Expose
    private String kodNZ;
    /**
     * This and the next field are separate boxed Integers with no link between them in this class,
     * so either one can be null while the other is set.
     */
    @SerializedName("periodaOpakovanehoReceptu")
    @Expose
    private Integer periodaOpakovanehoReceptu;
    @SerializedName("pocetOpakovaniOpakovanehoReceptu")
    @Expose
    private Integer pocetOpakovaniOpakovanehoReceptu;
    /**
     * This and the next field are raw Longs copied from the JSON, and no check here relates them
     * to datumPredpis or to each other.
     */
    @SerializedName("platnostReceptu")
    @Expose
    private Long platnostReceptu;
    @SerializedName("datumNajblizsiehoVyberu")
    @Expose
    private Long datumNajblizsiehoVyberu;
    /**
     * Free-text strings passed through unchanged, independent of the numeric doplatokPacienta
     * above.
     */
    @SerializedName("doplatokSprava")
    @Expose
    private String doplatokSprava;
    @SerializedName("doplatokInfo")
    @Expose
    private String doplatokInfo;

    public String getKodLieku()
    {
        return kodLieku;
    }

    public String getNazovLieku()
    {
        return nazovLieku;
    }

    public String getDoplnokLieku()
    {
        return doplnokLieku;
    }

    public String getKodATC()
    {
        return kodATC;
    }

    public String getNazovATC()
    {
        return nazovATC;
    }

    public String getDoplnokATC()
    {
        return doplnokATC;
    }

    public Long getDatumPredpis()
    {
        return datumPredpis;
    }

    public Double getMoznaUspora()
    {
        return moznaUspora;
    }

    public Double getDoplatokPacienta()
    {
        return doplatokPacienta;
    }

    public Integer getPocetDniPlatnostiReceptu()
    {
        return pocetDniPlatnostiReceptu;
    }

    public String getCiarovyKod()
    {
        return ciarovyKod;
    }

    public String getKodDiagnozy()
    {
        return kodDiagnozy;
    }

    public String getNazovDiagnozy()
    {
        return nazovDiagnozy;
    }

    public Double getPocetBaleni()
    {
        return pocetBaleni;
    }

    public String getPrepisDavkovania()
    {
        return prepisDavkovania;
    }

    public String getMenoPriezviskoPredpisujuceho()
    {
        return menoPriezviskoPredpisujuceho;
    }

    public String getKodPredpisujucehoLekara()
    {
        return kodPredpisujucehoLekara;
    }

    public String getOdbornostPredpisujucehoLekara()
    {
        return odbornostPredpisujucehoLekara;
    }

    public EKodStavPodpisu getKodStavPodpisu()
    {
        return kodStavPodpisu;
    }

    public String getPoznamkaKStavuPodpisu()
    {
        return poznamkaKStavuPodpisu;
    }

    public String getKodNZ()
    {
        return kodNZ;
    }

    public Integer getPeriodaOpakovanehoReceptu()
    {
        return periodaOpakovanehoReceptu;
    }

    public Integer getPocetOpakovaniOpakovanehoReceptu()
    {
        return pocetOpakovaniOpakovanehoReceptu;
    }

    public Long getPlatnostReceptu()
    {
        return platnostReceptu;
    }

    public Long getDatumNajblizsiehoVyberu()
    {
        return datumNajblizsiehoVyberu;
    }

    public String getDoplatokSprava()
    {
        return doplatokSprava;
    }

    public String getDoplatokInfo()
    {
        return doplatokInfo;
    }
}
