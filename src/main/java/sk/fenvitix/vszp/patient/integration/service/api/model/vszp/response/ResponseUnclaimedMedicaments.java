/*
 * Holds one Gson-parsed response made of four string fields, a list of Navsteva entries and an
 * Interakcie object, each read from the JSON key that matches its field name. Callers can only
 * read it, and getNavstevy is the only getter that does more than return its field.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Interakcie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;

public class ResponseUnclaimedMedicaments implements Serializable {
    @Expose
    @SerializedName("meno")
    private String meno;

    @Expose
    @SerializedName("priezvisko")
    private String priezvisko;

    @Expose
    @SerializedName("rodneCislo")
    private String rodneCislo;

    @Expose
    @SerializedName("adresa")
    private String adresa;

    @Expose
    @SerializedName("navstevy")
    private List<Navsteva> navstevy;

    @Expose
    @SerializedName("interakcie")
    private Interakcie interakcie;

    public String getMeno() {
        return meno;
    }

    public String getPriezvisko() {
        return priezvisko;
    }

    public String getRodneCislo() {
        return rodneCislo;
    }

    public String getAdresa() {
        return adresa;
    }

    /**
     * When the key was absent this returns a new empty ArrayList, so callers can iterate without a
     * null check, but items added to that substitute are not kept.
     */
    public List<Navsteva> getNavstevy() {
        return navstevy == null ? new ArrayList<>() : navstevy;
    }

    public Interakcie getInterakcie() {
        return interakcie;
    }
}
