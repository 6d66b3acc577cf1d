/*
 * Read-only Gson model for one day entry: a Long id, two string forms of the day, and two time
 * strings. The times stay plain strings and are never parsed or compared here, so their format is
 * whatever the JSON carries.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Odstavka implements Serializable
{
    @SerializedName("denId")
    @Expose
    private Long denId;
    @SerializedName("den")
    @Expose
    private String den;
    @SerializedName("denSkrateny")
    @Expose
    private String denSkrateny;
    @SerializedName("casOd")
    @Expose
    private String casOd;
    @SerializedName("casDo")
    @Expose
    private String casDo;

    public Long getDenId()
    {
        return denId;
    }

    public String getDen()
    {
        return den;
    }

    public String getDenSkrateny()
    {
        return denSkrateny;
    }

    public String getCasOd()
    {
        return casOd;
    }

    public String getCasDo()
    {
        return casDo;
    }
}
