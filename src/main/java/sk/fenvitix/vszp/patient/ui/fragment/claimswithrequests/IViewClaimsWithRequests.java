package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View for {@link CFragmentClaimsWithRequests}
 */
public interface IViewClaimsWithRequests extends IQViewDefault
{
}
