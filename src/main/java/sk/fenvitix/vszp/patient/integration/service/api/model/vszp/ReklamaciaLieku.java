/*
 * Extends Reklamacia with two Long dates and four String codes and names. Gson serializes the
 * inherited fields together with these six into one flat JSON object.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model reklamácie predpísaných liekov
 *
 */
public class ReklamaciaLieku extends Reklamacia implements Serializable {

    /**
     * Both dates are Long wrappers, so an absent key leaves null rather than 0, and callers must
     * test for null before unboxing.
     */
    @SerializedName("datumVyberu")
    @Expose
    private Long datumVyberu;
    @SerializedName("datumPredpisu")
    @Expose
    private Long datumPredpisu;
    @SerializedName("kodLieku")
    @Expose
    private String kodLieku;
    @SerializedName("nazovLieku")
    @Expose
    private String nazovLieku;
    /**
     * These keys differ from the inherited kodLekara and menoLekara, so both pairs can appear in
     * the same JSON object without Gson rejecting a duplicate field name.
     */
    @SerializedName("kodPredpisujucehoLekara")
    @Expose
    private String kodPredpisujucehoLekara;
    @SerializedName("menoPredpisujucehoLekara")
    @Expose
    private String menoPredpisujucehoLekara;

    public Long getDatumPredpisu() {
        return datumPredpisu;
    }

    public void setDatumPredpisu(Long datumPredpisu) {
        this.datumPredpisu = datumPredpisu;
    }

    public Long getDatumVyberu() {
        return datumVyberu;
    }

    public void setDatumVyberu(Long datumVyberu) {
        this.datumVyberu = datumVyberu;
    }

    public String getKodLieku() {
        return kodLieku;
    }

    public void setKodLieku(String kodLieku) {
        this.kodLieku = kodLieku;
    }

    public String getNazovLieku() {
        return nazovLieku;
    }

    public void setNazovLieku(String nazovLieku) {
        this.nazovLieku = nazovLieku;
    }

    public String getKodPredpisujucehoLekara() {
        return kodPredpisujucehoLekara;
    }

    public void setKodPredpisujucehoLekara(String kodPredpisujucehoLekara) {
        this.kodPredpisujucehoLekara = kodPredpisujucehoLekara;
    }

    public String getMenoPredpisujucehoLekara() {
        return menoPredpisujucehoLekara;
    }

    public void setMenoPredpisujucehoLekara(String menoPredpisujucehoLekara) {
        this.menoPredpisujucehoLekara = menoPredpisujucehoLekara;
    }

}
