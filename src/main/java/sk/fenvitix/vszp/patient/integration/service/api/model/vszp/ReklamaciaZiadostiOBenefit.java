/*
 * Extends Reklamacia with a Long number and a float amount, both mapped by Gson.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model reklamácie žiadosti o benefit
 *
 */
public class ReklamaciaZiadostiOBenefit extends Reklamacia implements Serializable {

    @SerializedName("cisloZiadosti")
    @Expose
    private Long cisloZiadosti;
    /**
     * A primitive float, so a missing key leaves 0.0, which cannot be told apart from an explicit
     * 0. A float also keeps only about seven significant digits.
     */
    @SerializedName("sumaPozadovana")
    @Expose
    private float sumaPozadovana;

    public Long getCisloZiadosti() {
        return cisloZiadosti;
    }

    public void setCisloZiadosti(Long cisloZiadosti) {
        this.cisloZiadosti = cisloZiadosti;
    }

    public float getSumaPozadovana() {
        return sumaPozadovana;
    }

    public void setSumaPozadovana(float sumaPozadovana) {
        this.sumaPozadovana = sumaPozadovana;
    }

}
