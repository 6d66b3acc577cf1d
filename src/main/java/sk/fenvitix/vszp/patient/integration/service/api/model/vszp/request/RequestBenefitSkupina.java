package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZastupovanaOsoba;

/**
 * The Class RequestBenefitSkupina.
 */
public class RequestBenefitSkupina
{

    /**
     * The iban.
     */
    @Expose
    @SerializedName (value = "iban")
    private String iban;

    /**
     * The zastupovane osoby.
     */
    @Expose
    @SerializedName (value = "zastupovaneOsoby")
    private List<BenefitZastupovanaOsoba> zastupovaneOsoby = null;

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
     * Gets the zastupovane osoby.
     * 
     * @return the zastupovane osoby
     */
    public List<BenefitZastupovanaOsoba> getZastupovaneOsoby()
    {
        // Starts as null, so the "zastupovaneOsoby" key is omitted until a list is set, while an
        // empty list is written as []. The getter returns the stored list, so changes made through
        // it affect this request.
        return zastupovaneOsoby;
    }

    /**
     * Sets the zastupovane osoby.
     * 
     * @param zastupovaneOsoby the new zastupovane osoby
     */
    public void setZastupovaneOsoby(List<BenefitZastupovanaOsoba> zastupovaneOsoby)
    {
        this.zastupovaneOsoby = zastupovaneOsoby;
    }

}
