/*
 * Drives the my-health screen: it loads the list of users, then the paged health-care data for the
 * user the repository has selected, and passes each result to the bound view. Data flows through a
 * chain of LiveData switchMaps built in onCreate: a restart trigger feeds the users request, a
 * successful users result opens the selected-user stream, and that stream watches the shared CLazy
 * holder, whose request and page decide what the repository fetches. Paging, reloads and filter
 * changes all work by changing that one CLazy and setting it back into its LiveData. onCreate must
 * run before bindView, because bindView observes chains that only onCreate creates.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventRatingSuccess;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentZdravotnaStarostlivost;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.APresenterDefaultSaved;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterMyHealth extends APresenterDefaultSaved<IViewMyHealth> implements IPresenterMyHealth
{
	@Inject
	CRepository mRepository;
	/**
	 * Single paging holder shared by every load path; its request and page are changed in place
	 * and then set again, which makes the switchMap chain fetch again.
	 */
	private final MutableLiveData<CLazy<CRequestMyHealth, CHealthCare>> mLiveDataMyHealthLazy = new MutableLiveData<>();
	private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
	/**
	 * Tells the view to drop its list whenever the holder is missing or has been cleared, for
	 * example after restartData or a filter change in loadMyHealth.
	 */
	private final Observer<CLazy<CRequestMyHealth, CHealthCare>> mObserverMyHealthLazy = lazy ->
	{
		if (lazy == null || lazy.isClear())
		{
			onLazyClear();
		}
	};
	private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
	private LiveData<Resource<CLazy<CRequestMyHealth, CHealthCare>>> mLiveDataMyHealth;
	private final Observer<Resource<List<CUserEs>>> mObserverUsers = this::setDataUsers;
	private final Observer<Resource<CLazy<CRequestMyHealth, CHealthCare>>> mObserverMyHealth = this::setDataMyHealth;

	public CPresenterMyHealth()
	{
		// Starts with an empty holder of the default page size and no request; the request is
		// filled in once a selected user with a relation id is known.
		mLiveDataMyHealthLazy.setValue(new CLazy<>(CLazy.DEFAULT_PAGE_SIZE));
		// Setting a value here, even null, primes the trigger, so the users chain fires a load as
		// soon as it is first observed.
		mLiveDataUsersRestart.setValue(null);
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle arguments, Bundle savedInstanceState)
	{
		super.onCreate(arguments, savedInstanceState);
		// Each value set on the restart trigger, null included, starts a new users request from
		// the repository.
		mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart, x -> mRepository.getEs());
		mLiveDataMyHealth = Transformations.switchMap(mLiveDataUsers, r ->
		{
			// Loading and error states of the users request are passed on as absent resources, so
			// health data is only requested after the users load succeeds.
			if (r.status == Status.LOADING)
			{
				return CAbsentLiveDataResource.createResourceLoading();
			} else if (r.status == Status.ERROR)
			{
				return CAbsentLiveDataResource.createResourceError(null);
			} else
			{
				// The nested switchMaps run the inner lambda again whenever the selected user or
				// the paging holder changes, and drop the previous repository stream.
				return Transformations.switchMap(mRepository.getSelectedUserLiveData(), es -> Transformations.switchMap(this.mLiveDataMyHealthLazy, lazy ->
				{
					// Without a relation id there is nothing to query, so an error resource is
					// emitted instead.
					if (es != null && es.responseEs != null && es.responseEs.getVztahKVsZPId() != null)
					{
						//only if vztah changed
						if (lazy.request == null || !es.responseEs.getVztahKVsZPId().equals(lazy.request.getVztahKVsZPId()))
						{
							// A new or changed relation id resets paging and installs the default
							// SHOW_ALL request with no item name; for the same id the current
							// request, such as one set by loadMyHealth, is kept.
							lazy.clear().request = new CRequestMyHealth.CRequestMyHealthBuilder()
									.setItemName(null)
									.setMenuType(EMyHealthMenuType.SHOW_ALL)
									.setVztahKVsZPId(es.responseEs.getVztahKVsZPId())
									.create();
						}
						// The repository receives the holder's LiveData itself, not only its
						// current value.
						return mRepository.getZdravotnaStarostlivost(mLiveDataMyHealthLazy);
					} else
					{
						return CAbsentLiveDataResource.createResourceError(null);
					}
				}));
			}
		});
	}

	@Override
	public void bindView(IViewMyHealth view)
	{
		super.bindView(view);
		// Each observer attaches to the view's lifecycle, so updates stop when the view does.
		addObserverUsers(view);
		addObserverMyHealthLazy(view);
		addObserverMyHealth(view);
	}

	@Override
	public void unbindView()
	{
		// Observers are removed before the base class releases the view.
		removeObserverUsers();
		removeObserverMyHealth();
		removeObserverMyHealthLazy();
		super.unbindView();
	}

	private void addObserverUsers(IQViewDefault view)
	{
		// Removing first keeps a single registration when bindView runs more than once.
		removeObserverUsers();
		mLiveDataUsers.observe(view, mObserverUsers);
	}

	private void addObserverMyHealthLazy(IQViewDefault view)
	{
		removeObserverMyHealthLazy();
		mLiveDataMyHealthLazy.observe(view, mObserverMyHealthLazy);
	}

	private void addObserverMyHealth(IQViewDefault view)
	{
		removeObserverMyHealth();
		mLiveDataMyHealth.observe(view, mObserverMyHealth);
	}

	private void removeObserverMyHealthLazy()
	{
		mLiveDataMyHealthLazy.removeObserver(mObserverMyHealthLazy);
	}

	private void removeObserverMyHealth()
	{
		// The null check covers unbinding before onCreate has built the chain.
		if (mLiveDataMyHealth != null)
		{
			mLiveDataMyHealth.removeObserver(mObserverMyHealth);
		}
	}

	private void removeObserverUsers()
	{
		if (mLiveDataUsers != null)
		{
			mLiveDataUsers.removeObserver(mObserverUsers);
		}
	}

	@Subscribe
	public void onRatingEvent(CEventRatingSuccess event)
	{
		// Only acts once a page of health data has been loaded.
		if (this.mLiveDataMyHealth.getValue() != null && this.mLiveDataMyHealth.getValue().data != null && this.mLiveDataMyHealth.getValue().data.data != null)
		{
			Iterator<ContentZdravotnaStarostlivost> myHealthItemIterator = this.mLiveDataMyHealth.getValue().data.data.getContent().iterator();
			while (myHealthItemIterator.hasNext())
			{
				ContentZdravotnaStarostlivost myHealthItem = myHealthItemIterator.next();
				if (myHealthItem.getHodnotenie() != null)
				{
					// Entries whose rating event date equals the event time are removed from the
					// loaded content in place, and the same resource is then pushed to the view,
					// so it redraws without a new request.
					if (event.getTime().equals(myHealthItem.getHodnotenie().getDatumUdalosti()))
					{
						myHealthItemIterator.remove();
					}
				}
			}
			setDataMyHealth(this.mLiveDataMyHealth.getValue());
		}
	}

	@Override
	public void loadMyHealth(EMyHealthMenuType myHealthMenuType, String itemName)
	{
		// Does nothing when there is no holder or the selected user has no relation id.
		CLazy<CRequestMyHealth, CHealthCare> lazyValue = mLiveDataMyHealthLazy.getValue();
		CUserEs user = mRepository.getSelectedUser();
		if (lazyValue != null && user != null && user.responseEs != null && user.responseEs.getVztahKVsZPId() != null)
		{
			lazyValue.clear();
			lazyValue.request = new CRequestMyHealth.CRequestMyHealthBuilder()
					.setItemName(itemName)
					.setMenuType(myHealthMenuType)
					.setVztahKVsZPId(user.responseEs.getVztahKVsZPId())
					.create();
			// Setting the same instance again fires the chain; the relation id matches, so the
			// switchMap keeps this new request and fetches from the cleared state.
			mLiveDataMyHealthLazy.setValue(lazyValue);
		}
	}

	@Override
	public CUserEs getSelectedUser()
	{
		return mRepository.getSelectedUser();
	}

	@Override
	public void selectUser(CUserEs user)
	{
		mRepository.setUser(user);
	}

	@Override
	public void restartUsers()
	{
		// A new users load also rebuilds the health-data stream below it.
		mLiveDataUsersRestart.setValue(null);
	}

	@Override
	public void restartNextPage()
	{
		CLazy<CRequestMyHealth, CHealthCare> lazy = this.mLiveDataMyHealthLazy.getValue();
		if (lazy != null)
		{
			// Sets the unchanged holder again, so the current page is requested once more.
			this.mLiveDataMyHealthLazy.setValue(lazy);
		}
	}

	@Override
	public void loadNextPage()
	{
		CLazy<CRequestMyHealth, CHealthCare> lazy = this.mLiveDataMyHealthLazy.getValue();
		if (lazy != null)
		{
			// Advances the page through nextPage and sets the holder again to fetch that page.
			this.mLiveDataMyHealthLazy.setValue(lazy.nextPage());
		}
	}

	@Override
	public void restartData()
	{
		CLazy<CRequestMyHealth, CHealthCare> lazy = this.mLiveDataMyHealthLazy.getValue();
		if (lazy != null)
		{
			// Clearing makes the holder observer call onLazyClear on the view, and the chain then
			// reloads.
			this.mLiveDataMyHealthLazy.setValue(lazy.clear());
		}
	}

	private void setDataMyHealth(Resource<CLazy<CRequestMyHealth, CHealthCare>> resource)
	{
		// With no view bound, the result is dropped.
		IViewMyHealth view = getView();
		if (view != null)
		{
			view.setResourceData(resource);
		}
	}

	private void setDataUsers(Resource<List<CUserEs>> resource)
	{
		IViewMyHealth view = getView();
		if (view != null)
		{
			view.setDataUsers(resource);
		}
	}

	private void onLazyClear()
	{
		IViewMyHealth view = getView();
		if (view != null)
		{
			view.onLazyClear();
		}
	}
}
