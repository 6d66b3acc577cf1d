/*
 * View contract the presenter drives: loading toggle and success handling, added to the base view
 * methods.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * Rozhranie pre fragment storna žiadosti
 */
interface IViewClaimRequestCancel
        extends IQViewDefault
{
    void showSuccess();

    void showLoading(boolean show);
}
