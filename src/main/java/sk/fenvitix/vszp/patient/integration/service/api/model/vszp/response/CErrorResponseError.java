/*
 * Gson reads only the error key. The same body can hold error_description, but that has no field
 * here and is dropped.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An error body with one error key.
 */
public class CErrorResponseError implements Serializable, IError {

    @Expose
    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

}
