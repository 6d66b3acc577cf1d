package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The BenefitZiadostClen class.
 */
public class BenefitZiadostClen implements Serializable {

    /**
     * id and poistenecId are separate JSON keys and separate values. Nothing here relates them.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * meno, priezvisko, poistenecId, datumNarodenia, sumaCerpatelna, priznakZiadost,
     * priznakPenazenkaMini, upozornenia and chyby use the same keys as BenefitMiniPoistenec. The
     * two classes read them independently, so a key change touches both.
     */
    @SerializedName("meno")
    @Expose
    private String meno;

    @SerializedName("priezvisko")
    @Expose
    private String priezvisko;

    @SerializedName("poistenecId")
    @Expose
    private Long poistenecId;

    @SerializedName("datumNarodenia")
    @Expose
    private Long datumNarodenia;

    /**
     * sumaClen, sumaZdielatelna and sumaCerpatelna are independent BigDecimals, and no sum or
     * limit between them is enforced. Scale is preserved as sent: 5.0 and 5.00 differ under equals
     * but compare equal with compareTo.
     */
    @SerializedName("sumaClen")
    @Expose
    private BigDecimal sumaClen;

    @SerializedName("sumaZdielatelna")
    @Expose
    private BigDecimal sumaZdielatelna;

    @SerializedName("sumaCerpatelna")
    @Expose
    private BigDecimal sumaCerpatelna;

    /**
     * Primitive booleans default to false, so an absent or null key reads as false.
     */
    @SerializedName("priznakSpravca")
    @Expose
    private boolean priznakSpravca;

    @SerializedName("priznakZiadost")
    @Expose
    private boolean priznakZiadost;

    @SerializedName("priznakPenazenkaMini")
    @Expose
    private boolean priznakPenazenkaMini;

    /**
     * Initialised to null, and null when the key is absent. The getter returns the stored list, so
     * callers must null-check it and should not expect a copy.
     */
    @SerializedName("upozornenia")
    @Expose
    private List<String> upozornenia = null;

    @SerializedName("chyby")
    @Expose
    private List<String> chyby = null;

    /**
     * Instantiates a new BenefitZiadostClen.
     */
    public BenefitZiadostClen() {
        super();
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets id.
     *
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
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
     * Gets sumaClen.
     *
     * @return the sumaClen
     */
    public BigDecimal getSumaClen() {
        return sumaClen;
    }

    /**
     * Sets sumaClen.
     *
     * @param sumaClen the sumaClen to set
     */
    public void setSumaClen(BigDecimal sumaClen) {
        this.sumaClen = sumaClen;
    }

    /**
     * Gets sumaZdielatelna.
     *
     * @return the sumaZdielatelna
     */
    public BigDecimal getSumaZdielatelna() {
        return sumaZdielatelna;
    }

    /**
     * Sets sumaZdielatelna.
     *
     * @param sumaZdielatelna the sumaZdielatelna to set
     */
    public void setSumaZdielatelna(BigDecimal sumaZdielatelna) {
        this.sumaZdielatelna = sumaZdielatelna;
    }

    /**
     * Gets priznakSpravca.
     *
     * @return the priznakSpravca
     */
    public boolean isPriznakSpravca() {
        return priznakSpravca;
    }

    /**
     * Sets priznakSpravca.
     *
     * @param priznakSpravca the priznakSpravca to set
     */
    public void setPriznakSpravca(boolean priznakSpravca) {
        this.priznakSpravca = priznakSpravca;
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

}
