/*
 * Lists the actions the blood donor profile view can ask of its presenter: send the agreement
 * choice, stop the attachment download, and upload a new attachment.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorProfile extends IPresenterDefault<IViewBloodDonorProfile> {
    void setRevokeAgreement(Boolean revokeAgreement);

    void disableAttachmentLoad();

    void uploadProfileAttachment(String fileName, MultipartBody.Part file);
}
