/*
 * Presenter that holds the Liek and CUserEs, feeds the paged ContentGenerikum list, looks up a
 * claim state and downloads a leaflet. Paging runs through mLiveDataGenerikumLazy: each CLazy set
 * on it passes through a switchMap to the repository, and the results go to the view's
 * setResourceData. The claim lookup starts when a value is pushed into a restart LiveData, then
 * switches to the selected user and on to the repository; the observer sends errors and successes
 * to the view. bindView rebuilds the claim chain and attaches all three observers, and unbindView
 * detaches them. Download progress arrives as bus events and is converted to a percentage for the
 * view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventDownloadProgress;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderLeafleat;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

/**
 * Presenter for fragment CFragmentMyMedicaments
 */
public class CPresenterMyMedicaments extends APresenterDefaultSaved<IViewMyMedicaments> implements IPresenterMyMedicaments, CDownloaderFile.IProgress {

    private static final String TAG = CPresenterMyMedicaments.class.getSimpleName();

    @Inject
    CRepository mRepository;
    @Inject
    CRestAdapter mRestAdapter;
    @Inject
    CKeyStore mKeyStore;

    /**
     * Paged list results; built in onCreate, so it is null before that.
     */
    private LiveData<Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>>> mLiveDataGenerikum;
    /**
     * Current paging state; writing a new CLazy here is what triggers each page load.
     */
    private final MutableLiveData<CLazy<CRequestGenerikum, List<ContentGenerikum>>> mLiveDataGenerikumLazy = new MutableLiveData<>();
    /**
     * Claim state chain; replaced on every bindView.
     */
    private LiveData<Resource<Obalka>> mLiveDataClaim;
    /**
     * Source that restarts the claim lookup; setLiveDataClaims replaces it together with
     * mLiveDataClaim.
     */
    private MutableLiveData<Void> mLiveDataClaimRestart = new MutableLiveData<>();

