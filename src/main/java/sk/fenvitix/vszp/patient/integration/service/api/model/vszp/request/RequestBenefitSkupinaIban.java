package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Class RequestBenefitSkupinaIban.
 */
public class RequestBenefitSkupinaIban
{

    /**
     * The iban.
     */
    @Expose
    @SerializedName (value = "iban")
    private String iban;

    /**
     * The rok.
     */
    @Expose
    @SerializedName (value = "rok")
    private int rok;

    /**
     * Gets the iban.
     * 
     * @return the iban
     */
    public String getIban()
    {
        return iban;
    }

    /**
     * Sets the iban.
     * 
     * @param iban the new iban
     */
    public void setIban(String iban)
    {
        this.iban = iban;
    }

    /**
     * Gets the rok.
     * 
     * @return the rok
     */
    public int getRok()
    {
        // An unset year is sent as 0, because primitives are always written. Only the iban is left
        // out of the JSON when it is null.
        return rok;
    }

    /**
     * Sets the rok.
     * 
     * @param rok the new rok
     */
    public void setRok(int rok)
    {
        this.rok = rok;
    }

}
