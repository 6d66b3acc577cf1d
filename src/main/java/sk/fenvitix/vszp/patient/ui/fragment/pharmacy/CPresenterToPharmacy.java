/*
 * Presenter for the pharmacy screen that feeds its view three loaded streams: the user list, the
 * unclaimed medicaments of the selected user and the pharmacies closest to a location. It also
 * maps the selected user id back to an entry of the loaded list. onCreate builds all LiveData
 * chains, bindView attaches one observer per chain and unbindView detaches them, so onCreate must
 * run before bindView. Reloads are driven by restart triggers: each setValue(null) on a trigger
 * makes its switchMap ask the repository again.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.location.Location;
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

import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterToPharmacy extends APresenterDefaultSaved<IViewToPharmacy> implements IPresenterToPharmacy {
    @Inject
    protected CAppPreferences mAppPreferences;
    @Inject
    CRepository mRepository;

    //users
    private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
    private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
    /**
     * Observers are kept in fields so that removeObserver receives the same instance that observe
     * registered.
     */
    private final Observer<Resource<List<CUserEs>>> mObserverUsers = resourceResponse -> setDataUsers(resourceResponse);

    //prescriptions
    private final MutableLiveData<Void> mLiveDataUnclaimedMedicamentsRestart = new MutableLiveData<>();
    private LiveData<Resource<ResponseUnclaimedMedicaments>> mLiveDataUnclaimedMedicaments;
    private final Observer<Resource<ResponseUnclaimedMedicaments>> mObserverUnclaimedMedicaments = this::setDataUnclaimedMedicaments;

    //location
    private LiveData<Resource<ResponsePzsList>> mLiveDataPzsClosestPharmacy;
    private final Observer<Resource<ResponsePzsList>> mObserverPzsClosestPharmacy = this::setNearbyInfo;

    //selected user
    private LiveData<Long> mLiveDataSelectedUser;
    private final Observer<Long> mObserverSelectedUser = new Observer<Long>() {
        @Override
        public void onChanged(Long userId) {
            // mLiveDataUsers only holds a value while it is observed and loaded; before that the
            // empty list is used and no user gets selected.
            final List<CUserEs> esUsers = mLiveDataUsers.getValue() != null && mLiveDataUsers.getValue().data != null ? mLiveDataUsers.getValue().data : Collections.emptyList();
            for (CUserEs esUser : esUsers) {
                // The first user whose id or getVztahKVsZPId equals userId is selected;
                // Objects.equals also copes with a null userId, which then matches nothing unless
                // a compared id is null too.
                if ((esUser.user != null && Objects.equals(userId, Long.valueOf(esUser.user.getId()))) ||
                        (esUser.responseEs != null && Objects.equals(userId, esUser.responseEs.getVztahKVsZPId()))) {
                    getView().selectUser(esUser);
                    return;
                }
            }
        }
    };

    private String nzCode;
    private Long prescriptionDate;

    private final MutableLiveData<Location> locationTrigger = new MutableLiveData<>();

    // set when no location was given, so the next current location triggers the pharmacy search
    private boolean setCurrentLocation = false;

    /**
     * Seeding both triggers means the first observer attached in bindView already starts a load,
     * with no explicit restart call.
     */
    public CPresenterToPharmacy() {
        mLiveDataUsersRestart.setValue(null);
        mLiveDataUnclaimedMedicamentsRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Each restart replaces the source with a fresh mRepository.getEs() result, and the
        // previous source stops being observed.
        mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart,
                (Function1<Void, LiveData<Resource<List<CUserEs>>>>) ignored -> mRepository.getEs());
        // Nested switchMap: the outer one follows restarts, the inner one follows the selected
        // user, so changing the user drops the old request. A user without getVztahKVsZPId yields
        // a GENERAL error resource instead of a request. The raw Function1 casts only satisfy the
        // generic types.
        mLiveDataUnclaimedMedicaments = Transformations.switchMap(mLiveDataUnclaimedMedicamentsRestart,
                (Function1<Void, LiveData<Resource<ResponseUnclaimedMedicaments>>>) ignored ->
                Transformations.switchMap(mRepository.getSelectedUserLiveData(), (Function1) ((Function1<CUserEs, LiveData>) es -> {
                    if (es != null && es.responseEs != null && es.responseEs.getVztahKVsZPId() != null) {
                        return mRepository.getUnclaimedMedicaments(es.responseEs.getVztahKVsZPId());
                    } else {
                        return CAbsentLiveDataResource.createResourceError(EErrorCode.GENERAL);
                    }
                })));

        // Every new Location value starts a new closest-pharmacy query from its latitude and
        // longitude.
        mLiveDataPzsClosestPharmacy = Transformations.switchMap(locationTrigger,
                (Function1<Location, LiveData<Resource<ResponsePzsList>>>) location ->
                mRepository.getPzsClosestPharmacy(location.getLatitude(), location.getLongitude()));

        // The identity map wraps the repository LiveData, so this presenter adds and removes its
        // observer on its own wrapper.
        mLiveDataSelectedUser = Transformations.map(mRepository.getSelectedUserIdLiveData(), (Function1<Long, Long>) x -> x);
    }

    @Override
    public void bindView(IViewToPharmacy view) {
        super.bindView(view);
        // The user list is observed before the selected-user observer is attached, because that
        // observer reads mLiveDataUsers.getValue(), which stays empty while the list has no
        // observer.
        addObserverUsers(view);
        addObserverSelectedUser(view);
        addObserverUnclaimedMedicaments(view);
        addObserverPzsClosestPharmacy(view);
    }

    @Override
    public void unbindView() {
        // Mirrors bindView: observers go before the base class releases the view.
        removeObserverUsers();
        removeObserverSelectedUser();
        removeObserverUnclaimedMedicaments();
        removeObserverPzsClosestPharmacy();
        super.unbindView();
    }

    private void addObserverUnclaimedMedicaments(IQViewDefault view) {
        // Removing first keeps a single registration; LiveData rejects the same observer being
        // added with a different lifecycle owner.
        removeObserverUnclaimedMedicaments();
        mLiveDataUnclaimedMedicaments.observe(view, mObserverUnclaimedMedicaments);
    }

    private void addObserverUsers(IQViewDefault view) {
        removeObserverUsers();
        mLiveDataUsers.observe(view,  mObserverUsers);
    }

    private void addObserverSelectedUser(IQViewDefault view) {
        removeObserverSelectedUser();
        mLiveDataSelectedUser.observe(view, mObserverSelectedUser);
    }

    private void addObserverPzsClosestPharmacy(IQViewDefault view) {
        removeObserverPzsClosestPharmacy();
        mLiveDataPzsClosestPharmacy.observe(view, mObserverPzsClosestPharmacy);
    }

    private void removeObserverUnclaimedMedicaments() {
        // The null check covers unbindView running before onCreate has built the LiveData.
        if (mLiveDataUnclaimedMedicaments != null) mLiveDataUnclaimedMedicaments.removeObserver(mObserverUnclaimedMedicaments);
    }

    private void removeObserverSelectedUser() {
        if (mLiveDataSelectedUser != null) mLiveDataSelectedUser.removeObserver(mObserverSelectedUser);
    }

    private void removeObserverUsers() {
        if (mLiveDataUsers != null) mLiveDataUsers.removeObserver(mObserverUsers);
    }

    private void removeObserverPzsClosestPharmacy() {
        if (mLiveDataPzsClosestPharmacy != null) mLiveDataPzsClosestPharmacy.removeObserver(mObserverPzsClosestPharmacy);
    }

    @Override
    public void restartUsers() {
        mLiveDataUsersRestart.setValue(null);
    }

    @Override
    public CUserEs getSelectedUser() {
        return mRepository.getSelectedUser();
    }

    @Override
    public void selectUser(CUserEs user) {
        // Selection goes through the repository; its selected-user LiveData then drives both the
        // selectUser callback and the medicament reload.
        mRepository.setUser(user);
    }

    @Override
    public void restartData() {
        // Reloads medicaments for whichever user is selected at that moment.
        mLiveDataUnclaimedMedicamentsRestart.setValue(null);
    }

    @Override
    public void setNzCode(String nzCode) {
        this.nzCode = nzCode;
    }

    @Override
    public void setPrescriptionDate(long prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    private void setDataUnclaimedMedicaments(Resource<ResponseUnclaimedMedicaments> data) {
        if (getView() != null) getView().setResourceData(data);
    }

    private void setDataUsers(Resource<List<CUserEs>> data) {
        IViewToPharmacy view = getView();
        if (view != null) {
            view.setDataUsers(data);
        }
    }


    private void setNearbyInfo(Resource<ResponsePzsList> data) {
        IViewToPharmacy view = getView();
        if (view != null) view.setNearbyInfo(data);
    }

    @Override
    public Navsteva getExaminationFromPushNotification(ResponseUnclaimedMedicaments data) {
        // Both values must have been set. For example, with nzCode "A" and date 100, the first
        // visit whose getKodNZ is "A" and whose getDatumNavstevy equals 100 is returned; otherwise
        // null.
        if (nzCode != null && prescriptionDate != null) {
            for (Navsteva examination : data.getNavstevy()) {
                if (nzCode.equals(examination.getKodNZ()) && prescriptionDate.equals(examination.getDatumNavstevy())) {
                    return examination;
                }
            }
        }
        return null;
    }

    @Override
    public void setLocation(Location location) {
        // A null location defers the search to setCurrentLocation. A non-null one searches right
        // away and leaves the flag untouched.
        if (location == null) {
            setCurrentLocation = true;
        } else {
            locationTrigger.setValue(location);
        }
    }

    @Override
    public void setCurrentLocation(Location location) {
        // The flag is never cleared, so after one setLocation(null) every later current location
        // restarts the search.
        if (setCurrentLocation) {
            locationTrigger.setValue(location);
        }
    }
}
