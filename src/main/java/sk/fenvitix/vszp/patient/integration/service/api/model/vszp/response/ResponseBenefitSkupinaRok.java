/*
 * Gson maps rok to year and aktualny to defaultYear. Both are boxed, so isDefault can return null,
 * and callers must check for that before using it as a boolean.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A year of the family wallet; one is the default.
 */
public class ResponseBenefitSkupinaRok implements Serializable {

    @Expose
    @SerializedName("rok")
    private Integer year;

    @Expose
    @SerializedName("aktualny")
    private Boolean defaultYear;

    public Integer getYear() {
        return year;
    }

    public Boolean isDefault() {
        return defaultYear;
    }

}
