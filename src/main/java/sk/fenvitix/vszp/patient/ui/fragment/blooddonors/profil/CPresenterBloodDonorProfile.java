/*
 * Drives the blood donor profile screen: it loads the donor record, downloads the current
 * attachment, saves the agreement choice and replaces the attachment after an upload. Each request
 * starts when a value is written into a MutableLiveData trigger. switchMap turns that value into a
 * repository call, and an observer handles the call's Resource stream. Observers are attached in
 * bindView and removed in unbindView, so onCreate must run before bindView. A successful agreement
 * save triggers the donor load again. A finished upload writes the new id into the edit trigger,
 * where it is paired with the attachment id remembered from the last donor load.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMinioDocumentView;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.CDownloaderBloodDonorImage;
import sk.fenvitix.vszp.patient.util.file.CDownloaderBloodDonorPdf;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderImage;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

public class CPresenterBloodDonorProfile extends APresenterDefault<IViewBloodDonorProfile> implements IPresenterBloodDonorProfile, CDownloaderImage.IProgress, CDownloaderFile.IProgress, IAttachmentUploader {

    @Inject
    CRepository repository;
    @Inject
    CRestAdapter restAdapter;
    @Inject
    CKeyStore mKeyStore;

    private LiveData<Resource<ResponseBloodDonor>> liveDataBloodDonor;
    private LiveData<Resource<Void>> liveDataEditAttachment;
    private LiveData<Resource<Void>> liveDataTacAgreement;
    private CDownloaderBloodDonorImage downloaderImage;
    private CDownloaderBloodDonorPdf downloaderPdf;
    private CAttachmentUploader attachmentUploader;

    /**
     * Starts true so the first successful donor load downloads the attachment; cleared by that
     * load or by disableAttachmentLoad, and never set back to true.
     */
    private boolean reloadImage = true;
    /**
     * Id of the attachment returned by the latest donor load, sent as the old id when an uploaded
     * file replaces it; stays 0 until a load returns an attachment.
     */
    private long attachmentId;

    @Override
    protected void injectDependencies(IComponentPresenter component) {
        component.inject(this);
    }

    /**
     * Field initializers run before this body, so bloodDonorTrigger already exists; holding true
     * here makes the donor load start as soon as liveDataBloodDonor is first observed.
     */
    public CPresenterBloodDonorProfile() {
        bloodDonorTrigger.setValue(true);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // switchMap calls the repository again for every value written to the trigger, including a
        // repeated true, and stops following the previous request's LiveData.
        liveDataBloodDonor = Transformations.switchMap(bloodDonorTrigger, (Function1<Boolean, LiveData<Resource<ResponseBloodDonor>>>) (isFirst) -> repository.getBloodDonor(isFirst));
        liveDataTacAgreement = Transformations.switchMap(tacAgreementTrigger, (Function1<Boolean, LiveData<Resource<Void>>>) (isFirst) -> repository.postGiveRevokeAgreement(isFirst));
        // The image downloader is built once with a fixed file name and hands a non-null bitmap to
        // the view only if one is still bound; the PDF downloader is built per load instead
        // because it is named after the attachment.
        downloaderImage = new CDownloaderBloodDonorImage(restAdapter, mKeyStore, "Priloha.jpg", this, bitmap -> {
            if(bitmap != null && getView() != null) {
                getView().showImage(bitmap);
            }
        });
        // attachmentId is read when the trigger fires, not when this is set up, so the edit pairs
        // the id from the latest donor load with the newly uploaded id.
        liveDataEditAttachment = Transformations.switchMap(resetLiveDataEditAttachment, (Function1<Long, LiveData<Resource<Void>>>) (id) -> {
            return repository.postBloodDonorAttachmentEdit(attachmentId, id);
        });

        attachmentUploader = new CAttachmentUploader(restAdapter, this);
    }

    @Override
    public void bindView(IViewBloodDonorProfile view) {
        super.bindView(view);

        // The view is the lifecycle owner, so updates arrive only while it is started, and the
        // observer is dropped when it is destroyed.
        liveDataBloodDonor.observe(view, observerBloodDonor);
        liveDataTacAgreement.observe(view, observerTacAgreement);
        liveDataEditAttachment.observe(view, observerEditAttachment);
    }

    @Override
    public void unbindView() {
        super.unbindView();

        // After detaching, the LiveData keep their last values and deliver them again on the next
        // bindView, which is why the handled fields below exist.
        removeObserver(observerBloodDonor, liveDataBloodDonor);
        removeObserver(observerTacAgreement, liveDataTacAgreement);
        removeObserver(observerEditAttachment, liveDataEditAttachment);
    }

    @Override
    public void setRevokeAgreement(Boolean agreement) {
        // Every call, even with the same value, makes switchMap send a new agreement request.
        this.tacAgreementTrigger.setValue(agreement);
    }

    @Override
    public void disableAttachmentLoad() {
        reloadImage = false;
    }

    @Override
    public void uploadProfileAttachment(String fileName, MultipartBody.Part file) {
        // The uploader reports back through showUploadSuccess or showFileUploadError on this
        // presenter.
        attachmentUploader.uploadAttachment(fileName, file);
    }

    private final MutableLiveData<Boolean> bloodDonorTrigger = new MutableLiveData<>();
    /**
     * Only SUCCESS with non-null data changes the screen; loading and error states are ignored
     * here.
     */
    private final Observer<Resource<ResponseBloodDonor>> observerBloodDonor = resource -> {
        Status status = resource.status;
        switch(status) {
            case SUCCESS: {
                ResponseBloodDonor bloodDonor = resource.data;
                if(bloodDonor != null) {
                    runSafeViewAction(profile -> profile.showProfileData(bloodDonor));
                    ResponseMinioDocumentView currentAttachment = bloodDonor.getAttachment();
                    if(currentAttachment != null) {
                        // Updated on every load, not just the first, so a later edit names the
                        // attachment the latest load returned.
                        attachmentId = currentAttachment.getId();
                    }
                    // the attachment is downloaded only once, later reloads keep the shown one
                    if(reloadImage) {
                        reloadImage = false;
                        ResponseMinioDocumentView attachment = bloodDonor.getAttachment();
                        if(attachment != null) {
                            attachmentId = attachment.getId();
                            runSafeViewAction(profile -> {
                                profile.showLoading(true);
                                profile.setAttachmentName(attachment.getFileName());
                            });
                            // The check ignores case, so a type such as "application/PDF" goes to
                            // the PDF downloader, and every other content type is downloaded as an
                            // image.
                            if(attachment.getContentType().toLowerCase().contains("pdf")) {
                                downloaderPdf = new CDownloaderBloodDonorPdf(restAdapter, mKeyStore, attachment.getFileName(), this, uri -> {
                                    if(uri != null && getView() != null) {
                                        getView().provideUri(uri);
                                    }
                                });
                                downloaderPdf.downloadFile(attachment.getId());
                            } else {
                                downloaderImage.downloadFile(attachment.getId());
                            }
                        } else {
                            runSafeViewAction(profile -> profile.showLoading(false));
                        }
                    } else {
                        // Later loads, such as the one after an agreement save, only hide the
                        // loading indicator and keep the attachment already shown.
                        runSafeViewAction(profile -> profile.showLoading(false));
                    }
                }
                break;
            }
            case LOADING:
            case ERROR:
            default:
                break;
        }
    };

    private final MutableLiveData<Boolean> tacAgreementTrigger = new MutableLiveData<>();
    /**
     * Last Resource handled, compared by identity: rebinding a view delivers the cached value
     * again, and without this check the success message and the reload would repeat.
     */
    private Resource<Void> handledTacAgreement;
    private final Observer<Resource<Void>> observerTacAgreement = resource -> {
        if(resource == handledTacAgreement) {
            return;
        }
        handledTacAgreement = resource;
        Status status = resource.status;
        switch(status) {
            case SUCCESS: {
                runSafeViewAction(IViewBloodDonorProfile::saveDataSuccessful);
                // Refreshes the profile; once a first load has succeeded, reloadImage is false, so
                // the attachment is not downloaded again.
                bloodDonorTrigger.setValue(true);
                break;
            }
            case LOADING:
            case ERROR:
            default:
                break;
        }
    };

    private final MutableLiveData<Long> resetLiveDataEditAttachment = new MutableLiveData<>();
    /**
     * Same identity guard as handledTacAgreement, so a success or error message is shown once per
     * edit result.
     */
    private Resource<Void> handledEditAttachment;
    private final Observer<Resource<Void>> observerEditAttachment = resource -> {
        Status status = resource.status;
        // Runs before the duplicate check so a Resource delivered again still sets the loading
        // indicator to match its status.
        runSafeViewAction(profile -> profile.showLoading(status == Status.LOADING));
        if(resource == handledEditAttachment) {
            return;
        }
        handledEditAttachment = resource;
        switch(status) {
            case SUCCESS: {
                runSafeViewAction(IViewBloodDonorProfile::editSuccess);
                break;
            }
            case ERROR: {
                runSafeViewAction(profile -> profile.showSnackBarError(resource.errorCode));
                break;
            }
            case LOADING:
            default:
                break;
        }
    };

    @Override
    public void showFileDownloadError(boolean fromUri) {

    }

    @Override
    public Context getContext() {
        IViewBloodDonorProfile view = getView();
        // Returns null when no view is bound.
        return view != null ? view.getContext() : null;
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response) {
        showProgressDialog(false);
        // The uploaded file's id becomes the trigger value, which starts the edit request that
        // replaces attachmentId with it.
        resetLiveDataEditAttachment.setValue(response.body().getId());
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response, String key) {
        showProgressDialog(false);
        // Same handling as the overload without a key; the key is not used.
        resetLiveDataEditAttachment.setValue(response.body().getId());
    }

    @Override
    public void showFileUploadError(boolean fromUri) {
        showProgressDialog(false);
        runSafeViewAction(profile -> profile.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
    }

    @Override
    public void showFileUploadError(boolean fromUri, String key) {
        showProgressDialog(false);
        // Same error as the overload without a key; the key is not used.
        runSafeViewAction(profile -> profile.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
    }

    @Override
    public void showProgressDialog(boolean show) {
        runSafeViewAction(profile -> profile.showProgressDialog(show));
    }
}
