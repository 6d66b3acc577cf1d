/*
 * Holds two counts read from the JSON keys zavazne and menejZavazne. Because they are primitive
 * ints, Gson leaves 0 when a key is missing or null, so absence and a real zero look the same.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for interakcie(Profil pacienta)
 *
 */

public class Interakcie implements Serializable {
    @Expose
    @SerializedName("zavazne")
    private int zavazne;
    @Expose
    @SerializedName("menejZavazne")
    private int menejZavazne;

    public int getZavazne() {
        return zavazne;
    }

    public int getMenejZavazne() {
        return menejZavazne;
    }
}
