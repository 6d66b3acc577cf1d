package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Changes attachment of acknowledgment or donation
 *
 */
public class RequestBloodDonationAttachmentEdit {

    @SerializedName("uploadId")
    private long uploadId;

    /**
     * @param uploadId
     *            {@link #uploadId}
     */
    public RequestBloodDonationAttachmentEdit(final long uploadId) {
        // There is no getter, so the value is read only when the object is serialized under
        // "uploadId".
        this.uploadId = uploadId;
    }

}
