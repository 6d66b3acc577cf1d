/*
 * Presenter that loads alternatives for the selected medicine page by page and downloads files for
 * chosen rows. Paging state lives in mLiveDataGenerikumLazy. Every new value there re-runs the
 * switchMap built in onCreate. The switchMap builds the request once from the medicine, then
 * follows the selected user from the repository into getGenerikumForUser. The results reach the
 * view through setData. The order of calls matters: the constructor seeds the paging state,
 * onCreate builds the result LiveData, and only then can bindView attach observers with the view
 * as lifecycle owner. Download progress and errors arrive through the CDownloaderFile.IProgress
 * methods and go on to the view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderLeafleat;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterToPharmacyCheaperMeds extends APresenterDefaultSaved<IViewToPharmacyCheaperMeds>
        implements IPresenterToPharmacyCheaperMeds, CDownloaderFile.IProgress {

    @Inject
    CRepository mRepository;

    @Inject
    CRestAdapter mRestAdapter;

    @Inject
    CKeyStore mKeyStore;

    /**
     * Source of the paging state. restartData, loadNextPage and restartNextPage all change it by
     * setting a new value.
     */
    private final MutableLiveData<CLazy<CRequestGenerikum, List<ContentGenerikum>>> mLiveDataGenerikumLazy = new MutableLiveData<>();

    /**
     * Reacts only to a null or cleared value, and tells the view to reset its list.
     */
    private final Observer<CLazy<CRequestGenerikum, List<ContentGenerikum>>> mObserverGenerikumLazy = lazyData -> {
        if (lazyData == null || lazyData.isClear()) {
            onLazyClear();
        }
    };

    private final Observer<Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>>> mObserverGenerikum = this::setData;

    private LiveData<Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>>> mLiveDataGenerikum;

    private NevybratyLiek mMedicament;

    private CDownloaderLeafleat downloaderLeaflet;

    public CPresenterToPharmacyCheaperMeds() {
        // Seeded here so the paging methods always find a value, and the switchMap has a first
        // value to map.
        mLiveDataGenerikumLazy.setValue(new CLazy<>(CLazy.DEFAULT_PAGE_SIZE));
    }

    @Override
    protected void injectDependencies(IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle bundle, Bundle viewState) {
        super.onCreate(bundle, viewState);

        // Runs each time a paging value is set.
        mLiveDataGenerikum = Transformations.switchMap(mLiveDataGenerikumLazy, lazy -> {
            if (mMedicament != null) {
                // The request is created only on the first run and then stays on the shared paging
                // object for later pages.
                if (lazy.request == null) {
                    lazy.request = new CRequestGenerikum(mMedicament.getKodLieku(), mMedicament.getDoplatokPacienta(), mMedicament.getPocetBaleni());
                }
                // The inner switchMap repeats the query whenever the selected user changes. It
                // passes the paging LiveData itself, not just the current value.
                return Transformations.switchMap(mRepository.getSelectedUserDbLiveData(), (CUser user) -> mRepository.getGenerikumForUser(user.getVszpId(), mLiveDataGenerikumLazy));
            }
            // The invalid request is logged only while a view is bound. In every case without a
            // medicine, the result is a GENERAL error resource.
            if (getView() != null) {
                mCrashlyticsManager.logApiInvalidRequestData("getGenerikum");
            }
            return CAbsentLiveDataResource.createResourceError(EErrorCode.GENERAL);
        });

        // This presenter is passed as the progress listener, so the downloader's callbacks arrive
        // at the methods below.
        downloaderLeaflet = new CDownloaderLeafleat(mRestAdapter, mKeyStore, this);
    }

    @Override
    public void bindView(IViewToPharmacyCheaperMeds view) {
        super.bindView(view);
        // This needs onCreate to have run first, because mLiveDataGenerikum is created there and
        // is observed here without a null check.
        addObserverGenerikum();
        addObserverGenerikumLazy();
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserverGenerikum();
        removeObserverGenerikumLazy();
    }

    private void addObserverGenerikum() {
        // Removing first lets bindView run again without registering the same observer twice.
        this.removeObserverGenerikum();
        mLiveDataGenerikum.observe(getView(), mObserverGenerikum);
    }

    private void addObserverGenerikumLazy() {
        this.removeObserverGenerikumLazy();
        // The bound view is used as the lifecycle owner, so updates stop when its lifecycle ends.
        mLiveDataGenerikumLazy.observe(getView(), mObserverGenerikumLazy);
    }

    private void removeObserverGenerikumLazy() {
        mLiveDataGenerikumLazy.removeObserver(mObserverGenerikumLazy);
    }

    private void removeObserverGenerikum() {
        // Guards the case where onCreate has not yet built the result LiveData.
        if (mLiveDataGenerikum != null) {
            mLiveDataGenerikum.removeObserver(mObserverGenerikum);
        }
    }

    private void setData(Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>> medicamentsResource) {
        IViewToPharmacyCheaperMeds view = getView();
        if (view != null) view.setResourceData(medicamentsResource);
    }

    private void onLazyClear() {
        IViewToPharmacyCheaperMeds view = getView();
        if (view != null) view.onLazyClear();
    }

    @Override
    public void restartData() {
        CLazy<CRequestGenerikum, List<ContentGenerikum>> value = mLiveDataGenerikumLazy.getValue();
        // Setting the cleared value re-runs the query switchMap. The lazy observer calls
        // onLazyClear on the view if the value reports isClear.
        if (value != null) mLiveDataGenerikumLazy.setValue(value.clear());
    }

    @Override
    public void loadNextPage() {
        CLazy<CRequestGenerikum, List<ContentGenerikum>> value = mLiveDataGenerikumLazy.getValue();
        // Advancing the page and setting it re-runs the switchMap for the next page.
        if (value != null) mLiveDataGenerikumLazy.setValue(value.nextPage());
    }

    @Override
    public void restartNextPage() {
        CLazy<CRequestGenerikum, List<ContentGenerikum>> value = mLiveDataGenerikumLazy.getValue();
        // Sets the same value again, so the current page's query runs again without advancing.
        if (value != null) mLiveDataGenerikumLazy.setValue(value);
    }

    @Override
    public void openPdf(String kod) {
        downloaderLeaflet.downloadFile(kod);
    }

    @Override
    public void setMedicament(NevybratyLiek medicament) {
        mMedicament = medicament;
    }

    @Override
    public NevybratyLiek getMedicament() {
        return mMedicament;
    }

    @Override
    public void showFileDownloadError(boolean isNetworkError) {
        IViewToPharmacyCheaperMeds view = getView();
        if (view != null) view.showDownloadError(isNetworkError);
    }

    @Override
    public void showProgressDialog(boolean enabled) {
        IViewToPharmacyCheaperMeds view = getView();
        if (view != null) view.showProgressDialog(enabled);
    }

    @Override
    public Context getContext() {
        // Returns null when no view is bound.
        IViewToPharmacyCheaperMeds view = getView();
        if (view != null) {
            return view.getContext();
        }
        return null;
    }
}
