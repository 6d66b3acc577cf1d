/*
 * Summarises one donor reward as Gson parses it from Slovak JSON keys; ResponseBloodDonor holds
 * these in its rewards list. The fields cover the reward's name, the deadline to request it, how
 * and where it is picked up, the dates it passes through, and a state given both as text and as a
 * code. Every field is a String, Long, Boolean or object, so absent keys leave them null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentPobocka;

public class ResponseBloodDonorReward implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "nazovOdmeny")
    private String nameOfReward;

    @SerializedName(value = "poziadatDo")
    private Long requestBy;

    @SerializedName(value = "sposobVyzdvihnutia")
    private String pickupMethod;

    /**
     * A single address string, whereas ResponseBloodDonorRewardDetail receives the address as
     * separate city, street, number and zip fields.
     */
    @SerializedName(value = "adresa")
    private String address;

    @SerializedName(value = "pobocka")
    private ContentPobocka branch;

    @SerializedName(value = "datumPoziadania")
    private Long dateAsk;

    @SerializedName(value = "datumOdoslania")
    private Long dateSend;

    /**
     * Has a getter but no setter, so only Gson's reflective parsing fills it.
     */
    @SerializedName(value = "datumVratenia")
    private Long dateRefunded;

    /**
     * state and stateCode arrive under separate keys; nothing here derives one from the other or
     * checks that they match.
     */
    @SerializedName(value = "stav")
    private String state;

    /**
     * Boxed Boolean that is null when the payload omits akciaZiadostOdmena, so callers must not
     * unbox it without a null check.
     */
    @SerializedName(value = "akciaZiadostOdmena")
    private Boolean canAskForReward;

    @SerializedName(value = "stavKod")
    private String stateCode;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNameOfReward() {
        return nameOfReward;
    }

    public void setNameOfReward(String nameOfReward) {
        this.nameOfReward = nameOfReward;
    }

    public Long getRequestBy() {
        return requestBy;
    }

    public void setRequestBy(Long requestBy) {
        this.requestBy = requestBy;
    }

    public String getPickupMethod() {
        return pickupMethod;
    }

    public void setPickupMethod(String pickupMethod) {
        this.pickupMethod = pickupMethod;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ContentPobocka getBranch() {
        return branch;
    }

    public void setBranch(ContentPobocka branch) {
        this.branch = branch;
    }

    public Long getDateAsk() {
        return dateAsk;
    }

    public void setDateAsk(Long dateAsk) {
        this.dateAsk = dateAsk;
    }

    public Long getDateSend() {
        return dateSend;
    }

    public void setDateSend(Long dateSend) {
        this.dateSend = dateSend;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Boolean getCanAskForReward() {
        return canAskForReward;
    }

    public void setCanAskForReward(Boolean canAskForReward) {
        this.canAskForReward = canAskForReward;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public Long getDateRefunded() {
        return dateRefunded;
    }
}
