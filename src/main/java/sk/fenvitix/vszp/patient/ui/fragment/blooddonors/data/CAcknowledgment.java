/*
 * Wraps one acknowledgment response as a blood-donor home list item. The constructor works out the
 * medal icon and the confirmation state once, and the getters then feed the shared row layout
 * through IBloodDonorHomeItem. Only matchAcknowledgeCriteria can accept this item; the reward and
 * donation filters always return false, so acknowledgments never pass those filters.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorAcknowledgment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMinioDocumentView;

public class CAcknowledgment implements IBloodDonorHomeItem<ResponseBloodDonorAcknowledgment>, Serializable {

    private ResponseBloodDonorAcknowledgment acknowledgment;

    private final EAcknowledgmentType type;

    private final EAcknowledgmentState state;

    public CAcknowledgment(ResponseBloodDonorAcknowledgment acknowledgment) {
        this.acknowledgment = acknowledgment;

        // Looks up the type by exact title. A title outside the known plaque and medal names gives
        // null, and getImageRes then returns no icon.
        type = EAcknowledgmentType.get(acknowledgment.getTitle());
        // Boolean.TRUE.equals treats a null confirmation flag like false, so an unset flag reads
        // as NOT_CONFIRMED and is never unboxed.
        state = Boolean.TRUE.equals(acknowledgment.getHasBeenConfirmed()) ? EAcknowledgmentState.GRANTED : EAcknowledgmentState.NOT_CONFIRMED;
    }

    @Override
    public String getValue1() {
        return acknowledgment.getTitle();
    }

    @Override
    public Long getDate() {
        return acknowledgment.getDateOfAcknowledgment();
    }

    @Override
    public Integer getAdditionalData() {
        // Returns the string resource id of the confirmation state, not the text itself.
        return this.state.getTextRes();
    }

    @Override
    public Integer getImageRes() {
        return type == null ? null : type.getIconRes();
    }

    @Override
    public ResponseBloodDonorAcknowledgment getResponse() {
        return acknowledgment;
    }

    @Override
    public boolean matchAcknowledgeCriteria(List<String> selectedNames, List<EAcknowledgmentState> states) {
        // An empty list turns that filter off. With both lists empty every item passes; with names
        // empty and states [GRANTED], only confirmed acknowledgments pass.
        if (selectedNames.isEmpty() && states.isEmpty()) {
            return true;
        }
        if (selectedNames.isEmpty()) {
            return states.contains(this.state);
        }
        if (states.isEmpty()) {
            return selectedNames.contains(this.acknowledgment.getTitle());
        }
        return selectedNames.contains(this.acknowledgment.getTitle()) && states.contains(this.state);
    }

    @Override
    public boolean matchRewardCriteria(List<String> selectedNames, List<ERewardStatus> selectedStatuses) {
        return false;
    }

    @Override
    public boolean matchDonationCriteria(List<String> selectedNames, List<EDonationState> states) {
        return false;
    }

    @Override
    public ResponseMinioDocumentView getAttachment() {
        return acknowledgment.getAttachment();
    }

    public EAcknowledgmentState getState() {
        return state;
    }

    @Override
    public int getLabel1() {
        return R.string.blood_donor_acknowledgment_name_of_acknowledgment;
    }

    @Override
    public int getLabel2() {
        return R.string.blood_donor_acknowledgment_date_of_acknowledgment;
    }
}
