/*
 * Contact entry with three string fields. It is created by Gson through the no-argument
 * constructor, or directly through the three-argument one. compareTo orders entries by name,
 * ignoring case, so lists of entries can be sorted.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model for kontakty lekárov
 */
public class LekariKontakty implements Serializable, Comparable<LekariKontakty> {
    @Expose
    @SerializedName("meno")
    private String meno;
    @Expose
    @SerializedName("odbornost")
    private String odbornost;
    @Expose
    @SerializedName("telefon")
    private String telefon;

    /**
     * Declared explicitly because adding the three-argument constructor removes the implicit
     * default one.
     */
    public LekariKontakty() {
    }

    public LekariKontakty(String pMeno, String pOdbornost, String pTelefon) {
        this.meno = pMeno;
        this.odbornost = pOdbornost;
        this.telefon = pTelefon;
    }

    public String getMeno() {
        return meno;
    }

    public String getOdbornost() {
        return odbornost;
    }

    public String getTelefon() {
        return telefon;
    }


    /**
     * Compares upper-cased names, so "adam" sorts before "Boris", since "ADAM" < "BORIS". If
     * either name is null the result is 0, so that entry ties with every other.
     */
    @Override
    public int compareTo(LekariKontakty o) {
        if (getMeno() != null && o.getMeno() != null) {
            return getMeno().toUpperCase().compareTo(o.getMeno().toUpperCase());
        }

        return 0;
    }
}
