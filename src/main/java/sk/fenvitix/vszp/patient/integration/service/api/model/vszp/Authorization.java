package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Authorization class
 */
public class Authorization implements Serializable {

    /**
     * Three independent Strings with no validation. Only the implicit constructor exists, so Gson
     * and callers both start from all-null fields.
     */
    @SerializedName("clientId")
    @Expose
    private String clientId;

    @SerializedName("odpoved")
    @Expose
    private String odpoved;

    /**
     * Carried as an opaque String, and never parsed or checked here.
     */
    @SerializedName("sezamCookie")
    @Expose
    private String sezamCookie;

    /**
     * Gets clientId.
     *
     * @return the clientId
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Sets clientId.
     *
     * @param clientId the clientId to set
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Gets odpoved.
     *
     * @return the odpoved
     */
    public String getOdpoved() {
        return odpoved;
    }

    /**
     * Sets odpoved.
     *
     * @param odpoved the odpoved to set
     */
    public void setOdpoved(String odpoved) {
        this.odpoved = odpoved;
    }

    /**
     * Gets sezamCookie.
     *
     * @return the sezamCookie
     */
    public String getSezamCookie() {
        return sezamCookie;
    }

    /**
     * Sets sezamCookie.
     *
     * @param sezamCookie the sezamCookie to set
     */
    public void setSezamCookie(String sezamCookie) {
        this.sezamCookie = sezamCookie;
    }

}
