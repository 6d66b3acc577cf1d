/*
 * Describes one acknowledgment a donor received, with Gson mapping Slovak JSON keys onto English
 * fields; ResponseBloodDonor holds these in its acknowledgments list. Every field is an object
 * type, so any key missing from the payload leaves its field null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseBloodDonorAcknowledgment implements Serializable {

    @Expose
    @SerializedName(value = "id")
    private Long id;

    @Expose
    @SerializedName(value = "datumZiskaniaOcenenia")
    private Long dateOfAcknowledgment;

    @Expose
    @SerializedName(value = "nazovOcenenia")
    private String title;

    /**
     * Boolean rather than boolean, so getHasBeenConfirmed can return null and callers must check
     * before unboxing.
     */
    @Expose
    @SerializedName(value = "potvrdenie")
    private Boolean hasBeenConfirmed;

    @Expose
    @SerializedName(value = "datumPotvrdenia")
    private Long dateOfConfirmation;

    @Expose
    @SerializedName(value = "priloha")
    private ResponseMinioDocumentView attachment;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDateOfAcknowledgment() {
        return dateOfAcknowledgment;
    }

    public void setDateOfAcknowledgment(Long dateOfAcknowledgment) {
        this.dateOfAcknowledgment = dateOfAcknowledgment;
    }

    public Boolean getHasBeenConfirmed() {
        return hasBeenConfirmed;
    }

    public void setHasBeenConfirmed(Boolean hasBeenConfirmed) {
        this.hasBeenConfirmed = hasBeenConfirmed;
    }

    public Long getDateOfConfirmation() {
        return dateOfConfirmation;
    }

    public void setDateOfConfirmation(Long dateOfConfirmation) {
        this.dateOfConfirmation = dateOfConfirmation;
    }

    public ResponseMinioDocumentView getAttachment() {
        return attachment;
    }

    public void setAttachment(ResponseMinioDocumentView attachment) {
        this.attachment = attachment;
    }
}
