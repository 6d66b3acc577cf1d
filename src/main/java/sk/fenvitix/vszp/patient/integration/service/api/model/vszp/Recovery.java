/*
 * Carries one record of issuer, certificate id, country, disease agent and three Long timestamps,
 * as Gson maps it from JSON through @SerializedName and @Expose. It offers plain getters and
 * setters and holds no other logic.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Potvrzení o prodělání onemocnění
 *
 */

public class Recovery implements Serializable {

    /**
     * No field has an initializer, so every field of a new instance is null until a setter or Gson
     * fills it.
     */
    @SerializedName("certIssuer")
    @Expose
    private String certIssuer;
    @SerializedName("certificateId")
    @Expose
    private String certificateId;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("diseaseAgentTargeted")
    @Expose
    private String diseaseAgentTargeted;
    /**
     * The three date fields are Long wrappers rather than long, so a key absent from the JSON
     * leaves null here, and unboxing that null into a long throws NullPointerException.
     */
    @SerializedName("firstPositiveDate")
    @Expose
    private Long firstPositiveDate;
    @SerializedName("validFrom")
    @Expose
    private Long validFrom;
    @SerializedName("validTo")
    @Expose
    private Long validTo;

    public String getDiseaseAgentTargeted() {
        return diseaseAgentTargeted;
    }

    public void setDiseaseAgentTargeted(String diseaseAgentTargeted) {
        this.diseaseAgentTargeted = diseaseAgentTargeted;
    }

    public Long getFirstPositiveDate() {
        return firstPositiveDate;
    }

    public void setFirstPositiveDate(Long firstPositiveDate) {
        this.firstPositiveDate = firstPositiveDate;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCertIssuer() {
        return certIssuer;
    }

    public void setCertIssuer(String certIssuer) {
        this.certIssuer = certIssuer;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }
}
