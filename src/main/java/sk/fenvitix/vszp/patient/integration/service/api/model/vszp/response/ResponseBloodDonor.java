/*
 * Holds a blood donor's profile that Gson parses from a JSON response, with @SerializedName
 * mapping the Slovak keys onto English field names. Besides plain values, it carries the donor's
 * acknowledgments, donations and rewards as lists of the sibling response types, plus flags and
 * minimum dates that arrive with the profile. getDonationsSorted derives a second, newest-first
 * view of the donations and caches it in its own field. Once that view is built, the raw list and
 * the sorted list are separate objects.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentPobocka;

/**
 * Implements Serializable, so for Java serialization of an instance to succeed, the types it
 * references must be serializable too, including ResponseMinioDocumentView and ContentPobocka.
 */
public class ResponseBloodDonor implements Serializable {


    @SerializedName("priloha")
    private ResponseMinioDocumentView attachment;

    /**
     * Primitive boolean: when the key is missing from the JSON, Gson leaves it false rather than
     * null, so callers cannot tell an absent key from an explicit false.
     */
    @SerializedName("priznakNovaRegistraciaDarcu")
    private boolean newRegistration;

    @SerializedName("suhlas")
    private boolean hasAgreedToNHICTerms;

    @SerializedName("meno")
    private String firstName;

    @SerializedName("priezvisko")
    private String lastName;

    @SerializedName("pobocka")
    private ContentPobocka branch;

    @SerializedName("rodneCislo")
    private String birthNumber;

    /**
     * Boxed Long, so unlike the primitive fields it stays null when the key is absent; getBirthday
     * and getDateOfBirth both return this same field.
     */
    @SerializedName("datumNarodenia")
    private Long dateOfBirth;

    @SerializedName("urlVOP")
    private String urlVOP;

    @SerializedName("urlBenefity")
    private String urlBenefits;

    @SerializedName("datumPrvehoDarovania")
    private Long dateOfFirstDonation;

    @SerializedName("datumPoslednehoDarovania")
    private Long dateOfLastDonation;

    /**
     * Primitive long, so it defaults to 0 if the payload omits the count; it is stored as sent and
     * is not derived from the size of donations.
     */
    @SerializedName("pocetDarovani")
    private long donationCount;

    @SerializedName("najvyssieOcenenie")
    private String highestAchievement;

    @SerializedName("ocenenia")
    private List<ResponseBloodDonorAcknowledgment> acknowledgments;

    @SerializedName("darovania")
    private List<ResponseBloodDonorDonation> donations;
    private List<ResponseBloodDonorDonation> donationsSorted;

    @SerializedName("odmeny")
    private List<ResponseBloodDonorReward> rewards;

    @SerializedName("priznakDarcaNemaVek")
    private boolean isTooOldToRegister;

    @SerializedName("akciaDarovanie")
    private boolean canCreateDonation;

    @SerializedName("akciaOcenenie")
    private boolean canCreateAcknowledgment;

    /**
     * Boxed like the other dates, so null means the payload carried no odberMinDate value.
     */
    @SerializedName("odberMinDate")
    private Long bloodDonationMinDate;

    @SerializedName("ocenenieMinDate")
    private Long acknowledgmentMinDate;


    /**
     * Has a getter but no setter, so only Gson's reflective field population fills it.
     */
    public ResponseMinioDocumentView getAttachment() {
        return attachment;
    }

    public boolean isNewRegistration() {
        return newRegistration;
    }

    public void setNewRegistration(boolean newRegistration) {
        this.newRegistration = newRegistration;
    }

    public boolean isHasAgreedToNHICTerms() {
        return hasAgreedToNHICTerms;
    }

    public void setHasAgreedToNHICTerms(boolean hasAgreedToNHICTerms) {
        this.hasAgreedToNHICTerms = hasAgreedToNHICTerms;
    }


    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public ContentPobocka getBranch() {
        return branch;
    }

    public void setBranch(ContentPobocka branch) {
        this.branch = branch;
    }

    public String getBirthNumber() {
        return birthNumber;
    }

