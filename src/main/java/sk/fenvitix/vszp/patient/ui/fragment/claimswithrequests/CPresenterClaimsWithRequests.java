/*
 * Presenter for the tabbed claims screen with no behaviour of its own beyond taking its
 * dependencies from the component given to injectDependencies.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter for {@link CFragmentClaimsWithRequests}
 */
public class CPresenterClaimsWithRequests extends APresenterDefault<IViewClaimsWithRequests> implements IPresenterClaimsWithRequests
{
	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}
}
