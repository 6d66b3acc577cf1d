/*
 * Retrofit declarations of the file endpoints: one multipart upload in two forms and four streamed
 * downloads. Every call except getBloodDonorAttachment carries an apiEventType header.
 * CInterceptorCrashlyticsLogging reads that header, removes it before the request leaves, and uses
 * it as the call name when it reports a failure. A call without the header passes that interceptor
 * unlogged.
 */
package sk.fenvitix.vszp.patient.integration.service.api.calls;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;

/**
 * Uploads and downloads of files; the downloads report their progress on the bus.
 */
public interface IVszpFileApi {

    /**
     * Both upload overloads share one event name, so their failures are reported under the same
     * name. In this overload typ is the EKodTypZmeny constant, turned into query text by
     * Retrofit's string conversion.
     */
    @Headers("apiEventType: postUpload")
    @Multipart
    @POST("api/v2/upload")
    Call<ResponseUpload> postUpload(@Query("formular") String formular, @Query("typ") EKodTypZmeny typ, @Part MultipartBody.Part file);

    @Headers("apiEventType: postUpload")
    @Multipart
    @POST("api/v2/upload")
    Call<ResponseUpload> postUpload(@Query("formular") String formular, @Query("typ") String typ, @Part MultipartBody.Part file);

    /**
     * Package leaflet of a medicament as PDF.
     */
    @Headers("apiEventType: getPribalovyLetak")
    @Streaming
    @GET("api/v2/zs/pribalovyletak/{kodLieku}")
    Call<ResponseBody> getPribalovyletak(@Path("kodLieku") String kodLieku, @Query("poistenecId") String poistenecId, @Query("ciarovyKod") String ciarovyKod);

    @Headers("apiEventType: getEreceptPdf")
    @Streaming
    @GET("api/v2/poistenec/{poistenecId}/erecept/pdf")
    Call<ResponseBody> getEreceptPdf(@Path("poistenecId") String poistenecId, @Query("ciarovyKod") String ciarovyKod);

    @Headers("apiEventType: getInterakciaLiekovPdf")
    @Streaming
    @GET("api/v2/poistenec/{poistenecId}/interakcialiekov/pdf")
    Call<ResponseBody> getInterakciaLiekovPdf(@Path("poistenecId") Long poistenecId);

    /**
     * Attachment (image or PDF) of a blood donation or acknowledgment.
     */
    @Streaming
    @GET("api/v3/poistenec/darcakrvi/priloha/{id}")
    Call<ResponseBody> getBloodDonorAttachment(@Path("id") Long id);
}
