/*
 * Gson fills the one mapped key, formatted_address; it skips other keys of the result, and a
 * missing key leaves null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.maps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result of the reverse geocoding.
 */
public class Result {

    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;

    public String getFormattedAddress() {
        return formattedAddress;
    }
}
