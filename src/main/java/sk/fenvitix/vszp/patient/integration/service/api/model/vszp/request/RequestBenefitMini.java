package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Class RequestBenefitMini.
 */
public class RequestBenefitMini
{

    /**
     * The poistenec id.
     */
    @Expose
    @SerializedName (value = "poistenecId")
    private Long poistenecId;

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
     * Gets the poistenec id.
     * 
     * @return the poistenec id
     */
    public Long getPoistenecId()
    {
        // Under Gson's default settings a null id is left out of the JSON entirely, unlike rok.
        return poistenecId;
    }

    /**
     * Sets the poistenec id.
     * 
     * @param poistenecId the new poistenec id
     */
    public void setPoistenecId(Long poistenecId)
    {
        this.poistenecId = poistenecId;
    }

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
        // An unset year is 0 and is still written to the JSON, since Gson never skips primitives,
        // so set it before sending.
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
