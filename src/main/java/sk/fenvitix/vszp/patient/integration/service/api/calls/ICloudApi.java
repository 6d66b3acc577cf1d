package sk.fenvitix.vszp.patient.integration.service.api.calls;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import sk.fenvitix.vszp.patient.integration.service.api.model.cloud.RequestLog;
import sk.fenvitix.vszp.patient.integration.service.api.model.cloud.ResponseLog;

/**
 * Log service that collects the failures of the API calls.
 */
public interface ICloudApi {

    @POST("logging/")
    Call<ResponseLog> postLog(@Body RequestLog requestLog);
}
