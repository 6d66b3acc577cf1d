/*
 * View contract for the reward tabs screen, adding nothing to the default view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorRewardDetailTabs extends IQViewDefault {
}
