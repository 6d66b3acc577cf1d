/*
 * Carries the full detail of one donor reward as Gson parses it. It extends the fields of
 * ResponseBloodDonorReward with award, donation, recording and pickup dates, a split postal
 * address, display names next to codes, and two typed descriptors. The class has only getters,
 * with no setters or explicit constructor, so its values come solely from Gson writing the
 * annotated fields reflectively. Every field is an object type, so any key absent from the payload
 * reads back as null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentPobocka;

/**
 * Implements Serializable, so for Java serialization of an instance to succeed, its ContentPobocka
 * and ResponseBloodDonorDeliveryType fields must be serializable too.
 */
public class ResponseBloodDonorRewardDetail implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "nazovOdmeny")
    private String nameOfReward;

    @SerializedName(value = "datumUdelenia")
    private Long dateRewarded;

    @SerializedName(value = "datumDarovania")
    private Long dateDonation;

    @SerializedName(value = "poziadatDo")
    private Long requestBy;

    /**
     * pickupMethod and pickupMethodName come from separate keys and no code here links them;
     * addressType and addressTypeName follow the same pattern.
     */
    @SerializedName(value = "sposobVyzdvihnutia")
    private String pickupMethod;

    @SerializedName(value = "sposobVyzdvihnutiaNazov")
    private String pickupMethodName;

    @SerializedName(value = "pobocka")
    private ContentPobocka branch;

    @SerializedName(value = "datumPoziadania")
    private Long dateAsk;

    @SerializedName(value = "datumOdoslania")
    private Long dateSend;

    @SerializedName(value = "datumZaevidovania")
    private Long dateRecorded;

    @SerializedName(value = "datumVratenia")
    private Long dateRefunded;

    @SerializedName(value = "datumPrevzatia")
    private Long dateDelivered;

    @SerializedName(value = "stav")
    private String state;

    @SerializedName(value = "akciaZiadostOdmena")
    private Boolean canAskForReward;

    @SerializedName(value = "stavKod")
    private String stateCode;

    @SerializedName(value = "akciaZmenaPobocky")
    private Boolean canChangeBranch;

    /**
     * Named isDelivered and read through getDelivered, this flag comes from akciaPrevzatie; it is
     * independent of datumPrevzatia, which fills dateDelivered.
     */
    @SerializedName(value = "akciaPrevzatie")
    private Boolean isDelivered;

    /**
     * The address parts city, street, number and zip are kept separate as received; no method here
     * joins them into one string.
     */
    @SerializedName(value = "obec")
    private String city;

    @SerializedName(value = "ulica")
    private String street;

    @SerializedName(value = "cislo")
    private String number;

    @SerializedName(value = "psc")
    private String zip;

    @SerializedName(value = "typAdresy")
    private String addressType;

    @SerializedName(value = "typAdresyNazov")
    private String addressTypeName;

    /**
     * rewardType and donationType share the type ResponseBloodDonorDeliveryType but are filled
     * from different keys, druhOcenenia and typOdberu.
     */
    @SerializedName(value = "druhOcenenia")
    private ResponseBloodDonorDeliveryType rewardType;

    @SerializedName(value = "typOdberu")
    private ResponseBloodDonorDeliveryType donationType;

    public Long getId() {
        return id;
    }

    public String getNameOfReward() {
        return nameOfReward;
    }

    public Long getRequestBy() {
        return requestBy;
    }

    public String getPickupMethod() {
        return pickupMethod;
    }

    public String getPickupMethodName() {
        return pickupMethodName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public ContentPobocka getBranch() {
        return branch;
    }

    public Long getDateAsk() {
        return dateAsk;
    }

    public Long getDateDonation() {
        return dateDonation;
    }

    public Long getDateRewarded() {
        return dateRewarded;
    }

    public Long getDateSend() {
        return dateSend;
    }

    public Long getDateDelivered() {
        return dateDelivered;
    }

    public Long getDateRefunded() {
        return dateRefunded;
    }

    public Long getDateRecorded() {
        return dateRecorded;
    }

    public String getState() {
        return state;
    }

    public Boolean getCanAskForReward() {
        return canAskForReward;
    }

    /**
     * Returns the boxed value unchanged, so it is null when the key was absent.
     */
    public Boolean getDelivered() {
        return isDelivered;
    }

    public Boolean getCanChangeBranch() {
        return canChangeBranch;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getZip() {
        return zip;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAddressTypeName() {
        return addressTypeName;
    }

    public ResponseBloodDonorDeliveryType getRewardType() {
        return rewardType;
    }

    public ResponseBloodDonorDeliveryType getDonationType() {
        return donationType;
    }
}
