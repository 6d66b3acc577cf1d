/*
 * Loads one Pzs detail through CRepository and feeds it to the bound view over two LiveData paths.
 * setPzsCriteria emits a request that a switchMap turns into a repository call, and every result
 * reaches the view's setData. A second switchMap forwards the same results to setDataForMap only
 * while the map-ready flag is true, and a loading resource otherwise. Observers are attached in
 * bindView and removed in unbindView, with the view as lifecycle owner.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsDetail;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * Class that support communication between view (fragmnet) and repository
 * Observes for changes made by user (or something else) and runs task on repository
 * Observes source (resource) and updates view
 */
public class CPresenterInNearbyDetail extends APresenterDefaultSaved<IViewInNearbyDetail>
	implements IPresenterInNearbyDetail {
	@Inject
	CRepository mRepository;

	/**
	 * Kept as fields so that the same instances can be removed in removeObserverPzs.
	 */
	private final Observer<Resource<Pzs>> mObserverPzs = this::setData;
	private final Observer<Resource<Pzs>> mObserverMapPzs = resourceWrapper -> getView().setDataForMap(resourceWrapper);
	private final LiveData<Resource<Pzs>> mLiveDataMapPzs;
	private final MutableLiveData<Boolean> mMutableLiveDataIsMapReady = new MutableLiveData<>();

	private final MutableLiveData<CRequestPzsDetail> mMutableLiveDataRequestPzsDetail;
	private final LiveData<Resource<Pzs>> mLiveDataPzs;

	public CPresenterInNearbyDetail() {
		// Starts as false so the map path begins on a loading resource until the fragment reports
		// readiness.
		mMutableLiveDataIsMapReady.setValue(false);
		mMutableLiveDataRequestPzsDetail = new MutableLiveData<>();
		mLiveDataPzs = Transformations.switchMap(mMutableLiveDataRequestPzsDetail,
			(Function1<CRequestPzsDetail, LiveData<Resource<Pzs>>>) request -> {
			// A null request, for example from restart before setPzsCriteria, is logged while a
			// view is bound and yields a loading resource.
			if (request != null) {
				return mRepository.getPzsDetail(request);
			} else {
				if (getView() != null) {
					mCrashlyticsManager.logApiInvalidRequestData("getPzsDetail");
				}
			}
			return CAbsentLiveDataResource.createResourceLoading();
		});
		mLiveDataMapPzs = Transformations.switchMap(mMutableLiveDataIsMapReady,
			(Function1<Boolean, LiveData<Resource<Pzs>>>) isMapReady -> {
			// Unboxing is safe because the flag is set to false here and only primitives are
			// passed in later.
			if (isMapReady) {
				return mLiveDataPzs;
			}
			return CAbsentLiveDataResource.createResourceLoading();
		});
	}

	@Override
	protected void injectDependencies(IComponentPresenter component) {
		component.inject(this);
	}

	@Override
	public void bindView(IViewInNearbyDetail view) {
		super.bindView(view);
		addObserverPzs(view);
	}

	@Override
	public void unbindView() {
		removeObserverPzs();
		super.unbindView();
	}

	@Override
	public void onDestroy() {
		setMapIsReady(false);
		super.onDestroy();
	}

	private void addObserverPzs(IQViewDefault viewDefault) {
		// Removing first keeps a rebind from registering the observers twice.
		removeObserverPzs();
		mLiveDataPzs.observe(viewDefault, mObserverPzs);
		mLiveDataMapPzs.observe(viewDefault, mObserverMapPzs);
	}

	private void removeObserverPzs() {
		mLiveDataPzs.removeObserver(mObserverPzs);
		mLiveDataMapPzs.removeObserver(mObserverMapPzs);
	}

	private void setData(Resource<Pzs> data) {
		IViewInNearbyDetail view = getView();
		if (view != null) {
			view.setData(data);
		}
	}

	@Override
	public void setPzsCriteria(String pzsCriteria) {
		mMutableLiveDataRequestPzsDetail.setValue(new CRequestPzsDetail(pzsCriteria));
	}

	@Override
	public void setMapIsReady(boolean mapIsReady) {
		mMutableLiveDataIsMapReady.setValue(mapIsReady);
	}

	@Override
	public void restart() {
		final CRequestPzsDetail request = mMutableLiveDataRequestPzsDetail.getValue();
		// Setting the same request again re-runs the switchMap function, which asks the repository
		// again; if no request was ever set, this emits null.
		mMutableLiveDataRequestPzsDetail.setValue(request);
	}
}
