/*
 * Holds the JSON-mapped fields shared by ReklamaciaLieku, ReklamaciaVysetrenia and
 * ReklamaciaZiadostiOBenefit, which extend it. Gson reads and writes these inherited fields
 * together with each subclass's own, so those subclasses must not reuse these five JSON keys.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model reklamácie
 *
 */
public class Reklamacia implements Serializable {

    /**
     * This field is the EKod enum, so Gson turns an unknown code in the JSON into null.
     * ReklamaciaPodanaOsobne, by contrast, keeps the same key as a plain String.
     */
    @SerializedName("kodDovoduReklamacie")
    @Expose
    private EKod kodDovoduReklamacie;
    @SerializedName("nazovDovoduReklamacie")
    @Expose
    private String nazovDovoduReklamacie;
    @SerializedName("textReklamacie")
    @Expose
    private String textReklamacie;
    @SerializedName("kodLekara")
    @Expose
    private String kodLekara;
    @SerializedName("menoLekara")
    @Expose
    private String menoLekara;

    public EKod getKodDovoduReklamacie() {
        return kodDovoduReklamacie;
    }

    public void setKodDovoduReklamacie(EKod kodDovoduReklamacie) {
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

    public String getKodLekara() {
        return kodLekara;
    }

    public void setKodLekara(String kodLekara) {
        this.kodLekara = kodLekara;
    }

    public String getMenoLekara() {
        return menoLekara;
    }

    public void setMenoLekara(String menoLekara) {
        this.menoLekara = menoLekara;
    }

}
