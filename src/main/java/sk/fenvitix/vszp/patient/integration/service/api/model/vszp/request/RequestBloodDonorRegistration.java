package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for blood donor registration.
 *
 */
public class RequestBloodDonorRegistration {

    /**
     * Approval of processing personal data.
     */
    @Expose
    @SerializedName("suhlas")
    private final boolean approval;

    /** The identification of the attached picture. */
    @Expose
    @SerializedName("prilohaId")
    private final long attachmentId;

    /** Data about the donation. */
    @Expose
    @SerializedName("darovanie")
    private final RequestBloodDonationAddDonationData donation;

    /** Data about the acknowledgment. */
    @Expose
    @SerializedName("ocenenie")
    private final RequestBloodDonationAddAcknowledgmentData acknowledgment;

    /**
     * @param approval
     *            {@link #approval}
     * @param attachmentId
     *            {@link #attachmentId}
     * @param donation
     *            {@link #donation}
     * @param acknowledgment
     *            {@link #acknowledgment}
     */
    public RequestBloodDonorRegistration(final boolean approval, final long attachmentId,
            final RequestBloodDonationAddDonationData donation,
            final RequestBloodDonationAddAcknowledgmentData acknowledgment) {
        // The fields of the nested donation and acknowledgment objects lack Expose, so a Gson that
        // excludes unexposed fields would write them as empty objects even though these two fields
        // are exposed. A null nested object is omitted, while approval and attachmentId are
        // primitives and are always written.
        this.approval = approval;
        this.attachmentId = attachmentId;
        this.donation = donation;
        this.acknowledgment = acknowledgment;
    }

    /**
     * Gets {@link #approval}.
     *
     * @return {@link #approval}
     */
    public boolean isApproval() {
        return this.approval;
    }

    /**
     * Gets {@link #attachmentId}.
     *
     * @return {@link #attachmentId}
     */
    public long getAttachmentId() {
        return this.attachmentId;
    }

    /**
     * Gets {@link #donation}.
     *
     * @return {@link #donation}
     */
    public RequestBloodDonationAddDonationData getDonation() {
        return this.donation;
    }

    /**
     * Gets {@link #acknowledgment}.
     *
     * @return {@link #acknowledgment}
     */
    public RequestBloodDonationAddAcknowledgmentData getAcknowledgment() {
        return this.acknowledgment;
    }

}
