/*
 * Actions the donation detail screen asks of its presenter: deleting a donation, replacing an
 * attachment, and downloading image or PDF attachments; results come back through
 * IViewBloodDonorDonationDetail.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CDonation;

public interface IPresenterBloodDonorDonationDetail extends IPresenterDefault<IViewBloodDonorDonationDetail>
{
	void deleteDonation(CDonation data);

	void uploadAttachment(Long oldId, String fileName, MultipartBody.Part file);

	void downloadImageAttachment(final Long id);

	void downloadPdfAttachment(final Long id, final String fileName);
}
