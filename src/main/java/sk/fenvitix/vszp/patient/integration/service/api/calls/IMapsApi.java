package sk.fenvitix.vszp.patient.integration.service.api.calls;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import sk.fenvitix.vszp.patient.integration.service.api.model.maps.response.ResponseGeocodeReverse;

/**
 * Reverse geocoding: the address of a position.
 */
public interface IMapsApi {

    /**
     * @param latlng latitude and longitude, e.g. "48.14,17.11"
     */
    @GET("maps/api/geocode/json")
    Call<ResponseGeocodeReverse> geocodeReverse(@Query("latlng") String latlng, @Query("key") String key, @Query("language") String language);
}
