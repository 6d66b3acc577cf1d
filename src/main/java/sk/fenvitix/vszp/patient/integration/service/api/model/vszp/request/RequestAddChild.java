package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EChildType;

/**
 * The Class RequestAddChild.
 */
public class RequestAddChild
{

    /**
     * The birth number.
     */
    @Expose
    @SerializedName (value = "rodneCislo")
    private String birthNumber;

    /**
     * The typ.
     */
    @Expose
    @SerializedName (value = "typ")
    private EChildType typ;

    /**
     * The attachments.
     */
    @Expose
    @SerializedName (value = "prilohy")
    private List<Long> attachments;

    /**
     * Instantiates a new request add child.
     * 
     * @param birthNumber the birth number
     * @param typ the typ
     * @param attachments the attachments
     */
    public RequestAddChild(String birthNumber, EChildType typ, List<Long> attachments)
    {
        super();
        this.birthNumber = birthNumber;
        this.typ = typ;
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // show up in the serialized request.
        this.attachments = attachments;
    }

    /**
     * Gets the birth number.
     * 
     * @return the birth number
     */
    public String getBirthNumber()
    {
        // The JSON key is "rodneCislo", not the field name, so renaming the field does not change
        // the wire format.
        return birthNumber;
    }

    /**
     * Sets the birth number.
     * 
     * @param birthNumber the new birth number
     */
    public void setBirthNumber(String birthNumber)
    {
        this.birthNumber = birthNumber;
    }

    /**
     * Gets the typ.
     * 
     * @return the typ
     */
    public EChildType getTyp()
    {
        return typ;
    }

    /**
     * Sets the typ.
     * 
     * @param typ the new typ
     */
    public void setTyp(EChildType typ)
    {
        this.typ = typ;
    }

    /**
     * Gets the attachments.
     * 
     * @return the attachments
     */
    public List<Long> getAttachments()
    {
        // Returns the stored list itself. Under Gson's default settings a null list is left out of
        // the JSON.
        return attachments;
    }

    /**
     * Sets the attachments.
     * 
     * @param attachments the new attachments
     */
    public void setAttachments(List<Long> attachments)
    {
        this.attachments = attachments;
    }
}
