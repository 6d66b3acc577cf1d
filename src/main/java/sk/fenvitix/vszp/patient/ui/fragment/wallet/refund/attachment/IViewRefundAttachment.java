/*
 * Callbacks the presenter drives: upload progress, the sendRefund hand-off after the last upload,
 * and the refund result.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View contract for refund form.
 */
interface IViewRefundAttachment extends IQViewDefault {

    void showProgressDialog(boolean show);

    void updateProgress(int progress);

    void sendRefund();

    void showLoading(boolean show);

    void refundSuccess(String benefitKod);

    void refundError();

}
