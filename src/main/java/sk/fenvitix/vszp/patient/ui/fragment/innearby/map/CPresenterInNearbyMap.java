/*
 * Holds the current map request and readiness flag as LiveData and derives the response stream
 * from both. A null request gives an error resource; a request while the map isn't ready gives a
 * loading resource; otherwise the repository is queried. The result is observed while a view is
 * bound and forwarded to setData. The fragment updates the bounds through setRequest, and filter
 * events update the filter fields. onCreate must run before bindView, because bindView observes
 * mLiveDataMap.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.map;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventPzsFilter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsMap;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsMap;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 *  Presenter of map fragment, show pzs in map form
 */
public class CPresenterInNearbyMap extends APresenterDefaultSaved<IViewInNearbyMap> implements IPresenterInNearbyMap {

  private static final String TAG = "CPresenterInNearbyMap";

  @Inject CRepository mRepository;
  private LiveData<Resource<ResponsePzsMap>> mLiveDataMap;
  /**
   * Kept as a single instance so removeObserver can detach exactly what addObserverPzs attached.
   */
  private final Observer<Resource<ResponsePzsMap>> mObserverPzs = this::setPzs;
  private final MutableLiveData<CRequestPzsMap> mMutableLiveDataRequest = new MutableLiveData<>();
  private CPzsFilter mPzsFilter;
  private final MutableLiveData<Boolean> mMutableLiveDataIaMapReady = new MutableLiveData<>();

  public CPresenterInNearbyMap() {
    // Starts false, so no repository call is made before the fragment reports the map ready.
    mMutableLiveDataIaMapReady.setValue(false);
  }

  @Override
  protected void injectDependencies(IComponentPresenter presenterComponent) {
    presenterComponent.inject(this);
  }

  @Override
  public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    super.onCreate(arguments, savedInstanceState);

    // Nested switchMap: a new request or a readiness change replaces the inner source, so only the
    // latest request and state reach the observer.
    mLiveDataMap = Transformations.switchMap(mMutableLiveDataRequest, (Function1<CRequestPzsMap, LiveData<Resource<ResponsePzsMap>>>) requestPzsMap -> {
      if (requestPzsMap != null) {
        return Transformations.switchMap(mMutableLiveDataIaMapReady, (Function1<Boolean, LiveData<Resource<ResponsePzsMap>>>) isMapReady -> {
          if (isMapReady) {
            return mRepository.getPzsMap(requestPzsMap);
          } else {
            // there is no need to make request of pzs, if map is not ready
            return CAbsentLiveDataResource.createResourceLoading();
          }
        });
      } else {
        if (getView() != null) {
          // The invalid request is logged only while a view is bound.
          mCrashlyticsManager.logApiInvalidRequestData("getPzsMap");
        }
        return CAbsentLiveDataResource.createResourceError(EErrorCode.GENERAL);
      }
    });
  }

  @Override
  public void bindView(IViewInNearbyMap view) {
    super.bindView(view);
    addObserverPzs(view);
  }

  @Override
  public void unbindView() {
    // The observer is removed before unbinding, so responses are not delivered to a detached view.
    removeObserverPzs();
    super.unbindView();
  }

  @Override
  public void onDestroy() {
    setMapIsReady(false);
    super.onDestroy();
  }

  @Override
  public void restartRequest() {
    // Setting the same value again re-runs switchMap, which fetches again from the repository.
    mMutableLiveDataRequest.setValue(mMutableLiveDataRequest.getValue());
  }

  private void addObserverPzs(IViewInNearbyMap view) {
    // Removing first prevents the same observer from being registered twice when bindView is
    // called again.
    removeObserverPzs();
    mLiveDataMap.observe(view, mObserverPzs);
  }

  private void removeObserverPzs() {
    if (mLiveDataMap != null) {
      mLiveDataMap.removeObserver(mObserverPzs);
    }
  }

  @Subscribe
  public void onPzsFilterChange(CEventPzsFilter eventPzsFilter) {
    final CRequestPzsMap requestOld = mMutableLiveDataRequest.getValue();
    mPzsFilter = eventPzsFilter.getPzsFilter();
    // Without an existing request only mPzsFilter is stored; it is still used later by
    // getPzsFilter.
    if (requestOld != null) {
      final CRequestPzsMap requestNew = requestOld.newBuilder()
         .setFulltext(mPzsFilter.getFulltext())
         .setTypZariadenia(mPzsFilter.getTypZariadenia())
         .setOdbornostSkupina(mPzsFilter.getOdbornostSkupinaNormalized())
         .seteRecept(mPzsFilter.geteRecept())
         .setZazmluvnenost(mPzsFilter.getZazmluvnenost()).create();
      mMutableLiveDataRequest.setValue(requestNew);
    }
  }

  @Override
  public void setRequest(CRequestPzsMap request) {
    final CRequestPzsMap currentRequest = mMutableLiveDataRequest.getValue();
    // Only the bounds are replaced; filter fields already set on the request stay as they were.
    if (currentRequest != null) {
      // set only location params
      mMutableLiveDataRequest.setValue(
         currentRequest.newBuilder()
            .setRightLon(request.rightLon)
            .setLeftLon(request.leftLon)
            .setTopLat(request.topLat)
            .setBottomLat(request.bottomLat)
            .create()
      );
    } else {
      mMutableLiveDataRequest.setValue(request);
    }
  }

  @Override
  public void setMapIsReady(boolean isMapReady) {
    mMutableLiveDataIaMapReady.setValue(isMapReady);
  }

  @Override
  public CPzsFilter getPzsFilter(String geohash) {
    if (mPzsFilter != null) {
      return mPzsFilter.newBuilder().setGeoHash(geohash).create();
    } else {
      // Without a stored filter, an empty filter is returned, so the list is opened without the
      // cluster's geohash.
      Log.e(TAG, "Missing pzsFilter!!!");
      return new CPzsFilter.CBuilder().create();
    }
  }

  /**
   * set data to fragment
   */
  private void setPzs(Resource<ResponsePzsMap> responsePzs) {
    final IViewInNearbyMap view = getView();
    if (view != null) {
      view.setData(responsePzs);
    }
  }
}
