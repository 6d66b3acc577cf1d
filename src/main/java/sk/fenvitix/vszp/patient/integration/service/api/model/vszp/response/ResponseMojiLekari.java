/*
 * Maps a JSON object that holds a specialty code string and a list of doctor entries, and gives
 * read access through getters. The list getter never returns null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZoznamLekarov;

public class ResponseMojiLekari {
    @SerializedName("odbornostPAS")
    @Expose
    private String odbornostPAS;

    @SerializedName("zoznamLekarov")
    @Expose
    private final List<ZoznamLekarov> zoznamLekarov = null;

    /**
     * Gets zoznam lekarov
     *
     * @return the zoznam lekarov
     */
    public List<ZoznamLekarov> getZoznamLekarov() {
        // A missing zoznamLekarov key leaves the field null, and this getter then returns an
        // immutable empty list. Otherwise it returns the deserialized list itself.
        if(zoznamLekarov == null)
            return Collections.emptyList();
        else
            return zoznamLekarov;
    }

    /**
     * Gets odbornost pas
     *
     * @return the odbornost pas
     */
    public String getOdbornostPAS() {
        return odbornostPAS;
    }
}
