package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response model for an insured person's status. All fields are objects, so each one is null
 * when its key is absent.
 */
public class ResponsePoistenost implements Serializable {

	@Expose
    @SerializedName("poistenecId")
	private Long poistenecId;

	/**
	 * The code and its text come from separate keys, and nothing here checks them against each
	 * other.
	 */
	@Expose
    @SerializedName("kodUrovenPoskytZSSK")
	private String kodUrovenPoskytZSSK;

	@Expose
    @SerializedName("textUrovenPoskytZSSK")
	private String textUrovenPoskytZSSK;

	@Expose
    @SerializedName("stav")
	private String stav;

	/**
	 * Holds the raw number as received. This class applies no unit or conversion to it.
	 */
	@Expose
    @SerializedName("cas")
	private Long cas;

    /**
     * Gets poistenec id.
     *
     * @return the poistenec id
     */
    public Long getPoistenecId() {
        return poistenecId;
    }

    /**
     * Sets poistenec id.
     *
     * @param poistenecId the poistenec id
     */
    public void setPoistenecId(Long poistenecId) {
        this.poistenecId = poistenecId;
    }

    /**
     * Gets kod uroven poskyt zssk.
     *
     * @return the kod uroven poskyt zssk
     */
    public String getKodUrovenPoskytZSSK() {
        return kodUrovenPoskytZSSK;
    }

    /**
     * Sets kod uroven poskyt zssk.
     *
     * @param kodUrovenPoskytZSSK the kod uroven poskyt zssk
     */
    public void setKodUrovenPoskytZSSK(String kodUrovenPoskytZSSK) {
        this.kodUrovenPoskytZSSK = kodUrovenPoskytZSSK;
    }

    /**
     * Gets text uroven poskyt zssk.
     *
     * @return the text uroven poskyt zssk
     */
    public String getTextUrovenPoskytZSSK() {
        return textUrovenPoskytZSSK;
    }

    /**
     * Sets text uroven poskyt zssk.
     *
     * @param textUrovenPoskytZSSK the text uroven poskyt zssk
     */
    public void setTextUrovenPoskytZSSK(String textUrovenPoskytZSSK) {
        this.textUrovenPoskytZSSK = textUrovenPoskytZSSK;
    }

    /**
     * Gets stav.
     *
     * @return the stav
     */
    public String getStav() {
        return stav;
    }

    /**
     * Sets stav.
     *
     * @param stav the stav
     */
    public void setStav(String stav) {
        this.stav = stav;
    }

    /**
     * Gets cas.
     *
     * @return the cas
     */
    public Long getCas() {
        return cas;
    }

    /**
     * Sets cas.
     *
     * @param cas the cas
     */
    public void setCas(Long cas) {
        this.cas = cas;
    }
}
