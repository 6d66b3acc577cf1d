/*
 * Presenter for the tabbed host screen; it only registers itself with the presenter component for
 * injection and takes all other behaviour from APresenterDefault.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * Presenter for {@link CFragmentPreventionWithDoctors}
 */
public class CPresenterPreventionWithDoctors extends APresenterDefault<IQViewDefault> {

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }
}
