package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One code of an error body that lists codes.
 */
public class CErrorResponseCode implements Serializable, IError {

    @Expose
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

}
