/*
 * Maps a JSON object with a kodTypPriznak code and a popis text into two string fields, which are
 * read and written through plain accessors.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PobockaPriznakyPobocky implements Serializable{

    /**
     * Public constructor
     */
    public PobockaPriznakyPobocky(){}


    /**
     * Kept as a raw String with no check against any set of allowed codes, so any value the JSON
     * holds is accepted as is.
     */
    @Expose
    @SerializedName("kodTypPriznak")
    private String kodTypPriznak;

    @Expose
    @SerializedName("popis")
    private String popis;

    public String getKodTypPriznak() {
        return kodTypPriznak;
    }

    public void setKodTypPriznak(String kodTypPriznak) {
        this.kodTypPriznak = kodTypPriznak;
    }

    public String getPopis() {
        return popis;
    }

    public void setPopis(String popis) {
        this.popis = popis;
    }
}
