/*
 * Gson-mapped, serializable item holding three nested objects, NavstevaLekara, Liek and
 * Hodnotenie, exposed only through getters. CHealthCare keeps a list of these items.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentZdravotnaStarostlivost implements Serializable {

    /**
     * Any of the three may be null when its key is missing, so check each one before use.
     */
    @SerializedName("navstevaLekara")
    @Expose
    private NavstevaLekara navstevaLekara;

    @SerializedName("liek")
    @Expose
    private Liek liek;

    @SerializedName("hodnotenie")
    @Expose
    private Hodnotenie hodnotenie;

    public NavstevaLekara getNavstevaLekara() {
        return navstevaLekara;
    }

    public Liek getLiek() {
        return liek;
    }

    public Hodnotenie getHodnotenie() {
        return hodnotenie;
    }
}
