/*
 * Shows one claim request in two swipeable tabs: the first page holds the request's details and
 * the second its state. The request reaches the fragment in one of two ways: through an arguments
 * bundle built by prepareBundle, which onCreate reads back, or through setBenefitZiadost.
 * onViewCreated then gives that single object to a pager adapter. The adapter passes it to each
 * page fragment. The tab titles are built in the same order as the adapter's positions, so each
 * tab label matches its page.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail.CFragmentClaimRequestDetailItem;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate.CFragmentClaimRequestState;

/**
 * Claim request detail home fragment
 * Contains tabs with claim request detail and state
 */
public class CFragmentClaimRequestDetailHome extends AFragmentDefault<IQViewDefault, IPresenterDefault<IQViewDefault>>
{
	public static final String TAG = CFragmentClaimRequestDetailHome.class.getSimpleName();

	@Override
	public Class getPresenterClass()
	{
		// Tells the base fragment which presenter type to use; that presenter adds no behaviour of
		// its own.
		return CPresenterClaimRequestDetailHome.class;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent)
	{
		viewComponent.inject(this);
	}

	//region ---------- Bundle ----------


	private static final String KEY_CLAIM_REQUEST = "KEY_CLAIM_REQUEST";

	/**
	 * Sets the field directly and attaches no arguments, so onCreate leaves the value untouched
	 * because getArguments() is null.
	 */
	public CFragmentClaimRequestDetailHome newInstance(BenefitZiadost benefitZiadost)
	{
		CFragmentClaimRequestDetailHome fragment = new CFragmentClaimRequestDetailHome();
		fragment.setBenefitZiadost(benefitZiadost);
		return fragment;
	}


	/**
	 * Pairs with prepareBundle: the bundle it attaches is read back in onCreate under
	 * KEY_CLAIM_REQUEST.
	 */
	public static CFragmentClaimRequestDetailHome newInstance(Bundle args)
	{
		CFragmentClaimRequestDetailHome fragment = new CFragmentClaimRequestDetailHome();
		fragment.setArguments(args);
		return fragment;
	}

	public static Bundle prepareBundle(BenefitZiadost benefitZiadost)
	{
		Bundle args = new Bundle();
		// Stored as Serializable, so onCreate must cast it back to BenefitZiadost with the same
		// key.
		args.putSerializable(CFragmentClaimRequestDetailHome.KEY_CLAIM_REQUEST, benefitZiadost);
		return args;
	}


	//endregion


	//region --------- Lifecycle ----------


	private BenefitZiadost benefitZiadost;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without arguments the field keeps whatever setBenefitZiadost stored, which may be null.
		if (getArguments() != null)
		{
			benefitZiadost = (BenefitZiadost) getArguments().getSerializable(KEY_CLAIM_REQUEST);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		//retrieving ui components
		TabLayout tabLayout = view.findViewById(R.id.fragment_claim_request_detail_home_tab_layout);
		// Both ids must exist in fragment_claim_request_detail_home, the layout returned by
		// getLayoutResource.
		ViewPager viewPager = view.findViewById(R.id.fragment_claim_request_detail_home_view_pager);

		//creation of tab titles
		List<String> sections = Arrays.asList(getString(R.string.item_claim_request_detail), getString(R.string.item_claim_request_state));

		//configuring of view pager
		viewPager.setAdapter(new Adapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, sections, benefitZiadost));
		// Tab labels come from the adapter's getPageTitle, so entry 0 of sections labels the
		// detail page and entry 1 labels the state page.
		tabLayout.setupWithViewPager(viewPager);
	}


	//endregion


	//region ---------- Getter, Setter ----------


	public void setBenefitZiadost(BenefitZiadost benefitZiadost)
	{
		this.benefitZiadost = benefitZiadost;
	}


	//endregion


	@Override
	protected int getLayoutResource()
	{
		// The layout must contain the tab layout and the view pager that onViewCreated looks up.
		return R.layout.fragment_claim_request_detail_home;
	}


	//region ---------- Nested ViewPager class ----------


	/**
	 * View pager adapter providing claim request detail and state pages
	 */
	public static class Adapter extends FragmentPagerAdapter
	{
		/**
		 * Shared by both pages: each newInstance call receives this same object.
		 */
		private final BenefitZiadost benefitZiadost;
		/**
		 * Must hold at least getCount() entries, or getPageTitle fails for the last page.
		 */
		private final List<String> titles;


		public Adapter(FragmentManager fm, int behavior, List<String> titles, BenefitZiadost benefitZiadost)
		{
			super(fm, behavior);
			this.benefitZiadost = benefitZiadost;
			this.titles = titles;
		}

		@Override
		public Fragment getItem(int position)
		{
			// Position 0 is the detail page and every other position is the state page; getCount
			// limits positions to 0 and 1.
			if (position == 0)
			{
				return CFragmentClaimRequestDetailItem.newInstance(benefitZiadost);
			}
			else
			{
				return CFragmentClaimRequestState.newInstance(benefitZiadost);
			}
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Indexed by the same position as getItem, so the order of titles must follow the
			// order of the pages.
			return titles.get(position);
		}

		@Override
		public int getCount()
		{
			// Fixed page count; adding a page means updating this, getItem and the titles list
			// together.
			return 2;
		}
	}


	//endregion
}
