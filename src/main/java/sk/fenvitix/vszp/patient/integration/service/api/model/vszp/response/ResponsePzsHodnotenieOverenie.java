/*
 * Read-only Gson bean for a JSON object with hodnota, hodnotenie and textHodnotenia; there are no
 * setters, so values come only from reflection-based deserialization.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponsePzsHodnotenieOverenie {

    @Expose
    @SerializedName("hodnota")
    private boolean hodnota;

    @Expose
    @SerializedName("hodnotenie")
    private Double hodnotenie;

    @Expose
    @SerializedName("textHodnotenia")
    private String textHodnotenia;

    /**
     * Returns the hodnota field under the name isEditable.
     */
    public boolean isEditable() {
        return hodnota;
    }

    public Double getHodnotenie() {
        return hodnotenie;
    }

    public String getTextHodnotenia() {
        return textHodnotenia;
    }

}
