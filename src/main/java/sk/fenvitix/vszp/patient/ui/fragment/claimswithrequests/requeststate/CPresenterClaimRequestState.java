/*
 * Fetches the processing state of a benefit request through the repository and forwards each
 * result to the bound view. fetchData pushes an id into a trigger LiveData, and the switchMap
 * built in onCreate turns each id into the repository's LiveData for that id. The observer
 * attached in bindView maps the LOADING, SUCCESS and ERROR statuses onto the matching view
 * callbacks. onCreate has to run before bindView, because mStateData is assigned only there.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate;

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
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseRequestClaimState;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Class responsible for executing all Business Logic of the Fragment that shows state of the claim's request
 *
 * @see sk.fenvitix.vszp.patient.repository.CRepository
 */
public class CPresenterClaimRequestState extends APresenterDefault<IViewClaimRequestState> implements IPresenterClaimRequestState {

    /**
     * Package-private so that CPresenterClaimRequestState_MembersInjector, in the same package,
     * can assign it directly.
     */
    @Inject
    CRepository mRepository;

    /**
     * Trigger for the fetch. Every value set here, including a repeated id, makes switchMap call
     * the repository again and drop the previous source.
     */
    private final MutableLiveData<Long> mStateDataRestart = new MutableLiveData<>();
    private LiveData<Resource<ResponseRequestClaimState>> mStateData;

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        mStateData = Transformations.switchMap(mStateDataRestart,
                (Function1<Long, LiveData<Resource<ResponseRequestClaimState>>>) id -> mRepository.getStavSpracovania(id));
    }

    @Override
    public void bindView(@NonNull IViewClaimRequestState view) {
        super.bindView(view);
        addObserver(view, mObserverStateData, mStateData);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserver(mObserverStateData, mStateData);
    }

    @Override
    public void fetchData(Long id) {
        // LiveData.setValue has to be called on the main thread; called from another thread it
        // throws.
        mStateDataRestart.setValue(id);
    }

    /**
     * Observer observes changes, if any of data changes, the observer will
     * inform {@link IViewClaimRequestState} fragment.
     */
    private final Observer<Resource<ResponseRequestClaimState>> mObserverStateData = resource -> {
        IViewClaimRequestState view = getView();

        // A null resource is ignored, and results are dropped when no view is bound.
        if (resource == null || view == null) {
            return;
        }

        switch (resource.status) {
            case SUCCESS:
                view.onSuccess(resource.data);
                break;
            case ERROR:
                view.onError();
                break;
            case LOADING:
                view.onLoading();
                break;
        }
    };
}
