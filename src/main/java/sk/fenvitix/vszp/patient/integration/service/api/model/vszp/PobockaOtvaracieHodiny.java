/*
 * Carries the same four string fields and the same JSON keys as PobockaOrdinacneHodiny, as a
 * separate type that Gson fills by reflection. Values are stored exactly as received. casOd and
 * casDo stay plain strings with no time parsing, and a key missing from the JSON leaves its field
 * null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PobockaOtvaracieHodiny implements Serializable{

    /**
     * Public constructor
     */
    public PobockaOtvaracieHodiny(){}


    @Expose
    @SerializedName("den")
    private String den;

    @Expose
    @SerializedName("denSkrateny")
    private String denSkrateny;

    @Expose
    @SerializedName("casOd")
    private String casOd;

    @Expose
    @SerializedName("casDo")
    private String casDo;

    public String getDen() {
        return den;
    }

    public void setDen(String den) {
        this.den = den;
    }

    public String getDenSkrateny() {
        return denSkrateny;
    }

    public void setDenSkrateny(String denSkrateny) {
        this.denSkrateny = denSkrateny;
    }

    public String getCasOd() {
        return casOd;
    }

    public void setCasOd(String casOd) {
        this.casOd = casOd;
    }

    public String getCasDo() {
        return casDo;
    }

    public void setCasDo(String casDo) {
        this.casDo = casDo;
    }
}
