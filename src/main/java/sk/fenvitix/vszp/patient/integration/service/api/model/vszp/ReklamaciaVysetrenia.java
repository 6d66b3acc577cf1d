/*
 * Extends Reklamacia with a Long visit date, a pair of String codes and names, and a list of
 * Produkt entries. Gson maps all of them into the same flat JSON object as the inherited fields.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model reklamácie lekárskeho vyšetrenia
 *
 */
public class ReklamaciaVysetrenia extends Reklamacia implements Serializable {

    @SerializedName("datumNavstevyLekara")
    @Expose
    private Long datumNavstevyLekara;
    @SerializedName("kodOsetrujucehoLekara")
    @Expose
    private String kodOsetrujucehoLekara;
    @SerializedName("menoOsetrujucehoLekara")
    @Expose
    private String menoOsetrujucehoLekara;
    /**
     * Stays null when the key is absent but becomes an empty list for an empty JSON array, so
     * callers must handle both cases. The setter stores the given list itself, so later changes to
     * that list show through the getter.
     */
    @SerializedName("produkty")
    @Expose
    private List<Produkt> produkty = null;

    public Long getDatumNavstevyLekara() {
        return datumNavstevyLekara;
    }

    public void setDatumNavstevyLekara(Long datumNavstevyLekara) {
        this.datumNavstevyLekara = datumNavstevyLekara;
    }

    public String getKodOsetrujucehoLekara() {
        return kodOsetrujucehoLekara;
    }

    public void setKodOsetrujucehoLekara(String kodOsetrujucehoLekara) {
        this.kodOsetrujucehoLekara = kodOsetrujucehoLekara;
    }

    public String getMenoOsetrujucehoLekara() {
        return menoOsetrujucehoLekara;
    }

    public void setMenoOsetrujucehoLekara(String menoOsetrujucehoLekara) {
        this.menoOsetrujucehoLekara = menoOsetrujucehoLekara;
    }

    public List<Produkt> getProdukty() {
        return produkty;
    }

    public void setProdukty(List<Produkt> produkty) {
        this.produkty = produkty;
    }

}
