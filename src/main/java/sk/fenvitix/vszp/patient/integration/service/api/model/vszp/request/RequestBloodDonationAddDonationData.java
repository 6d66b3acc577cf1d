package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Data about donation. Date of donation, place of donation, code of the donation and identifier of the photo.
 *
 */
public class RequestBloodDonationAddDonationData {

    /** Date of the donation. */
    @SerializedName("datumDarovania")
    private final long date;

    /** City where was the donation given. */
    @SerializedName("miestoDarovania")
    private final String cityOfDonation;

    /** Code of donation. */
    @SerializedName("typOdberuKod")
    private final String donationCode;

    /** Identifier to the photo of the donation. */
    @SerializedName("prilohaId")
    private final long attachmentId;

    /**
     * @param date
     *            {@link #date}
     * @param cityOfDonation
     *            {@link #cityOfDonation}
     * @param donationCode
     *            {@link #donationCode}
     * @param attachmentId
     *            {@link #attachmentId}
     */
    public RequestBloodDonationAddDonationData(final long date, final String cityOfDonation, final String donationCode,
            final long attachmentId) {
        // Fields are final with no setters, so the data is fixed at construction. There is no
        // Expose annotation, so this class needs a Gson that does not exclude unexposed fields.
        // The date and attachment id are primitives and are always written, even as 0, while a
        // null city or code is omitted.
        this.date = date;
        this.cityOfDonation = cityOfDonation;
        this.donationCode = donationCode;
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
     * Gets {@link #cityOfDonation}.
     *
     * @return cityOfDonation {@link #cityOfDonation}
     */
    public String getCityOfDonation() {
        return this.cityOfDonation;
    }

    /**
     * Gets {@link #donationCode}.
     *
     * @return donationCode {@link #donationCode}
     */
    public String getDonationCode() {
        return this.donationCode;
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
