/*
 * Shows a pager with three tabs: requests, notifications and claims. The opening tab comes from
 * the int that prepareBundle stores and newInstance attaches as arguments. One identifier string
 * survives recreation through onSaveInstanceState and onCreate; it is handed to the requests tab
 * and later used as the key when the presenter is dropped from the presenter cache. onViewCreated
 * builds the adapter on the child fragment manager, links the tab strip to the pager and then
 * jumps to the requested page, while onDestroyView and onDestroy decide from activity and removal
 * state whether to end the cached presenter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telleza.ce.vszp.patient.domain.model.NotificationType;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.CFragmentClaimRequests;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;

/**
 * Fragment hosting {@link sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims} and {@link sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.CFragmentClaimRequests}
 */
public class CFragmentClaimsWithRequests extends AFragmentDefault<IViewClaimsWithRequests, IPresenterClaimsWithRequests> implements IViewClaimsWithRequests
{
	public static final String TAG = "CFragmentClaimsWithRequests";
	/**
	 * Argument key for the start page index; prepareBundle writes it and onViewCreated reads it.
	 */
	private static final String KEY_VIEW_PAGER_POSITION = "INITIAL_PAGE";
	private static final String CLAIM_UNIQUE_IDENTIFIER_KEY = "CLAIM_UNIQUE_IDENTIFIER_KEY";
	/**
	 * Cache key for this fragment's presenter, also passed to the requests tab; it must stay equal
	 * across recreation or the cached presenter could no longer be found and removed.
	 */
	private String claimsUniqueIdentifier;
	@BindView(R.id.fragment_claims_pager_tab_layout)
	TabLayout mTabLayout;
	@BindView(R.id.fragment_claims_pager)
	ViewPager mViewPager;

	/**
	 * The int is used directly as the pager index, so 0 opens requests, 1 notifications and 2
	 * claims; no range check happens before setCurrentItem.
	 */
	public static Bundle prepareBundle(final int claimTypeOrdinal)
	{
		Bundle bundle = new Bundle(1);
		bundle.putInt(KEY_VIEW_PAGER_POSITION, claimTypeOrdinal);
		return bundle;
	}

	public static CFragmentClaimsWithRequests newInstance(@Nullable final Bundle bundle)
	{
		CFragmentClaimsWithRequests fragment = new CFragmentClaimsWithRequests();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// After recreation the saved identifier is reused so it points at the same cache entry;
		// getUniqueIdentifier is asked only when no saved value exists.
		if (savedInstanceState != null && savedInstanceState.getString(CLAIM_UNIQUE_IDENTIFIER_KEY) != null)
		{
			claimsUniqueIdentifier = savedInstanceState.getString(CLAIM_UNIQUE_IDENTIFIER_KEY);
		}
		else
		{
			claimsUniqueIdentifier = getUniqueIdentifier();
		}

		mFirebaseManager.logEventClick(getString(EFirebaseEvent.CLAIMS_SECTION.getEventName()));
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putString(CLAIM_UNIQUE_IDENTIFIER_KEY, claimsUniqueIdentifier);
	}

	@Nullable
	@Override
	protected List<NotificationType> getNotificationTypes()
	{
		return Collections.singletonList(NotificationType.REQUEST_CLOSED);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_claims_with_requests;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The child fragment manager makes the tab fragments belong to this fragment rather than
		// to the activity.
		PagerAdapter adapter = new PagerAdapter(getResources(), getChildFragmentManager());
		mViewPager.setAdapter(adapter);
		mTabLayout.setupWithViewPager(mViewPager);
		// A missing arguments bundle and a bundle without the key both give page 0, because getInt
		// defaults to 0.
		int position = getArguments() != null ? getArguments().getInt(KEY_VIEW_PAGER_POSITION) : 0;
		mViewPager.setCurrentItem(position);
	}

	@Override
	protected void injectDependencies(IComponentFragment fragmentComponent)
	{
		fragmentComponent.inject(this);
	}

	@Override
	public Class getPresenterClass()
	{
		return CPresenterClaimsWithRequests.class;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Here the presenter is dropped only when the activity is finishing; a plain view
		// teardown, such as on rotation, keeps it cached.
		if (getActivity() != null && getActivity().isFinishing())
		{
			removePresenter();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (getActivity().isFinishing())
		{
			removePresenter();
		}
		else if (isRemoving() && !mOnSaveInstanceCalled)
		{
			removePresenter();
		}
	}

	private void removePresenter()
	{
		//if presenter is in the cache, call onDestroy on it
		if (getPresenterProvider().getPresenterFromCache(claimsUniqueIdentifier) != null)
		{
			getPresenter().onDestroy();
		}
		getPresenterProvider().remove(claimsUniqueIdentifier);
	}

	private class PagerAdapter extends FragmentPagerAdapter
	{
		private final Resources resources;

		private PagerAdapter(Resources resources, FragmentManager fm)
		{
			super(fm);
			this.resources = resources;
		}

		@Override
		public Fragment getItem(int position)
		{
			// The order must match getPageTitle and getCount: 0 is requests, 1 is the
			// notification-type claims list, and anything else (only 2 while getCount is 3) is the
			// claim-type list.
			switch (position)
			{
				case 0:
				{
					return CFragmentClaimRequests.newInstance(claimsUniqueIdentifier);
				}
				case 1:
				{
					return CFragmentClaims.newInstance(CFragmentClaims.ClaimScreenType.NOTIFICATION);
				}
				default:
				{
					return CFragmentClaims.newInstance(CFragmentClaims.ClaimScreenType.CLAIM);
				}
			}
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			switch (position)
			{
				case 0:
				{
					return resources.getString(R.string.toolbar_title_requests);
				}
				case 1:
				{
					return resources.getString(R.string.requests_claims_screen_section_title_notifications);
				}
				default:
				{
					return resources.getString(R.string.toolbar_title_claims);
				}
			}
		}

		@Override
		public int getCount()
		{
			// Three pages, one for each case handled in getItem and getPageTitle.
			return 3;
		}
	}
}
