/*
 * Drives the blood donor acknowledgment detail screen. It loads the donor profile, deletes an
 * acknowledgment, replaces an attachment by uploading a file and then editing it, and downloads
 * image or PDF attachments. Delete and edit requests start when an id is written into a
 * MutableLiveData trigger, which switchMap turns into a repository call. Observers attached in
 * bindView pass loading, success and error states to the view. onCreate must run before bindView,
 * because bindView observes the LiveData sources that onCreate builds.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment;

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
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CAcknowledgment;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.CDownloaderBloodDonorImage;
import sk.fenvitix.vszp.patient.util.file.CDownloaderBloodDonorPdf;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderImage;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

/**
 * Presenter as the middle man between view and repository
 *
 */
public class CPresenterBloodDonorAcknowledgmentDetail extends APresenterDefault<IViewBloodDonorAcknowledgmentDetail> implements IPresenterBloodDonorAcknowledgmentDetail, CDownloaderImage.IProgress, CDownloaderFile.IProgress, IAttachmentUploader {

    @Inject
    CRepository repository;
    @Inject
    CRestAdapter restAdapter;
    @Inject
    CKeyStore mKeyStore;

    private CDownloaderBloodDonorImage downloaderImage;
    private CDownloaderBloodDonorPdf downloaderPdf;
    /**
     * Created in onCreate with this presenter as its callback, so upload results arrive in the
     * showUploadSuccess and showFileUploadError overloads below.
     */
    private CAttachmentUploader attachmentUploader;

    private LiveData<Resource<ResponseBloodDonor>> liveDataBloodDonor;
    private LiveData<Resource<Void>> liveDataDeleteDonation;
    private LiveData<Resource<Void>> liveDataEditAttachment;
    private final Observer<Resource<Void>> observerDeleteDonation;
    /**
     * Trigger for deletion: each id set here makes the switchMap built in onCreate call
     * repository.removeBloodDonorAcknowledgment with that id.
     */
    private final MutableLiveData<Long> resetLiveDataDeleteDonation;
    private final Observer<Resource<ResponseBloodDonor>> observerBloodDonor;
    /**
     * Trigger for the attachment edit: it receives the id returned by the upload, not the id of
     * the old attachment.
     */
    private final MutableLiveData<Long> resetLiveDataEditAttachment;
    private final Observer<Resource<Void>> observerEditAttachment;
    /**
     * Id of the attachment being replaced. It is set in uploadAttachment and read only when the
     * edit trigger fires, so a second upload started before the first one succeeds overwrites it.
     */
    private long attachmentId;

    /**
     * Default constructor
     */
    public CPresenterBloodDonorAcknowledgmentDetail() {
        super();
        // Every emission updates the loading indicator: LOADING shows it and any other status
        // hides it. On success the refresh event goes on the bus before the view is told about the
        // deletion.
        observerDeleteDonation = res -> {
            Status status = res.status;
            runSafeViewAction(v -> v.showLoading(status == Status.LOADING));

            switch (status) {
                case SUCCESS:
                    mBus.post(new CEventBloodDonorRefreshHomeItems());
                    runSafeViewAction(IViewBloodDonorAcknowledgmentDetail::acknowledgmentHasBeenDeleted);
                    break;
                case ERROR:
                    runSafeViewAction(v -> v.showSnackBarError(res.errorCode));
                    break;
            }
        };

        resetLiveDataDeleteDonation = new MutableLiveData<>();
        // Only SUCCESS with non-null data reaches the view; errors from the profile load are not
        // reported.
        observerBloodDonor = res -> {
            Status status = res.status;
            runSafeViewAction(v -> v.showLoading(status == Status.LOADING));

            switch (status) {
                case SUCCESS:
                    final ResponseBloodDonor bloodDonor = res.data;
                    if (bloodDonor != null) {
                        runSafeViewAction(v -> v.showUserInfo(bloodDonor));
                    }
                    break;
            }
        };

        resetLiveDataEditAttachment = new MutableLiveData<>();
        observerEditAttachment = res -> {
            Status status = res.status;
            runSafeViewAction(v -> v.showLoading(status == Status.LOADING));

            switch (status) {
                case SUCCESS:
                    runSafeViewAction(IViewBloodDonorAcknowledgmentDetail::editSuccess);
                    break;
                case ERROR:
                    runSafeViewAction(v -> v.showSnackBarError(res.errorCode));
                    break;
            }
        };
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        liveDataBloodDonor = repository.getBloodDonor(false);
        // switchMap drops the previous repository source each time a new id arrives, so only the
        // latest delete request is observed.
        liveDataDeleteDonation = Transformations.switchMap(resetLiveDataDeleteDonation, repository::removeBloodDonorAcknowledgment);
        // The lambda reads the attachmentId field when the trigger fires, not when the switchMap
        // is built.
        liveDataEditAttachment = Transformations.switchMap(resetLiveDataEditAttachment, input -> repository.postBloodDonorAttachmentEdit(attachmentId, input));

        attachmentUploader = new CAttachmentUploader(restAdapter, this);

        // One image downloader with a fixed file name serves every image request; the bitmap is
        // shown only while a view is bound.
        downloaderImage = new CDownloaderBloodDonorImage(restAdapter, mKeyStore, "Priloha.jpg", this, bitmap -> {
            if (bitmap != null && getView() != null) {
                getView().showImage(bitmap);
            }
        });
    }

