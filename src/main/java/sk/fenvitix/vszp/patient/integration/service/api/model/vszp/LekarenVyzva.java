/*
 * Serializable Gson model of six fields keyed by same-named JSON names, with a getter and a setter
 * for each. An instance can therefore be filled by Gson or assembled by callers before it is sent.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LekarenVyzva implements Serializable {
    @Expose
    @SerializedName("ciarovyKod")
    private String ciarovyKod;
    /**
     * Uses the same EAuthType as GridKartaVyzva, so both models read and write that value the same
     * way.
     */
    @Expose
    @SerializedName("authType")
    private EAuthType authType;
    /**
     * sessionId and the fields after it are plain strings that stay null when their keys are
     * absent. They are omitted from default Gson output when null.
     */
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("meno")
    private String meno;
    @Expose
    @SerializedName("priezvisko")
    private String priezvisko;
    /**
     * Stored as a String, so any separators or leading zeros in the value are kept exactly as
     * given.
     */
    @Expose
    @SerializedName("rodneCislo")
    private String rodneCislo;



    public EAuthType getAuthType() {
        return authType;
    }

    public void setAuthType(EAuthType authType) {
        this.authType = authType;
    }

    public String getCiarovyKod() {
        return ciarovyKod;
    }

    public void setCiarovyKod(String ciarovyKod) {
        this.ciarovyKod = ciarovyKod;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public String getRodneCislo() {
        return rodneCislo;
    }

    public void setRodneCislo(String rodneCislo) {
        this.rodneCislo = rodneCislo;
    }

}
