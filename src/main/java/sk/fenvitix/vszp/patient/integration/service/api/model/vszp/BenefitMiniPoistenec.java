package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The BenefitMiniPoistenec class.
 */
public class BenefitMiniPoistenec implements Serializable {

    /**
     * Long wrapper, so an absent poistenecId stays null. Unboxing it into a long throws
     * NullPointerException.
     */
    @SerializedName("poistenecId")
    @Expose
    private Long poistenecId;

    @SerializedName("meno")
    @Expose
    private String meno;

    @SerializedName("priezvisko")
    @Expose
    private String priezvisko;

    /**
     * Kept as a raw Long, null when absent. No conversion to a date happens in this class.
     */
    @SerializedName("datumNarodenia")
    @Expose
    private Long datumNarodenia;

    /**
     * Gson reads the JSON number into BigDecimal exactly, keeping its scale: 12.50 stays scale 2.
     * So equals against new BigDecimal("12.5") is false; use compareTo to compare amounts.
     */
    @SerializedName("sumaCerpatelna")
    @Expose
    private BigDecimal sumaCerpatelna;

    /**
     * Primitive booleans default to false. An absent or null key leaves false, unlike the Boolean
     * flags in the address classes.
     */
    @SerializedName("priznakZiadost")
    @Expose
    private boolean priznakZiadost;

    @SerializedName("priznakPenazenkaMini")
    @Expose
    private boolean priznakPenazenkaMini;

    /**
     * Initialised to null, and Gson leaves it null when the key is absent. The getter hands out
     * the stored list itself, so callers must null-check, and any change they make alters this
     * object.
     */
    @SerializedName("upozornenia")
    @Expose
    private List<String> upozornenia = null;

    @SerializedName("chyby")
    @Expose
    private List<String> chyby = null;

    /**
     * Instantiates a new BenefitMiniPoistenec.
     */
    public BenefitMiniPoistenec() {
        super();
    }

    /**
     * Gets poistenecId.
     *
     * @return the poistenecId
     */
    public Long getPoistenecId() {
	return poistenecId;
    }

    /**
     * Sets poistenecId.
     *
     * @param poistenecId the poistenecId to set
     */
    public void setPoistenecId(Long poistenecId) {
	this.poistenecId = poistenecId;
    }

    /**
     * Gets meno.
     *
     * @return the meno
     */
    public String getMeno() {
	return meno;
    }

    /**
     * Sets meno.
     *
     * @param meno the meno to set
     */
    public void setMeno(String meno) {
	this.meno = meno;
    }

    /**
     * Gets priezvisko.
     *
     * @return the priezvisko
     */
    public String getPriezvisko() {
	return priezvisko;
    }

    /**
     * Sets priezvisko.
     *
     * @param priezvisko the priezvisko to set
     */
    public void setPriezvisko(String priezvisko) {
	this.priezvisko = priezvisko;
    }

    /**
     * Gets datumNarodenia.
     *
     * @return the datumNarodenia
     */
    public Long getDatumNarodenia() {
	return datumNarodenia;
    }

    /**
     * Sets datumNarodenia.
     *
     * @param datumNarodenia the datumNarodenia to set
     */
    public void setDatumNarodenia(Long datumNarodenia) {
	this.datumNarodenia = datumNarodenia;
    }

    /**
     * Gets sumaCerpatelna.
     *
     * @return the sumaCerpatelna
     */
    public BigDecimal getSumaCerpatelna() {
	return sumaCerpatelna;
    }

    /**
     * Sets sumaCerpatelna.
     *
     * @param sumaCerpatelna the sumaCerpatelna to set
     */
    public void setSumaCerpatelna(BigDecimal sumaCerpatelna) {
	this.sumaCerpatelna = sumaCerpatelna;
    }

    /**
     * Gets priznakZiadost.
     *
     * @return the priznakZiadost
     */
    public boolean isPriznakZiadost() {
	return priznakZiadost;
    }

    /**
     * Sets priznakZiadost.
     *
     * @param priznakZiadost the priznakZiadost to set
     */
    public void setPriznakZiadost(boolean priznakZiadost) {
	this.priznakZiadost = priznakZiadost;
    }

    /**
     * Gets priznakPenazenkaMini.
     *
     * @return the priznakPenazenkaMini
     */
    public boolean isPriznakPenazenkaMini() {
	return priznakPenazenkaMini;
    }

    /**
     * Sets priznakPenazenkaMini.
     *
     * @param priznakPenazenkaMini the priznakPenazenkaMini to set
     */
    public void setPriznakPenazenkaMini(boolean priznakPenazenkaMini) {
	this.priznakPenazenkaMini = priznakPenazenkaMini;
    }

    /**
     * Gets upozornenia.
     *
     * @return the upozornenia
     */
    public List<String> getUpozornenia() {
	return upozornenia;
    }

    /**
     * Sets upozornenia.
     *
     * @param upozornenia the upozornenia to set
     */
    public void setUpozornenia(List<String> upozornenia) {
	this.upozornenia = upozornenia;
    }

    /**
     * Gets chyby.
     *
     * @return the chyby
     */
    public List<String> getChyby() {
	return chyby;
    }

    /**
     * Sets chyby.
     *
     * @param chyby the chyby to set
     */
    public void setChyby(List<String> chyby) {
	this.chyby = chyby;
    }

}
