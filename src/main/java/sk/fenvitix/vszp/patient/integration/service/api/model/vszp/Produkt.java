/*
 * Write-only request part: the app sets kod and nazov, and Gson sends them under those keys.
 * Nothing here reads them back or checks them.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product (medicament) of a benefit request.
 */
public class Produkt implements Serializable {

    @Expose
    @SerializedName("kod")
    private String kod;

    @Expose
    @SerializedName("nazov")
    private String nazov;

    public void setKod(String kod) {
        this.kod = kod;
    }

    public void setNazov(String nazov) {
        this.nazov = nazov;
    }

}
