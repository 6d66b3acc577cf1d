/*
 * Holds the visit details for the rating screen and uploads the user's rating. prepareBundle
 * writes the details under private keys, onCreate reads them into fields and registers on the bus,
 * and the getters serve them to the fragment. rate pushes a (rating, note) pair into rateTrigger,
 * and the switchMap built in bindView turns each pair into a repository postPzsRating call.
 * rateObserver then either posts CEventRatingSuccess and calls onRatingSuccess, or shows an error
 * snackbar. The observer is attached in bindView and removed in unbindView, so results reach a
 * view only while one is bound.
 */
package sk.fenvitix.vszp.patient.ui.fragment.rating;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventRatingSuccess;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter with rating logic
 */
public class CPresenterRating extends APresenterDefault<IViewRating> implements IPresenterRating {

    /**
     * prepareBundle and onCreate must use these same keys; a key written under one name and read
     * under another comes back null, or 0 for the event time.
     */
    private static final String CLINIC_NAME_BUNDLE = "CLINIC_NAME";
    private static final String CLINIC_ADDRESS_BUNDLE = "CLINIC_ADDRESS";
    private static final String DOCTOR_NAME_BUNDLE = "DOCTOR_NAME";
    private static final String DOCTOR_CODE_BUNDLE = "DOCTOR_CODE";
    private static final String NZ_CODES_BUNDLE = "NZ_CODES";
    private static final String EVENT_TIME_BUNDLE = "EVENT_TIME";
    private static final String DOCTOR_EXPERTISE_BUNDLE = "DOCTOR_EXPERTISE";

    @Inject
    CRepository repository;

    @Inject
    Bus bus;

    /**
     * data source of rating
     */
    private final MutableLiveData<Pair<Double, String>> rateTrigger = new MutableLiveData<>();
    /**
     * Stays null until the first bindView and is then reused, so rebinding adds no second
     * switchMap chain.
     */
    private LiveData<Resource<Void>> rateLiveData;
    private final Observer<Resource<Void>> rateObserver = voidResource -> {
        // Results that arrive while no view is bound are dropped, and statuses other than SUCCESS
        // and ERROR fall through the switch with no action.
        if (voidResource == null || getView() == null) return;

        switch (voidResource.status) {

            case SUCCESS:
                // The bus event carries this visit's eventTime and is posted before the view is
                // told, which closes the screen.
                bus.post(new CEventRatingSuccess(this.eventTime));
                getView().onRatingSuccess();
                break;
            case ERROR:
                getView().showSnackBarError(voidResource.errorCode);
                break;
        }
    };
    private String clinicName;
    private String clinicAddress;
    private String doctorName;
    private String doctorExpertise;
    private String doctorCode;
    private List<String> nzCodes;
    /**
     * Filled from getLong in onCreate, so a missing key gives 0 rather than null.
     */
    private Long eventTime;

    static Bundle prepareBundle(String clinicName, String clinicAddress,
                                String doctorName, String doctorExpertise,
                                String doctorCode, List<String> nzCodes,
                                Long eventTime) {
        // The capacity of 7 matches the seven keys written below.
        Bundle bundle = new Bundle(7);
        bundle.putString(CLINIC_NAME_BUNDLE, clinicName);
        bundle.putString(CLINIC_ADDRESS_BUNDLE, clinicAddress);
        bundle.putString(DOCTOR_NAME_BUNDLE, doctorName);
        bundle.putString(DOCTOR_EXPERTISE_BUNDLE, doctorExpertise);
        bundle.putString(DOCTOR_CODE_BUNDLE, doctorCode);
        // The list is copied because putStringArrayList takes an ArrayList, while callers may pass
        // an Arrays.asList or empty list.
        bundle.putStringArrayList(NZ_CODES_BUNDLE, new ArrayList<>(nzCodes));
        // Stored as a primitive long, so eventTime is unboxed here.
        bundle.putLong(EVENT_TIME_BUNDLE, eventTime);
        return bundle;
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // arguments is expected to be the bundle from prepareBundle; getString and
        // getStringArrayList give null for absent keys.
        clinicName = arguments.getString(CLINIC_NAME_BUNDLE);
        clinicAddress = arguments.getString(CLINIC_ADDRESS_BUNDLE);
        doctorName = arguments.getString(DOCTOR_NAME_BUNDLE);
        doctorExpertise = arguments.getString(DOCTOR_EXPERTISE_BUNDLE);
        eventTime = arguments.getLong(EVENT_TIME_BUNDLE);
        doctorCode = arguments.getString(DOCTOR_CODE_BUNDLE);
        nzCodes = arguments.getStringArrayList(NZ_CODES_BUNDLE);

        // Paired with the unregister in onDestroy.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        // Skips the unregister when the base class reports that onDestroy already ran, so the bus
        // is unregistered at most once.
        if (!getWasDestroyedCalled()) {
            bus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void bindView(IViewRating aView) {
        super.bindView(aView);

        // Each new value in rateTrigger starts a fresh repository call, and switchMap drops the
        // previous source. The chain is built once, on the first bindView.
        if (rateLiveData == null) rateLiveData = Transformations.switchMap(rateTrigger, input -> {
            // The selected user's id is read at the time of each trigger, while doctorCode,
            // eventTime and nzCodes are the values read in onCreate.
            Long vztahKVsZPId = repository.getSelectedUser().responseEs.getVztahKVsZPId();
            return repository.postPzsRating(vztahKVsZPId,
                    input.first,
                    input.second,
                    doctorCode,
                    eventTime,
                    nzCodes);
        });
        // Observing with the view as lifecycle owner delivers results only while that view is
        // active.
        rateLiveData.observe(aView, rateObserver);
    }

    @Override
    public void unbindView() {
        super.unbindView();

        // Removes the observer so a later result is not delivered to the view being dropped.
        if (rateLiveData != null) rateLiveData.removeObserver(rateObserver);
    }

    @Override
    public void rate(Double rating, String text) {
        // A rating of 0.0 counts as not filled: rate(0.0, "x") shows an error, while rate(3.0, "")
        // starts an upload with an empty note.
        if (getView() != null && rating == 0.0) {
            getView().showSnackBarError(R.string.rating_rating_not_filled);
        } else {
            // setValue must be called on the main thread, and each call makes switchMap start a
            // new request.
            rateTrigger.setValue(Pair.create(rating, text));
        }
    }

    @Override
    public String getClinicAddress() {
        return clinicAddress;
    }

    @Override
    public String getClinicName() {
        return clinicName;
    }

    @Override
    public String getDoctorExpertise() {
        return doctorExpertise;
    }

    @Override
    public String getDoctorName() {
        return doctorName;
    }

    @Override
    public Long getEventDate() {
        return eventTime;
    }

    /**
     * The list read in onCreate; it is null if the arguments had no codes key.
     */
    @Override
    public List<String> getNzCodes() {
        return nzCodes;
    }
}
