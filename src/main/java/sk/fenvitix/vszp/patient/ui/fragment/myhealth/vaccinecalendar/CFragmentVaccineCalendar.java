/*
 * Shows the vaccine calendar screen as three tabs: mandatory, optional and completed. A pager
 * adapter supplies each tab as a separate child fragment, while the base users fragment and the
 * presenter load and select users. Creating the fragment logs a click event, and the fragment's
 * own resource adapter holds no data.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.Collections;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory.CFragmentVaccineCalendarMandatory;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional.CFragmentVaccineCalendarOptional;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed.CFragmentVaccineCalendarPerformed;

/**
 * Vaccine calendar fragment.
 *
 */
public class CFragmentVaccineCalendar extends BaseResourceUsersFragment<IViewVaccineCalendar, IPresenterVaccineCalendar, Void, CFragmentVaccineCalendar.VoidAdapter> implements IViewVaccineCalendar{

	/**
	 * Id of fragment.
	 */
	public static final String TAG = "CFragmentVaccineCalendar";

	@BindView(R.id.vaccine_calendar_tabs)
	TabLayout tabLayout;

	@BindView(R.id.vaccine_calendar_viewpager)
	ViewPager viewPager;

	@Override
	public Class getPresenterClass() {
		return CPresenterVaccineCalendar.class;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent) {
		viewComponent.inject(this);
	}

	public static Fragment newInstance() {
		return new CFragmentVaccineCalendar();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logged in onCreate, so the event is sent once each time the fragment is created, not
		// each time its view is rebuilt.
		mFirebaseManager.logEventClick(getString(EFirebaseEvent.VACCINE_CALENDAR.getEventName()));
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_vaccine_calendar;
	}

	@Override
	protected String getTitle() {
		return getString(R.string.vaccination_calendar_screen_title);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The tabs are linked before the adapter is set; TabLayout rebuilds its tabs from the
		// pager's page titles when the adapter is attached.
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_blue_darker));

		// The child fragment manager makes the tab fragments belong to this fragment, so they are
		// kept and restored with it.
		PagerAdapter pagerAdapter = new PagerAdapter(getResources(), getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		};

		viewPager.addOnPageChangeListener(onPageChangeListener);
		// Posted so the current page is reported after the pager has been laid out. The null check
		// covers viewPager having been cleared before the posted action runs.
		viewPager.post(() -> {
			if (viewPager != null) {
				onPageChangeListener.onPageSelected(viewPager.getCurrentItem());
			}
		});
	}

	@Override
	protected VoidAdapter createAdapter(ResourceAdapterCallback callback) {
		return new VoidAdapter(callback);
	}


	/**
	 * Turns any data into an empty collection, so the base fragment gets an adapter with no rows;
	 * the Void type parameters leave nothing to show.
	 */
	static class VoidAdapter extends BaseResourceAdapter<Void, Void> {

		VoidAdapter(ResourceAdapterCallback callback) {
			super(callback);
		}

		@Override
		protected Collection<Void> processData(Void data) {
			return Collections.emptyList();
		}

		@Override
		protected BaseViewHolder<Void> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
			return null;
		}
	}

	/**
	 * Tab order is fixed: position 0 is mandatory, 1 optional and 2 completed (performed). getItem
	 * and getPageTitle must keep the same mapping, and getCount must match the number of cases.
	 */
	private static class PagerAdapter extends FragmentPagerAdapter {
		private final Resources resources;

		private PagerAdapter(Resources resources, FragmentManager fm) {
			super(fm);
			this.resources = resources;
		}

		@Override
		public Fragment getItem(int position) {
			// Default shares the first case, so any position outside 0 to 2 falls back to the
			// mandatory list. FragmentPagerAdapter calls this only when no fragment exists for the
			// position, so each call creates a new instance.
			switch (position) {
				case 0:
				default:
					return CFragmentVaccineCalendarMandatory.newInstance();
				case 1:
					return CFragmentVaccineCalendarOptional.newInstance();
				case 2:
					return CFragmentVaccineCalendarPerformed.newInstance();
			}
		}

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			int title;
			switch (position) {
				case 0:
				default:
					title = R.string.vaccination_calendar_screen_filter_mandatory;
					break;

				case 1:
					title = R.string.vaccination_calendar_screen_filter_optional;
					break;
				case 2:
					title = R.string.vaccination_calendar_screen_filter_completed;
					break;
			}
			return resources.getString(title);
		}
	}
}
