/*
 * Presents a paged list of Pzs items near a location. One CLazy paging state lives in
 * mLiveDataLazyPzs, and each setValue on it (from restart, nextPage, restartNextPage or a filter
 * event) re-runs the switchMap built in createPzsLiveData. That switchMap completes the request
 * when it lacks coordinates and then asks the repository for the list. Results reach the bound
 * view through setData, and a null or cleared paging state triggers onLazyClear. No list data can
 * arrive until createPzsLiveData has been called, and observers live only between bindView and
 * unbindView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventPzsFilter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;

public class CPresenterInNearbyList extends APresenterDefaultSaved<IViewInNearbyList> implements IPresenterInNearbyList {

	private static final String TAG = "CPresenterMyMedicaments";

	/**
	 * Argument keys written by prepareBundle and read back in onCreate.
	 */
	private static final String KEY_PZS_FILTER = "KEY_PZS_FILTER";

	private static final String KEY_ONLY_PHARMACY = "KEY_ONLY_PHARMACY";

	private static final String KEY_ONLY_WITH_AUTHENTICATION = "KEY_ONLY_WITH_AUTHENTICATION";

	@Inject
	CRepository mRepository;

	/**
	 * Filter passed in the arguments; the switchMap uses it only when the request lacks
	 * coordinates and the pharmacy-only flag is off.
	 */
	private CPzsFilter mPzsFilter;

	/**
	 * Last filter received from the bus, kept so that an equal filter arriving again does not
	 * reset the list.
	 */
	private CPzsFilter mPzsFilterFromEvent;

	private boolean mOnlyPickPharmacy = false;

	private boolean mOnlyWithAuthentication = false;

	private final MutableLiveData<CLazy<CRequestPzsList, List<Pzs>>> mLiveDataLazyPzs = new MutableLiveData<>();

	{
		// Seeds the paging state so that getValue in restart, nextPage and the filter handler is
		// non-null from the start.
		mLiveDataLazyPzs.setValue(new CLazy<>(CLazy.DEFAULT_PAGE_SIZE));
	}

	private LiveData<Resource<CLazy<CRequestPzsList, List<Pzs>>>> mLiveDataPzs;

	private final Observer<CLazy<CRequestPzsList, List<Pzs>>> mObserverLazyPzs = lazy -> {
		if (lazy == null || lazy.isClear()) {
			onLazyClear();
		}
	};

	private final Observer<Resource<CLazy<CRequestPzsList, List<Pzs>>>> mObserverPzsList = this::setData;

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent) {
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState) {
		super.onCreate(arguments, savedInstanceState);

		if (arguments != null) {
			mPzsFilter = (CPzsFilter) arguments.getSerializable(KEY_PZS_FILTER);
			mOnlyPickPharmacy = arguments.getBoolean(KEY_ONLY_PHARMACY, false);
			mOnlyWithAuthentication = arguments.getBoolean(KEY_ONLY_WITH_AUTHENTICATION, false);
		}
	}

	@Override
	public void bindView(IViewInNearbyList view) {
		super.bindView(view);

		addObserverPzs();
		addObserverPzsLazy();
	}

	@Override
	public void unbindView() {
		removeObserverPzs();
		removeObserverPzsLazy();

		super.unbindView();
	}

	private void addObserverPzs() {
		// mLiveDataPzs stays null until createPzsLiveData runs. Removing the observer first lets
		// the same observer be registered again with a new view as owner, which LiveData would
		// otherwise reject.
		if (mLiveDataPzs != null && getView() != null) {
			removeObserverPzs();
			mLiveDataPzs.observe(getView(), mObserverPzsList);
		}
	}

	private void addObserverPzsLazy() {
		removeObserverPzsLazy();
		mLiveDataLazyPzs.observe(getView(), mObserverLazyPzs);
	}

	private void removeObserverPzsLazy() {
		mLiveDataLazyPzs.removeObserver(mObserverLazyPzs);
	}

	private void removeObserverPzs() {
		if (mLiveDataPzs != null) {
			mLiveDataPzs.removeObserver(mObserverPzsList);
		}
	}

	@Override
	public void restart() {
		CLazy<CRequestPzsList, List<Pzs>> value = mLiveDataLazyPzs.getValue();

		if (value != null) {
			// The cleared state makes mObserverLazyPzs call onLazyClear, and it also re-runs the
			// switchMap.
			mLiveDataLazyPzs.setValue(value.clear());
		}
	}

	@Override
	public void nextPage() {
		CLazy<CRequestPzsList, List<Pzs>> value = mLiveDataLazyPzs.getValue();

		if (value != null) {
			mLiveDataLazyPzs.setValue(value.nextPage());
		}
	}

	@Override
	public void restartNextPage() {
		CLazy<CRequestPzsList, List<Pzs>> value = mLiveDataLazyPzs.getValue();

		if (value != null) {
			// Sets the unchanged instance again so the switchMap repeats the repository call for
			// the current page state.
			mLiveDataLazyPzs.setValue(value);
		}
	}

	@Override
	public void processDetail(Pzs pzs) {
		openDetail(pzs);
	}

	private void setData(Resource<CLazy<CRequestPzsList, List<Pzs>>> data) {
		IViewInNearbyList view = getView();
		if (view != null) {
			view.setData(data);
		}
	}

	private void onLazyClear() {
		IViewInNearbyList view = getView();
		if (view != null) {
			view.onLazyClear();
		}
	}

	private void openDetail(Pzs pzs) {
		IViewInNearbyList view = getView();
		if (view != null) {
			view.openDetail(pzs);
		}
	}

	private void closeScreen() {
		IViewInNearbyList view = getView();
		if (view != null) {
			view.closeScreen();
		}
	}

	@Subscribe
	public void onPzsFilterChange(CEventPzsFilter event) {
		CLazy value = mLiveDataLazyPzs.getValue();
		CPzsFilter pzsFilterEvent = event.getPzsFilter();

		// Reacts only to the first event or to a filter that differs from the last one, so
		// repeated equal events do not reload.
		if (mPzsFilterFromEvent == null || !mPzsFilterFromEvent.equals(pzsFilterEvent)) {
			if(value != null) {
				value.clear();

				mPzsFilterFromEvent = pzsFilterEvent;
				// Applies the same pharmacy-only and authentication restrictions as the switchMap.
				// If the built request lacks lat or lon, the switchMap replaces it with one built
				// from the stored location.
				CRequestPzsList.CBuilder builder = new CRequestPzsList.CBuilder(mPzsFilterFromEvent);

				if (mOnlyPickPharmacy) {
					builder.setTypZariadenia(Collections.singletonList(EPzsTypZariadenia.PHARMACY));
					builder.seteRecept(true);
				}
				if(mOnlyWithAuthentication) {
					builder.setAutentifikaciaVLekarni(true);
				}

				// force to reload the data
				value.request = builder.create();
				mLiveDataLazyPzs.setValue(value);
			}
		}
	}

	@Override
	public void createPzsLiveData(final Location location) {
		// The switchMap is built only once, so the location from the first call is the one every
		// later request uses, and later calls do nothing.
		if(mLiveDataPzs == null) {
			mLiveDataPzs = Transformations.switchMap(mLiveDataLazyPzs, lazy -> {
				// Picks the request by priority: pharmacy-only, then the argument filter, then no
				// filter. For example, with mOnlyPickPharmacy true and mPzsFilter set, the
				// pharmacy request is used and mPzsFilter is ignored.
				if(lazy.request == null || lazy.request.lon == null || lazy.request.lat == null) {
					if(mOnlyPickPharmacy) {
						CRequestPzsList.CBuilder builder = new CRequestPzsList.CBuilder();
						builder.seteRecept(true).setTypZariadenia(Collections.singletonList(EPzsTypZariadenia.PHARMACY)).setLat(location.getLatitude()).setLon(location.getLongitude());
						if(mOnlyWithAuthentication) {
							builder.setAutentifikaciaVLekarni(true);
						}

						lazy.request = builder.create();
					}
					else if(mPzsFilter != null) {
						lazy.request = new CRequestPzsList.CBuilder(mPzsFilter).setLat(location.getLatitude()).setLon(location.getLongitude()).create();
					}
					else {
						lazy.request = new CRequestPzsList.CBuilder().setLat(location.getLatitude()).setLon(location.getLongitude()).create();
					}
				}

				// The repository receives the whole paging LiveData, not just the current value.
				return mRepository.getPzsList(mLiveDataLazyPzs);
			});

			// bindView may already have run while mLiveDataPzs was still null, so the observer is
			// attached here.
			addObserverPzs();
		}
	}

	@Override
	public void setCluster(String id) {}

	static Bundle prepareBundle(CPzsFilter pzsFilter, boolean onlyPickPharmacy, boolean onlyWithAuthentication) {
		// Capacity 3 matches the three keys stored below.
		Bundle bundle = new Bundle(3);
		bundle.putSerializable(KEY_PZS_FILTER, pzsFilter);
		bundle.putBoolean(KEY_ONLY_PHARMACY, onlyPickPharmacy);
		bundle.putBoolean(KEY_ONLY_WITH_AUTHENTICATION, onlyWithAuthentication);
		return bundle;
	}
}
