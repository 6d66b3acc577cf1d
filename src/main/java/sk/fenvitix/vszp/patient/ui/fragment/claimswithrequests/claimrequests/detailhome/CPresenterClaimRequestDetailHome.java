/*
 * Presenter for the tabbed claim request detail screen; it only injects its dependencies and adds
 * nothing to the default presenter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public class CPresenterClaimRequestDetailHome extends APresenterDefault<IQViewDefault>
{
	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}
}
