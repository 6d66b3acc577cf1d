/*
 * Presenter for a claim form screen. It reads the claim type, claim and user from fragment
 * arguments and builds three LiveData chains with switchMap on trigger LiveData. Claim reasons and
 * users load from the repository as soon as they are observed, while a claim is sent only after
 * sendClaim pushes a CClaimInput. bindView attaches the observers and unbindView detaches them,
 * and each observer forwards results only while a view is bound. Attachments go through a
 * CAttachmentUploader that calls back into this class through IAttachmentUploader, and upload
 * progress arrives as bus events. onCreate must run before bindView, because it creates the
 * LiveData fields and the uploader.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventClaimSuccess;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Reklamacia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.DovodReklamacieZS;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterClaimForm extends APresenterDefault<IViewClaimForm> implements IPresenterClaimForm, IAttachmentUploader {
    private static final String TAG = "CPresenterClaimForm";

    /**
     * Bundle keys shared by prepareBundle and onCreate; a value only survives the round trip if
     * both use the same key.
     */
    private static final String KEY_CLAIM_TYPE = "KEY_CLAIM_TYPE";
    private static final String KEY_CLAIM = "KEY_CLAIM";
    private static final String KEY_USER = "KEY_USER";

    @Inject
    CRepository mRepository;

    @Inject
    CRestAdapter mRestAdapter;

    private CAttachmentUploader mAttachmentUploader;

    private EKodTypZmeny mClaimType;
    private Reklamacia mClaim;
    /**
     * Id of the uploaded attachment, set through setAttachmentId and read when the claim is sent;
     * null while nothing is attached.
     */
    private Long mAttachmentId;
    /**
     * File handed to uploadAttachment; that method only stores it, and bindView starts the upload
     * and clears the field so the same file is not sent twice.
     */
    private MultipartBody.Part mFile;
    private CUserEs mUser;

    private LiveData<Resource<List<DovodReklamacieZS>>> mLiveDataClaimReason;
    /**
     * Trigger for the claim-reason chain; each setValue makes the switchMap ask the repository
     * again.
     */
    private final MutableLiveData<Void> mLiveDataClaimReasonRestart = new MutableLiveData<>();

    private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
    private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();


    private LiveData<Resource<Void>> mLiveDataSendClaim;
    /**
     * Carries the form input; each value from sendClaim starts a new send, and having no initial
     * value means nothing is sent before that call.
     */
    private final MutableLiveData<CClaimInput> mLiveDataSendClaimRestart = new MutableLiveData<>();

    public CPresenterClaimForm() {
        // Seeding the reason and user triggers with null gives them a value, so their switchMap
        // chains load once bindView attaches observers; the send trigger is left unset.
        mLiveDataClaimReasonRestart.setValue(null);
        mLiveDataUsersRestart.setValue(null);
    }

    /**
     * Any status other than SUCCESS, loading included, makes the view fall back to
     * setSelectedPerson instead of showing a list.
     */
    private final Observer<Resource<List<CUserEs>>> mObserverUsers = resource -> {
        IViewClaimForm view = getView();
        if (resource.status.equals(Status.SUCCESS)) {
            if (view != null) {
                view.setUsers(resource);
            }
        } else {
            if (view != null) {
                view.setSelectedPerson();
            }
        }
    };

    private final Observer<Resource<List<DovodReklamacieZS>>> mObserverClaimReason = resource -> {
        if (getView() != null) {
            getView().setClaimReasons(resource);
        }
    };

    /**
     * Null resources and statuses other than SUCCESS and ERROR, such as loading, are ignored; on
     * success the bus event is posted before the view shows its confirmation.
     */
    private final Observer<Resource<Void>> mObserverSendClaim = resource -> {
        IViewClaimForm view = getView();
        if (resource != null && view != null) {
            if (resource.status.equals(Status.SUCCESS)) {
                mBus.post(new CEventClaimSuccess());
                view.showSuccessClaimSend();
            } else if (resource.status.equals(Status.ERROR)) {
                if (resource.errorCode != null) {
                    view.showSnackBarError(resource.errorCode);
                } else {
                    view.showSnackBarError(EErrorCode.GENERAL);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // Values come from prepareBundle; with no arguments all three stay null.
        if (arguments != null) {
            mClaimType = (EKodTypZmeny) arguments.getSerializable(KEY_CLAIM_TYPE);
            mClaim = (Reklamacia) arguments.getSerializable(KEY_CLAIM);
            mUser = (CUserEs) arguments.getSerializable(KEY_USER);
        }

        mLiveDataClaimReason = Transformations.switchMap(mLiveDataClaimReasonRestart, (Function1<Void, LiveData<Resource<List<DovodReklamacieZS>>>>) v -> mRepository.getClaimReason());

        mLiveDataSendClaim = Transformations.switchMap(mLiveDataSendClaimRestart, (Function1<CClaimInput, LiveData<Resource<Void>>>) input -> {

            // The input is written onto the held claim object itself, so it keeps the last chosen
            // reason and text; with a null reason the claim is sent with whatever values it
            // already had.
            if (mClaim != null && input != null && input.reason != null) {
                mClaim.setKodDovoduReklamacie(input.reason.getKod());
                mClaim.setNazovDovoduReklamacie(input.reason.getNazov());
                mClaim.setTextReklamacie(input.claimText);
            }

            // The request waits on the repository's selected-user LiveData; a user with a
            // relationship id leads to sendClaim with the attachment id as it is at that moment.
            return Transformations.switchMap(mRepository.getSelectedUserLiveData(), (Function1) ((Function1<CUserEs, LiveData>) es -> {

                if (es != null && es.responseEs != null && es.responseEs.getVztahKVsZPId() != null && mClaim != null) {
                    return mRepository.sendClaim(es.responseEs.getVztahKVsZPId(), mClaimType, mClaim, mAttachmentId);
                } else {
                    if (getView() != null) {
                        mCrashlyticsManager.logApiInvalidRequestData("postREXZmena");
                    }

                    // A missing user, relationship id or claim yields CAbsentLiveDataResource's
                    // error resource instead of a request, and the invalid data is logged only
                    // while a view is bound.
                    return CAbsentLiveDataResource.createResourceError(null);
                }
            }));
        });


        mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart, (Function1<Void, LiveData<Resource<List<CUserEs>>>>) input -> mRepository.getEs());

        // The uploader gets this presenter as its callback target, so showProgressDialog,
        // showUploadSuccess and the error methods below are how it reaches the view.
        mAttachmentUploader = new CAttachmentUploader(mRestAdapter, this);
    }

    @Override
    public void bindView(IViewClaimForm view) {
        super.bindView(view);

        // Each add method first removes its observer, because LiveData rejects the same observer
        // under a different lifecycle owner, so rebinding to a new view would throw without it.
        addObserverClaimReason();
        addObserverSendData();
        addObserverUsers();

        // The cast relies on isDoctorClaim having checked that the claim is a ReklamaciaLekara.
        if (isDoctorClaim()) {
            view.setDoctorName(((ReklamaciaLekara) mClaim).getMenoLekara());
        }

        // A file picked while no view was bound is uploaded once the view is back
        if (mFile != null) {
            mAttachmentUploader.uploadAttachment(mClaimType, mFile);

            mFile = null;
        }
    }

    @Override
    public void unbindView() {
        removeObserverClaimReason();
        removeObserverSendData();
        removeObserverUsers();
        super.unbindView();
    }

    private void addObserverUsers() {
        removeObserverUsers();
        // The bound view is the lifecycle owner, so delivery stops when that view's lifecycle
        // ends.
        mLiveDataUsers.observe(getView(), mObserverUsers);
    }

    private void addObserverClaimReason() {
        removeObserverClaimReason();
        mLiveDataClaimReason.observe(getView(), mObserverClaimReason);
    }

    private void addObserverSendData() {
        removeObserverSendData();
        mLiveDataSendClaim.observe(getView(), mObserverSendClaim);
    }

    private void removeObserverClaimReason() {
        // Guards calls made before onCreate has built the LiveData.
        if (mLiveDataClaimReason != null) {
            mLiveDataClaimReason.removeObserver(mObserverClaimReason);
        }
    }

    private void removeObserverUsers() {
        if (mLiveDataUsers != null) {
            mLiveDataUsers.removeObserver(mObserverUsers);
        }
    }

    private void removeObserverSendData() {
        if (mLiveDataSendClaim != null) {
            mLiveDataSendClaim.removeObserver(mObserverSendClaim);
        }
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public EKodTypZmeny getClaimType() {
        return mClaimType;
    }


    @Override
    public void sendClaim(CClaimInput input) {
        // switchMap reacts to every setValue, so even a repeated input starts a new send.
        mLiveDataSendClaimRestart.setValue(input);
    }

    @Override
    public void uploadAttachment(MultipartBody.Part file) {
        this.mFile = file;
    }

    @Override
    public void setAttachmentId(Long attachmentId) {
        this.mAttachmentId = attachmentId;
    }

    @Override
    public Long getAttachmentId() {
        return mAttachmentId;
    }

    @Override
    public CUserEs getUser() {
        return mUser;
    }

    @Override
    public boolean isDoctorClaim() {
        // False when no claim was passed in the arguments.
        return mClaim instanceof ReklamaciaLekara;
    }

    @Override
    public boolean isExaminationClaim() {
        return mClaimType.equals(EKodTypZmeny.rmv);
    }

    /**
     * The variant with a code does nothing here; only the single-argument one reports to the view.
     */
    @Override
    public void showFileUploadError(boolean isError, String kod) {
    }

    @Override
    public void showFileUploadError(boolean isError) {
        // The flag is not read; every call shows ATTACHMENT_NOT_UPLOADED.
        if (getView() != null) {
            getView().showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        IViewClaimForm view = getView();
        if (view != null) {
            view.showProgressDialog(show);
        }
    }

    @Override
    public Context getContext() {
        IViewClaimForm view = getView();
        if (view != null) {
            return view.getContext();
        } else {
            // Callers must handle null while no view is bound.
            return null;
        }
    }

    /**
     * The variant with a code does nothing here; the single-argument one updates the view.
     */
    @Override
    public void showUploadSuccess(Response<ResponseUpload> response, String kod) {
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response) {
        IViewClaimForm view = getView();
        // Only the parsed body reaches the view; a response without a body is dropped.
        if (view != null && response != null && response.body() != null) {
            view.setUploadedAttachment(response.body());
        }
    }

    private void publishProgress(int progress) {
        IViewClaimForm view = getView();
        if (view != null) {
            view.updateProgress(progress);
        }
    }

    @Subscribe
    public void onProgress(CEventUploadProgress eventProgress) {
        // The float cast avoids integer division: 512 of 2048 bytes gives 0.25 × 100 = 25, where
        // integer division would stay at 0 until the upload completes.
        publishProgress((int) ((float) eventProgress.getBytesRead() / eventProgress.getContentLength() * 100.0F));
    }

    /**
     * Builds the arguments that onCreate reads back under the same keys.
     */
    public static Bundle prepareBundle(EKodTypZmeny claimType, Reklamacia claim, CUserEs user) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_CLAIM_TYPE, claimType);
        arguments.putSerializable(KEY_CLAIM, claim);
        arguments.putSerializable(KEY_USER, user);
        return arguments;
    }

    /**
     * What the user entered for one send; reason and claimText are copied onto the claim in the
     * send chain.
     */
    static class CClaimInput {
        final DovodReklamacieZS reason;
        final String claimText;
        final Long userId;

        CClaimInput(DovodReklamacieZS reason, String claimText, Long userId) {
            this.reason = reason;
            this.claimText = claimText;
            this.userId = userId;
        }
    }
}
