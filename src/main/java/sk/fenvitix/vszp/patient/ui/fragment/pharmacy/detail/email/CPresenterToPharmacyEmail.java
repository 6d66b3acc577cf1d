/*
 * Sends a medicine email through the repository using a LiveData chain. sendEmail puts the address
 * into a trigger, and the switchMap chain built in onCreate looks up the selected user. When that
 * user has a relation id, the chain asks the repository to send with the id, the stored EAN code
 * and the address. The observer is attached in bindView and removed in unbindView, and it turns
 * the result into a success call or an error snackbar. onCreate must run before bindView, because
 * addObserver uses mLiveDataPostEmail without a null check.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * Implementacia presenteru pre fragment pre odoslanie emailu k lieku.
 */
public class CPresenterToPharmacyEmail extends APresenterDefaultSaved<IViewToPharmacyEmail> implements IPresenterToPharmacyEmail {

    @Inject
    CRepository mRepository;

    /**
     * Trigger, ktory spusti request na POST email
     */
    private final MutableLiveData<String> mLiveDataPostEmailRestart = new MutableLiveData<>();

    /**
     * LiveData pre odoslanie emailu
     */
    private LiveData<Resource<Void>> mLiveDataPostEmail;

    /**
     * observer pre odoslanie emailu
     */
    private final Observer<Resource<Void>> mObserver = resource -> {
        IViewToPharmacyEmail view = getView();

        if (resource != null && view != null) {
            // Any status other than SUCCESS or ERROR is ignored.
            if (resource.status.equals(Status.SUCCESS)) {
                view.showSuccessEmailSend();
            } else if (resource.status.equals(Status.ERROR)) {
                // When the failed resource has no error code, the GENERAL error is shown instead.
                if (resource.errorCode != null) {
                    view.showSnackBarError(resource.errorCode);
                } else {
                    view.showSnackBarError(EErrorCode.GENERAL);
                }
            }
        }
    };

    /**
     * ean kód lieku
     */
    private String mEanCode;

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void bindView(IViewToPharmacyEmail view) {
        super.bindView(view);
        addObserver();
    }

    /**
     * Metoda pre pridanie observera
     */
    private void addObserver() {
        // The view is passed as the lifecycle owner, so results reach the observer only while the
        // view's lifecycle is active.
        mLiveDataPostEmail.observe(getView(), mObserver);
    }

    /**
     * Metoda pre odstránenie observera
     */
    private void removeObserver() {
        // The null check lets unbindView run safely even if onCreate never built the LiveData.
        if (mLiveDataPostEmail != null) {
            mLiveDataPostEmail.removeObserver(mObserver);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver();
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Each new address restarts the outer switchMap. The inner switchMap runs again whenever
        // the selected user emits, so a new user value after a send starts another request with
        // the last address.
        mLiveDataPostEmail = Transformations.switchMap(mLiveDataPostEmailRestart, email -> Transformations.switchMap(mRepository.getSelectedUserLiveData(),
                user -> {
                    if (user != null && user.responseEs != null && user.responseEs.getVztahKVsZPId() != null) {
                        // mEanCode is read when the user value arrives, not when sendEmail is
                        // called.
                        return mRepository.sendEmail(user.responseEs.getVztahKVsZPId(), mEanCode, email);
                    } else {
                        return CAbsentLiveDataResource.createResourceError(EErrorCode.GENERAL);
                    }
                }));
    }

    @Override
    public void sendEmail(String emailAddress) {
        // Every setValue emits, even with the same address, so pressing send twice starts two
        // requests.
        mLiveDataPostEmailRestart.setValue(emailAddress);
    }

    @Override
    public void setEanCode(String eanCode) {
        mEanCode = eanCode;
    }

}
