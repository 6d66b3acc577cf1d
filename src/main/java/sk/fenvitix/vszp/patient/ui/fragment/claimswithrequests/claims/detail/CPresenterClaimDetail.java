/*
 * Loads the detail of a claim or notification and cancels notifications through the repository.
 * Each action is a LiveData chain started by writing to a trigger: the restart trigger reloads the
 * detail and the storno trigger sends a delete for the given id. onCreate must run before
 * bindView, because bindView attaches observers to the LiveData fields that onCreate creates. The
 * two observers pass results to the bound view, and a successful cancel writes the restart trigger
 * again, so the detail reloads.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterClaimDetail extends APresenterDefault<IViewClaimDetail> implements IPresenterClaimDetail {

    /**
     * The field is package-visible so that CPresenterClaimDetail_MembersInjector can assign it
     * directly.
     */
    @Inject
    CRepository mRepository;

    /**
     * Claim id and mEPobocka are needed to load the detail.
     */
    private Long mClaimId;
    private Boolean mEPobocka;
    private EClaimType mClaimType;
    private LiveData<Resource<Oznamenie>> mLiveDataClaimDetail;
    private CFragmentClaims.ClaimScreenType mClaimScreenType;
    private LiveData<Resource<Void>> stornoLiveData;

    private final MutableLiveData<Void> mLiveDataClaimDetailRestart = new MutableLiveData<>();
    private final MutableLiveData<Long> stornoRestartLiveData = new MutableLiveData<>();

    public CPresenterClaimDetail() {
        // Giving the trigger a value here means the detail load starts as soon as bindView
        // attaches an observer. restartData writes the same null to reload.
        mLiveDataClaimDetailRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void bindView(IViewClaimDetail view) {
        super.bindView(view);
        addObserver(view);
    }

    private void addObserver(IViewClaimDetail view){
        // Removing first means the shared observer instances are never still attached to an
        // earlier view when they are attached to the new one.
        removeObserver();
        // Throws a NullPointerException if onCreate has not created these LiveData objects yet.
        stornoLiveData.observe(view, stornoObserver);
        mLiveDataClaimDetail.observe(view, mObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver();
    }

    private void removeObserver(){
        if(mLiveDataClaimDetail != null)
            mLiveDataClaimDetail.removeObserver(mObserver);
        if(stornoLiveData != null){
            stornoLiveData.removeObserver(stornoObserver);
        }
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Each value written to the restart trigger runs this lambda again and switches the output
        // to a new repository LiveData.
        mLiveDataClaimDetail = Transformations.switchMap(mLiveDataClaimDetailRestart,
                (Function1<Void, LiveData<Resource<Oznamenie>>>) input -> {
            // Missing arguments or an unbound view are logged and turned into an error resource,
            // which the observer answers by showing an error and going back.
            if(mClaimId == null || mEPobocka == null || getView() == null) {
                mCrashlyticsManager.logApiInvalidRequestData("getREXZiadostId");
                return CAbsentLiveDataResource.createResourceError(null);
            }

            // the API call depends on the claim type and screen type
            if (mClaimType == EClaimType.OZN) {
                // The second argument is true only when the screen type is CLAIM, and the ePobocka
                // flag is not used on this path.
                return mRepository.getDetailOznamenia(mClaimId, mClaimScreenType == CFragmentClaims.ClaimScreenType.CLAIM);
            } else {
                return mRepository.getClaimDetail(mClaimId, mEPobocka);
            }
        });
        // Every id written by stornoNotification starts a new delete request for that id.
        stornoLiveData = Transformations.switchMap(stornoRestartLiveData,
                (Function1<Long, LiveData<Resource<Void>>>) id -> mRepository.deleteNotification(id));
    }

    @Override
    public void setClaimId(Long claimId) {
        mClaimId = claimId;
    }

    @Override
    public void setEPobocka(Boolean ePobocka) {
        mEPobocka = ePobocka;
    }

    @Override
    public EClaimType getClaimType() {
        return mClaimType;
    }

    @Override
    public void setClaimType(EClaimType claimType) {
        mClaimType = claimType;
    }

    @Override
    public void setClaimScreenType(CFragmentClaims.ClaimScreenType claimScreenType) {
        mClaimScreenType = claimScreenType;
    }

    @Override
    public CFragmentClaims.ClaimScreenType getClaimScreenType() {
        return mClaimScreenType;
    }

    @Override
    public void restartData() {
        mLiveDataClaimDetailRestart.setValue(null);
    }

    @Override
    public void stornoNotification(Long id) {
        stornoRestartLiveData.setValue(id);
    }

    private final Observer<Resource<Oznamenie>> mObserver = resource -> {
        if (getView() != null) {
            // LOADING and any other status fall through untouched, so the list changes only on
            // success or error.
            switch (resource.status) {
                case SUCCESS:
                    getView().setResourceData(resource);
                    break;
                case ERROR:
                    if(resource.errorCode == EErrorCode.NOTIFICATION_NO_RECORD_FOUND) {
                        // The record no longer exists: go back and let the previous screen refresh
                        runSafeViewAction(IViewClaimDetail::setResultAndGoBack);
                    } else {
                        runSafeViewAction(iViewClaimDetail -> {
                            iViewClaimDetail.showSnackBarError(resource.errorCode);
                            iViewClaimDetail.getBack();
                        });
                    }
                    break;
            }
        }
    };

    /**
     * The loading flag is computed for every update, so the progress bar hides again on both
     * success and error.
     */
    private final Observer<Resource<Void>> stornoObserver = resource -> {
        runSafeViewAction(iViewClaimDetail ->
                iViewClaimDetail.showLoading(resource.status == Status.LOADING));

        switch (resource.status) {
            case SUCCESS:
                runSafeViewAction(IViewClaimDetail::stornoSuccess);
                // The reload after a successful cancel goes through mObserver. If it reports
                // NOTIFICATION_NO_RECORD_FOUND, the screen goes back and posts a refresh result.
                restartData();
                break;
            case ERROR:
                runSafeViewAction(iViewClaimDetail -> iViewClaimDetail.showSnackBarError(resource.errorCode));
                break;
        }
    };
}
