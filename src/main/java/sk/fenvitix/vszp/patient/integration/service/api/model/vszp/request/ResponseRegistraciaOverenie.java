package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response pre výsledok overenia v rámci registrácie
 */
public class ResponseRegistraciaOverenie implements Serializable
{
    /**
     * Výsledok overenia, ak je správne tak true, inak false
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * Zoznam existujúcich loginov - môže byť null
     */
    @SerializedName("existujuceLoginy")
    @Expose
    private List<String> existujuceLoginy;

    /**
     * Dieta 15Plus
     */
    @SerializedName("dieta15Plus")
    @Expose
    private Boolean dieta15Plus;

    /**
     * Status
     * 
     * @return Status
     */
    public boolean isStatus()
    {
        // Primitive, so a response without "status" reads as a failed check (false).
        return this.status;
    }

    /**
     * Status
     * 
     * @param status Status
     */
    public void setStatus(boolean status)
    {
        this.status = status;
    }

    /**
     * Zoznam existujúcich loginov
     * 
     * @return Zoznam existujúcich loginov
     */
    public List<String> getExistujuceLoginy()
    {
        // Check for null before iterating; an empty JSON array gives an empty list instead.
        return this.existujuceLoginy;
    }

    /**
     * Zoznam existujúcich loginov
     * 
     * @param existujuceLoginy Zoznam existujúcich loginov
     */
    public void setExistujuceLoginy(List<String> existujuceLoginy)
    {
        this.existujuceLoginy = existujuceLoginy;
    }

    /**
     * Dieta 15Plus
     * 
     * @return Dieta 15Plus
     */
    public Boolean getDieta15Plus()
    {
        // Null when the key is absent, so compare with Boolean.TRUE rather than unboxing.
        return this.dieta15Plus;
    }

    /**
     * Dieta 15Plus
     * 
     * @param dieta15Plus Dieta 15Plus
     */
    public void setDieta15Plus(Boolean dieta15Plus)
    {
        this.dieta15Plus = dieta15Plus;
    }

}
