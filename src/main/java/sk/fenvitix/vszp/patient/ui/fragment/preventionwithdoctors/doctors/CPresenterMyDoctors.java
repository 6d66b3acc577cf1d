/*
 * Drives the doctors page through a LiveData chain. Emitting on mLiveDataUsersRestart loads the
 * user list from the repository for the view. Each selected-user id from the repository is matched
 * against that list, and the match is pushed into mLiveDataMyDoctorsRestart. That loads the
 * doctors of the matched user and hands them to the view. onCreate must run before bindView,
 * because addObservers dereferences the LiveData fields it creates.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventClaimSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * My doctors presenter
 */
public class CPresenterMyDoctors extends APresenterDefault<IViewMyDoctors> implements IPresenterMyDoctors {

    /**
     * Repository
     */
    @Inject
    CRepository mRepository;
    private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
    private LiveData<Resource<List<ResponseMojiLekari>>> mLiveDataMyDoctors;
    private LiveData<Long> mLiveDataSelectedUser;
    /**
     * Pure trigger: its value is always null, and each setValue re-runs the users switchMap, which
     * calls the repository again.
     */
    private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
    /**
     * Holds the user whose doctors are shown; re-setting it, even to the same value, starts a new
     * doctors request.
     */
    private final MutableLiveData<CUserEs> mLiveDataMyDoctorsRestart = new MutableLiveData<>();

    private final Observer<Resource<List<CUserEs>>> mObserverUsers = this::setDataUsers;
    private final Observer<Long> mObserverSelectedUser = new Observer<Long>() {
        @Override
        public void onChanged(Long userId) {
            // Searches the user list as currently loaded; if it is not loaded yet the search runs
            // over an empty list and selects nobody.
            List<CUserEs> userEses = mLiveDataUsers.getValue() != null && mLiveDataUsers.getValue().data != null ? mLiveDataUsers.getValue().data : Collections.emptyList();
            for (CUserEs userEs : userEses) {
                // A user matches by its own id or by the relation id of its responseEs; the first
                // match wins and ends the loop.
                if ((userEs.user != null && Objects.equals(userId, userEs.user.getId())) || (userEs.responseEs != null && Objects.equals(userId, userEs.responseEs.getVztahKVsZPId()))) {
                    getView().selectUser(userEs);
                    mLiveDataMyDoctorsRestart.setValue(userEs);
                    break;
                }
            }
        }
    };
    private final Observer<Resource<List<ResponseMojiLekari>>> mObserverMyDoctors = this::setData;

    /**
     * Default constructor
     */
    public CPresenterMyDoctors() {
        // Gives the trigger an initial value, so the users query runs as soon as mLiveDataUsers
        // gets its first observer.
        mLiveDataUsersRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle bundle, Bundle savedInstanceState) {
        super.onCreate(bundle, savedInstanceState);

        // Without a responseEs relation id no request is made; the view receives an error resource
        // with null data.
        mLiveDataMyDoctors = Transformations.switchMap(mLiveDataMyDoctorsRestart, es -> {
            if (es != null && es.responseEs != null && es.responseEs.getVztahKVsZPId() != null) {
                return mRepository.getMojiLekari(es.responseEs.getVztahKVsZPId());
            } else {
                return CAbsentLiveDataResource.createResourceError(null);
            }
        });
        mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart, (x) -> mRepository.getEs());
        // Identity map: the repository's selected-user id passes through unchanged, wrapped in a
        // LiveData owned by this presenter.
        mLiveDataSelectedUser = Transformations.map(mRepository.getSelectedUserIdLiveData(), l -> l);
    }

    @Override
    public void bindView(IViewMyDoctors iViewPrivateDocument) {
        super.bindView(iViewPrivateDocument);

        addObservers(iViewPrivateDocument);
    }

    @Override
    public void unbindView() {
        removeObservers();
        super.unbindView();
    }

    private void setData(Resource<List<ResponseMojiLekari>> responseMojiLekaris) {
        IViewMyDoctors view = getView();

        if (view != null)
            view.setResourceData(responseMojiLekaris);
    }

    private void setDataUsers(Resource<List<CUserEs>> responseEs) {
        IViewMyDoctors view = getView();

        if (view != null)
            view.setDataUsers(responseEs);
    }

    @Override
    public void selectUser(CUserEs user) {
        mRepository.setUser(user);
    }

    @Override
    public CUserEs getSelectedUser() {
        return mRepository.getSelectedUser();
    }

    private void removeObservers() {
        LiveData<Resource<List<CUserEs>>> liveData = mLiveDataUsers;

        if (liveData != null)
            liveData.removeObserver(mObserverUsers);


        LiveData<Resource<List<ResponseMojiLekari>>> liveDataMyDoctors = mLiveDataMyDoctors;

        if (liveDataMyDoctors != null)
            liveDataMyDoctors.removeObserver(mObserverMyDoctors);

        LiveData<Long> liveDataSelectedUser = mLiveDataSelectedUser;

        if (liveDataSelectedUser != null)
            liveDataSelectedUser.removeObserver(mObserverSelectedUser);
    }

    private void addObservers(IViewMyDoctors view) {
        // Removing first lets a rebind to a new view owner work, because LiveData refuses one
        // observer registered with two different owners.
        removeObservers();

        mLiveDataUsers.observe(view, mObserverUsers);
        mLiveDataMyDoctors.observe(view, mObserverMyDoctors);
        mLiveDataSelectedUser.observe(view, mObserverSelectedUser);
    }

    @Override
    public void restartData() {
        // Re-posts the current user, which re-runs the switchMap and fetches the doctors again;
        // with no user selected yet it yields the error resource.
        mLiveDataMyDoctorsRestart.setValue(mLiveDataMyDoctorsRestart.getValue());
    }

    @Override
    public void restartUsers() {
        mLiveDataUsersRestart.setValue(null);
    }


    /**
     * On claim submitted successfully.
     *
     * @param event event
     */
    @Subscribe
    public void onClaimSuccess(CEventClaimSuccess event) {
        // Bus event after a successful claim; the doctors list is reloaded for the same user.
        restartData();
    }


}
