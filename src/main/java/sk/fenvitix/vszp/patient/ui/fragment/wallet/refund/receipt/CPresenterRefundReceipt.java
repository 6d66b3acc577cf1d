/*
 * Holds the refund receipt screen's state (the two ids, the selected type, the mini flag and the
 * last check request) and sends the check request to the repository, reporting progress to the
 * bound view. sendZiadostKontrola stores the request and posts it to a trigger LiveData. The
 * switchMap built in bindView turns each posted request into a call to
 * mRepository.postBenefitZiadostKontrola. Its observer maps the returned Resource status to a
 * loading state, a success callback or a snackbar error. A view must be bound for results to reach
 * it, and unbindView detaches the observer.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterRefundReceipt extends APresenterDefault<IViewRefundReceipt> implements IPresenterRefundReceipt {

    /**
     * Assigned only in bindView, so it stays null until the first bind, which unbindView checks
     * for.
     */
    private LiveData<Resource<ResponseBenefitZiadostKontrola>> mLiveDataBenefitZiadostKontrola;

    @Inject
    CRepository mRepository;

    private Long clenId;
    private Long poistenecId;
    private ResponseBenefitZiadostTyp selectedInfo = null;
    private boolean isMini;
    private BenefitZiadostKontrola requestZiadostKontrola = null;

    /**
     * Each value posted here becomes the input of the switchMap built in bindView.
     */
    private MutableLiveData<BenefitZiadostKontrola> mLiveDataBenefitZiadostKontrolaTrigger = new MutableLiveData<>();

    /**
     * LiveData delivers on the main thread; emissions that arrive with no bound view are dropped.
     * LOADING shows the spinner, and both SUCCESS and ERROR hide it before reporting.
     */
    private final Observer<Resource<ResponseBenefitZiadostKontrola>> benefitZiadostKontrolaObserver = resource -> {
        IViewRefundReceipt view = getView();
        if (view != null) {
            switch (resource.status) {
                case SUCCESS:
                    view.showLoading(false);
                    view.kontrolaSuccess(resource.data);
                    break;
                case ERROR:
                    view.showLoading(false);
                    view.showSnackBarError(resource.errorCode);
                    break;
                case LOADING:
                    view.showLoading(true);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void bindView(IViewRefundReceipt view) {
        super.bindView(view);
        // switchMap drops the previous repository LiveData whenever a new request is posted, so
        // only the latest request's result reaches the observer.
        mLiveDataBenefitZiadostKontrola = Transformations.switchMap(mLiveDataBenefitZiadostKontrolaTrigger,
                request -> mRepository.postBenefitZiadostKontrola(request));
        // Using the view as lifecycle owner means updates are delivered only while the view's
        // lifecycle is active.
        mLiveDataBenefitZiadostKontrola.observe(view, benefitZiadostKontrolaObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Covers an unbind that happens before any bind.
        if (mLiveDataBenefitZiadostKontrola != null) {
            mLiveDataBenefitZiadostKontrola.removeObserver(benefitZiadostKontrolaObserver);
        }
    }

    @Override
    public void setSelectedInfo(ResponseBenefitZiadostTyp selectedInfo) {
        this.selectedInfo = selectedInfo;
    }

    @Override
    public void setClenId(Long clenId) {
        this.clenId = clenId;
    }

    @Override
    public void setPoistenecId(Long poistenecId) {
        this.poistenecId = poistenecId;
    }

    @Override
    public Long getClenId() {
        return clenId;
    }

    @Override
    public Long getPoistenecId() {
        return poistenecId;
    }

    @Override
    public boolean isMini() {
        return isMini;
    }

    @Override
    public void setMini(boolean mini) {
        isMini = mini;
    }

    @Override
    public ResponseBenefitZiadostTyp getSelectedInfo() {
        return selectedInfo;
    }

    @Override
    public BenefitZiadostKontrola getRequestZiadostKontrola() {
        return requestZiadostKontrola;
    }

    @Override
    public void sendZiadostKontrola(BenefitZiadostKontrola request) {
        // Kept so the screen can read the last submitted request back through
        // getRequestZiadostKontrola.
        this.requestZiadostKontrola = request;
        // postValue hands the value over to the main thread, so this may be called from any
        // thread; several posts made before dispatch deliver only the last one.
        mLiveDataBenefitZiadostKontrolaTrigger.postValue(request);
    }

    @Override
    public void resetLiveData(){
        // The switchMap created in bindView keeps the trigger it was built from, so this new
        // instance is picked up only by the next bindView.
        mLiveDataBenefitZiadostKontrolaTrigger = new MutableLiveData<>();
    }
}
