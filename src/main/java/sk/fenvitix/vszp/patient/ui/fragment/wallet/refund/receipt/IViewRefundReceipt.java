/*
 * Callbacks driven by the refund receipt presenter: a loading toggle and delivery of a successful
 * check response.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewRefundReceipt extends IQViewDefault {
    void showLoading(boolean show);

    void kontrolaSuccess(ResponseBenefitZiadostKontrola data);
}
