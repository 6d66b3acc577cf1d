/*
 * Builds the LiveData chains that feed CFragmentClaims with its claim list and user list, and
 * passes each value to the bound view. Claims reload when restartData fires or when the
 * repository's selected user changes. The repository call used depends on the screen mode read
 * from the bundle. onCreate builds the chains, bindView attaches the observers and unbindView
 * removes them, so onCreate must run before bindView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.livedata.CAbsentLiveDataResource;

public class CPresenterClaims extends APresenterDefault<IViewClaims> implements IPresenterClaims
{
	@Inject
	CRepository mRepository;

	private LiveData<Resource<List<Oznamenie>>> mLiveDataClaims;
	/**
	 * Emits only as a trigger; each value rebuilds the claims chain.
	 */
	private final MutableLiveData<Void> mLiveDataClaimsRestart = new MutableLiveData<>();

	private LiveData<Resource<List<CUserEs>>> mLiveDataUsers;
	private final MutableLiveData<Void> mLiveDataUsersRestart = new MutableLiveData<>();
	/**
	 * Repository's selected user id, used to mark the matching entry in the user list.
	 */
	private LiveData<Long> mLiveDataSelectedUser;

	private CFragmentClaims.ClaimScreenType screenType;

	public CPresenterClaims()
	{
		// Giving both triggers a first value makes the switchMaps load as soon as they are
		// observed, instead of waiting for the first restart call.
		mLiveDataUsersRestart.setValue(null);
		mLiveDataClaimsRestart.setValue(null);
	}

	@Override
	protected void injectDependencies(IComponentPresenter presenterComponent)
	{
		presenterComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle bundle, Bundle savedInstanceState)
	{
		super.onCreate(bundle, savedInstanceState);
		if (bundle != null)
		{
			screenType = (CFragmentClaims.ClaimScreenType) bundle.getSerializable(CFragmentClaims.CLAIM_SCREEN_TYPE_EXTRA_KEY);
		}

		// Two levels of switchMap: a restart rebuilds the inner chain, and the inner chain swaps
		// its repository source whenever the selected user changes, so only the latest user's
		// request reaches the observer.
		mLiveDataClaims = Transformations.switchMap(mLiveDataClaimsRestart, v -> Transformations.<CUserEs, Resource<List<Oznamenie>>>switchMap(mRepository.getSelectedUserLiveData(), es ->
				{
					// Reports loading until a selected user with a relationship id is available.
					if (es == null || es.responseEs == null || es.responseEs.getVztahKVsZPId() == null)
					{
						return CAbsentLiveDataResource.createResourceLoading();
					}
					// NOTIFICATION loads notifications and CLAIM loads claims, both for the same
					// relationship id; any other value stays in loading.
					switch (screenType)
					{
						case NOTIFICATION:
							return mRepository.getNotifications(es.responseEs.getVztahKVsZPId());
						case CLAIM:
							return mRepository.getClaims(es.responseEs.getVztahKVsZPId());
						default:
							return CAbsentLiveDataResource.createResourceLoading();
					}
				}
		));

		// The user list is requested again each time restartUsers fires.
		mLiveDataUsers = Transformations.switchMap(mLiveDataUsersRestart, v -> mRepository.getEs());

		// Identity mapping: the selected id is passed through unchanged.
		mLiveDataSelectedUser = Transformations.map(mRepository.getSelectedUserIdLiveData(), id -> id);
	}

	@Override
	public void bindView(IViewClaims view)
	{
		super.bindView(view);
		addObservers(view);
	}

	@Override
	public void unbindView()
	{
		super.unbindView();
		removeObservers();
	}

	private void addObservers(IViewClaims view)
	{
		// Removing first prevents duplicate observers when bindView runs again, and avoids
		// LiveData rejecting the same observer under a new owner.
		removeObservers();

		mLiveDataUsers.observe(view, mObserverUsers);
		mLiveDataSelectedUser.observe(view, mObserverSelectedUser);
		mLiveDataClaims.observe(view, mObserverClaims);
	}

	private void removeObservers()
	{
		// Each null check covers unbindView being called before onCreate has built the chains.
		if (mLiveDataClaims != null)
		{
			mLiveDataClaims.removeObserver(mObserverClaims);
		}

		if (mLiveDataUsers != null)
		{
			mLiveDataUsers.removeObserver(mObserverUsers);
		}

		if (mLiveDataSelectedUser != null)
		{
			mLiveDataSelectedUser.removeObserver(mObserverSelectedUser);
		}
	}

	@Override
	public void restartData()
	{
		mLiveDataClaimsRestart.setValue(null);
	}

	@Override
	public void selectUser(CUserEs user)
	{
		mRepository.setUser(user);
	}

	@Override
	public CUserEs getSelectedUser()
	{
		return mRepository.getSelectedUser();
	}

	@Override
	public void restartUsers()
	{
		mLiveDataUsersRestart.setValue(null);
	}

	private final Observer<Resource<List<Oznamenie>>> mObserverClaims = listResource ->
	{
		IViewClaims view = getView();
		if (view != null)
		{
			view.setResourceData(listResource);
		}
	};

	private final Observer<Long> mObserverSelectedUser = new Observer<Long>()
	{
		@Override
		public void onChanged(Long selectedUserId)
		{

			// Uses an empty list while users are not loaded. The first user whose account id or
			// relationship id equals the selected id is selected in the view.
			List<CUserEs> list = mLiveDataUsers.getValue() != null && mLiveDataUsers.getValue().data != null ? mLiveDataUsers.getValue().data : Collections.emptyList();
			for (CUserEs userEs : list)
			{
				if ((userEs.user != null && Objects.equals(selectedUserId, userEs.user.getId())) || (userEs.responseEs != null && Objects.equals(selectedUserId, userEs.responseEs.getVztahKVsZPId())))
				{
					getView().selectUser(userEs);
					break;
				}
			}
		}
	};

	/**
	 * Method reference, so view null checks stay in setDataUsers.
	 */
	private final Observer<Resource<List<CUserEs>>> mObserverUsers = CPresenterClaims.this::setDataUsers;

	private void setDataUsers(Resource<List<CUserEs>> listResource)
	{
		IViewClaims view = getView();
		if (view != null)
		{
			view.setDataUsers(listResource);
		}
	}
}
