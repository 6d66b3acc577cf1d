/*
 * Presenter for the entrusted people screen that adds nothing to its saved-state base except
 * requesting field injection from the presenter component.
 */
package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;

/**
 * Presenter for managing other persons
 */
public class CPresenterEntrustedPeople extends APresenterDefaultSaved<IViewEntrustedPeople> implements IPresenterEntrustedPeople {

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }
}
