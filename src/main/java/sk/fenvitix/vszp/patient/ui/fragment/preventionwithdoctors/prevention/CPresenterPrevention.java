/*
 * Loads the user list and the selected user's preventive examinations, and pushes both to the
 * bound view as Resource values. onCreate builds three LiveData chains. The users chain reloads
 * whenever mLiveDataUsersRestart is set. The repository's selected user ID is matched against the
 * loaded users. The matching user is fed into mLiveDataPreventionRestart, which switches to a
 * repository query for that user's examinations. bindView attaches the observers, so it needs
 * onCreate to have run first, and unbindView detaches them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * Prevention screen presenter implementation.
 */
public class CPresenterPrevention extends APresenterDefaultSaved<IViewPrevention> implements IPresenterPrevention {

    @Inject
    CRepository mRepository;

    /**
     * A trigger whose value is ignored: each setValue(null) reruns mRepository.getEs().
     */
    private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
    /**
     * Holds the user whose examinations are loaded. Setting it, even to the same user, restarts
     * the query.
     */
    private final MutableLiveData<CUserEs> mLiveDataPreventionRestart = new MutableLiveData<>();

    private LiveData<Resource<List<ResponsePreventivnaPrehliadka>>> mLiveDataPrevention;
    private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
    private LiveData<Long> mLiveDataSelectedUser;

    private final Observer<Resource<List<CUserEs>>> mObserverUsers = this::setDataUsers;
    /**
     * Finds the loaded user that has the selected ID, matching either user.user.getId() or
     * responseEs.getVztahKVsZPId(). It marks that user as selected in the view and loads their
     * data. If users are not loaded yet or none match, nothing happens until the ID changes again.
     */
    private final Observer<Long> mObserverSelectedUser = new Observer<Long>() {
        @Override
        public void onChanged(Long userId) {
            for (CUserEs user : mLiveDataUsers.getValue() == null || mLiveDataUsers.getValue().data == null ? Collections.<CUserEs>emptyList() : mLiveDataUsers.getValue().data) {
                if ((user.user != null && Objects.equals(userId, user.user.getId())) || (user.responseEs != null && Objects.equals(userId, user.responseEs.getVztahKVsZPId()))) {
                    getView().selectUser(user);
                    mLiveDataPreventionRestart.setValue(user);
                    // Only the first matching user is used.
                    break;
                }
            }
        }
    };
    private final Observer<Resource<List<ResponsePreventivnaPrehliadka>>> mObserverPrevention = this::setData;

    /**
     * Constructor.
     */
    public CPresenterPrevention() {
        // Seeds the trigger so the users switchMap loads as soon as it is first observed.
        mLiveDataUsersRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        mLiveDataPrevention = Transformations.switchMap(mLiveDataPreventionRestart, (Function1<CUserEs, LiveData<Resource<List<ResponsePreventivnaPrehliadka>>>>) user -> {
            // Without a user or a getVztahKVsZPId there is nothing to query, so an error resource
            // built from null is emitted.
            if (user != null && user.responseEs != null && user.responseEs.getVztahKVsZPId() != null) {
                return mRepository.getPreventivnaPrehliadka(user.responseEs.getVztahKVsZPId());
            }

            return CAbsentLiveDataResource.createResourceError(null);
        });

        mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart, (Function1<Void, LiveData<Resource<List<CUserEs>>>>) v -> mRepository.getEs());
        // The identity map wraps the repository's ID LiveData in one that this presenter owns and
        // observes.
        mLiveDataSelectedUser = Transformations.map(mRepository.getSelectedUserIdLiveData(), (Function1<Long, Long>) l -> l);
    }

    @Override
    public void bindView(IViewPrevention view) {
        super.bindView(view);
        // The observers use the view as their lifecycle owner, so they stop when its lifecycle
        // ends.
        addObservers(view);
    }

    @Override
    public void unbindView() {
        removeObservers();
        super.unbindView();
    }

    /**
     * Values that arrive while no view is bound are dropped. When a view binds again, LiveData
     * delivers the latest value to the new observer.
     */
    private void setData(Resource<List<ResponsePreventivnaPrehliadka>> data) {
        IViewPrevention view = getView();

        if (view != null) {
            view.setResourceData(data);
        }
    }

    private void setDataUsers(Resource<List<CUserEs>> data) {
        IViewPrevention view = getView();

        if (view != null) {
            view.setDataUsers(data);
        }
    }

    @Override
    public void selectUser(CUserEs userEs) {
        // Only stores the choice in the repository. This method restarts no query itself.
        mRepository.setUser(userEs);
    }

    @Override
    public CUserEs getSelectedUser() {
        return mRepository.getSelectedUser();
    }

    private void removeObservers() {
        // The null checks let this run before onCreate has built the chains.
        if (mLiveDataUsers != null) {
            mLiveDataUsers.removeObserver(mObserverUsers);
        }

        if (mLiveDataPrevention != null) {
            mLiveDataPrevention.removeObserver(mObserverPrevention);
        }

        if (mLiveDataSelectedUser != null) {
            mLiveDataSelectedUser.removeObserver(mObserverSelectedUser);
        }
    }

    private void addObservers(IViewPrevention view) {
        // Removing first stops a repeated bindView from registering the same observer with a
        // second owner, which LiveData rejects with an exception.
        removeObservers();
        mLiveDataUsers.observe(view, mObserverUsers);
        mLiveDataPrevention.observe(view, mObserverPrevention);
        mLiveDataSelectedUser.observe(view, mObserverSelectedUser);
    }

    @Override
    public void restartData() {
        // Setting the current user again makes the switchMap query again. If no user was ever set,
        // the value is null and the error resource is emitted.
        mLiveDataPreventionRestart.setValue(mLiveDataPreventionRestart.getValue());
    }

    @Override
    public void restartUsers() {
        // Reruns mRepository.getEs() through the users switchMap.
        mLiveDataUsersRestart.setValue(null);
    }
}
