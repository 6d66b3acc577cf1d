/*
 * Serializable Gson model pairing one medicine's code, name, supplement and date with the
 * kodNajlacnejsiehoLieku and nazovNajlacnejsiehoLieku pair and an uspora amount. Every field has a
 * getter and a setter, so instances can be filled by Gson or by callers.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiekovaUspora implements Serializable {
    @Expose
    @SerializedName("kodLieku")
    private String kodLieku;
    @Expose
    @SerializedName("nazovLieku")
    private String nazovLieku;
    /**
     * Long date copied as sent with no conversion, and null when the key is absent.
     */
    @Expose
    @SerializedName("datumVydaj")
    private Long datumVydaj;
    @Expose
    @SerializedName("kodNajlacnejsiehoLieku")
    private String kodNajlacnejsiehoLieku;
    @Expose
    @SerializedName("nazovNajlacnejsiehoLieku")
    private String nazovNajlacnejsiehoLieku;
    /**
     * A Double, whereas Liek reads its uspora as a Float, so the same JSON number keeps more
     * precision here.
     */
    @Expose
    @SerializedName("uspora")
    private Double uspora;
    @Expose
    @SerializedName("doplnokLieku")
    private String doplnokLieku;

    public String getKodLieku() {
        return kodLieku;
    }

    /**
     * Setters take boxed or String values and accept null. Gson leaves null fields out of its
     * output by default, unless serializeNulls is enabled.
     */
    public void setKodLieku(String kodLieku) {
        this.kodLieku = kodLieku;
    }

    public String getNazovLieku() {
        return nazovLieku;
    }

    public void setNazovLieku(String nazovLieku) {
        this.nazovLieku = nazovLieku;
    }

    public Long getDatumVydaj() {
        return datumVydaj;
    }

    /**
     * Accepts null. A caller who sets null gets null back from the getter; no default date is
     * substituted.
     */
    public void setDatumVydaj(Long datumVydaj) {
        this.datumVydaj = datumVydaj;
    }

    public String getKodNajlacnejsiehoLieku() {
        return kodNajlacnejsiehoLieku;
    }

    public void setKodNajlacnejsiehoLieku(String kodNajlacnejsiehoLieku) {
        this.kodNajlacnejsiehoLieku = kodNajlacnejsiehoLieku;
    }

    public String getNazovNajlacnejsiehoLieku() {
        return nazovNajlacnejsiehoLieku;
    }

    public void setNazovNajlacnejsiehoLieku(String nazovNajlacnejsiehoLieku) {
        this.nazovNajlacnejsiehoLieku = nazovNajlacnejsiehoLieku;
    }

    public Double getUspora() {
        return uspora;
    }

    public void setUspora(Double uspora) {
        this.uspora = uspora;
    }

    public String getDoplnokLieku() {
        return doplnokLieku;
    }

    public void setDoplnokLieku(String doplnokLieku) {
        this.doplnokLieku = doplnokLieku;
    }
}
