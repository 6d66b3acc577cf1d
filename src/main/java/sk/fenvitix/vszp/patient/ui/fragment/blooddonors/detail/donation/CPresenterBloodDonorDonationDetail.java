/*
 * Presenter for the donation detail screen. It loads the donor profile, deletes a donation,
 * replaces an attachment by uploading a file and then linking it, and downloads image or PDF
 * attachments for display. Repository results come as LiveData that bindView observes with the
 * view as lifecycle owner and unbindView detaches. Deletion and attachment edit run through
 * trigger MutableLiveData, whose switchMap starts a new repository call for each id set. onCreate
 * must run before bindView, because it builds these LiveData, the uploader and the image
 * downloader. Upload and download callbacks arrive through the implemented listener interfaces and
 * reach the view only while one is bound.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.events.CEventDownloadProgress;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CDonation;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.CDownloaderBloodDonorImage;
import sk.fenvitix.vszp.patient.util.file.CDownloaderBloodDonorPdf;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderImage;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

public class CPresenterBloodDonorDonationDetail extends APresenterDefault<IViewBloodDonorDonationDetail> implements IPresenterBloodDonorDonationDetail, CDownloaderImage.IProgress, CDownloaderFile.IProgress, IAttachmentUploader
{
	@Inject
	CRepository repository;
	@Inject
	CRestAdapter restAdapter;
	@Inject
	CKeyStore mKeyStore;

	private CAttachmentUploader attachmentUploader;
	private CDownloaderBloodDonorImage downloaderImage;
	private CDownloaderBloodDonorPdf downloaderPdf;
	/**
	 * Id of the attachment being replaced, written by uploadAttachment before the upload starts
	 * and read later by the edit switchMap, so it holds the id from the most recent
	 * uploadAttachment call.
	 */
	private long attachmentId;
	private LiveData<Resource<Void>> liveDataDeleteDonation;
	//region observers
	private final Observer<Resource<Void>> observerDeleteDonation = resource ->
	{
		Status status = (resource.status);
		// Every emission sets the loading indicator from the status, so both SUCCESS and ERROR
		// hide it.
		runSafeViewAction(view -> view.showLoading(status == Status.LOADING));
		switch (status)
		{
			case SUCCESS:
				// The refresh event goes onto the shared bus before the view is told, so bus
				// subscribers can reload their items.
				mBus.post(new CEventBloodDonorRefreshHomeItems());
				runSafeViewAction(IViewBloodDonorDonationDetail::donationHasBeenDeleted);
				break;
			case ERROR:
				runSafeViewAction(view -> view.showSnackBarError(resource.errorCode));
				break;
		}
	};
	/**
	 * Trigger for deletion: setting a donation id makes the switchMap in onCreate call
	 * removeBloodDonorDonation for that id.
	 */
	private final MutableLiveData<Long> resetLiveDataDeleteDonation = new MutableLiveData<>();
	//endregion

	private LiveData<Resource<ResponseBloodDonor>> liveDataBloodDonor;
	//region observers
	private final Observer<Resource<ResponseBloodDonor>> observerBloodDonor = resource ->
	{
		Status status = (resource.status);
		runSafeViewAction(view -> view.showLoading(status == Status.LOADING));
		switch (status)
		{
			// Only a successful, non-null profile reaches the view; ERROR just hides the loading
			// indicator through the line above.
			case SUCCESS:
				ResponseBloodDonor data = resource.data;
				if(data != null){
					runSafeViewAction(view -> view.showUserInfo(data));
				}
				break;
		}
	};
	/**
	 * Trigger for the attachment edit; it receives the id of the newly uploaded file from
	 * showUploadSuccess.
	 */
	private final MutableLiveData<Long> resetLiveDataEditAttachment = new MutableLiveData<>();
	//endregion

	private LiveData<Resource<Void>> liveDataEditAttachment;
	//region observers
	private final Observer<Resource<Void>> observerEditAttachment = resource ->
	{
		Status status = (resource.status);
		runSafeViewAction(view -> view.showLoading(status == Status.LOADING));
		switch (status)
		{
			case SUCCESS:
				runSafeViewAction(IViewBloodDonorDonationDetail::editSuccess);
				break;
			case ERROR:
				runSafeViewAction(view -> view.showSnackBarError(resource.errorCode));
				break;
		}
	};
	//endregion

	@Override
	public void onCreate(final Bundle arguments, final Bundle savedInstanceState)
	{
		super.onCreate(arguments, savedInstanceState);

		// Created once per presenter, so a view bound again later observes the same LiveData
		// object.
		liveDataBloodDonor = repository.getBloodDonor(false);

		liveDataDeleteDonation = Transformations.switchMap(resetLiveDataDeleteDonation, id -> repository.removeBloodDonorDonation(id));

		// Pairs the stored old attachmentId with the new upload id; for example,
		// uploadAttachment(5, ...) followed by an upload that returns id 9 calls
		// postBloodDonorAttachmentEdit(5, 9).
		liveDataEditAttachment = Transformations.switchMap(resetLiveDataEditAttachment, id -> repository.postBloodDonorAttachmentEdit(attachmentId, id));

		attachmentUploader = new CAttachmentUploader(restAdapter, this);
		// One image downloader serves every image request; its bitmap callback does nothing when
		// the bitmap is null or no view is bound.
		downloaderImage = new CDownloaderBloodDonorImage(restAdapter, mKeyStore, "Priloha.jpg", this, (bitmap) ->
		{
			if (bitmap != null && getView() != null)
			{
				getView().showImage(bitmap);
			}
		});
	}

	@Override
	public void bindView(IViewBloodDonorDonationDetail view)
	{
		super.bindView(view);

		// With the view as lifecycle owner, LiveData delivers results only while the view is
		// active.
		liveDataBloodDonor.observe(view, observerBloodDonor);
		liveDataDeleteDonation.observe(view, observerDeleteDonation);
		liveDataEditAttachment.observe(view, observerEditAttachment);
	}

	@Override
	public void unbindView()
	{
		super.unbindView();

		// Removing the observers here lets the next bindView register the same observer instances
		// again.
		removeObserver(observerBloodDonor, liveDataBloodDonor);
		removeObserver(observerDeleteDonation, liveDataDeleteDonation);
		removeObserver(observerEditAttachment, liveDataEditAttachment);
	}

	@Override
	protected void injectDependencies(final IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void deleteDonation(final CDonation data)
	{
		// The trigger takes the server id held in the donation's response object.
		resetLiveDataDeleteDonation.setValue(data.getResponse().getId());
	}

	@Override
	public void uploadAttachment(final Long oldId, final String fileName, final MultipartBody.Part file)
	{
		// Stored before uploading because the upload success callback carries only the new id.
		this.attachmentId = oldId;
		attachmentUploader.uploadAttachment(fileName, file);
	}

	@Override
	public void downloadImageAttachment(final Long id)
	{
		downloaderImage.downloadFile(id);
	}

	@Override
	public void downloadPdfAttachment(final Long id, final String fileName)
	{
		// A new PDF downloader is built for each request because the file name is fixed at
		// construction; the resulting URI goes to the view only when it is non-null and a view is
		// bound.
		downloaderPdf = new CDownloaderBloodDonorPdf(restAdapter, mKeyStore, fileName, this, uri ->
		{
			if (uri != null && getView() != null)
			{
				getView().provideUri(uri);
			}
		});
		downloaderPdf.downloadFile(id);
	}

	@Override
	public Context getContext()
	{
		IViewBloodDonorDonationDetail view = getView();
		if (view != null)
		{
			return view.getContext();
		}
		// Null when no view is bound, so callers of getContext must cope with a missing context.
		return null;
	}

	@Override
	public void showUploadSuccess(Response<ResponseUpload> uriResponse)
	{
		showProgressDialog(false);
		// Closes the progress dialog, then feeds the new upload's id into the edit trigger, which
		// links it to the stored attachmentId.
		resetLiveDataEditAttachment.setValue(uriResponse.body().getId());
	}

	@Override
	public void showUploadSuccess(final Response<ResponseUpload> uriResponse, final String kod)
	{
		showProgressDialog(false);
		// Handled the same way as the one-argument overload.
		resetLiveDataEditAttachment.setValue(uriResponse.body().getId());
	}

	@Override
	public void showFileUploadError(final boolean isUri)
	{
		showProgressDialog(false);
		// Both error overloads report the same fixed error code, whatever isUri holds.
		runSafeViewAction(view -> view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
	}

	@Override
	public void showFileUploadError(final boolean isUri, String kod)
	{
		showProgressDialog(false);
		runSafeViewAction(view -> view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
	}

	@Override
	public void showProgressDialog(final boolean show)
	{
		runSafeViewAction(view -> view.showProgressDialog(show));
	}

	@Subscribe
	public void onProgress(final CEventDownloadProgress eventProgress)
	{
		// Only the completion event matters here: it hides the loading indicator, and intermediate
		// progress events change nothing.
		if (eventProgress.isDone())
		{
			IViewBloodDonorDonationDetail view = getView();
			if (view != null)
			{
				view.showLoading(false);
			}
		}
	}

	@Override
	public void showFileDownloadError(final boolean isImage)
	{

	}
}