    private CDownloaderLeafleat downloaderLeaflet;
    private Liek mMedicament;
    private CUserEs mUser;

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle viewState) {
        super.onCreate(arguments, viewState);

        //transformacia na live data z lazy
        mLiveDataGenerikum = Transformations.switchMap(mLiveDataGenerikumLazy, lazy -> {
            if (lazy.request == null){
                // mMedicament must already be set, because its fields are read without a check.
                // The request is built only when the CLazy carries none, so an existing request is
                // kept.
                lazy.request = new CRequestGenerikum(mMedicament.getKodLieku(), mMedicament.getDoplatokPacienta(), mMedicament.getPocetBaleni());
            }
            // The repository receives the paging LiveData itself rather than the single CLazy
            // value.
            return mRepository.getGenerikum(mLiveDataGenerikumLazy);
        });
        // Starts with the default page size and no request. The request is built on the first
        // emission above; set after the switchMap is built, which maps a source that already holds
        // a value at once.
        mLiveDataGenerikumLazy.setValue(new CLazy<>(CLazy.DEFAULT_PAGE_SIZE));

        // The downloader reports back to this presenter as its IProgress.
        downloaderLeaflet = new CDownloaderLeafleat(mRestAdapter, mKeyStore, this);
    }

    private void setLiveDataClaims(){
        // nova restart live data, aby sa pri opatovnom napojeni view neopakovala posledna poziadavka
        mLiveDataClaim = Transformations.switchMap(mLiveDataClaimRestart = new MutableLiveData<>(), new Function1<Void, LiveData<Resource<Obalka>>>() {
            @Override
            public LiveData<Resource<Obalka>> invoke(Void unused) {
                // The inner switchMap follows the selected user. While the chain is observed, a
                // change of user runs the lookup again.
                return Transformations.switchMap(mRepository.getSelectedUserLiveData(), user -> {
            if( user!=null && user.responseEs!=null && user.responseEs.getVztahKVsZPId()!=null && mMedicament!=null){
                return mRepository.getClaimStateMedicament(user.responseEs.getVztahKVsZPId(), mMedicament.getKodLieku(), mMedicament.getDatumPredpis(), mMedicament.getKodPredpisujucehoLekara());
            }else {
                // chyba vztah k usadovi, alebo uz nemame vybrany user, alebo nie je nastaveny liek
                if(getView()!=null)
                    mCrashlyticsManager.logApiInvalidRequestData("getStavRLK");
                // The error resource reaches mObserverClaim, which shows the general error
                // snackbar.
                return CAbsentLiveDataResource.createResourceError(null);
            }
        });
    }});
    }

    @Override
    public void bindView(IViewMyMedicaments view) {
        super.bindView(view);
        // This must run before addObserverClaim, since it replaces mLiveDataClaim and the observer
        // has to attach to the new chain.
        setLiveDataClaims();
        addObserverGenerikum();
        addObserverGenerikumLazy();
        addObserverClaim();
    }

    @Override
    public void unbindView() {
        super.unbindView();
        removeObserverGenerikum();
        removeObserverGenerikumLazy();
        removeObserverClaim();
    }

    private void addObserverGenerikum() {
        // Removing first avoids LiveData rejecting the same observer under a new lifecycle owner
        // when a different view binds.
        removeObserverGenerikum();
        mLiveDataGenerikum.observe(getView(), mObserverGenerikum);
    }

    private void addObserverGenerikumLazy() {
        removeObserverGenerikumLazy();
        mLiveDataGenerikumLazy.observe(getView(), mObserverGenerikumLazy);
    }

    private void addObserverClaim(){
        removeObserverClaim();
        mLiveDataClaim.observe(getView(), mObserverClaim);
    }

    private void removeObserverClaim(){
        // Null check because the claim chain only exists after the first bindView; the lazy source
        // is final and needs none.
        if (mLiveDataClaim != null) mLiveDataClaim.removeObserver(mObserverClaim);
    }

    private void removeObserverGenerikumLazy() {
        mLiveDataGenerikumLazy.removeObserver(mObserverGenerikumLazy);
    }

    private void removeObserverGenerikum() {
        if (mLiveDataGenerikum != null) mLiveDataGenerikum.removeObserver(mObserverGenerikum);
    }

    // region LAZY

    @Override
    public void restartNextPage() {
        // Sets the same CLazy again, which re-runs the switchMap and repeats the current page
        // request.
        CLazy<CRequestGenerikum, List<ContentGenerikum>> lazyNext = mLiveDataGenerikumLazy.getValue();
        if (lazyNext != null) mLiveDataGenerikumLazy.setValue(lazyNext);
    }

    @Override
    public void loadNextPage() {
        CLazy<CRequestGenerikum, List<ContentGenerikum>> lazy = mLiveDataGenerikumLazy.getValue();
        // Advances to the next page; the switchMap then loads it.
        if (lazy != null) mLiveDataGenerikumLazy.setValue(lazy.nextPage());
    }

    @Override
    public void restartData() {
        CLazy<CRequestGenerikum, List<ContentGenerikum>> lazy = mLiveDataGenerikumLazy.getValue();
        // Clears the paging state; mObserverGenerikumLazy sees isClear and tells the view to
        // reset.
        if (lazy != null) mLiveDataGenerikumLazy.setValue(lazy.clear());
    }

    // endregion

    // region OBSERVER
    private final androidx.lifecycle.Observer<CLazy<CRequestGenerikum, List<ContentGenerikum>>> mObserverGenerikumLazy = lazy -> {
        // A null value is treated the same as a cleared one.
        if (lazy == null || lazy.isClear()) onLazyClear();
    };

    private final Observer<Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>>> mObserverGenerikum = this::setData;

    private final Observer<Resource<Obalka>> mObserverClaim = resource -> {
        if(resource!=null && getView()!=null){
            // Only ERROR and SUCCESS reach the view; every other status is ignored.
            switch (resource.status){
                case ERROR:
                    getView().showSnackBarError(EErrorCode.GENERAL);
                    break;
                case SUCCESS:
                    getView().showOrCreateClaim(resource);
                    break;
                default:
                    break;
            }
        }
    };
    // endregion

    @Override
    public void setMedicament(Liek lek) {
        mMedicament = lek;
    }

    @Override
    public Liek getMedicament() {
        return mMedicament;
    }

    private void setData(Resource<CLazy<CRequestGenerikum, List<ContentGenerikum>>> resource) {
        IViewMyMedicaments view = getView();
        if (view != null) view.setResourceData(resource);
    }

    private void onLazyClear() {
        IViewMyMedicaments view = getView();
        if (view != null) view.onLazyClear();
    }

    @Override
    public void openPdf(String kodLieku) {
        downloaderLeaflet.downloadFile(kodLieku);
    }

    @Override
    public void getClaimStateMedicament() {
        // Void carries no data, so every call emits null and the whole claim chain runs again,
        // even for repeated clicks.
        mLiveDataClaimRestart.setValue(null);
    }

    @Override
    public void setUser(CUserEs user) {
        mUser = user;
    }

    @Override
    public CUserEs getUser() {
        return mUser;
    }

    @Override
    public void showFileDownloadError(boolean networkError) {
        IViewMyMedicaments view = getView();
        if(view!=null)
            view.showDownloadError(networkError);
    }

    @Override
    public void showProgressDialog(boolean show) {
        IViewMyMedicaments view = getView();
        if(view!=null)
            view.showProgressDialog(show);
    }

    /**
     * Returns null while no view is bound.
     */
    @Override
    public Context getContext() {
        IViewMyMedicaments view = getView();
        if(view!=null)
            return view.getContext();
        //nie je napojeny view
        return null;
    }

    private void publishProgress(int percent){
        IViewMyMedicaments view = getView();
        if(view!=null)
            view.updateProgress(percent);
    }

    @Subscribe
    public void onProgress(CEventDownloadProgress event){
        // Float division keeps fractions; 512 of 2048 bytes gives 0.25, which becomes 25 percent,
        // whereas integer division would stay 0 until the download finished.
        int percent = (int)((event.getBytesRead()/(float)event.getContentLength())*100);
        publishProgress(percent);
    }

}
