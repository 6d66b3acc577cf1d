/*
 * Callbacks the claim detail presenter uses on top of the list display: progress bar, cancel
 * success, and closing the screen.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

interface IViewClaimDetail extends BaseResourceView<Oznamenie> {

    void getBack();
    void showLoading(boolean show);
    void stornoSuccess();
    /**
     * Also posts a refresh result for the previous screen before going back.
     */
    void setResultAndGoBack();
}
