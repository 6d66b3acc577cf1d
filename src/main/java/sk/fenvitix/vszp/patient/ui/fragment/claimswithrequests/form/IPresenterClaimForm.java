/*
 * Operations the claim form view calls on its presenter: reading the claim type, user and claim
 * kind, starting a send, and passing an attachment and its uploaded id.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterClaimForm extends IPresenterDefault<IViewClaimForm> {

    EKodTypZmeny getClaimType();

    void sendClaim(CPresenterClaimForm.CClaimInput claimInput);

    void uploadAttachment(MultipartBody.Part part);

    void setAttachmentId(Long attachmentId);

    Long getAttachmentId();

    CUserEs getUser();

    boolean isDoctorClaim();

    boolean isExaminationClaim();
}
