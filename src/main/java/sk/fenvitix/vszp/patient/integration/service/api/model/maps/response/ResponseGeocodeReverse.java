package sk.fenvitix.vszp.patient.integration.service.api.model.maps.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.maps.Result;

/**
 * Answer of the reverse geocoding: the addresses of a position, the most exact first.
 */
public class ResponseGeocodeReverse {

    @SerializedName("results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
