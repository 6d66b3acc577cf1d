/*
 * Callbacks the presenter uses to update the reward detail screen: loading state, donor and reward
 * data, delivery types, request button visibility and delivery confirmation.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonorDeliveryTypeList;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorRewardDetail extends IQViewDefault {

    void showLoading(boolean isLoading);
    void showUserInfo(ResponseBloodDonor responseBloodDonor);
    void showRewardInfo(ResponseBloodDonorRewardDetail responseReward);
    void setBloodDonorDeliveryType(CBloodDonorDeliveryTypeList list);
    /**
     * true hides the button. The presenter passes true after a failed delivery type load and false
     * after a successful one.
     */
    void hideRequestButton(boolean hide);
    void setDelivered();
    void donationHasBeenDeleted();

}
