/*
 * Keeps the state of a provider complaint across view rebinds: the provider code and name from the
 * arguments, the uploaded attachment id and a picked file that has not been uploaded yet. Sending
 * goes through a LiveData trigger: sendReport sets the text, the switchMap starts the repository
 * post, and the observer turns the result into success or an error snackbar. That observer is
 * attached in bindView and removed in unbindView. Uploads run through CAttachmentUploader, which
 * is given this presenter as its IAttachmentUploader callback, and upload progress from the bus is
 * relayed to the view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report;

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
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

/**
 * Presenter for the report of a health-care provider (PZS). It takes the provider code and name
 * from the arguments, uploads one attachment and posts the report with the text and the
 * attachment id (IVszpApi.postPzsReklamacia).
 */
public class CPresenterReport extends APresenterDefault<IViewReport> implements IPresenterReport, IAttachmentUploader {

    /**
     * Argument keys: prepareBundle writes them and onCreate reads them back.
     */
    private static final String KEY_KOD_NZ = "KEY_KOD_NZ";
    private static final String KEY_NAZOV = "KEY_NAZOV";

    @Inject
    CRepository repository;

    @Inject
    CRestAdapter restAdapter;

    private CAttachmentUploader mAttachmentUploader;

    private String mKodNZ;
    private String mNazov;
    /**
     * Server id of the uploaded attachment, or null when there is none. The fragment reads it to
     * allow at most one attachment and to show the attachment row.
     */
    private Long mAttachmentId;
    /**
     * A part that is waiting for a view to be bound; it is cleared as soon as its upload starts.
     */
    private MultipartBody.Part mFile;

    /**
     * Not seeded, so nothing is sent until sendReport sets the text.
     */
    private final MutableLiveData<String> mLiveDataSendReportRestart = new MutableLiveData<>();
    /**
     * Created in onCreate, so bindView relies on onCreate having run first.
     */
    private LiveData<Resource<Void>> mLiveDataSendReport;

    /**
     * LOADING and any other status are ignored, and an error with no code is shown as GENERAL.
     */
    private final Observer<Resource<Void>> mObserverSendReport = resource -> {
        IViewReport view = getView();
        if (resource != null && view != null) {
            if (resource.status.equals(Status.SUCCESS)) {
                view.showSuccessReportSend();
            } else if (resource.status.equals(Status.ERROR)) {
                view.showSnackBarError(resource.errorCode != null ? resource.errorCode : EErrorCode.GENERAL);
            }
        }
    };

    static Bundle prepareBundle(String kodNZ, String nazov) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_KOD_NZ, kodNZ);
        arguments.putString(KEY_NAZOV, nazov);
        return arguments;
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        if (arguments != null) {
            mKodNZ = arguments.getString(KEY_KOD_NZ);
            mNazov = arguments.getString(KEY_NAZOV);
        }
        // mAttachmentId is read when a text arrives, not when the transform is set up, so the id
        // current at send time is posted. Each new text starts a new post, and switchMap stops
        // following the previous one.
        mLiveDataSendReport = Transformations.switchMap(mLiveDataSendReportRestart, text -> repository.postPzsReklamacia(mKodNZ, text, mAttachmentId));
        // Created here, after injection, because it needs the injected REST adapter.
        mAttachmentUploader = new CAttachmentUploader(restAdapter, this);
    }

    @Override
    public void bindView(IViewReport view) {
        super.bindView(view);
        addObserver(view, mObserverSendReport, mLiveDataSendReport);
        // A file picked while no view was bound is uploaded now.
        if (mFile != null) {
            mAttachmentUploader.uploadAttachment(EKodTypZmeny.rpzs, mFile);
            mFile = null;
        }
    }

    @Override
    public void unbindView() {
        removeObserver(mObserverSendReport, mLiveDataSendReport);
        super.unbindView();
    }

    @Override
    public String getPzsName() {
        return mNazov;
    }

    @Override
    public void sendReport(String text) {
        mLiveDataSendReportRestart.setValue(text);
    }

    @Override
    public void uploadAttachment(MultipartBody.Part file) {
        // The part is stored first so that, with no view bound, bindView can pick it up later; a
        // second pick made before binding replaces the first.
        mFile = file;
        if (getView() != null) {
            mAttachmentUploader.uploadAttachment(EKodTypZmeny.rpzs, mFile);
            mFile = null;
        }
    }

    @Override
    public void setAttachmentId(Long attachmentId) {
        mAttachmentId = attachmentId;
    }

    @Override
    public Long getAttachmentId() {
        return mAttachmentId;
    }

    @Override
    public Context getContext() {
        IViewReport view = getView();
        return view != null ? view.getContext() : null;
    }

    @Override
    public void showProgressDialog(boolean show) {
        IViewReport view = getView();
        if (view != null) {
            view.showProgressDialog(show);
        }
    }

    /**
     * Both overloads show the same fixed error, whatever isError or the message hold.
     */
    @Override
    public void showFileUploadError(boolean isError) {
        IViewReport view = getView();
        if (view != null) {
            view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
        }
    }

    @Override
    public void showFileUploadError(boolean isError, String message) {
        showFileUploadError(isError);
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response) {
        IViewReport view = getView();
        // A response without a body never reaches the view.
        if (view != null && response != null && response.body() != null) {
            view.setUploadedAttachment(response.body());
        }
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response, String message) {
        showUploadSuccess(response);
    }

    /**
     * Forwards upload progress events from the bus to the view as a whole percentage.
     */
    @Subscribe
    public void onProgress(CEventUploadProgress eventProgress) {
        IViewReport view = getView();
        if (view != null) {
            // The ratio is computed in float before scaling. For example, 2,500 of 10,000 bytes
            // gives 0.25 × 100 = 25. A zero content length gives NaN or infinity, which the int
            // cast turns into 0 or Integer.MAX_VALUE.
            view.updateProgress((int) ((float) eventProgress.getBytesRead() / eventProgress.getContentLength() * 100.0F));
        }
    }
}
