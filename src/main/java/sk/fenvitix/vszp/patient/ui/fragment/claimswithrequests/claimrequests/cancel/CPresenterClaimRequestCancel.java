/*
 * Runs the cancel request for the fragment. postStornoZiadost pushes a ZiadostStorno into a
 * trigger LiveData, and a switchMap turns each trigger value into a repository call that uses the
 * stored ziadostId. The resulting Resource stream is observed while a view is bound. The observer
 * maps LOADING, SUCCESS and ERROR onto the view's loading, success and error methods.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostStorno;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter pre storno žiadosti
 */
public class CPresenterClaimRequestCancel
        extends APresenterDefault<IViewClaimRequestCancel>
        implements IPresenterClaimRequestCancel
{
    /**
     * Null until setZiadostId is called; it is read only inside the switchMap, when a request
     * starts.
     */
    private Long ziadostId;
    /**
     * Each value posted here starts one cancel call through the switchMap.
     */
    private final MutableLiveData<ZiadostStorno> mLiveDataStornoTrigger = new MutableLiveData<>();
    /**
     * Created on the first bind and kept across later binds, so a rebound view observes the same
     * request stream.
     */
    private LiveData<Resource<Void>> mLiveDataStorno;

    @Inject
    CRepository mRepository;

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent)
    {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedState)
    {
        super.onCreate(arguments, savedState);
    }

    @Override
    public void bindView(IViewClaimRequestCancel view)
    {
        super.bindView(view);
        // ziadostId is read when a trigger value arrives, not when this line runs. setZiadostId
        // must therefore happen before postStornoZiadost. The switchMap is built once and reused on later binds.
        if (mLiveDataStorno == null) {
            mLiveDataStorno = Transformations.switchMap(mLiveDataStornoTrigger, ziadostStorno -> mRepository.postZiadostStorno(ziadostId, ziadostStorno));
        }

        mLiveDataStorno.observe(view, stornoZiadostObserver);
    }

    @Override
    public void unbindView()
    {
        super.unbindView();
        // The null check covers an unbind that happens without any earlier bind.
        if (mLiveDataStorno != null) {
            mLiveDataStorno.removeObserver(stornoZiadostObserver);
        }
    }

    @Override
    public Long getZiadostId()
    {
        return ziadostId;
    }

    @Override
    public void setZiadostId(Long ziadostId)
    {
        this.ziadostId = ziadostId;
    }

    @Override
    public void postStornoZiadost(ZiadostStorno ziadostStorno)
    {
        // postValue delivers the value on the main thread; if it is called twice before delivery,
        // only the latest value is dispatched, so only one call starts.
        mLiveDataStornoTrigger.postValue(ziadostStorno);
    }

    private final Observer<Resource<Void>> stornoZiadostObserver = resource -> {
        IViewClaimRequestCancel view = getView();

        // A result that arrives while no view is bound is dropped.
        if (view != null) {
            switch (resource.status) {
                case SUCCESS:
                    // Loading is cleared before navigating or showing the error, so the send
                    // button is visible again.
                    view.showLoading(false);
                    view.showSuccess();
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
}
