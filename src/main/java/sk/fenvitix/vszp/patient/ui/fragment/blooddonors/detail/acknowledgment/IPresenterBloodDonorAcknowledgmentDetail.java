/*
 * Declares the requests the acknowledgment detail screen makes of its presenter: delete an
 * acknowledgment, replace an attachment by uploading a new file, and fetch image or PDF
 * attachments by id.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CAcknowledgment;

public interface IPresenterBloodDonorAcknowledgmentDetail extends IPresenterDefault<IViewBloodDonorAcknowledgmentDetail> {
    void deleteAcknowledgment(CAcknowledgment acknowledgment);

    /**
     * oldId names the attachment that the uploaded file replaces.
     */
    void uploadAttachment(Long oldId, String fileName, MultipartBody.Part filePart);

    void downloadImageAttachment(Long id);

    void downloadPdfAttachment(Long id, String fileName);
}
