/*
 * Presenter contract for donor registration: view lifecycle hooks plus register, which takes the
 * two attachments, optional donation or acknowledgment data, and the approval flag.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CFragmentBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CFragmentBloodDonorAddDonation;

public interface IPresenterRegisterNewBloodDonor extends IPresenterDefault<IViewRegisterNewBloodDonor>
{
	void onViewCreated(IViewRegisterNewBloodDonor view);

	void onDestroyView();

	/**
	 * requestForm is uploaded first and registrationForm second. The registration is sent only
	 * after both uploads succeed.
	 */
	void register(MultipartBody.Part requestForm, MultipartBody.Part registrationForm, CFragmentBloodDonorAddDonation.BloodDonorAddDonationData donationData, CFragmentBloodDonorAddAcknowledgment.BloodDonorAddAcknowledgmentData acknowledgmentData, boolean grantedApproval);
}
