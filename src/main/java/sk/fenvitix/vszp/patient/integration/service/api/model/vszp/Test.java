/*
 * Holds one test record as a plain Gson data object: each of its ten fields is bound to a JSON key
 * by @SerializedName and marked @Expose, and has a getter and setter that only read or store the
 * value. The class keeps no shared state and checks nothing, so any field may stay null when its
 * key is absent from the JSON.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class Test.
 *
 * Description for Test:
 *  Testovací doklad
 */
public class Test implements Serializable {

	@Expose
	@SerializedName("diseaseAgentTargeted")
	private String diseaseAgentTargeted;

	@Expose
	@SerializedName("testType")
	private String testType;

	@Expose
	@SerializedName("naaTestName")
	private String naaTestName;

	@Expose
	@SerializedName("ratTestNameManufacturer")
	private String ratTestNameManufacturer;

	/**
	 * Both dates are boxed Long values, so a missing or JSON null key leaves them null, and
	 * unboxing them to long in calling code would throw NullPointerException.
	 */
	@Expose
	@SerializedName("collectionDate")
	private Long collectionDate;

	@Expose
	@SerializedName("resultDate")
	private Long resultDate;

	@Expose
	@SerializedName("testingCentre")
	private String testingCentre;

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
	 * Getters return the stored reference as it is, and setters store the argument without
	 * validation, so null and empty strings are accepted.
	 */
	public String getDiseaseAgentTargeted() {
		return diseaseAgentTargeted;
	}

	public void setDiseaseAgentTargeted(String diseaseAgentTargeted) {
		this.diseaseAgentTargeted = diseaseAgentTargeted;
	}

	public String getTestType() {
		return testType;
	}

	public void setTestType(String testType) {
		this.testType = testType;
	}

	public String getNaaTestName() {
		return naaTestName;
	}

	public void setNaaTestName(String naaTestName) {
		this.naaTestName = naaTestName;
	}

	public String getRatTestNameManufacturer() {
		return ratTestNameManufacturer;
	}

	public void setRatTestNameManufacturer(String ratTestNameManufacturer) {
		this.ratTestNameManufacturer = ratTestNameManufacturer;
	}

	public Long getCollectionDate() {
		return collectionDate;
	}

	public void setCollectionDate(Long collectionDate) {
		this.collectionDate = collectionDate;
	}

	public Long getResultDate() {
		return resultDate;
	}

	public void setResultDate(Long resultDate) {
		this.resultDate = resultDate;
	}

	public String getTestingCentre() {
		return testingCentre;
	}

	public void setTestingCentre(String testingCentre) {
		this.testingCentre = testingCentre;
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
