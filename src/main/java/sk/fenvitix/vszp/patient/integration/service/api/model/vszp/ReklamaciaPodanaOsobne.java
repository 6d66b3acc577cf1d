/*
 * Holds the same three JSON keys as the first three fields of Reklamacia, but stands alone and
 * does not implement Serializable.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model reklamácie podanej osobne
 *
 */
public class ReklamaciaPodanaOsobne {

    /**
     * As a String, any code text in the JSON is kept exactly as received. Reklamacia maps the same
     * key to EKod and would yield null for an unknown code.
     */
    @SerializedName("kodDovoduReklamacie")
    @Expose
    private String kodDovoduReklamacie;
    @SerializedName("nazovDovoduReklamacie")
    @Expose
    private String nazovDovoduReklamacie;
    @SerializedName("textReklamacie")
    @Expose
    private String textReklamacie;

    public String getKodDovoduReklamacie() {
        return kodDovoduReklamacie;
    }

    public void setKodDovoduReklamacie(String kodDovoduReklamacie) {
        this.kodDovoduReklamacie = kodDovoduReklamacie;
    }

    public String getNazovDovoduReklamacie() {
        return nazovDovoduReklamacie;
    }

    public void setNazovDovoduReklamacie(String nazovDovoduReklamacie) {
        this.nazovDovoduReklamacie = nazovDovoduReklamacie;
    }

    public String getTextReklamacie() {
        return textReklamacie;
    }

    public void setTextReklamacie(String textReklamacie) {
        this.textReklamacie = textReklamacie;
    }

}
