/*
 * Drives adding an entrusted person: sendRequest uploads two attachments one after another through
 * CAttachmentUploader, which calls back into this presenter, and each returned id goes into a
 * two-slot list. When both slots hold ids, a RequestAddChild is pushed into a trigger LiveData
 * that switch-maps to mRepository.postChildRequest. A successful add posts refreshEs to reload the
 * list from getEsCall, and the view hears of the add only when that reload finishes. onCreate
 * builds the LiveData that bindView observes and unbindView releases. Ids persist across
 * sendRequest calls, so a retry skips slots that are already uploaded, and removeAttachment clears
 * a slot.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addentrusted;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EChildType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestAddChild;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

public class CPresenterAddEntrustedPerson extends APresenterDefault<IViewAddEntrustedPerson> implements IPresenterAddEntrustedPerson, IAttachmentUploader {

	private CAttachmentUploader mAttachmentUploader;
	/**
	 * Slot being uploaded, 0 or 1; showUploadSuccess uses it to pick where the returned id goes.
	 */
	private Integer currentAttachment = 0;
	/**
	 * Arrays.asList gives a fixed-size list of two nulls: set works, add or remove would throw;
	 * null marks a slot not yet uploaded.
	 */
	private final List<Long> attachmentsIds = Arrays.asList(new Long[2]);
	@Inject CRepository mRepository;
	@Inject CRestAdapter mRestAdapter;
	private LiveData<Resource<ResponseChildRequest>> mLiveDataAddEntrusted;
	/**
	 * True from sendRequest, reset on bindView, so a result LiveData replays to a newly bound view
	 * neither re-enables the button nor shows an error.
	 */
	private boolean showError = false;
	/**
	 * Its value is ignored; each post re-runs getEsCall through the switchMap.
	 */
	private final MutableLiveData<Void> refreshEs = new MutableLiveData<>();
	private LiveData<Resource<List<CUserEs>>> esLiveData;
	/**
	 * Successful add response held until esObserver sees the reload finish, then cleared.
	 */
	private ResponseChildRequest added;
	/**
	 * Kept because checkAndSendRegisterRequest may run later from an upload callback rather than
	 * from sendRequest.
	 */
	String birthNumber;
	/**
	 * Kept because the slot 1 upload can start from showUploadSuccess after slot 0 finishes.
	 */
	private MultipartBody.Part attachment2;
	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent) {
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState) {
		super.onCreate(arguments, savedInstanceState);

		// Each new request set on the trigger starts a fresh postChildRequest; nothing runs until
		// bindView adds an observer.
		mLiveDataAddEntrusted = Transformations.switchMap(mLiveDataAddEntrustedTrigger, child -> mRepository.postChildRequest(child));
		// The presenter is its own upload callback, so results return through showUploadSuccess
		// and showFileUploadError.
		mAttachmentUploader = new CAttachmentUploader(mRestAdapter, this);

		esLiveData = Transformations.switchMap(refreshEs, v -> mRepository.getEsCall());
	}


	@Override
	public void bindView(IViewAddEntrustedPerson view) {
		super.bindView(view);

		showError = false;
		// Both LiveData objects are created in onCreate, which has to run before this.
		addObserver(view, mObserverAddEntrusted, mLiveDataAddEntrusted);
		addObserver(view, esObserver, esLiveData);
	}

	@Override
	public void unbindView() {
		super.unbindView();

		// Detaching here keeps results from reaching a view that is gone.
		removeObserver(mObserverAddEntrusted, mLiveDataAddEntrusted);
		removeObserver(esObserver, esLiveData);
	}

	@Override
	public void sendRequest(String rodneCislo, MultipartBody.Part attachment1, MultipartBody.Part attachment2) {
		this.attachment2 = attachment2;
		this.birthNumber = rodneCislo;
		this.showError = true;
		// Uploads the first empty slot only; with slot 0 filled and slot 1 empty, attachment1 is
		// ignored and only attachment2 is sent, and with both filled the request goes straight
		// out.
		if(attachmentsIds.get(0) == null){
			currentAttachment = 0;
			mAttachmentUploader.uploadAttachment("obcianskyPreukaz", attachment1);
		}else if(attachmentsIds.get(1) == null){
			currentAttachment = 1;
			mAttachmentUploader.uploadAttachment("sudneRozhodnutie", attachment2);
		}else{
			checkAndSendRegisterRequest();
		}

	}

	@Override
	public void showFileUploadError(boolean hasError) {
		IViewAddEntrustedPerson view = getView();
		if (view != null) {
			view.hideProgressDialog();
			view.addEntrustedError();
		}
	}

	@Override
	public void showFileUploadError(boolean hasError, String kod) {
		IViewAddEntrustedPerson view = getView();
		if (view != null) {
			view.hideProgressDialog();
			view.addEntrustedError(kod);
		}
	}

	@Override
	public void showProgressDialog(boolean showSuccessText) {
		IViewAddEntrustedPerson view = getView();
		if (view != null) {
			// Shown 1-based: slot 0 displays 1, slot 1 displays 2.
			view.showProgressDialog(currentAttachment+1);
		}
	}

	@Override
	public Context getContext() {
		IViewAddEntrustedPerson view = getView();
		if (view != null) {
			return view.getContext();
		}
		return null;
	}

	/**
	 * Does nothing while a slot is still empty, e.g. right after the slot 1 upload is started from
	 * showUploadSuccess.
	 */
	private void checkAndSendRegisterRequest(){
		if(attachmentsIds.get(0) != null && attachmentsIds.get(1) != null){
			IViewAddEntrustedPerson view = getView();
			if (view != null) view.showLoading(true);
			RequestAddChild request = new RequestAddChild(birthNumber, EChildType.NO, attachmentsIds);
			// LiveData.setValue has to be called on the main thread.
			mLiveDataAddEntrustedTrigger.setValue(request);
		}
	}

	private final MutableLiveData<RequestAddChild> mLiveDataAddEntrustedTrigger = new MutableLiveData<>();

	private final Observer<Resource<ResponseChildRequest>> mObserverAddEntrusted = resource -> {
		IViewAddEntrustedPerson view = getView();
		if (view != null && resource != null) {
			if (showError) {
				view.enableButton();
			}
			view.hideProgressDialog();
			view.showLoading(false);
			if (resource.status.equals(Status.SUCCESS)) {
				// Reloads the list after a successful add; the view hears of the add (and leaves)
				// once the list is in, as its observer ends with the view.
				added = resource.data;
				refreshEs.postValue(null);
			} else if (resource.status.equals(Status.ERROR) && showError) {
				// This code gets a birth-number message from resources; every other code is handed
				// to the view as is.
				if(resource.errorCode == EErrorCode.REGISTER_DO_NOT_HAVE_INSURANCE) {
					Context context = getContext();
					if (context != null) view.addEntrustedError(context.getString(R.string.fragment_add_entrusted_person_birth_number_error));
				}else
					view.addEntrustedError(resource.errorCode);
			}
		}
	};

	/**
	 * Keeps esLiveData active so refreshEs reaches getEsCall, and passes a pending add to the view
	 * once the reload is done.
	 */
	private final Observer<Resource<List<CUserEs>>> esObserver = resource -> {
		IViewAddEntrustedPerson view = getView();
		// LOADING is skipped, so either a SUCCESS or an ERROR from the reload delivers the add,
		// once.
		if (view != null && added != null && resource != null && resource.status != Status.LOADING) {
			view.addEntrustedSuccess(added);
			added = null;
		}
	};

	/**
	 * After slot 0 succeeds, uploads slot 1 unless it already has an id. An empty body is shown
	 * as an upload error; otherwise both paths end in the send check.
	 */
	@Override
	public void showUploadSuccess(Response<ResponseUpload> response){
		final IViewAddEntrustedPerson view = getView();
		// An empty body counts as a failed upload and leaves the slot unchanged.
		if(response.body() == null) {
			showFileUploadError(true);
			return;
		}
		if(currentAttachment == 0) {
			if(response.body() != null) {
				attachmentsIds.set(0,response.body().getId());
			}
			if(view != null) view.hideProgressDialog();
			// If slot 1 already has an id, nothing is uploaded and the send check below fires the
			// request.
			if(attachmentsIds.get(1) == null ){
				currentAttachment = 1;
				mAttachmentUploader.uploadAttachment("sudneRozhodnutie", this.attachment2);
			}
		}else if(currentAttachment == 1){
			if(response.body() != null)
				attachmentsIds.set(1,response.body().getId());
			if(view != null) view.hideProgressDialog();
		}
		// Reached after either slot; after the slot 0 branch starts the second upload it finds
		// slot 1 still empty and waits.
		checkAndSendRegisterRequest();
	}

	/**
	 * The tagged overload stores no id and only hides the dialog.
	 */
	@Override
	public void showUploadSuccess(Response<ResponseUpload> response, String uniqueTag) {
		IViewAddEntrustedPerson view = getView();
		if (view != null) {
			view.hideProgressDialog();
		}
	}


	@Subscribe
	public void onProgress(CEventUploadProgress eventProgress) {
		// Percent of bytes sent: 512 of 2048 gives 0.25 * 100 = 25.
		int progress = (int) ((float) eventProgress.getBytesRead() / (float) eventProgress.getContentLength() * 100);
		IViewAddEntrustedPerson view = getView();
		if (view != null) {
			view.updateProgress(progress);
		}
	}
	@Override
	public void removeAttachment(Integer position) {
		// Position must be 0 or 1, or set throws; a cleared slot is uploaded again on the next
		// sendRequest.
		attachmentsIds.set(position, null);
	}

}
