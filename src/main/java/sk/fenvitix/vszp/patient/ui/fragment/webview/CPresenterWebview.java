/*
 * Presenter for the web view screen. It adds nothing beyond its base class except having the
 * presenter component inject it.
 */
package sk.fenvitix.vszp.patient.ui.fragment.webview;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;

public class CPresenterWebview extends APresenterDefaultSaved<IViewWebview> implements IPresenterWebview {

    @Override
    protected void injectDependencies(IComponentPresenter pPresenterComponent) {
        pPresenterComponent.inject(this);
    }
}
