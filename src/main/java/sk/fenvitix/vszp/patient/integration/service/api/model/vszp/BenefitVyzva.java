package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The BenefitVyzva class.
 */
public class BenefitVyzva implements Serializable {

    /**
     * Same JSON key and type as AuthType.authType, so both classes decode the value the same way.
     */
    @SerializedName("authType")
    @Expose
    private EAuthType authType;

    /**
     * Plain String, and null when the key is absent.
     */
    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    /**
     * Gets authType.
     *
     * @return the authType
     */
    public EAuthType getAuthType() {
        return authType;
    }

    /**
     * Sets authType.
     *
     * @param authType the authType to set
     */
    public void setAuthType(EAuthType authType) {
        this.authType = authType;
    }

    /**
     * Gets sessionId.
     *
     * @return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets sessionId.
     *
     * @param sessionId the sessionId to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
