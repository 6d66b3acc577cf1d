/*
 * Presenter contract for the reward tabs screen, adding nothing beyond the default presenter typed
 * to its view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorRewardDetailTabs extends IPresenterDefault<IViewBloodDonorRewardDetailTabs> {
}
