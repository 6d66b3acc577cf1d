/*
 * Read-only slot parsed by Gson. casOd and casDo stay the strings the body sent and are never
 * parsed into times here. poznamka, like the others, is null when its key is missing.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A time slot of opening hours.
 */
public class Usek implements Serializable {

    @Expose
    @SerializedName("casOd")
    private String casOd;

    @Expose
    @SerializedName("casDo")
    private String casDo;

    @Expose
    @SerializedName("poznamka")
    private String poznamka;

    public String getCasOd() {
        return casOd;
    }

    public String getCasDo() {
        return casDo;
    }

    public String getPoznamka() {
        return poznamka;
    }

}
