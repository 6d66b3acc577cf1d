/*
 * Wraps one reward response as a home list item and turns its state code into an ERewardStatus in
 * the constructor; for code O the pickup method also counts. That status picks the date getDate
 * returns, the label getLabel2 shows and the short text from getAdditionalData. It is also the
 * value matchRewardCriteria filters on. Rewards carry no attachment and never match the
 * acknowledgment or donation filters.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorReward;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMinioDocumentView;

public class CReward implements IBloodDonorHomeItem<ResponseBloodDonorReward>, Serializable {

    private final ResponseBloodDonorReward reward;

    private final ERewardStatus rewardStatus;

    public CReward(ResponseBloodDonorReward reward) {
        this.reward = reward;

        // The state code must be non-null, since equals is called on it. Code O splits by pickup
        // method: method L gives WAITING_POST, and any other or a null method gives
        // WAITING_ON_BRANCH.
        if (reward.getStateCode().equals("O")) {
            if (reward.getPickupMethod() != null && reward.getPickupMethod().equals("L")) {
                this.rewardStatus = ERewardStatus.WAITING_POST;
            } else {
                this.rewardStatus = ERewardStatus.WAITING_ON_BRANCH;
            }
        } else {
            // Other codes map through getFromCode. An unknown code leaves the status null, and the
            // getters below handle that case.
            this.rewardStatus = ERewardStatus.getFromCode(reward.getStateCode());
        }
    }

    @Override
    public String getValue1() {
        return reward.getNameOfReward();
    }

    @Override
    public int getLabel2() {
        // With no status, the label falls back to the asked-date label while getDate returns null.
        return rewardStatus == null ? R.string.blood_donor_reward_asked_date_label : rewardStatus.getDateLabelRes();
    }

    @Override
    public Long getDate() {
        if (rewardStatus == null) {
            return null;
        }
        // Each status reads its own date field, and the two waiting states share the asked date
        // with ASKED. All six statuses are covered here.
        switch (rewardStatus) {
            case GRANTED:
                return reward.getRequestBy();
            case ASKED:
            case WAITING_ON_BRANCH:
            case WAITING_POST:
                return reward.getDateAsk();
            case READY:
                return reward.getDateSend();
            case RETURNED:
                return reward.getDateRefunded();
        }
        return null;
    }

    @Override
    public Integer getAdditionalData() {
        return rewardStatus == null ? null : rewardStatus.getTitleShortRes();
    }

    @Override
    public Integer getImageRes() {
        return R.drawable.ic_heart;
    }

    @Override
    public ResponseBloodDonorReward getResponse() {
        return reward;
    }

    @Override
    public boolean matchAcknowledgeCriteria(List<String> selectedNames, List<EAcknowledgmentState> states) {
        return false;
    }

    @Override
    public boolean matchRewardCriteria(List<String> selectedNames, List<ERewardStatus> selectedStatuses) {
        // Uses the same empty-means-any rule as the other item types. A reward with a null status
        // passes only when selectedStatuses is empty.
        if (selectedNames.isEmpty() && selectedStatuses.isEmpty()) {
            return true;
        }
        if (selectedNames.isEmpty()) {
            return selectedStatuses.contains(this.rewardStatus);
        }
        if (selectedStatuses.isEmpty()) {
            return selectedNames.contains(this.getValue1());
        }
        return selectedNames.contains(this.getValue1()) && selectedStatuses.contains(this.rewardStatus);
    }

    @Override
    public boolean matchDonationCriteria(List<String> selectedNames, List<EDonationState> states) {
        return false;
    }

    public ERewardStatus getRewardStatus() {
        return rewardStatus;
    }

    @Override
    public ResponseMinioDocumentView getAttachment() {
        return null;
    }

    @Override
    public int getLabel1() {
        return R.string.blood_donor_reward_name;
    }
}
