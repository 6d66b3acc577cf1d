package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * Definition of required methods of view for {@link CFragmentClaimDetailItem}
 *
 */
interface IViewClaimDetailItem extends IQViewDefault {
}
