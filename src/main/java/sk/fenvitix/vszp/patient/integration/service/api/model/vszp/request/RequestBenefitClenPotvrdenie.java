package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Class RequestBenefitClenPotvrdenie.
 */
public class RequestBenefitClenPotvrdenie
{

    /**
     * The potvrdenie.
     */
    @Expose
    @SerializedName (value = "potvrdenie")
    private boolean potvrdenie;

    /**
     * Checks if is potvrdenie.
     * 
     * @return true, if is potvrdenie
     */
    public boolean isPotvrdenie()
    {
        // A primitive boolean is always written, so a fresh instance sends "potvrdenie": false
        // until the setter is called.
        return potvrdenie;
    }

    /**
     * Sets the potvrdenie.
     * 
     * @param potvrdenie the new potvrdenie
     */
    public void setPotvrdenie(boolean potvrdenie)
    {
        this.potvrdenie = potvrdenie;
    }

}
