package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A branch where a blood donor reward is picked up.
 */
public class ContentPobocka implements Serializable {

    @Expose
    @SerializedName(value = "name", alternate = {"nazov"})
    private String name;

    public String getName() {
        return name;
    }

}
