/*
 * Read-only person entry parsed by Gson. Its poistenecId and typ use the same keys and types that
 * BenefitZastupovanaOsoba sends, so a chosen entry can be passed on by copying those two.
 * datumNarodenia stays the raw Long from the body, and every field is null when its key is absent.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person the user may represent in a family wallet group.
 */
public class ResponseBenefitSkupinaZastup implements Serializable {

    @Expose
    @SerializedName("poistenecId")
    private Long poistenecId;

    @Expose
    @SerializedName("meno")
    private String meno;

    @Expose
    @SerializedName("priezvisko")
    private String priezvisko;

    @Expose
    @SerializedName("datumNarodenia")
    private Long datumNarodenia;

    @Expose
    @SerializedName("typ")
    private String typ;

    public Long getPoistenecId() {
        return poistenecId;
    }

    public String getMeno() {
        return meno;
    }

    public String getPriezvisko() {
        return priezvisko;
    }

    public Long getDatumNarodenia() {
        return datumNarodenia;
    }

    public String getTyp() {
        return typ;
    }

}