    @Override
    public void bindView(IViewBloodDonorAcknowledgmentDetail view) {
        super.bindView(view);
        // The view acts as the lifecycle owner, so the observers stop receiving values when the
        // view's lifecycle ends, and they are also removed explicitly in unbindView.
        liveDataBloodDonor.observe(view, observerBloodDonor);
        liveDataDeleteDonation.observe(view, observerDeleteDonation);
        liveDataEditAttachment.observe(view, observerEditAttachment);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(observerBloodDonor, liveDataBloodDonor);
        removeObserver(observerDeleteDonation, liveDataDeleteDonation);
        removeObserver(observerEditAttachment, liveDataEditAttachment);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void deleteAcknowledgment(CAcknowledgment acknowledgment) {
        // setValue must be called on the main thread; the id comes from the acknowledgment's
        // response object.
        resetLiveDataDeleteDonation.setValue(acknowledgment.getResponse().getId());
    }

    @Override
    public void uploadAttachment(Long oldId, String fileName, MultipartBody.Part filePart) {
        // The old id is stored before the upload starts, because the success callback needs it
        // later to build the edit request.
        attachmentId = oldId;
        attachmentUploader.uploadAttachment(fileName, filePart);
    }

    @Override
    public void downloadImageAttachment(Long id) {
        downloaderImage.downloadFile(id);
    }

    @Override
    public void downloadPdfAttachment(Long id, String fileName) {
        // Built anew for each request so that the given file name is used; the Uri reaches the
        // view only while one is bound.
        downloaderPdf = new CDownloaderBloodDonorPdf(restAdapter, mKeyStore, fileName, this, uri -> {
            if (uri != null && getView() != null) {
                getView().provideUri(uri);
            }
        });

        downloaderPdf.downloadFile(id);
    }

    @Override
    public void showFileDownloadError(boolean isError) {

    }

    /**
     * Returns null while no view is bound.
     */
    @Override
    public Context getContext() {
        IViewBloodDonorAcknowledgmentDetail view = getView();
        return view != null ? view.getContext() : null;
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response) {
        // Hides the dialog, then passes the new upload id to the edit trigger. For example, with
        // old id 5 and an upload response id of 9, the edit call is
        // postBloodDonorAttachmentEdit(5, 9).
        showProgressDialog(false);
        resetLiveDataEditAttachment.setValue(response.body().getId());
    }

    /**
     * Behaves exactly like the one-argument overload; kod is not used.
     */
    @Override
    public void showUploadSuccess(Response<ResponseUpload> response, String kod) {
        showProgressDialog(false);
        resetLiveDataEditAttachment.setValue(response.body().getId());
    }

    /**
     * The isError flag is not used; every upload failure is shown as ATTACHMENT_NOT_UPLOADED.
     */
    @Override
    public void showFileUploadError(boolean isError) {
        showProgressDialog(false);
        runSafeViewAction(v -> v.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
    }

    @Override
    public void showFileUploadError(boolean isError, String kod) {
        showProgressDialog(false);
        runSafeViewAction(v -> v.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
    }

    @Override
    public void showProgressDialog(boolean enabled) {
        runSafeViewAction(v -> v.showProgressDialog(enabled));
    }

    /**
     * Receives download progress events from the bus, but only the final event is acted on: it
     * hides the loading indicator.
     */
    @Subscribe
    public void onProgress(CEventDownloadProgress eventProgress) {
        if (eventProgress.isDone()) {
            IViewBloodDonorAcknowledgmentDetail view = getView();
            if (view != null) {
                view.showLoading(false);
            }
        }
    }
}
