/*
 * Fetches the pending login challenges from CRepository, keeps the first one, and posts the user's
 * answer to it. Both requests run through switchMap. Setting mLiveDataVyzvaRestart, done in the
 * constructor and in restartData, starts a fresh getBpVyzva load. Setting mLiveDataAnswerRequest
 * in confirmLoginAttempt starts a postBpVyzva call. onCreate must run before bindView, because
 * bindView observes the LiveData built there. Each Resource status goes to the view: LOADING shows
 * loading, SUCCESS fills in the challenge or opens home, and ERROR shows the error code.
 */
package sk.fenvitix.vszp.patient.ui.fragment.epobockalogin;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BpVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBpVyzva;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Loads the pending ePobočka login challenge and sends the user's answer to it.
 */
public class CPresenterEPobockaLogin extends APresenterDefault<IViewEPobockaLogin> implements IPresenterEPobockaLogin {

    @Inject
    CRepository mRepository;

    private LiveData<Resource<List<BpVyzva>>> mLiveDataVyzva;
    private LiveData<Resource<Void>> mLiveDataAnswer;
    /**
     * First challenge of the last successful load, or null; confirmLoginAttempt reads its id.
     */
    private BpVyzva mVyzva;

    private final MutableLiveData<Void> mLiveDataVyzvaRestart = new MutableLiveData<>();
    private final MutableLiveData<RequestBpVyzva> mLiveDataAnswerRequest = new MutableLiveData<>();

    public CPresenterEPobockaLogin() {
        // Seeds the trigger so that the first observer attached in bindView starts a load at once;
        // a null value still counts as a new value for switchMap.
        mLiveDataVyzvaRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Each value set on the trigger, null included, swaps in a fresh getBpVyzva() LiveData,
        // and the previous one is no longer followed.
        mLiveDataVyzva = Transformations.switchMap(mLiveDataVyzvaRestart,
                (Function1<Void, LiveData<Resource<List<BpVyzva>>>>) input -> mRepository.getBpVyzva());
        // An answer set while an earlier post is still pending replaces that post's LiveData, so
        // only the latest post's statuses reach mAnswerObserver.
        mLiveDataAnswer = Transformations.switchMap(mLiveDataAnswerRequest,
                (Function1<RequestBpVyzva, LiveData<Resource<Void>>>) request -> mRepository.postBpVyzva(request));
    }

    @Override
    public void bindView(IViewEPobockaLogin view) {
        super.bindView(view);
        // LiveData rejects the same observer being added again with a different lifecycle owner,
        // so the old registrations are removed before observing with this view.
        removeObservers();
        mLiveDataVyzva.observe(view, mVyzvaObserver);
        mLiveDataAnswer.observe(view, mAnswerObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObservers();
    }

    private void removeObservers() {
        // The null checks cover unbindView being called before onCreate has built the LiveData.
        if (mLiveDataVyzva != null) mLiveDataVyzva.removeObserver(mVyzvaObserver);
        if (mLiveDataAnswer != null) mLiveDataAnswer.removeObserver(mAnswerObserver);
    }

    @Override
    public void restartData() {
        mLiveDataVyzvaRestart.setValue(null);
    }

    /**
     * Without a loaded challenge there is nothing to answer, so the call is ignored.
     */
    @Override
    public void confirmLoginAttempt(boolean confirm) {
        // A challenge without an id is skipped as well, since the request carries only the id and
        // the answer.
        if (mVyzva == null || mVyzva.getId() == null) return;
        RequestBpVyzva request = new RequestBpVyzva();
        request.setId(mVyzva.getId());
        request.setOdpoved(confirm);
        // The post starts only while mLiveDataAnswer has an active observer; without a bound view
        // it waits until bindView observes again.
        mLiveDataAnswerRequest.setValue(request);
    }

    private final Observer<Resource<List<BpVyzva>>> mVyzvaObserver = resource -> {
        switch (resource.status) {
            case LOADING:
                runSafeViewAction(IViewEPobockaLogin::showLoading);
                break;
            case SUCCESS:
                // Only the first item is used, so a list [A, B] keeps A. An empty or null list
                // leaves mVyzva null, which hides the answer buttons and makes confirmLoginAttempt
                // do nothing.
                mVyzva = resource.data != null && !resource.data.isEmpty() ? resource.data.get(0) : null;
                runSafeViewAction(view -> {
                    view.setResourceData(resource);
                    view.setLoginAttemptData(mVyzva);
                });
                break;
            case ERROR:
                // Load errors pass checkResponseCode as true, while answer errors pass false.
                runSafeViewAction(view -> view.showError(resource.errorCode, true));
                break;
        }
    };

    private final Observer<Resource<Void>> mAnswerObserver = resource -> {
        switch (resource.status) {
            case LOADING:
                runSafeViewAction(IViewEPobockaLogin::showLoading);
                break;
            case SUCCESS:
                // A successful post sends the view home; mVyzva is left as it was.
                runSafeViewAction(IViewEPobockaLogin::ePobockaLoginConfirmationSuccess);
                break;
            case ERROR:
                runSafeViewAction(view -> view.showError(resource.errorCode, false));
                break;
        }
    };
}
