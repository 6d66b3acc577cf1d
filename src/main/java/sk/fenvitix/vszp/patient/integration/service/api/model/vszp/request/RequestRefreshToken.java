/*
 * Write-only body of the token renewal, sent with the keys clientId, deviceId and refreshToken.
 * The caller sets all three before the call. A setter that is left out leaves its field null, and
 * this class checks none of them.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Asks for new tokens of the device.
 */
public class RequestRefreshToken implements Serializable {

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
