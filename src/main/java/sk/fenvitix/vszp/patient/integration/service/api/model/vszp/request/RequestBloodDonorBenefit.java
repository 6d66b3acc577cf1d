package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request for a blood donor benefit.
 *
 */
public class RequestBloodDonorBenefit {

    /**
     * Code of the pickup method; always "P".
     */
    @Expose
    @SerializedName("sposobVyzdvihnutiaKod")
    private final String pickupCode;

    /**
     * Code of the insurance branch.
     */
    @Expose
    @SerializedName("kodPobocka")
    private final String branchCode;

    /**
     * Code of the exposition department.
     */
    @Expose
    @SerializedName("kodExpozitura")
    private final String expositureCode;

    /**
     * @param branchCode
     *            {@link #branchCode}
     * @param expositureCode
     *            {@link #expositureCode}
     */
    public RequestBloodDonorBenefit(final String branchCode,
            final String expositureCode) {
        // This value is the same for every instance: there is no parameter or setter for it, so
        // any other pickup method needs a change to this constructor. Unlike the blood donation
        // data classes, these fields carry Expose.
        this.pickupCode = "P";
        this.branchCode = branchCode;
        this.expositureCode = expositureCode;
    }

    /**
     * Gets {@link #expositureCode}.
     *
     * @return {@link #expositureCode}
     */
    public String getExpositureCode() {
        return this.expositureCode;
    }

    /**
     * Gets {@link #pickupCode}.
     *
     * @return {@link #pickupCode}
     */
    public String getPickupCode() {
        return this.pickupCode;
    }

    /**
     * Gets {@link #branchCode}.
     *
     * @return {@link #branchCode}
     */
    public String getBranchCode() {
        return this.branchCode;
    }

}
