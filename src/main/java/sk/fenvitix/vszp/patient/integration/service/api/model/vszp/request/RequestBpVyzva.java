package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Class RequestBpVyzva.
 */
public class RequestBpVyzva
{
    
    /**
     * The id.
     */
    @Expose
    @SerializedName(value = "id")
    private long id; 
    
    /**
     * The odpoved.
     */
    @Expose
    @SerializedName(value = "odpoved")
    private boolean odpoved; 

    /**
     * Gets the id.
     * 
     * @return the id
     */
    public long getId()
    {
        // Both fields are primitive, so a fresh instance sends id 0 and odpoved false unless the
        // setters are called first.
        return id;
    }

    /**
     * Sets the id.
     * 
     * @param id the id to set
     */
    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * Checks if is odpoved.
     * 
     * @return the odpoved
     */
    public boolean isOdpoved()
    {
        return odpoved;
    }

    /**
     * Sets the odpoved.
     * 
     * @param odpoved the odpoved to set
     */
    public void setOdpoved(boolean odpoved)
    {
        this.odpoved = odpoved;
    }
 
}
