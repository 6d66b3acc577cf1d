package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * DTO model response objektu pre preventívne prehliadky z VšZP API
 *
 */
public class ResponsePreventivnaPrehliadka {

    /**
     * Unlike most response classes here, this one is not Serializable. The date holds the raw
     * received number and is null when the key is absent, so check before unboxing or formatting.
     */
    @SerializedName("datumPoslednejPP")
    @Expose
    private Long datumPoslednejPP;

    @SerializedName("nazov")
    @Expose
    private String nazov;

    @SerializedName("odbornost")
    @Expose
    private String odbornost;

    /**
     * Boxed age bounds, so either may be null. Nothing here ensures vekOd is not above vekDo, so
     * an age check must handle both cases.
     */
    @SerializedName("vekOd")
    @Expose
    private Integer vekOd;

    @SerializedName("vekDo")
    @Expose
    private Integer vekDo;

    @SerializedName("frekvencia")
    @Expose
    private String frekvencia;

    /**
     * Passed through as a plain String. It is not parsed or validated here.
     */
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Gets datum poslednej pp.
     *
     * @return the datum poslednej pp
     */
    public Long getDatumPoslednejPP() {
        return datumPoslednejPP;
    }

    /**
     * Sets datum poslednej pp.
     *
     * @param datumPoslednejPP the datum poslednej pp
     */
    public void setDatumPoslednejPP(Long datumPoslednejPP) {
        this.datumPoslednejPP = datumPoslednejPP;
    }

    /**
     * Gets nazov.
     *
     * @return the nazov
     */
    public String getNazov() {
        return nazov;
    }

    /**
     * Sets nazov.
     *
     * @param nazov the nazov
     */
    public void setNazov(String nazov) {
        this.nazov = nazov;
    }

    /**
     * Gets odbornost.
     *
     * @return the odbornost
     */
    public String getOdbornost() {
        return odbornost;
    }

    /**
     * Sets odbornost.
     *
     * @param odbornost the odbornost
     */
    public void setOdbornost(String odbornost) {
        this.odbornost = odbornost;
    }

    /**
     * Gets vek od.
     *
     * @return the vek od
     */
    public Integer getVekOd() {
        return vekOd;
    }

    /**
     * Sets vek od.
     *
     * @param vekOd the vek od
     */
    public void setVekOd(Integer vekOd) {
        this.vekOd = vekOd;
    }

    /**
     * Gets vek do.
     *
     * @return the vek do
     */
    public Integer getVekDo() {
        return vekDo;
    }

    /**
     * Sets vek do.
     *
     * @param vekDo the vek do
     */
    public void setVekDo(Integer vekDo) {
        this.vekDo = vekDo;
    }

    /**
     * Gets frekvencia.
     *
     * @return the frekvencia
     */
    public String getFrekvencia() {
        return frekvencia;
    }

    /**
     * Sets frekvencia.
     *
     * @param frekvencia the frekvencia
     */
    public void setFrekvencia(String frekvencia) {
        this.frekvencia = frekvencia;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets url.
     *
     * @param url the url
     */
    public void setUrl(String url) {
        this.url = url;
    }

}
