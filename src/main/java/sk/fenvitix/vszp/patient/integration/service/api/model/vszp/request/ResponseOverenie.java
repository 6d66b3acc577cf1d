package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response daný k overeniu pre používateľa
 */
public class ResponseOverenie implements Serializable
{
    /**
     * Údaj o tom, či je aktivácia povolená alebo nie
     */
    @SerializedName("povolenaAktivacia")
    @Expose
    private Boolean povolenaAktivacia;

    /**
     * @return Údaj o tom, či je aktivácia povolená alebo nie
     */
    public Boolean getPovolenaAktivacia()
    {
        // Three states: true, false, or null when the key is absent. Unboxing the result directly
        // throws NullPointerException on null.
        return povolenaAktivacia;
    }

    /**
     * Nastaví či je aktivácia povolená
     * @param povolenaAktivacia povolena aktivacia
     */
    public void setPovolenaAktivacia(Boolean povolenaAktivacia)
    {
        this.povolenaAktivacia = povolenaAktivacia;
    }
}
