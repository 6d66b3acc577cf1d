/*
 * Gson-mapped, read-only pair of kodLieku/nazovLieku entries numbered 1 and 2, plus the
 * interakciaDosledok text. It has no setters, so values arrive through Gson's reflective field
 * access; unlike its sibling models, it does not implement Serializable.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentInterakcieLiekov {

    @SerializedName("kodLieku1")
    @Expose
    private String kodLieku1;
    @SerializedName("nazovLieku1")
    @Expose
    private String nazovLieku1;
    @SerializedName("kodLieku2")
    @Expose
    private String kodLieku2;
    @SerializedName("nazovLieku2")
    @Expose
    private String nazovLieku2;
    @SerializedName("interakciaDosledok")
    @Expose
    private String interakciaDosledok;

    /**
     * Entries 1 and 2 are separate fields; nothing here orders them or checks that they differ.
     */
    public String getKodLieku1() {
        return kodLieku1;
    }

    public String getNazovLieku1() {
        return nazovLieku1;
    }

    public String getKodLieku2() {
        return kodLieku2;
    }

    public String getNazovLieku2() {
        return nazovLieku2;
    }

    public String getInterakciaDosledok() {
        return interakciaDosledok;
    }
}
