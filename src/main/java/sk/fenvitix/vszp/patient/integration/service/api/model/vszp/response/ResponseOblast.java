package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One area of the contact form: its code (sent back with the form) and its name (shown).
 */
public class ResponseOblast
{

    @Expose
    @SerializedName (value = "code")
    private String code;

    @Expose
    @SerializedName (value = "name")
    private String name;

    public String getCode()
    {
        return code;
    }

    public String getName()
    {
        return name;
    }
}
