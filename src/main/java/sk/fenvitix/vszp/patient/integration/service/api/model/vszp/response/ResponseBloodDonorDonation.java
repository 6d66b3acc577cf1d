/*
 * Describes one donation entry that Gson maps from Slovak JSON keys. ResponseBloodDonor keeps
 * these in its donations list and orders a copy of them by dateOfDonation.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseBloodDonorDonation implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    /**
     * Primitive long, so a missing datumDarovania parses as 0; that entry then sorts after every
     * positive date in ResponseBloodDonor's newest-first order.
     */
    @SerializedName(value = "datumDarovania")
    private long dateOfDonation;

    @SerializedName(value = "typOdberu")
    private String type;

    @SerializedName(value = "potvrdenie")
    private Boolean hasBeenConfirmed;

    @SerializedName(value = "datumPotvrdenia")
    private Long dateOfConfirmation;

    @SerializedName(value = "priloha")
    private ResponseMinioDocumentView attachment;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDateOfDonation() {
        return dateOfDonation;
    }

    /**
     * Takes a Long but stores it into a primitive field, so a null argument throws
     * NullPointerException on unboxing.
     */
    public void setDateOfDonation(Long dateOfDonation) {
        this.dateOfDonation = dateOfDonation;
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
