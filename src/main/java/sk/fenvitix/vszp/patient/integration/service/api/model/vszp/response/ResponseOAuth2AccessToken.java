/*
 * Gson reads the snake_case keys access_token and refresh_token, the names OAuth 2 token responses
 * use. Any other key the body carries is ignored.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tokens of the device.
 */
public class ResponseOAuth2AccessToken implements Serializable {

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
