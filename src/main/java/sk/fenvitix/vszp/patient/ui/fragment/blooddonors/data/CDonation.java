/*
 * Wraps one donation response as a home list item with a fixed blood-drop icon. The donation type
 * is the main value and the confirmation state is the extra text. Only matchDonationCriteria can
 * accept it; the acknowledgment and reward filters always return false.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorDonation;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMinioDocumentView;

public class CDonation implements IBloodDonorHomeItem<ResponseBloodDonorDonation>, Serializable {

    private final ResponseBloodDonorDonation donation;

    private final EDonationState state;

    public CDonation(ResponseBloodDonorDonation donation) {
        this.donation = donation;

        // A null confirmation flag counts as not confirmed, since only Boolean.TRUE yields
        // GRANTED.
        this.state = Boolean.TRUE.equals(donation.getHasBeenConfirmed()) ? EDonationState.GRANTED : EDonationState.NOT_CONFIRMED;
    }

    @Override
    public String getValue1() {
        // The donation type is also the string the name filter compares against.
        return donation.getType();
    }

    @Override
    public Long getDate() {
        return donation.getDateOfDonation();
    }

    @Override
    public Integer getImageRes() {
        return R.drawable.ic_blood_drop;
    }

    @Override
    public Integer getAdditionalData() {
        return state.getTextRes();
    }

    @Override
    public boolean matchAcknowledgeCriteria(List<String> selectedNames, List<EAcknowledgmentState> states) {
        return false;
    }

    @Override
    public boolean matchRewardCriteria(List<String> selectedNames, List<ERewardStatus> selectedStatuses) {
        return false;
    }

    @Override
    public boolean matchDonationCriteria(List<String> selectedNames, List<EDonationState> states) {
        // Empty lists mean no filter on that field. When both lists are given, the type must be in
        // selectedNames and the state in states: names [X] with states [GRANTED] rejects an
        // unconfirmed donation of type X.
        if (selectedNames.isEmpty() && states.isEmpty()) {
            return true;
        }
        if (selectedNames.isEmpty()) {
            return states.contains(this.state);
        }
        if (states.isEmpty()) {
            return selectedNames.contains(this.getValue1());
        }
        return selectedNames.contains(this.getValue1()) && states.contains(this.state);
    }

    public EDonationState getState() {
        return state;
    }

    @Override
    public ResponseBloodDonorDonation getResponse() {
        return donation;
    }

    @Override
    public int getLabel1() {
        return R.string.blood_donor_donation_type_of_donation;
    }

    @Override
    public int getLabel2() {
        return R.string.blood_donor_donation_date_of_donation;
    }

    @Override
    public ResponseMinioDocumentView getAttachment() {
        return donation.getAttachment();
    }
}
