/*
 * Drives blood-donor registration as a chain of two uploads followed by one registration request.
 * register stores the form data and uploads the first attachment. When that upload succeeds, its
 * id is saved and the second attachment is uploaded. When the second succeeds, a trigger LiveData
 * fires, and a switchMap builds the request from both ids and the stored data and calls the
 * repository. The observer added in onViewCreated turns the request's status into loading, success
 * or error calls on the view. onCreate must run before onViewCreated, because it creates the
 * LiveData that onViewCreated observes.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonationAddAcknowledgmentData;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonationAddDonationData;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBloodDonorRegistration;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CFragmentBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CFragmentBloodDonorAddDonation;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

public class CPresenterRegisterNewBloodDonor extends APresenterDefault<IViewRegisterNewBloodDonor> implements IPresenterRegisterNewBloodDonor, IAttachmentUploader
{
	/**
	 * Claim-type keys sent to the uploader with each attachment and passed back as kod in the
	 * success callback. They also key attachmentIds and decide which step of the chain runs next.
	 */
	private static final String FIRST_ATTACHMENT_CLAIM_TYPE = "darcakrvi_1";
	private static final String SECOND_ATTACHMENT_CLAIM_TYPE = "darcakrvi_2";

	@Inject
	CRepository repository;

	@Inject
	CRestAdapter mRestAdapter;

	private CAttachmentUploader attachmentUploader;

	/**
	 * Built in onCreate by a switchMap over resetLiveDataRegisterBloodDonor; it stays null until
	 * then.
	 */
	private LiveData<Resource<Void>> liveDataBloodDonorRegisterBloodDonor;

	/**
	 * Setting any value here, null included, reruns the switchMap and so sends a new registration
	 * request.
	 */
	private final MutableLiveData<Void> resetLiveDataRegisterBloodDonor = new MutableLiveData<>();
	/**
	 * Loading shows only while the status is LOADING, so SUCCESS and ERROR both hide it before
	 * making their own view call. For LOADING, only the loading indicator changes.
	 */
	private final Observer<Resource<Void>> observerRegisterBloodDonor = resource -> {
		Status status = resource.status;
		runSafeViewAction(donor -> donor.showLoading(status == Status.LOADING));

		switch (status)
		{
			case SUCCESS:
				runSafeViewAction(IViewRegisterNewBloodDonor::registrationSuccessful);
				break;

			case ERROR:
				runSafeViewAction(donor -> donor.showSnackBarError(resource.errorCode));
				break;
		}
	};

	/**
	 * Server ids of uploaded attachments, keyed by claim type. A key missing here puts null into
	 * the request the switchMap builds.
	 */
	private final Map<String, Long> attachmentIds = new HashMap<>();
	private RegistrationData registrationData = null;

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState)
	{
		super.onCreate(arguments, savedInstanceState);

		// The trigger's value is ignored. The request is read from registrationData and
		// attachmentIds at the moment the trigger fires, which in the upload chain comes after
		// both ids are stored.
		liveDataBloodDonorRegisterBloodDonor = Transformations.switchMap(resetLiveDataRegisterBloodDonor, (Function1<Void, LiveData<Resource<Void>>>) unused -> {
			RequestBloodDonationAddAcknowledgmentData acknowledgment = null;
			RequestBloodDonationAddDonationData donation = null;

			// At most one optional part is sent. If both acknowledgment and donation data are
			// present, only the acknowledgment is built and donation stays null. Either part
			// reuses the second attachment's id.
			if (registrationData.acknowledgmentData != null)
			{
				acknowledgment = new RequestBloodDonationAddAcknowledgmentData(registrationData.acknowledgmentData.getDate(), registrationData.acknowledgmentData.getAcknowledgment().getCode(), attachmentIds.get(SECOND_ATTACHMENT_CLAIM_TYPE));
			}
			else if (registrationData.donationData != null)
			{
				donation = new RequestBloodDonationAddDonationData(registrationData.donationData.getDate(), registrationData.donationData.getSelectedCity().getName(), registrationData.donationData.getDonation().getCode(), attachmentIds.get(SECOND_ATTACHMENT_CLAIM_TYPE));
			}

			return repository.registerBloodDonor(new RequestBloodDonorRegistration(registrationData.grantedApproval, attachmentIds.get(FIRST_ATTACHMENT_CLAIM_TYPE), donation, acknowledgment));
		});

		// The uploader gets this presenter as its callback target, so upload results arrive in the
		// showUploadSuccess and showFileUploadError methods below.
		attachmentUploader = new CAttachmentUploader(mRestAdapter, this);
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	/**
	 * Both error overloads ignore their arguments, close the progress dialog and show the same
	 * attachment error. registrationData is kept, so the chain simply stops at the failed step.
	 */
	@Override
	public void showFileUploadError(boolean pRevisionBool)
	{
		showProgressDialog(false);

		runSafeViewAction(donor -> donor.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
	}

	@Override
	public void showFileUploadError(boolean pRevisionBool, String kod)
	{
		showProgressDialog(false);

		runSafeViewAction(donor -> donor.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
	}

	@Override
	public void showProgressDialog(boolean pShow)
	{
		runSafeViewAction(donor -> donor.showProgressDialog(pShow));
	}

	@Override
	public Context getContext()
	{
		// Returns null while no view is bound.
		return getView() == null ? null : getView().getContext();
	}

	/**
	 * This overload only closes the dialog. It stores no id and does not advance the chain; only
	 * the overload that takes kod does that.
	 */
	@Override
	public void showUploadSuccess(Response<ResponseUpload> pBody)
	{
		showProgressDialog(false);
	}

	@Override
	public void showUploadSuccess(Response<ResponseUpload> pBody, String kod)
	{
		showProgressDialog(false);

		// Example: the first upload returns id 17, so attachmentIds holds the first key mapped to
		// 17 and the second upload starts. When that returns 18, the trigger fires and the request
		// carries 17 and 18.
		attachmentIds.put(kod, pBody.body().getId());
		if (kod.equals(FIRST_ATTACHMENT_CLAIM_TYPE))
		{
			// The second upload needs the stored form data, so it is skipped if register was never
			// called.
			if (registrationData != null)
				attachmentUploader.uploadAttachment(SECOND_ATTACHMENT_CLAIM_TYPE, Pair.create(SECOND_ATTACHMENT_CLAIM_TYPE, registrationData.attachment));
		}
		else if (kod.equals(SECOND_ATTACHMENT_CLAIM_TYPE))
		{
			// Firing the trigger only after the second id is stored makes sure both ids are
			// present when the switchMap reads them.
			resetLiveDataRegisterBloodDonor.setValue(null);
		}
	}

	@Override
	public void onViewCreated(IViewRegisterNewBloodDonor view)
	{
		bindView(view);

		// The view is the lifecycle owner, so values reach the observer only while the view is
		// active; onDestroyView also removes the observer explicitly.
		liveDataBloodDonorRegisterBloodDonor.observe(view, observerRegisterBloodDonor);
	}

	@Override
	public void onDestroyView()
	{
		liveDataBloodDonorRegisterBloodDonor.removeObserver(observerRegisterBloodDonor);
	}

	@Override
	public void register(MultipartBody.Part requestAttachment, MultipartBody.Part registrationAttachment, CFragmentBloodDonorAddDonation.BloodDonorAddDonationData donationData, CFragmentBloodDonorAddAcknowledgment.BloodDonorAddAcknowledgmentData acknowledgmentData, boolean grantedApproval)
	{
		// registrationAttachment is held for the second upload while requestAttachment is uploaded
		// now. A new call replaces the stored data for any chain still in progress.
		registrationData = new RegistrationData(registrationAttachment, grantedApproval, donationData, acknowledgmentData);
		attachmentUploader.uploadAttachment(FIRST_ATTACHMENT_CLAIM_TYPE, Pair.create(FIRST_ATTACHMENT_CLAIM_TYPE, requestAttachment));
	}

	@Subscribe
	public void onProgress(CEventUploadProgress event)
	{
		// Float division keeps the fraction: 512 of 2048 bytes gives 0.25 × 100 = 25. The int cast
		// then truncates, so 1023 of 2048 gives 49.
		final int progress = (int) ((event.getBytesRead() / (float) event.getContentLength()) * 100);
		runSafeViewAction(donor -> donor.updateProgress(progress));
	}

	/**
	 * Holds the form input from register until the switchMap builds the request.
	 */
	private static class RegistrationData
	{
		private final MultipartBody.Part attachment;
		private final boolean grantedApproval;
		private final CFragmentBloodDonorAddDonation.BloodDonorAddDonationData donationData;
		private final CFragmentBloodDonorAddAcknowledgment.BloodDonorAddAcknowledgmentData acknowledgmentData;

		private RegistrationData(MultipartBody.Part attachment, boolean grantedApproval, CFragmentBloodDonorAddDonation.BloodDonorAddDonationData donationData, CFragmentBloodDonorAddAcknowledgment.BloodDonorAddAcknowledgmentData acknowledgmentData)
		{
			this.attachment = attachment;
			this.grantedApproval = grantedApproval;
			this.donationData = donationData;
			this.acknowledgmentData = acknowledgmentData;
		}
	}
}
