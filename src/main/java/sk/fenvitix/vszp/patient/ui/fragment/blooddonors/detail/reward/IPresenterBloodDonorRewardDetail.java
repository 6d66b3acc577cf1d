/*
 * The calls a reward detail view makes to its presenter: load a reward detail by id and confirm
 * its delivery.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorRewardDetail extends IPresenterDefault<IViewBloodDonorRewardDetail> {

    void fetchDetailData(Long id);
    void confirmDelivery(Long id);

}
