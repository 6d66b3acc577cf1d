/*
 * Contract between the blood donor home view and its presenter. The view reads the three code
 * lists used to offer filter choices and the current item lists. For each item type it asks for
 * the list filtered by selected names and states. BaseResourcePresenter ties the presenter to
 * IViewBloodDonorHome.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EAcknowledgmentState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EDonationState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.ERewardStatus;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.IBloodDonorHomeItem;

public interface IPresenterBloodDonorHome extends BaseResourcePresenter<IViewBloodDonorHome> {
    List<ResponseCodeList> getDonationFilterCodes();
    List<ResponseCodeList> getAcknowledgmentFilterCodes();
    List<ResponseCodeList> getRewardFilterCodes();
    List<IBloodDonorHomeItem<?>> getDonations();
    List<IBloodDonorHomeItem<?>> getAcknowledgments();
    List<IBloodDonorHomeItem<?>> getRewards();

    /**
     * The parameter named tripleStateMap carries the selected states as a plain list.
     */
    List<IBloodDonorHomeItem<?>> filterByDonation(List<String> selectedNames, List<EDonationState> tripleStateMap);
    List<IBloodDonorHomeItem<?>> filterByAcknowledgment(List<String> selectedNames, List<EAcknowledgmentState> tripleStateMap);
    List<IBloodDonorHomeItem<?>> filterByReward(List<String> selectedNames, List<ERewardStatus> selectedStates);
}
