package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An area of the contact form.
 */
public class ResponseOblast implements Serializable {

    @Expose
    @SerializedName(value = "name", alternate = {"nazov"})
    private String name;

    public String getName() {
        return name;
    }

}
