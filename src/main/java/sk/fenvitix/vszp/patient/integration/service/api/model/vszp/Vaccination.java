/*
 * Holds one vaccination record as a plain Gson data object: each of its ten fields is bound to a
 * JSON key by @SerializedName and marked @Expose, with a getter and setter per field that only
 * read or store the value. Nothing is derived or checked here, so every field reflects exactly
 * what was deserialized or set, and null is possible for each one.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class Vaccination.
 *
 * Description for Vaccination:
 *  Očkovací doklad
 */
public class Vaccination implements Serializable {

	@Expose
	@SerializedName("diseaseAgentTargeted")
	private String diseaseAgentTargeted;

	@Expose
	@SerializedName("vaccineProphylaxis")
	private String vaccineProphylaxis;

	@Expose
	@SerializedName("vaccineMedicinalProduct")
	private String vaccineMedicinalProduct;

	/**
	 * The JSON key matches the field name character for character, so payloads must use this exact
	 * spelling; renaming the field alone does not change the key.
	 */
	@Expose
	@SerializedName("vaccineManufaturer")
	private String vaccineManufaturer;

	/**
	 * doseNumber and doseTotal are boxed Integer values, so either may be null; the setters store
	 * them as given and do not relate one to the other.
	 */
	@Expose
	@SerializedName("doseNumber")
	private Integer doseNumber;

	@Expose
	@SerializedName("doseTotal")
	private Integer doseTotal;

	/**
	 * The date is a boxed Long, so an absent key leaves it null rather than zero.
	 */
	@Expose
	@SerializedName("date")
	private Long date;

	@Expose
	@SerializedName("country")
	private String country;

	@Expose
	@SerializedName("certIssuer")
	private String certIssuer;

	@Expose
	@SerializedName("certificateId")
	private String certificateId;

	/**
	 * Accessors neither copy nor check their values, so callers receive and set the exact
	 * references held in the fields.
	 */
	public String getDiseaseAgentTargeted() {
		return diseaseAgentTargeted;
	}

	public void setDiseaseAgentTargeted(String diseaseAgentTargeted) {
		this.diseaseAgentTargeted = diseaseAgentTargeted;
	}

	public String getVaccineProphylaxis() {
		return vaccineProphylaxis;
	}

	public void setVaccineProphylaxis(String vaccineProphylaxis) {
		this.vaccineProphylaxis = vaccineProphylaxis;
	}

	public String getVaccineMedicinalProduct() {
		return vaccineMedicinalProduct;
	}

	public void setVaccineMedicinalProduct(String vaccineMedicinalProduct) {
		this.vaccineMedicinalProduct = vaccineMedicinalProduct;
	}

	public String getVaccineManufaturer() {
		return vaccineManufaturer;
	}

	public void setVaccineManufaturer(String vaccineManufaturer) {
		this.vaccineManufaturer = vaccineManufaturer;
	}

	public Integer getDoseNumber() {
		return doseNumber;
	}

	public void setDoseNumber(Integer doseNumber) {
		this.doseNumber = doseNumber;
	}

	public Integer getDoseTotal() {
		return doseTotal;
	}

	public void setDoseTotal(Integer doseTotal) {
		this.doseTotal = doseTotal;
	}

	public Long getDate() {
		return date;
	}

	public void setDate(Long date) {
		this.date = date;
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
