/*
 * Fetches the benefit summary for the fragment's year and routes the outcome to the bound view.
 * Each getBenefitMini call clears the cached response and posts to a trigger LiveData, and a
 * switchMap turns every trigger into a fresh repository request. An observer added in bindView and
 * removed in unbindView relays loading, success and error to the view. A successful response is
 * cached, so later emissions are ignored until the next request.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClenPotvrdenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

public class CPresenterInvitationUncovered extends APresenterDefault<IViewInvitationUncovered> implements IPresenterInvitationUncovered {

    private final MutableLiveData<RequestBenefitClenPotvrdenie> mLiveDataBenefitClenPotvrdenieTrigger = new MutableLiveData<>();
    private final MutableLiveData<Void> mLiveDataBenefitMiniTrigger = new MutableLiveData<>();
    private LiveData<Resource<Void>> mLiveDataBenefitClenPotvrdenie;
    private LiveData<Resource<ResponseBenefitZiadostSumar>> mLiveDataBenefitMini;
    private ResponseBenefitZiadostSumar responseBenefitMiniSumar;
    private int memberId;

    @Inject
    CRepository mRepository;

    @Override
    public void onCreate(@Nullable Bundle bundle, @Nullable Bundle savedInstanceState) {
        super.onCreate(bundle, savedInstanceState);
    }

    @Override
    protected void injectDependencies(@NonNull IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void bindView(@NonNull IViewInvitationUncovered view) {
        super.bindView(view);
        // The switchMap is built once, on the first bind. Each trigger emission issues a fresh
        // repository request for the bound view's year, replacing the previous source.
        if (mLiveDataBenefitMini == null) {
            mLiveDataBenefitMini = Transformations.switchMap(mLiveDataBenefitMiniTrigger, (Function1<Void, LiveData<Resource<ResponseBenefitZiadostSumar>>>) (v) -> mRepository.getBenefitMiniSumar(getView().getYear()));
        }
        // The observer is added again on every bind, and LiveData then redelivers the latest
        // resource to it.
        addObserver(view, getBenefitMiniObserver, mLiveDataBenefitMini);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(getBenefitMiniObserver, mLiveDataBenefitMini);
    }

    @Override
    public void getBenefitMini() {
        // Clearing the cache first lets the observer react to the new request's emissions.
        responseBenefitMiniSumar = null;
        // postValue hands the value to the main thread, so the request starts asynchronously. Two
        // quick calls may collapse into a single emission.
        mLiveDataBenefitMiniTrigger.postValue(null);
    }

    private final Observer<Resource<ResponseBenefitZiadostSumar>> getBenefitMiniObserver = resource -> {
        final IViewInvitationUncovered view = getView();
        // Emissions that arrive while no view is bound are discarded, not queued.
        if (view == null) {
            return;
        }

        // Once a success is cached, every further emission is dropped. For example, when the view
        // is rebound and LiveData redelivers the same SUCCESS resource, the view does not navigate
        // a second time.
        if (this.responseBenefitMiniSumar == null)
        switch (resource.status) {
            case LOADING:
                view.showLoading();
                break;
            case SUCCESS:
                // A SUCCESS with null data neither notifies the view nor caches anything, so the
                // loading view shown earlier stays visible.
                if (resource.data != null) {
                    view.onSuccess(resource.data);
                    this.responseBenefitMiniSumar = resource.data;
                }
                break;
            case ERROR:
                view.showError(resource.errorCode);
                break;
        }
    };
}
