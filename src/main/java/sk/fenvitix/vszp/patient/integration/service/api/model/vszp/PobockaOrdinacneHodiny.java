/*
 * Holds one JSON record of four string values that Gson maps: a day name, its shortened form, and
 * a start and an end value. Each field is exposed and bound to a key equal to its own name. The
 * class does no parsing or checking, and the getters and setters only read and write the fields.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PobockaOrdinacneHodiny implements Serializable{

    /**
     * Public constructor
     */
    public PobockaOrdinacneHodiny(){}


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
