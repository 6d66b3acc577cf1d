package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The contact form (write us): the sender's e-mail, the question and the code of the chosen area.
 */
public class RequestKontaktnyFormular
{

    @Expose
    @SerializedName (value = "email")
    private String email;

    @Expose
    @SerializedName (value = "text")
    private String text;

    @Expose
    @SerializedName (value = "oblastKod")
    private String oblastKod;

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setOblastKod(String oblastKod)
    {
        this.oblastKod = oblastKod;
    }
}
