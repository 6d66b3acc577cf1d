/*
 * Drives the screen for adding a blood-donor acknowledgment. It loads the list of acknowledgment
 * types from the repository into the view. It saves a new acknowledgment in two steps: first it
 * uploads the attached file, then it sends the chosen date, the type and the uploaded file's id.
 * Each request is a LiveData built with switchMap over a reset MutableLiveData, so setting a value
 * on the reset source starts a new repository call, and the observers turn Resource status into
 * view calls. onCreate must run before onViewCreated, because it builds the LiveData and the
 * uploader that later methods use.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

public class CPresenterBloodDonorAddAcknowledgment extends APresenterDefault<IViewBloodDonorAddAcknowledgment> implements IPresenterBloodDonorAddAcknowledgment, IAttachmentUploader
{
	@Inject
	CRepository repository;

	@SuppressWarnings("FieldCanBeLocal")
	@Inject
	CRestAdapter restAdapter;

	private LiveData<Resource<List<ResponseCodeList>>> liveDataAddAcknowledgmentData;
	private final MutableLiveData<String> resetLiveDataAddAcknowledgmentData = new MutableLiveData<>();
	/**
	 * Every emission toggles the loading indicator. SUCCESS shows the content with the list, which
	 * is empty when data is null, and ERROR shows the full error view. LOADING only shows the
	 * indicator.
	 */
	private final Observer<Resource<List<ResponseCodeList>>> observerAcknowledgments = resource -> {
		final Status status = resource.status;
		runSafeViewAction(view -> view.showLoading(status == Status.LOADING));

		switch (status) {
		case SUCCESS:
			List<ResponseCodeList> donors = resource.data == null ? Collections.emptyList() : resource.data;
			runSafeViewAction(IViewBloodDonorAddAcknowledgment::showContent);
			runSafeViewAction(view -> view.setAcknowledgments(donors));
			break;
		case ERROR:
			runSafeViewAction(view -> view.showError(resource.errorCode));
			break;
		}
	};

	private LiveData<Resource<Void>> liveDataAddAcknowledgment;
	private final MutableLiveData<Long> resetLiveDataAddAcknowledgment = new MutableLiveData<>();
	/**
	 * On SUCCESS, the presenter posts CEventBloodDonorRefreshHomeItems on the bus before telling
	 * the view, so bus subscribers can refresh their items. ERROR only shows a snackbar and leaves
	 * the form as it was.
	 */
	private final Observer<Resource<Void>> observerAddAcknowledgment = resource -> {
		final Status status = resource.status;
		runSafeViewAction(view -> view.showLoading(status == Status.LOADING));

		switch (status) {
		case SUCCESS:
			mBus.post(new CEventBloodDonorRefreshHomeItems());
			runSafeViewAction(IViewBloodDonorAddAcknowledgment::acknowledgmentAdded);
			break;
		case ERROR:
			runSafeViewAction(view -> view.showSnackBarError(resource.errorCode));
			break;
		}
	};
	private CAttachmentUploader attachmentUploader;
	/**
	 * Holds the date and type between addAcknowledgment and the upload callback. The add switchMap
	 * built in onCreate reads it when the uploaded id arrives.
	 */
	private AddAcknowledgmentData addAcknowledgmentData = null;

	public CPresenterBloodDonorAddAcknowledgment()
	{
		// Giving the reset source a value, even null, lets the switchMap fire as soon as the list
		// LiveData is first observed, so the types load without an explicit refresh. The add
		// source gets no value here, so no save request starts until an upload succeeds.
		resetLiveDataAddAcknowledgmentData.setValue(null);
	}

	@Override public void onCreate(Bundle arguments, Bundle savedInstanceState)
	{
		super.onCreate(arguments, savedInstanceState);

		liveDataAddAcknowledgmentData = Transformations.switchMap(resetLiveDataAddAcknowledgmentData, (Function1<String, LiveData<Resource<List<ResponseCodeList>>>>) input -> repository.getBloodDonorRewardType());
		// The Long passed in is the uploaded file's id from showUploadSuccess.
		// addAcknowledgmentData is read at that moment, so addAcknowledgment must already have set
		// it.
		liveDataAddAcknowledgment = Transformations.switchMap(resetLiveDataAddAcknowledgment, (Function1<Long, LiveData<Resource<Void>>>) rewardId -> repository.bloodDonorAddAcknowledgment(addAcknowledgmentData.date.getMillis(), addAcknowledgmentData.acknowledgment, rewardId));
		attachmentUploader = new CAttachmentUploader(restAdapter, this);
	}

	@Override public void onViewCreated(IViewBloodDonorAddAcknowledgment view)
	{
		this.bindView(view);
		// Both observers use the view as their owner, and onViewDestroyed removes them again.
		liveDataAddAcknowledgmentData.observe(view, observerAcknowledgments);
		liveDataAddAcknowledgment.observe(view, observerAddAcknowledgment);
	}

	@Override public void onViewDestroyed()
	{
		this.removeObserver(observerAcknowledgments, liveDataAddAcknowledgmentData);
		this.removeObserver(observerAddAcknowledgment, liveDataAddAcknowledgment);
	}

	@Override protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override public void refresh()
	{
		// Setting the value again, even to the same null, re-runs the switchMap and replaces the
		// inner LiveData with a new repository call.
		this.resetLiveDataAddAcknowledgmentData.setValue(null);
	}

	/**
	 * Both overloads ignore their flag and code. Each one hides the progress dialog and shows the
	 * same attachment error snackbar.
	 */
	@Override public void showFileUploadError(boolean isError)
	{
		showProgressDialog(false);
		runSafeViewAction(view -> view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
	}

	@Override public void showFileUploadError(boolean isError, String kod)
	{
		showProgressDialog(false);
		runSafeViewAction(view -> view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
	}

	@Override public void showProgressDialog(boolean show)
	{
		runSafeViewAction(view -> view.showProgressDialog(show));
	}

	@Override public Context getContext()
	{
		// Returns null when no view is bound.
		return getView() == null ? null : getView().getContext();
	}

	@Override public void showUploadSuccess(Response<ResponseUpload> response)
	{
		showProgressDialog(false);
		// Setting the upload id on the add source starts the save request. The other overload does
		// the same and ignores name.
		resetLiveDataAddAcknowledgment.setValue(response.body().getId());
	}

	@Override public void addAcknowledgment(DateTime dateTime, ResponseCodeList acknowledgment, MultipartBody.Part file)
	{
		addAcknowledgmentData = new AddAcknowledgmentData(dateTime, acknowledgment);
		// The upload goes through CAttachmentUploader under a fixed string tag. Its result comes
		// back through showUploadSuccess or showFileUploadError on this presenter.
		attachmentUploader.uploadAttachment("darcakrvi_1", file);
	}

	@Override public void showUploadSuccess(Response<ResponseUpload> response, String name)
	{
		showProgressDialog(false);
		resetLiveDataAddAcknowledgment.setValue(response.body().getId());
	}

	@SuppressWarnings("unused")
	@Subscribe
	public void onProgress(CEventUploadProgress eventProgress)
	{
		// The float cast keeps the fraction before scaling. For example, 512 bytes read out of
		// 2048 gives 0.25 × 100 = 25.
		final int progress = (int) ((float) eventProgress.getBytesRead() / eventProgress.getContentLength() * 100);
		runSafeViewAction(view -> view.updateProgress(progress));
	}

	/**
	 * An immutable pair of the chosen date and acknowledgment type.
	 */
	private static class AddAcknowledgmentData
	{
		private final DateTime date;
		private final ResponseCodeList acknowledgment;

		private AddAcknowledgmentData(DateTime date, ResponseCodeList acknowledgment)
		{
			this.date = date;
			this.acknowledgment = acknowledgment;
		}
	}

}
