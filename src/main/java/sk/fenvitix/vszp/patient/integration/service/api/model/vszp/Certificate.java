/*
 * Gson-mapped, serializable certificate record with String identifiers and status, an isValid
 * flag, three Long values generatedAt, validFrom and validTo kept as raw numbers, and nested
 * Vaccination, Test and Recovery objects. All members are plain getters and setters, with no
 * checks between fields.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Certificate implements Serializable {

    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("subId")
    @Expose
    private String subId;
    @SerializedName("dgcId")
    @Expose
    private String dgcId;
    @SerializedName("dgcType")
    @Expose
    private String dgcType;
    @SerializedName("isValid")
    @Expose
    private Boolean isValid;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * generatedAt, validFrom and validTo are stored as received, with no conversion, and are null
     * when absent.
     */
    @SerializedName("generatedAt")
    @Expose
    private Long generatedAt;
    @SerializedName("validFrom")
    @Expose
    private Long validFrom;
    @SerializedName("validTo")
    @Expose
    private Long validTo;
    /**
     * Each nested object may be null. Nothing in this class requires that only one of vaccination,
     * test and recovery is filled, so callers must check each one.
     */
    @SerializedName("vaccination")
    @Expose
    private Vaccination vaccination;
    @SerializedName("test")
    @Expose
    private Test test;
    @SerializedName("recovery")
    @Expose
    private Recovery recovery;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getDgcId() {
        return dgcId;
    }

    public void setDgcId(String dgcId) {
        this.dgcId = dgcId;
    }

    public String getDgcType() {
        return dgcType;
    }

    public void setDgcType(String dgcType) {
        this.dgcType = dgcType;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getGeneratedAt() {
        return generatedAt;
    }

    public void setGeneratedAt(Long generatedAt) {
        this.generatedAt = generatedAt;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Long validFrom) {
        this.validFrom = validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }

    public Vaccination getVaccination() {
        return vaccination;
    }

    public void setVaccination(Vaccination vaccination) {
        this.vaccination = vaccination;
    }

    public Test getTest() {
        return test;
    }

    public void setTest(Test test) {
        this.test = test;
    }

    public Recovery getRecovery() {
        return recovery;
    }

    public void setRecovery(Recovery recovery) {
        this.recovery = recovery;
    }
}
