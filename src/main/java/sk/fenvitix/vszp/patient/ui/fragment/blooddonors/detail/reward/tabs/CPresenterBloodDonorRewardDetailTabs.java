/*
 * Presenter for the reward tabs screen; its only own work is passing itself to the presenter
 * component for injection, and everything else is inherited from the default presenter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterBloodDonorRewardDetailTabs extends APresenterDefault<IViewBloodDonorRewardDetailTabs> implements IPresenterBloodDonorRewardDetailTabs {

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }
}
