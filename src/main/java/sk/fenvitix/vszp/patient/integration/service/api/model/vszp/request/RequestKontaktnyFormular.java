package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A message sent through the contact form.
 */
public class RequestKontaktnyFormular implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("text")
    private String text;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setText(String text) {
        this.text = text;
    }

}
