/*
 * Models one entry of the vaccination calendar carried by ResponseVaccineCalendar, with English
 * Java names bound through @SerializedName to the JSON keys. Each entry nests a Vaccine and mixes
 * primitive and boxed fields, so a missing key gives 0 for some fields and null for others. Every
 * field has a getter and a setter except paidByInsurance, which has only a getter.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VaccineCalendarItem implements Serializable {

    /**
     * This is a primitive int, so when the JSON lacks idOckovania Gson leaves it at 0, and callers
     * cannot tell a missing id from an id of 0.
     */
    @Expose
    @SerializedName("idOckovania")
    private int vaccinationId;

    @Expose
    @SerializedName("kodPovinnost")
    private String obligationCode;

    /**
     * The same rule holds here as for vaccinationId: minAge and age stay 0 when their keys are
     * missing, because both are primitive ints.
     */
    @Expose
    @SerializedName("minimalnyVek")
    private int minAge;

    @Expose
    @SerializedName("nazov")
    private String title;

    @Expose
    @SerializedName("nazovPovinnost")
    private String obligationTitle;

    @Expose
    @SerializedName("popis")
    private String description;

    /**
     * The Boolean fields are boxed, so each can be null as well as true or false. Unboxing one,
     * for example in an if condition, throws NullPointerException when its key was absent.
     */
    @Expose
    @SerializedName("povinne")
    private Boolean mandatory;

    @Expose
    @SerializedName("vakcina")
    private Vaccine vaccine;

    @Expose
    @SerializedName("vek")
    private int age;

    @Expose
    @SerializedName("zadanePoistencom")
    private Boolean insurerEntered;

    @Expose
    @SerializedName("editaciaPovolena")
    private Boolean editAllowed;

    @Expose
    @SerializedName("absolvovane")
    private Boolean performed;

    /**
     * Only Gson fills this field, because the class offers no setter for it, unlike the other
     * Boolean fields.
     */
    @Expose
    @SerializedName("preplacanePoistovnou")
    private Boolean paidByInsurance;

    public Boolean getPerformed() {
        return performed;
    }

    public void setPerformed(Boolean performed) {
        this.performed = performed;
    }

    public Boolean getEditAllowed() {
        return editAllowed;
    }

    public void setEditAllowed(Boolean editAllowed) {
        this.editAllowed = editAllowed;
    }

    public int getVaccinationId() {
        return vaccinationId;
    }

    public void setVaccinationId(int vaccinationId) {
        this.vaccinationId = vaccinationId;
    }

    public String getObligationCode() {
        return obligationCode;
    }

    public void setObligationCode(String obligationCode) {
        this.obligationCode = obligationCode;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getObligationTitle() {
        return obligationTitle;
    }

    public void setObligationTitle(String obligationTitle) {
        this.obligationTitle = obligationTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public Vaccine getVaccine() {
        return vaccine;
    }

    public void setVaccine(Vaccine vaccine) {
        this.vaccine = vaccine;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Boolean getInsurerEntered() {
        return insurerEntered;
    }

    public void setInsurerEntered(Boolean insurerEntered) {
        this.insurerEntered = insurerEntered;
    }

    public Boolean getPaidByInsurance() {
        return paidByInsurance;
    }
}
