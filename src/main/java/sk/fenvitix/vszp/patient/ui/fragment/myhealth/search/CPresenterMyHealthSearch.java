/*
 * Loads the my-health list for the selected user in pages, optionally filtered by a search value.
 * mLiveDataMyHealthLazy holds the paging state and current request; every setValue on it makes the
 * switchMap chain built in onCreate ask the repository again, and the result flows through
 * mObserverMyHealth to the view. A change of the selected user also re-runs the chain, and a
 * request made for another relationship id is replaced by a fresh SHOW_ALL request. onCreate has
 * to run before bindView, because addObserverMyHealth observes the LiveData created there.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterMyHealthSearch extends APresenterDefaultSaved<IViewMyHealthSearch> implements IPresenterMyHealthSearch {
    /**
     * A tag of the class
     */
    private static final String TAG = CPresenterMyHealthSearch.class.getSimpleName();

    /**
     * A repository for the communication with the outside world
     */
    @Inject
    CRepository mRepository;

    /**
     * User object;
     */
    private CUserEs mUser;

    /**
     * Live data with my health cares
     */
    private LiveData<Resource<CLazy<CRequestMyHealth, CHealthCare>>> mLiveDataMyHealth;
    /**
     * Given an empty CLazy in the constructor, so getValue() is non-null from the start; each
     * search and paging method works by changing or replacing this value.
     */
    private final MutableLiveData<CLazy<CRequestMyHealth, CHealthCare>> mLiveDataMyHealthLazy = new MutableLiveData<>();

    /**
     * Observers for the health cares
     */
    private final Observer<Resource<CLazy<CRequestMyHealth, CHealthCare>>> mObserverMyHealth = this::setData;
    /**
     * Reacts only to a null or cleared lazy by telling the view to reset its list; values for
     * which isClear() is false are ignored here.
     */
    private final Observer<CLazy<CRequestMyHealth, CHealthCare>> mObserverMyHealthLazy = lazy -> {
        if (lazy == null || lazy.isClear()) {
            //The lazy was cleared
            onLazyClear();
        }
    };

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    /**
     * Initialization of the presenter
     */
    public CPresenterMyHealthSearch() {
        mLiveDataMyHealthLazy.setValue(new CLazy<>(CLazy.DEFAULT_PAGE_SIZE));
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        //Init the variable for the health cares
        mLiveDataMyHealth = Transformations.switchMap(mRepository.getSelectedUserLiveData(), es ->
                Transformations.switchMap(mLiveDataMyHealthLazy, lazy -> {
                    // With no relationship id no request can be built, so the chain yields an
                    // error resource with null data instead of calling the repository.
                    if (es == null || es.responseEs == null || es.responseEs.getVztahKVsZPId() == null) {
                        return CAbsentLiveDataResource.createResourceError(null);
                    }

                    //Reset the lazy, when there is no request yet or it belongs to another user
                    if (lazy.request == null || !es.responseEs.getVztahKVsZPId().equals(lazy.request.getVztahKVsZPId())) {
                        CLazy<CRequestMyHealth, CHealthCare> clone = lazy.clear();
                        clone.request = new CRequestMyHealth.CRequestMyHealthBuilder()
                                .setItemName(null)
                                .setMenuType(EMyHealthMenuType.SHOW_ALL)
                                .setVztahKVsZPId(es.responseEs.getVztahKVsZPId())
                                .create();
                        // Published so the lazy observer and later runs of this function see the
                        // request for the current user.
                        mLiveDataMyHealthLazy.setValue(clone);
                    }
                    // The repository gets the LiveData itself, so later paging values set on it
                    // reach the repository without another pass through this function.
                    return mRepository.getZdravotnaStarostlivost(mLiveDataMyHealthLazy);
                }));
    }

    @Override
    public void bindView(IViewMyHealthSearch view) {
        super.bindView(view);

        // Starts a reload of the users when the selected one has no relationship id, which both
        // the switchMap chain and loadMyHealth require.
        refreshUserResponseEsVztahKVsZPId(view);

        addObserverMyHealth(view);
    }

    /**
     * If the selected user has no relationship id, the users are loaded again once.
     *
     * @param view a view of the screen
     */
    private void refreshUserResponseEsVztahKVsZPId(IViewMyHealthSearch view) {
        CUserEs user = mRepository.getSelectedUser();

        if (user == null || user.responseEs == null || user.responseEs.getVztahKVsZPId() == null) {
            LiveData<Resource<List<CUserEs>>> mLiveDataUsers = mRepository.getEs();
            // The observer removes itself on the first value it receives, so the load is observed
            // once and its result is not read here.
            mLiveDataUsers.observe(view, new Observer<Resource<List<CUserEs>>>() {
                @Override
                public void onChanged(Resource<List<CUserEs>> listResource) {
                    //Clear subscription
                    mLiveDataUsers.removeObserver(this);
                }
            });
        }
    }

    @Override
    public void unbindView() {
        removeObserverMyHealth();
        super.unbindView();
    }

    private void removeObserverMyHealth() {
        if (mLiveDataMyHealth != null) {
            mLiveDataMyHealth.removeObserver(mObserverMyHealth);
        }
    }

    /**
     * Added observer for the health cares
     *
     * @param view a view of the screen
     */
    private void addObserverMyHealth(IViewMyHealthSearch view) {
        // Removing first matters because LiveData throws when the same observer instance is
        // observed again with a different lifecycle owner, which happens when a new view is bound.
        removeObserverMyHealth();
        mLiveDataMyHealth.observe(view, mObserverMyHealth);
        mLiveDataMyHealthLazy.observe(view, mObserverMyHealthLazy);
    }

    @Override
    public void loadMyHealth(String searchValue) {

        //Value of the lazy and the user
        CLazy<CRequestMyHealth, CHealthCare> lazy = mLiveDataMyHealthLazy.getValue();
        CUserEs user = mRepository.getSelectedUser();

        // Returns without effect when there is no lazy or no relationship id; the typed value is
        // then not applied until the next change.
        if (lazy == null || user == null || user.responseEs == null || user.responseEs.getVztahKVsZPId() == null) {
            return;
        }

        // A new request with the search value and current relationship id replaces the old one,
        // and setting the lazy again re-runs the switchMap chain so the list reloads.
        lazy.clear();
        lazy.request = new CRequestMyHealth.CRequestMyHealthBuilder()
                .setItemName(null)
                .setMenuType(EMyHealthMenuType.SHOW_ALL)
                .setSearchValue(searchValue)
                .setVztahKVsZPId(user.responseEs.getVztahKVsZPId())
                .create();
        mLiveDataMyHealthLazy.setValue(lazy);
    }

    @Override
    public void restartData() {
        CLazy<CRequestMyHealth, CHealthCare> lazy = mLiveDataMyHealthLazy.getValue();
        if (lazy != null) {
            // A cleared lazy triggers the lazy observer, which resets the view, and re-runs the
            // chain.
            mLiveDataMyHealthLazy.setValue(lazy.clear());
        }
    }

    @Override
    public void restartNextPage() {
        CLazy<CRequestMyHealth, CHealthCare> lazy = mLiveDataMyHealthLazy.getValue();
        if (lazy != null) {
            // The unchanged lazy is set again, which repeats the request for the current page.
            mLiveDataMyHealthLazy.setValue(lazy);
        }
    }

    @Override
    public void loadNextPage() {
        CLazy<CRequestMyHealth, CHealthCare> lazy = mLiveDataMyHealthLazy.getValue();
        if (lazy != null) {
            // nextPage() supplies the lazy for the following page; setting it re-runs the chain
            // for that page.
            mLiveDataMyHealthLazy.setValue(lazy.nextPage());
        }
    }

    @Override
    public void setUser(CUserEs userEs) {
        // Only used for navigation bundles; requests take the relationship id from the
        // repository's selected user instead.
        mUser = userEs;
    }

    @Override
    public CUserEs getUser() {
        return mUser;
    }

    /**
     * Load data to the view, but only if the view is attached
     *
     * @param response my health cares
     */
    private void setData(Resource<CLazy<CRequestMyHealth, CHealthCare>> response) {
        IViewMyHealthSearch view = getView();
        if (view != null) {
            view.setResourceData(response);
        }
    }

    /**
     * Notify the view about the cleared lazy, but only if the view is attached
     */
    private void onLazyClear() {
        IViewMyHealthSearch view = getView();
        if (view != null) {
            view.onLazyClear();
        }
    }
}
