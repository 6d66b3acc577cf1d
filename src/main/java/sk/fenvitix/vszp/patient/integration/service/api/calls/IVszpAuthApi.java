package sk.fenvitix.vszp.patient.integration.service.api.calls;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import sk.fenvitix.vszp.patient.integration.service.api.ApiResponse;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestRefreshToken;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseOverenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOAuth2AccessToken;

/**
 * Calls about the session and the account owner.
 */
public interface IVszpAuthApi {

    /**
     * Refreshes the tokens of the device.
     *
     * @param appVersion version of the app that asks
     */
    @Headers("apiEventType: postRefresh")
    @POST("api/v2/device/refresh")
    LiveData<ApiResponse<ResponseOAuth2AccessToken>> refresh(@Body RequestRefreshToken requestRefreshToken, @Header("appVersion") String appVersion);

    /**
     * Asks whether the user may ask for the electronic services as the account owner.
     */
    @Headers("apiEventType: getVlastnikOverenie")
    @GET("api/v2/konto/es/vlastnik/overenie")
    Call<ResponseOverenie> getOverenie();
}
