/*
 * Write-only request part: the app sets poistenecId and typ, and Gson writes them under those
 * keys. Serializable lets it travel in an Intent or Bundle.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person represented in a family wallet group.
 */
public class BenefitZastupovanaOsoba implements Serializable {

    @Expose
    @SerializedName("poistenecId")
    private Long poistenecId;

    @Expose
    @SerializedName("typ")
    private String typ;

    public void setPoistenecId(Long poistenecId) {
        this.poistenecId = poistenecId;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

}
