package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A kind of contact of a health care provider with its values.
 */
public class KontaktneUdaje implements Serializable {

    @Expose
    @SerializedName("nazov")
    private String nazov;

    @Expose
    @SerializedName("hodnoty")
    private List<String> hodnoty;

    public String getNazov() {
        return nazov;
    }

    public List<String> getHodnoty() {
        return hodnoty;
    }

}
