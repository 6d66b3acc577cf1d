/*
 * Read-only specialty group parsed by Gson from kod, nazov, popis and lekaren. Each getter returns
 * the raw value. lekaren is a boxed Boolean, so an absent key gives null, which callers must
 * handle before testing it as a flag.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A group of medical specialties; lekaren marks pharmacies.
 */
public class ResponseOdbornost implements Serializable {

    @Expose
    @SerializedName("kod")
    private String kod;

    @Expose
    @SerializedName("nazov")
    private String nazov;

    @Expose
    @SerializedName("popis")
    private String popis;

    @Expose
    @SerializedName("lekaren")
    private Boolean lekaren;

    public String getKod() {
        return kod;
    }

    public String getNazov() {
        return nazov;
    }

    public String getPopis() {
        return popis;
    }

    public Boolean getLekaren() {
        return lekaren;
    }

}
