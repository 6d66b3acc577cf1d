/*
 * Gson reads code from either code or kod, and name from either name or nazov, so both spellings
 * of the list parse. When the object is written out, Gson uses code and name.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A state of benefit requests (code list).
 */
public class ResponseBenefitZiadostStavCiselnik implements Serializable {

    @Expose
    @SerializedName(value = "code", alternate = {"kod"})
    private String code;

    @Expose
    @SerializedName(value = "name", alternate = {"nazov"})
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