    public void setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
    }

    /**
     * Reads the same dateOfBirth field as getDateOfBirth, so the two getters always agree.
     */
    public Long getBirthday() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getUrlVOP() {
        return urlVOP;
    }

    public void setUrlVOP(String urlVOP) {
        this.urlVOP = urlVOP;
    }

    public String getUrlBenefits() {
        return urlBenefits;
    }

    public void setUrlBenefits(String urlBenefits) {
        this.urlBenefits = urlBenefits;
    }

    public Long getDateOfFirstDonation() {
        return dateOfFirstDonation;
    }

    public void setDateOfFirstDonation(Long dateOfFirstDonation) {
        this.dateOfFirstDonation = dateOfFirstDonation;
    }

    public Long getDateOfLastDonation() {
        return dateOfLastDonation;
    }

    public void setDateOfLastDonation(Long dateOfLastDonation) {
        this.dateOfLastDonation = dateOfLastDonation;
    }

    public long getDonationCount() {
        return donationCount;
    }

    public void setDonationCount(long donationCount) {
        this.donationCount = donationCount;
    }

    public String getHighestAchievement() {
        return highestAchievement;
    }

    public void setHighestAchievement(String highestAchievement) {
        this.highestAchievement = highestAchievement;
    }

    public List<ResponseBloodDonorAcknowledgment> getAcknowledgments() {
        return acknowledgments;
    }

    public void setAcknowledgments(List<ResponseBloodDonorAcknowledgment> acknowledgments) {
        this.acknowledgments = acknowledgments;
    }

    public List<ResponseBloodDonorDonation> getDonations() {
        return donations;
    }

    // lazily built copy of the donations, newest first
    public List<ResponseBloodDonorDonation> getDonationsSorted() {
        // Builds the list only on the first call; later calls return the cached list even if
        // setDonations has since replaced donations. A caller that swaps the list must also call
        // setDonationsSorted(null) to force a rebuild. donations must be non-null at that first
        // call, because the ArrayList copy constructor dereferences it.
        if (donationsSorted == null) {
            // Sorting a copy leaves the list returned by getDonations in its received order.
            donationsSorted = new ArrayList<>(donations);
            // Puts larger dateOfDonation values first: donations dated 100, 300 and 200 come out
            // as 300, 200, 100. Equal dates return 0, and because Collections.sort is stable, such
            // donations keep their relative order from the source list.
            Collections.sort(donationsSorted, (d1, d2) -> {
                if (d1.getDateOfDonation() > d2.getDateOfDonation()) {
                    return -1;
                }
                else if (d1.getDateOfDonation() < d2.getDateOfDonation()) {
                    return 1;
                }
                else {
                    return 0;
                }
            });
        }
        return donationsSorted;
    }

    /**
     * Leaves donationsSorted untouched, so a sorted view built earlier still holds the old
     * contents.
     */
    public void setDonations(List<ResponseBloodDonorDonation> donations) {
        this.donations = donations;
    }

    public List<ResponseBloodDonorReward> getRewards() {
        return rewards;
    }

    public void setRewards(List<ResponseBloodDonorReward> rewards) {
        this.rewards = rewards;
    }

    public void setTooOldToRegister(boolean tooOldToRegister) {
        this.isTooOldToRegister = tooOldToRegister;
    }

    public boolean isTooOldToRegister() {
        return isTooOldToRegister;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Replaces the cached view wholesale; passing null makes the next getDonationsSorted call
     * rebuild it from donations.
     */
    public void setDonationsSorted(List<ResponseBloodDonorDonation> donationsSorted) {
        this.donationsSorted = donationsSorted;
    }

    /**
     * Has no get or is prefix, so JavaBeans-style introspection does not report it as a property;
     * the value comes straight from the akciaDarovanie key.
     */
    public boolean canCreateDonation() {
        return canCreateDonation;
    }

    public void setCanCreateDonation(boolean canCreateDonation) {
        this.canCreateDonation = canCreateDonation;
    }

    public boolean canCreateAcknowledgment() {
        return canCreateAcknowledgment;
    }

    public void setCanCreateAcknowledgment(boolean canCreateAcknowledgment) {
        this.canCreateAcknowledgment = canCreateAcknowledgment;
    }

    public Long getBloodDonationMinDate() {
        return bloodDonationMinDate;
    }

    public void setBloodDonationMinDate(Long bloodDonationMinDate) {
        this.bloodDonationMinDate = bloodDonationMinDate;
    }

    public Long getAcknowledgmentMinDate() {
        return acknowledgmentMinDate;
    }

    public void setAcknowledgmentMinDate(Long acknowledgmentMinDate) {
        this.acknowledgmentMinDate = acknowledgmentMinDate;
    }
}
