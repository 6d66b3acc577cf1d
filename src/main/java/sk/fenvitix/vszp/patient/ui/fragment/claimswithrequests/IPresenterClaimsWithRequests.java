package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter for {@link CFragmentClaimsWithRequests}
 */
public interface IPresenterClaimsWithRequests extends IPresenterDefault<IViewClaimsWithRequests>
{
}
