/*
 * Gson data holder with five fields mapped to same-named JSON keys. Every field has a getter and a
 * setter, so an instance can be filled by Gson or put together by callers.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GridKartaVyzva implements Serializable {
    @Expose
    @SerializedName("authType")
    private EAuthType authType;
    @Expose
    @SerializedName("serioveCislo")
    private String serioveCislo;
    /**
     * Boxed, so an absent or null JSON value stays null and does not become 0. Callers must check
     * it before unboxing.
     */
    @Expose
    @SerializedName("cas")
    private Integer cas;
    @Expose
    @SerializedName("otazka")
    private String otazka;
    /**
     * Null fields set through these setters are left out of Gson output by default, unless
     * serializeNulls is enabled.
     */
    @Expose
    @SerializedName("sezamCookie")
    private String sezamCookie;



    public EAuthType getAuthType() {
       return authType;
    }

    public void setAuthType(EAuthType authType) {
        this.authType = authType;
    }

    public String getSerioveCislo() {
        return serioveCislo;
    }

    public void setSerioveCislo(String serioveCislo) {
        this.serioveCislo = serioveCislo;
    }

    public Integer getCas() {
        return cas;
    }

    public void setCas(Integer cas) {
        this.cas = cas;
    }

    public String getOtazka() {
        return otazka;
    }

    public void setOtazka(String otazka) {
        this.otazka = otazka;
    }

    public String getSezamCookie() {
        return sezamCookie;
    }

    public void setSezamCookie(String sezamCookie) {
        this.sezamCookie = sezamCookie;
    }
}
