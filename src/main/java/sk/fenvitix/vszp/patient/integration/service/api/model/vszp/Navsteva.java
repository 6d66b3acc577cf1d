/*
 * Plain data holder that Gson fills from JSON, one object per key named in each @SerializedName,
 * and that exposes the values through read-only getters. Nested data comes as an Interakcie object
 * and a list of NevybratyLiek entries. With no setters, values only arrive through deserialization
 * or reflection. Boxed Long and Double fields stay null when their keys are absent, so callers
 * must null-check them before unboxing.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Navsteva implements Serializable
{
    @SerializedName("datumNavstevy")
    @Expose
    private Long datumNavstevy;
    @SerializedName("kodLekara")
    @Expose
    private String kodLekara;
    @SerializedName("menoLekara")
    @Expose
    private String menoLekara;
    @SerializedName("odbornostLekara")
    @Expose
    private String odbornostLekara;
    @SerializedName("kodNZ")
    @Expose
    private String kodNZ;
    @SerializedName("pracoviskoLekara")
    @Expose
    private String pracoviskoLekara;
    @SerializedName("adresaPracoviska")
    @Expose
    private String adresaPracoviska;
    @SerializedName("doplatokZaLieky")
    @Expose
    private Double doplatokZaLieky;
    @SerializedName("moznaUsporaZaLieky")
    @Expose
    private Double moznaUsporaZaLieky;
    @SerializedName("interakcie")
    @Expose
    private Interakcie interakcie;
    @SerializedName("recepty")
    @Expose
    private List<NevybratyLiek> recepty;

    public Long getDatumNavstevy()
    {
        return datumNavstevy;
    }

    public String getKodLekara()
    {
        return kodLekara;
    }

    public String getMenoLekara()
    {
        return menoLekara;
    }

    public String getOdbornostLekara()
    {
        return odbornostLekara;
    }

    public String getKodNZ()
    {
        return kodNZ;
    }

    public String getPracoviskoLekara()
    {
        return pracoviskoLekara;
    }

    public String getAdresaPracoviska()
    {
        return adresaPracoviska;
    }

    public Double getDoplatokZaLieky()
    {
        return doplatokZaLieky;
    }

    public Double getMoznaUsporaZaLieky()
    {
        return moznaUsporaZaLieky;
    }

    public Interakcie getInterakcie()
    {
        return interakcie;
    }

    /**
     * Unlike the other getters, this one never returns null.
     */
    public List<NevybratyLiek> getRecepty()
    {
        // When the JSON had no "recepty" key, each call returns a fresh empty ArrayList that is
        // not stored, so anything a caller adds to it is lost on the next call. When the key was
        // present, the stored list itself is returned and changes to it persist.
        return recepty == null ? new ArrayList<>() : recepty;
    }
}
