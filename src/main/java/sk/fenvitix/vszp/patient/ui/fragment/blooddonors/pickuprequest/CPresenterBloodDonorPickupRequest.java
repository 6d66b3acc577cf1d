/*
 * Presenter that sends a blood donor benefit request and passes its outcome to the view. Each call
 * to requestBloodDonorBenefit pushes the request data into a trigger LiveData. A switchMap built
 * in onCreate turns each value into a repository call, and the observer attached in bindView
 * reacts to the loading, success and error states. onCreate must run before bindView, because
 * bindView observes the LiveData that onCreate creates.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterBloodDonorPickupRequest extends APresenterDefault<IViewBloodDonorPickupRequest> implements IPresenterBloodDonorPickupRequest {

    @Inject
    CRepository repository;

    /**
     * Trigger for the switchMap; each new value starts a fresh repository request.
     */
    private final MutableLiveData<RequestBenefitData> resetLiveDataRequestBenefit = new MutableLiveData<>();
    private LiveData<Resource<Void>> liveDataBloodDonorRequestBenefit;

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // switchMap drops its subscription to the previous repository LiveData when a new value
        // arrives, so only the latest request reaches the observer.
        this.liveDataBloodDonorRequestBenefit = Transformations.switchMap(
                this.resetLiveDataRequestBenefit,
                data -> this.repository.requestBloodDonorBenefit(data.id, data.branchCode, data.expositureCode)
        );
    }

    @Override
    public void bindView(IViewBloodDonorPickupRequest iViewBloodDonorPickupRequest) {
        super.bindView(iViewBloodDonorPickupRequest);
        // The view serves as the lifecycle owner, so updates are delivered only while the view's
        // lifecycle is active and stop when it is destroyed.
        this.liveDataBloodDonorRequestBenefit.observe(iViewBloodDonorPickupRequest, this.observerRequestBloodDonorBenefit);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(this.observerRequestBloodDonorBenefit, this.liveDataBloodDonorRequestBenefit);
    }

    @Override
    protected void injectDependencies(IComponentPresenter componentPresenter) {
        componentPresenter.inject(this);
    }

    /**
     * Immutable holder for the three values the repository call needs; the enclosing presenter
     * reads its private fields directly.
     */
    static class RequestBenefitData {

        private final Long id;

        private final String branchCode;

        private final String expositureCode;

        RequestBenefitData(Long id, String branchCode, String expositureCode) {
            this.id = id;
            this.branchCode = branchCode;
            this.expositureCode = expositureCode;
        }
    }

    @Override
    public void requestBloodDonorBenefit(RequestBenefitData data) {
        // LiveData.setValue must be called on the main thread.
        this.resetLiveDataRequestBenefit.setValue(data);
    }

    private final Observer<Resource<Void>> observerRequestBloodDonorBenefit = resource -> {
        Status status = resource.status;
        // The spinner is shown only while LOADING, so both success and error hide it before the
        // switch handles them.
        runSafeViewAction(view -> view.showLoading(status == Status.LOADING));
        switch (status) {
            case SUCCESS:
                this.mBus.post(new CEventBloodDonorRefreshHomeItems());
                runSafeViewAction(IViewBloodDonorPickupRequest::success);
                break;
            case ERROR:
                runSafeViewAction(view -> view.showSnackBarError(resource.errorCode));
            default:
                break;
        }
    };
}
