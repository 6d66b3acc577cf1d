package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Data about acknowledgment. Date of receiving the acknowledgment, the code of the acknowledgment and the identifier of the file with picture of the acknowledgment.
 *
 */
public class RequestBloodDonationAddAcknowledgmentData {

    /** Date of receiving. */
    @SerializedName("datumUdelenia")
    private final long date;

    /** Code of the acknowledgment. */
    @SerializedName("druhOceneniaKod")
    private final String acknowledgmentCode;

    /** Identifier to the photo of the acknowledgment. */
    @SerializedName("prilohaId")
    private final long attachmentId;

    /**
     * @param date
     *            {@link #date}
     * @param acknowledgmentCode
     *            {@link #acknowledgmentCode}
     * @param attachmentId
     *            {@link #attachmentId}
     */
    public RequestBloodDonationAddAcknowledgmentData(final long date, final String acknowledgmentCode,
            final long attachmentId) {
        // No Expose annotations here, so these fields serialize only with a Gson that does not
        // exclude unexposed fields. Both numbers are primitive long, so 0 is written as 0 and
        // never omitted, and only a null code drops out of the JSON.
        this.date = date;
        this.acknowledgmentCode = acknowledgmentCode;
        this.attachmentId = attachmentId;
    }

    /**
     * Gets {@link #date}.
     *
     * @return date {@link #date}
     */
    public long getDate() {
        return this.date;
    }

    /**
     * Gets {@link #acknowledgmentCode}.
     *
     * @return acknowledgmentCode {@link #acknowledgmentCode}
     */
    public String getAcknowledgmentCode() {
        return this.acknowledgmentCode;
    }

    /**
     * Gets {@link #attachmentId}.
     *
     * @return attachmentId {@link #attachmentId}
     */
    public long getAttachmentId() {
        return this.attachmentId;
    }

}
