/*
 * Write-only body for adding a member: the caller sets meno, priezvisko, rc, email and mobil, and
 * Gson sends each under its own key. No setter trims, checks or formats its value, so what the
 * form holds is what goes out. A setter that is never called leaves its field null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A new member of a family wallet group.
 */
public class RequestBenefitClen implements Serializable {

    @Expose
    @SerializedName("meno")
    private String meno;

    @Expose
    @SerializedName("priezvisko")
    private String priezvisko;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mobil")
    private String mobil;

    public void setMeno(String meno) {
        this.meno = meno;
    }

    public void setPriezvisko(String priezvisko) {
        this.priezvisko = priezvisko;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobil(String mobil) {
        this.mobil = mobil;
    }

}
