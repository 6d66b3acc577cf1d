package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View contract for the report of a health-care provider (complaint).
 */
interface IViewReport extends IQViewDefault {

    void showProgressDialog(boolean show);

    void updateProgress(int progress);

    void setUploadedAttachment(ResponseUpload responseUpload);

    void showSuccessReportSend();
}
