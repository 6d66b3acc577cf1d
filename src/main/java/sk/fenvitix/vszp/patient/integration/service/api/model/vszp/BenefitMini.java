package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The BenefitMini class.
 */
public class BenefitMini implements Serializable {

    /**
     * Primitive boolean, so an absent or null akciaZiadost key leaves false. "Not sent" and
     * "false" cannot be told apart.
     */
    @SerializedName("akciaZiadost")
    @Expose
    private boolean akciaZiadost;

    /**
     * Stays null when the key is absent. Nothing ties it to akciaZiadost.
     */
    @SerializedName("chybaAkciaZiadost")
    @Expose
    private String chybaAkciaZiadost;

    /**
     * Instantiates a new benefit mini.
     */
    public BenefitMini() {
	super();
    }

    /**
     * Gets akciaZiadost.
     *
     * @return the akciaZiadost
     */
    public boolean isAkciaZiadost() {
	return akciaZiadost;
    }

    /**
     * Sets akciaZiadost.
     *
     * @param akciaZiadost the akciaZiadost to set
     */
    public void setAkciaZiadost(boolean akciaZiadost) {
	this.akciaZiadost = akciaZiadost;
    }

    /**
     * Gets chybaAkciaZiadost.
     *
     * @return the chybaAkciaZiadost
     */
    public String getChybaAkciaZiadost() {
	return chybaAkciaZiadost;
    }

    /**
     * Sets chybaAkciaZiadost.
     *
     * @param chybaAkciaZiadost the chybaAkciaZiadost to set
     */
    public void setChybaAkciaZiadost(String chybaAkciaZiadost) {
	this.chybaAkciaZiadost = chybaAkciaZiadost;
    }

}
