package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter contract for the report of a health-care provider. uploadAttachment uploads at once
 * while a view is bound, otherwise when the next view is bound.
 */
interface IPresenterReport extends IPresenterDefault<IViewReport> {

    String getPzsName();

    void sendReport(String text);

    void uploadAttachment(MultipartBody.Part part);

    void setAttachmentId(Long attachmentId);

    Long getAttachmentId();
}
