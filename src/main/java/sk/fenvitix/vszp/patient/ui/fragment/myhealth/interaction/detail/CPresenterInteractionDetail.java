/*
 * Presenter for the interaction detail list: it keeps the paging state in a LiveData of CLazy and
 * maps each new value through switchMap to a repository query for health-care data filtered by the
 * two medicament codes. Paging commands replace that value, which re-runs the query, and results
 * are forwarded to the bound view. onCreate must run before bindView, because bindView observes
 * the LiveData that onCreate builds.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterInteractionDetail extends APresenterDefault<IViewInteractionDetail> implements IPresenterInteractionDetail {

    private static final String                    FIRST_MEDICAMENT_BUNDLE  = "FIRST_MEDICAMENT";
    private static final String                    SECOND_MEDICAMENT_BUNDLE = "SECOND_MEDICAMENT";

    /* Repository */
    @Inject
    CRepository                                    mRepository;

    /* Live data */
    private final MutableLiveData<CLazy<CRequestMyHealth, CHealthCare>>              mLiveDataMyHealthLazy    = new MutableLiveData<>();
    private LiveData<Resource<CLazy<CRequestMyHealth, CHealthCare>>>                 mLiveDataMyHealth;

    /* Observer */
    private final Observer<Resource<CLazy<CRequestMyHealth, CHealthCare>>>           mObserverMyHealth        = this::setData;
    /**
     * Only a cleared or absent paging state is acted on here; a cleared state tells the view to
     * drop the rows it already shows.
     */
    private final Observer<CLazy<CRequestMyHealth, CHealthCare>>                     mObserverMyHealthLazy    = data -> {
        if(data == null || data.isClear()) {
            onLazyClear();
        }
    };

    private String firstMedicament;
    private String secondMedicament;

    public CPresenterInteractionDetail() {
        super();
        // The paging state exists from construction, so the paging calls find a value even before
        // any load.
        mLiveDataMyHealthLazy.setValue(new CLazy<>(CLazy.DEFAULT_PAGE_SIZE));
    }

    @Override
    public void onCreate(Bundle pArguments, Bundle savedInstanceState) {
        super.onCreate(pArguments, savedInstanceState);

        // pArguments must be non-null; a missing key leaves that code null.
        firstMedicament = pArguments.getString(FIRST_MEDICAMENT_BUNDLE);
        secondMedicament = pArguments.getString(SECOND_MEDICAMENT_BUNDLE);

        mLiveDataMyHealth = Transformations.switchMap(mLiveDataMyHealthLazy,
                (Function1<CLazy<CRequestMyHealth, CHealthCare>, LiveData<Resource<CLazy<CRequestMyHealth, CHealthCare>>>>) lazy -> {
            // Without a selected user or its relation id no request can be built, so an error
            // resource is returned instead of a query.
            if (mRepository.getSelectedUser() != null && mRepository.getSelectedUser().responseEs.getVztahKVsZPId() != null) {
                // The request is built only on the first pass. Publishing the completed lazy again
                // re-runs this function, and that pass sees a non-null request and only queries,
                // which ends the loop.
                if (lazy.request == null) {
                    lazy.request = new CRequestMyHealth.CRequestMyHealthBuilder()
                            .setMenuType(EMyHealthMenuType.SHOW_ALL)
                            .setVztahKVsZPId(mRepository.getSelectedUser().responseEs.getVztahKVsZPId())
                            .setMedicamentCodes(Pair.create(firstMedicament, secondMedicament)).create();
                    mLiveDataMyHealthLazy.setValue(lazy);
                }

                // The repository receives the LiveData itself rather than the lazy value.
                return mRepository.getZdravotnaStarostlivost(mLiveDataMyHealthLazy);
            } else {
                return CAbsentLiveDataResource.createResourceError(null);
            }
        });
    }

    @Override
    protected void injectDependencies(IComponentPresenter component) {
        component.inject(this);
    }

    @Override
    public void bindView(IViewInteractionDetail view) {
        super.bindView(view);
        addObserverMyHealth(view);
    }

    @Override
    public void unbindView() {
        removeObserverMyHealth();
        super.unbindView();
    }

    /**
     * Remove observer.
     */
    private void removeObserverMyHealth() {
        if (mLiveDataMyHealth != null) {
            mLiveDataMyHealth.removeObserver(mObserverMyHealth);
        }
    }

    /**
     * Add observer.
     */
    private void addObserverMyHealth(IViewInteractionDetail view) {
        // Removing first lets a new view be bound, because LiveData rejects the same observer
        // registered under a different lifecycle owner.
        removeObserverMyHealth();
        mLiveDataMyHealth.observe(view, mObserverMyHealth);
        mLiveDataMyHealthLazy.observe(view, mObserverMyHealthLazy);
    }

    @Override
    public void restartData() {
        CLazy<CRequestMyHealth, CHealthCare> lLazy = mLiveDataMyHealthLazy.getValue();
        if (lLazy != null) {
            // Publishing the cleared state re-runs the query from the start, and if that state
            // reports itself cleared, the lazy observer tells the view to clear.
            mLiveDataMyHealthLazy.setValue(lLazy.clear());
        }
    }

    @Override
    public void restartNextPage() {
        CLazy<CRequestMyHealth, CHealthCare> lLazy = mLiveDataMyHealthLazy.getValue();
        if (lLazy != null) {
            // Re-publishing the unchanged state repeats the query for the current page without
            // moving on to the next one.
            mLiveDataMyHealthLazy.setValue(lLazy);
        }
    }

    @Override
    public void loadNextPage() {
        CLazy<CRequestMyHealth, CHealthCare> lLazy = mLiveDataMyHealthLazy.getValue();
        if (lLazy != null) {
            // The result of nextPage becomes the new state, which switchMap turns into a query for
            // the following page.
            mLiveDataMyHealthLazy.setValue(lLazy.nextPage());
        }
    }

    @Override
    public CUserEs getUser() {
        return mRepository.getSelectedUser();
    }

    /**
     * Sets data.
     *
     * @param resource the resource
     */
    private void setData(Resource<CLazy<CRequestMyHealth, CHealthCare>> resource) {
        IViewInteractionDetail view = getView();
        if (view != null) {
            view.setResourceData(resource);
        }
    }

    /**
     * On lazy clear.
     */
    private void onLazyClear() {
        IViewInteractionDetail view = getView();
        if (view != null) {
            view.onLazyClear();
        }
    }

    /**
     * Prepare bundle.
     *
     * @param mFirstMedicament  First medicament code
     * @param mSecondMedicament Second medicament code
     * @return the {@link Bundle}
     */
    public static Bundle prepareBundle(String mFirstMedicament, String mSecondMedicament) {
        // Capacity 2 matches the two codes stored under the keys that onCreate reads back.
        Bundle bundle = new Bundle(2);
        bundle.putString(FIRST_MEDICAMENT_BUNDLE, mFirstMedicament);
        bundle.putString(SECOND_MEDICAMENT_BUNDLE, mSecondMedicament);
        return bundle;
    }
}
