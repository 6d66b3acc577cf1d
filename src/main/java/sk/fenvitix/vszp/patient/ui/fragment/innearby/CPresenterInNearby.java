/*
 * Holds the nearby search's state in LiveData: the current filter, the typed query and the chosen
 * suggestion. A query change runs a switchMap that filters the repository's expertise list into
 * suggestions for the view. A chosen suggestion is written into the filter's fulltext, and each
 * filter change is posted on the bus as CEventPzsFilter while a view is bound. Dialog events,
 * location updates and the remove methods rebuild the filter from the current one, and the filter
 * is kept across recreation in the saved-state bundle.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby;

import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventPzsFilter;
import sk.fenvitix.vszp.patient.events.CEventPzsFilterDialog;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOdbornost;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CDialogPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterInNearby extends APresenterDefaultSaved<IViewInNearby> implements IPresenterInNearby {

    /**
     * Bundle key for the serialised filter, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String KEY_PZS_FILTER = "KEY_PZS_FILTER";        // $NON-NLS-1$

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Instance variables
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // repositories
    @Inject
    CRepository mRepository;

    // observers
    private final Observer<Resource<List<ResponseOdbornost>>> mObserverSuggestionList = this::setSuggestion;

    /**
     * Puts a chosen suggestion into the filter's fulltext; the setPzsFilter call then fires
     * mObserverPzsFilter, so picking a suggestion ends in a bus event.
     */
    private final Observer<String> mObserverSuggestion = s -> setPzsFilter(getPzsFilter().newBuilder().setFulltext(s).create());

    /**
     * Runs for each new filter value while the view is active, and once with the current value
     * when it becomes active, so binding a view posts the current filter.
     */
    private final Observer<CPzsFilter> mObserverPzsFilter = filter -> mBus.post(new CEventPzsFilter(filter));

    // mutable Live datas
    private final MutableLiveData<CPzsFilter> mMutableLiveDataPzsFilter = new MutableLiveData<>();

    private final MutableLiveData<String> mMutableLiveDataSuggestion;
    private final MutableLiveData<String> mMutableLiveDataQuery;

    /**
     * Computed only while it has an active observer, which bindView attaches.
     */
    private final LiveData<Resource<List<ResponseOdbornost>>> mLiveDataSuggestionList;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Ctor, init
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public CPresenterInNearby() {
        // The filter field's initializer has run by the time the body starts, so setPzsFilter can
        // use it here; seeding an empty filter keeps getPzsFilter non-null for the builder calls
        // elsewhere, and this setValue means the presenter must be built on the main thread.
        super();

        // init mutable live datas
        setPzsFilter(new CPzsFilter.CBuilder().create());
        mMutableLiveDataSuggestion = new MutableLiveData<>();
        mMutableLiveDataQuery = new MutableLiveData<>();

        // init live datas
        mLiveDataSuggestionList = Transformations.switchMap(mMutableLiveDataQuery, (Function1<String, LiveData<Resource<List<ResponseOdbornost>>>>) query -> {

            // Read when the query changes, not observed, so a later suggestion change alone does
            // not rerun this lookup.
            String suggestion = mMutableLiveDataSuggestion.getValue();

            // Queries of two characters or fewer are not searched ("ab" gives the absent resource,
            // "abc" queries the repository), and a query equal to the current suggestion produces
            // no new list either.
            if (query == null || query.length() <= 2 || query.equals(suggestion)) {
                return CAbsentLiveDataResource.createResourceSuccess();
            }

            // odbornost
            return Transformations.map(mRepository.getOdbornost(), INPUT -> {
                // Null, data-less or empty results pass through unchanged, so the view still gets
                // their status and message.
                if (INPUT == null || INPUT.data == null || INPUT.data.size() <= 0) {
                    return INPUT;
                }

                // The query and each name or description are normalised the same way, so matching
                // is a substring test on normalised text.
                final String phrase = CTextUtils.normaliseText(query);

                final List<ResponseOdbornost> result = new ArrayList<>();

                for (ResponseOdbornost item : INPUT.data) {
                    // An item matches if its name or its description contains the phrase; null
                    // items and null fields never match.
                    if (item != null && ((item.getNazov() != null && CTextUtils.normaliseText(item.getNazov()).contains(phrase)) || (item.getPopis() != null && CTextUtils.normaliseText(item.getPopis()).contains(phrase)))) {
                        result.add(item);
                    }
                }

                // Keeps the repository's status, message and error code and replaces only the data
                // with the filtered list, which may be empty.
                return new Resource<>(INPUT.status, result, INPUT.message, INPUT.errorCode);
            });
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // On Ctor, onInit
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void injectDependencies(IComponentPresenter iComponentPresenter) {
        iComponentPresenter.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedState) {
        super.onCreate(arguments, savedState);

        // On a first start there is no saved state, so the empty filter from the constructor
        // stays.
        if (savedState != null) {
            setQuery(savedState.getString("KEY_SEARCH"));

            final Serializable serializable = savedState.getSerializable(KEY_PZS_FILTER);
            // instanceof is false for a missing key, so the default filter is kept rather than
            // replaced with null.
            if (serializable instanceof CPzsFilter) {
                setPzsFilter((CPzsFilter) serializable);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_PZS_FILTER, getPzsFilter());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Interface implementation
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // region lifecycle

    @Override
    public void bindView(IViewInNearby view) {
        super.bindView(view);

        //observers
        addObserverSuggestionList(view);
        addObserverSuggestion(view);
        addObserverPzsFilter(view);
    }

    @Override
    public void unbindView() {
        // observers
        removeObserverSuggestionList();
        removeObserverSuggestion();
        removeObserverPzsFilter();

        super.unbindView();
    }

    // endregion

    // region getters

    @Override
    public LiveData<CPzsFilter> getPzsFilterLiveData() {
        return mMutableLiveDataPzsFilter;
    }

    // endregion

    // region observer

    private void addObserverSuggestionList(IViewInNearby view) {
        // Removing first lets a new view be bound: LiveData throws if the same observer instance
        // is added again with a different lifecycle owner.
        removeObserverSuggestionList();
        mLiveDataSuggestionList.observe(view, mObserverSuggestionList);
    }

    private void removeObserverSuggestionList() {
        if (mLiveDataSuggestionList != null) {
            mLiveDataSuggestionList.removeObserver(mObserverSuggestionList);
        }
    }

    private void addObserverSuggestion(IViewInNearby view) {
        removeObserverSuggestion();
        mMutableLiveDataSuggestion.observe(view, mObserverSuggestion);
    }

    private void removeObserverSuggestion() {
        if (mMutableLiveDataSuggestion != null) {
            mMutableLiveDataSuggestion.removeObserver(mObserverSuggestion);
        }
    }

    private void addObserverPzsFilter(IViewInNearby view) {
        removeObserverPzsFilter();
        mMutableLiveDataPzsFilter.observe(view, mObserverPzsFilter);
    }

    private void removeObserverPzsFilter() {
        if (mMutableLiveDataPzsFilter != null) {
            mMutableLiveDataPzsFilter.removeObserver(mObserverPzsFilter);
        }
    }

    // endregion

    // region event bus

    @Subscribe
    public void onEventPzsFilterDialog(CEventPzsFilterDialog event) {
        final CDialogPzsFilter pzsFilterDialog = event.getPzsFilterDialog();

        // Sets only the dialog's fields on a builder from the current filter; fulltext and
        // coordinates are not set by this call.
        setPzsFilter(getPzsFilter().newBuilder()
                .seteRecept(pzsFilterDialog.geteRecept())
                .setRadiusKM(pzsFilterDialog.getRadiusKM())
                .setTypZariadenia(pzsFilterDialog.getTypZariadenia())
                .setOdbornostSkupinaAll(pzsFilterDialog.getOdbornostSkupinaAll())
                .setOdbornostSkupina(pzsFilterDialog.getOdbornostSkupina())
                .setZazmluvnenost(pzsFilterDialog.getZazmluvnenost())
                .create());
    }

    // endregion

    private void setPzsFilter(CPzsFilter pzsFilterUpdated) {
        // Each call notifies mObserverPzsFilter even for an equal filter, so each call posts a bus
        // event while a view is bound.
        mMutableLiveDataPzsFilter.setValue(pzsFilterUpdated);
    }

    private CPzsFilter getPzsFilter() {
        return mMutableLiveDataPzsFilter.getValue();
    }

    @Override
    public void setSuggestion(String suggestion) {
        mMutableLiveDataSuggestion.setValue(suggestion);
    }

    @Override
    public String getSuggestion() {
        return mMutableLiveDataSuggestion.getValue();
    }

    @Override
    public void setLocation(Location location) {
        final CPzsFilter pzsFilter = getPzsFilter();

        Double lon = pzsFilter.getLon();
        Double lat = pzsFilter.getLat();

        // The Doubles are unboxed, so this is a numeric comparison; a fix with the same latitude
        // and longitude leaves the filter alone and posts nothing, while a missing coordinate
        // always forces an update.
        if ((lat == null || lon == null) || (lat != location.getLatitude() || lon != location.getLongitude())) {
            setPzsFilter(pzsFilter.newBuilder()
                    .setLat(location.getLatitude())
                    .setLon(location.getLongitude())
                    .create());
        }
    }

    @Override
    public CPzsFilter getPzsRequest() {
        return mMutableLiveDataPzsFilter.getValue();
    }

    @Override
    public void restartRequest() {
        // setValue dispatches even when the value is unchanged, so setting the same query makes
        // the switchMap run again and repeat the repository lookup.
        mMutableLiveDataQuery.setValue(mMutableLiveDataQuery.getValue());
    }

    @Override
    public void setQuery(String query) {
        mMutableLiveDataQuery.setValue(query);
    }

    @Override
    public String getQuery() {
        return mMutableLiveDataQuery.getValue();
    }

    @Override
    public void removeRadius() {
        // Nulling a field through the builder clears that criterion; the other fields come from
        // the current filter.
        setPzsFilter(getPzsFilter().newBuilder().setRadiusKM(null).create());
    }

    @Override
    public void removeIsPartner() {
        setPzsFilter(getPzsFilter().newBuilder().setZazmluvnenost(null).create());
    }

    @Override
    public void removeExpertise(String expertise) {
        final CPzsFilter pzsFilter = getPzsFilter();

        // Edits a copy so the current filter's list is not changed in place; remove drops the
        // first equal entry, and if none matches a new, equal filter is still set and posted.
        List<String> expertises = new ArrayList<>(pzsFilter.getOdbornostSkupina());
        expertises.remove(expertise);

        setPzsFilter(pzsFilter.newBuilder().setOdbornostSkupina(expertises).create());
    }

    @Override
    public void removeDeviceType(EPzsTypZariadenia deviceType) {
        final CPzsFilter pzsFilter = getPzsFilter();

        // Same copy-then-remove step for facility types, matching by enum equality.
        List<EPzsTypZariadenia> deviceTypes = new ArrayList<>(pzsFilter.getTypZariadenia());
        deviceTypes.remove(deviceType);

        setPzsFilter(pzsFilter.newBuilder().setTypZariadenia(deviceTypes).create());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    // view actions
    private void setSuggestion(Resource<List<ResponseOdbornost>> input) {
        IViewInNearby view = getView();
        if (view != null) {
            view.setSuggestion(input);
        }
    }

}
