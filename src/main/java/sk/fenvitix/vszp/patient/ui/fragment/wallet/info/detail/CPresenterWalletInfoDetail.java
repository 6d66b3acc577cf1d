/*
 * Presenter paired with the wallet info detail fragment. It adds no behaviour beyond handing
 * itself to the presenter component for injection.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail;

import androidx.annotation.NonNull;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * The presenter for 'Patient wallet' info fragment.
 */

public class CPresenterWalletInfoDetail extends APresenterDefault<IViewWalletInfoDetail> implements IPresenterWalletInfoDetail
{
    @Override
    protected void injectDependencies(@NonNull IComponentPresenter component)
    {
        component.inject(this);
    }
}
