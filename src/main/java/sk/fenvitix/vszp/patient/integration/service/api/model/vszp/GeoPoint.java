/*
 * Read-only position parsed by Gson from lat and lon. Both are boxed, so an absent key leaves
 * null, and callers must check for it before unboxing to double.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A position: latitude and longitude.
 */
public class GeoPoint implements Serializable {

    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("lon")
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

}
