/*
 * Presenter for the image detail screen: apart from having its dependencies injected through the
 * presenter component, it relies on what APresenterDefault provides.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterBloodDonorImageDetail extends APresenterDefault<IViewBloodDonorImageDetail> implements IPresenterBloodDonorImageDetail {

    // METHODS

    @Override
    protected void injectDependencies(final IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }
}
