/*
 * Lists the LiekovaUspora entries for the selected user and downloads medicament leaflets. A
 * restart trigger drives a two-level switchMap. Each value on the trigger re-subscribes to the
 * selected user, and each user change loads that user's Uspora list by VztahKVsZPId. The result is
 * built in onCreate and observed only while a view is bound, so onCreate must run before bindView.
 * CDownloaderLeafleat calls back into this presenter for the dialog, errors and context, while
 * byte progress arrives as bus events.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LiekovaUspora;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;
import sk.fenvitix.vszp.patient.util.file.CDownloaderLeafleat;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterMyMedicamentsCheaper extends APresenterDefaultSaved<IViewMyMedicamentsCheaper> implements IPresenterMyMedicamentsCheaper, CDownloaderFile.IProgress {

    private static final String TAG = CPresenterMyMedicamentsCheaper.class.getSimpleName();

    @Inject
    CRepository mRepository;

    @Inject
    CRestAdapter mRestAdapter;

    @Inject
    CKeyStore mKeyStore;

    /**
     * Built in onCreate and null before that, which removeObserverUspora tolerates.
     */
    private LiveData<Resource<List<LiekovaUspora>>> mLiveDataUspora;

    /**
     * Its value is never read; only setting it matters, since every setValue, even of the same
     * null, makes the outer switchMap run again.
     */
    private final MutableLiveData<String> mLiveDataUsporaRestart = new MutableLiveData<>();

    private CDownloaderLeafleat downloaderLeaflet;

    public CPresenterMyMedicamentsCheaper() {
        // Seeds the trigger so the chain emits as soon as it is first observed; setValue must be
        // called on the main thread, so the presenter must be constructed there.
        mLiveDataUsporaRestart.setValue(null);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // When the trigger or the selected user emits, switchMap drops the previous inner source,
        // so only the latest user's request reaches the observer.
        mLiveDataUspora = Transformations.switchMap(mLiveDataUsporaRestart,
            (Function1<String, LiveData<Resource<List<LiekovaUspora>>>>) s -> Transformations.switchMap(mRepository.getSelectedUserLiveData(),
            (Function1) ((Function1<CUserEs, LiveData>) es -> {
                // A null user, a null responseEs or a null id yields an error resource with
                // GENERAL instead of a repository call.
                if (es != null && !(es.responseEs == null) && !(es.responseEs.getVztahKVsZPId() == null))
                    return mRepository.getUspora(es.responseEs.getVztahKVsZPId());
                else
                    return CAbsentLiveDataResource.createResourceError(EErrorCode.GENERAL);
            })));

        // Must exist before openPdf is called; this presenter is passed in as the IProgress
        // callback.
        downloaderLeaflet = new CDownloaderLeafleat(mRestAdapter, mKeyStore, this);
    }

    @Override
    public void bindView(IViewMyMedicamentsCheaper view) {
        super.bindView(view);

        addObserverUspora();
    }

    @Override
    public void unbindView() {
        removeObserverUspora();

        super.unbindView();
    }

    //region Uspora
    private final Observer<Resource<List<LiekovaUspora>>> mObserverUspora = this::setData;

    private void addObserverUspora() {
        // Removing first keeps a repeated bind from registering the one observer instance twice,
        // because LiveData rejects one observer attached to two different owners.
        removeObserverUspora();

        // The bound view serves as the lifecycle owner, so updates stop once it is destroyed.
        mLiveDataUspora.observe(getView(), mObserverUspora);
    }

    private void removeObserverUspora() {
        if (mLiveDataUspora != null) {
            mLiveDataUspora.removeObserver(mObserverUspora);
        }
    }

    @Override
    public void restartUspora() {
        // Re-emitting null reruns the whole chain, reloading the list for the user selected now.
        mLiveDataUsporaRestart.setValue(null);
    }

    private void setData(Resource<List<LiekovaUspora>> data) {
        IViewMyMedicamentsCheaper view = getView();

        if (view != null) {
            view.setData(data);
        }
    }
    //endregion

    /**
     * Open leaflet of medication file.
     *
     * @param medicamentId Id of the medicament.
     */
    @Override
    public void openPdf(final String medicamentId) {
        // Progress, errors and the dialog come back through the IProgress methods below.
        downloaderLeaflet.downloadFile(medicamentId);
    }

    @Override
    public void showFileDownloadError(final boolean isNetworkError) {
        IViewMyMedicamentsCheaper view = getView();

        if (view != null) {
            view.showDownloadError(isNetworkError);
        }
    }

    @Override
    public void showProgressDialog(final boolean show) {
        IViewMyMedicamentsCheaper view = getView();

        if (view != null) {
            view.showProgressDialog(show);
        }
    }

    @Override
    public Context getContext() {
        IViewMyMedicamentsCheaper view = getView();

        if (view != null) {
            // Null is returned while no view is bound.
            return view.getContext();
        }

        return null;
    }

    @Subscribe
    public void onProgress(final @NonNull CEventDownloadProgress eventProgress) {

        // The float cast applies before the division, so the division is not done in integers; 512
        // of 2048 bytes gives 0.25 * 100 = 25, where int division would give 0.
        int progress = (int) ((float) eventProgress.getBytesRead() / eventProgress.getContentLength() * 100.0F);

        Log.d(TAG, "eventProgress " + progress + " , " + eventProgress.isDone() + " " + eventProgress.getBytesRead() + " / " + eventProgress.getContentLength());

        publishProgress(progress);
    }

    private void publishProgress(int progress) {
        IViewMyMedicamentsCheaper view = getView();

        if (view != null) {
            view.updateProgress(progress);
        }
    }
}
