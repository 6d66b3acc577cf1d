/*
 * Read-only Gson model: eight private fields filled by reflection from same-named JSON keys and
 * exposed only through getters. It has no setters, so values come only from deserialization.
 * Unlike its sibling models it does not implement Serializable, so it cannot pass through Java
 * serialization.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hodnotenie {
    /**
     * Boxed Long with no conversion applied, so a missing key leaves null. Its unit is whatever
     * the JSON sender uses.
     */
    @Expose
    @SerializedName("datumUdalosti")
    private Long datumUdalosti;
    @Expose
    @SerializedName("typHodnotenia")
    private String typHodnotenia;
    @Expose
    @SerializedName("kodLekara")
    private String kodLekara;
    @Expose
    @SerializedName("menoLekara")
    private String menoLekara;
    /**
     * Kept as a String, so a code with leading zeros is preserved exactly as received.
     */
    @Expose
    @SerializedName("kodNZ")
    private String kodNZ;
    @Expose
    @SerializedName("odbornostLekara")
    private String odbornostLekara;
    @Expose
    @SerializedName("pracoviskoLekara")
    private String pracoviskoLekara;
    @Expose
    @SerializedName("adresaPracoviska")
    private String adresaPracoviska;

    public String getTypHodnotenia() {
        return typHodnotenia;
    }

    public Long getDatumUdalosti() {
        return datumUdalosti;
    }

    public String getKodLekara() {
        return kodLekara;
    }

    public String getKodNZ() {

        return kodNZ;
    }

    public String getMenoLekara() {
        return menoLekara;
    }

    public String getOdbornostLekara() {
        return odbornostLekara;
    }

    public String getPracoviskoLekara() {
        return pracoviskoLekara;
    }

    public String getAdresaPracoviska() {
        return adresaPracoviska;
    }
}
