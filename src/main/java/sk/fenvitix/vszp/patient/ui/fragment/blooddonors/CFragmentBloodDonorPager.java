/*
 * Shows the blood donor area as a tabbed pager, or hands off to registration, according to the
 * donor load the presenter observes. Results arrive through showLoading, showHomeFragment,
 * showRegistrationFragment and showSnackBarError. The error view's retry button asks the presenter
 * to load again. The pager adapter is built once per view, and its pages take the donor from the
 * presenter. The chosen tab is kept in a field so a recreated view can return to it.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.telleza.ce.vszp.patient.domain.model.NotificationType;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EBloodDonorHomeItemType;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration.CFragmentRegisterNewBloodDonor;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorPager extends AFragmentDefault<IViewBloodDonorPager, IPresenterBloodDonorPager>
		implements IViewBloodDonorPager
{

	public static final String TAG = "CFragmentBloodDonorPager";

	@BindView(R.id.progress)
	View progress;

	@BindView(R.id.error_view)
	View errorView;

	@BindView(R.id.item_base_error_text)
	TextView errorTextView;

	@BindView(R.id.item_base_error_button)
	Button errorButton;

	@BindView(R.id.tab_view_blood_donor)
	TabLayout tabLayout;

	@BindView(R.id.view_pager_blood_donor)
	ViewPager2 viewPager;

	/**
	 * Last selected tab. Kept here because a recreated view gets a new adapter, which puts the
	 * pager back on page 0.
	 */
	private int selectedPosition = 0;

	@NonNull
	@Override
	public Class<CPresenterBloodDonorPager> getPresenterClass()
	{
		return CPresenterBloodDonorPager.class;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle("");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		errorTextView.setText(R.string.base_adapter_no_data);
		errorButton.setText(R.string.base_adapter_error_button);

		// Every page change is saved, including those made by tapping a tab, so a rebuilt view can
		// return to the same tab.
		this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
		{
			@Override
			public void onPageSelected(int position)
			{
				selectedPosition = position;
			}
		});

		// Runs after the error texts and the page callback are set; the presenter binds this view
		// and observes the donor data with it as the lifecycle owner.
		getPresenter().onViewCreated(this);
	}

	@Override
	public void onDestroyView()
	{
		// The presenter's observer is removed before the base class runs its own view teardown.
		getPresenter().onDestroyView();
		super.onDestroyView();
	}

	@Override
	protected List<NotificationType> getNotificationTypes()
	{
		return Collections.singletonList(NotificationType.INSURANCE_PAYMENT_RECEIVED);
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent)
	{
		viewComponent.inject(this);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_blood_donor_pager;
	}

	@Override
	public void showLoading(boolean showLoading)
	{
		// Both branches hide the error view, so a new load or a result clears an earlier error.
		progress.setVisibility(showLoading ? View.VISIBLE : View.GONE);
		this.errorView.setVisibility(View.GONE);
	}

	@Override
	public void showHomeFragment(@Nullable ResponseBloodDonor response)
	{
		this.tabLayout.setVisibility(View.VISIBLE);

		// The adapter is built once per view, its pages from the presenter's current donor; they
		// load and refresh the donor's data themselves, so a later update (the refresh after a
		// request) keeps the pager as it is. The response parameter itself is not passed on.
		if (this.viewPager.getAdapter() != null)
		{
			return;
		}
		// Pages are held by the child fragment manager and read the donor from the presenter at
		// the moment each one is created.
		final PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), getLifecycle(), getPresenter());
		this.viewPager.setAdapter(adapter);
		new TabLayoutMediator(this.tabLayout, this.viewPager, (tab, position) -> tab.setText(getString(EBloodDonorHomeItemType.get(position)
				.getTitleRes())
				.toUpperCase())).attach();
		// A new adapter starts on page 0. For example, leaving from the second tab stored 1, so
		// the rebuilt pager moves back to page 1.
		this.viewPager.setCurrentItem(selectedPosition);
	}

	@Override
	public void showSnackBarError(EErrorCode errorCode)
	{
		// The error view is shown for every error. Its text changes only when the network is up
		// (generic no-data text) or when offline with NO_CONNECTION; otherwise the last text
		// stays.
		this.errorView.setVisibility(View.VISIBLE);
		if (CVszpUtils.getNetworkAvailability(requireContext()))
		{
			this.errorTextView.setText(R.string.base_adapter_no_data);
		}
		else
		{
			if (errorCode == EErrorCode.NO_CONNECTION)
			{
				this.errorTextView.setText(R.string.error_code_no_connection);
			}
		}
		super.showSnackBarError(errorCode);
	}

	@Override
	public void showRegistrationFragment(final ResponseBloodDonor bloodDonor)
	{
		ENavigationItem.BLOOD_DONOR_REGISTRATION_HOME.navigate(getMenuCallback(), CFragmentRegisterNewBloodDonor.prepareBundle(bloodDonor), false);
	}

	@OnClick(R.id.item_base_error_button)
	void refreshData()
	{
		// Retry pushes a new value into the presenter's trigger, which starts a fresh donor load.
		getPresenter().refreshData();
	}

	private static class PagerAdapter extends FragmentStateAdapter
	{
		private final IPresenterBloodDonorPager presenter;

		PagerAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle, final IPresenterBloodDonorPager presenter)
		{
			super(fragmentManager, lifecycle);
			this.presenter = presenter;
		}

		@NonNull
		@Override
		public Fragment createFragment(int position)
		{
			// The page gets null if no result is held yet; pages rebuilt later receive the donor
			// that is current at that time.
			return EBloodDonorHomeItemType.get(position).createFragment(this.presenter.getBloodDonor());
		}

		@Override
		public int getItemCount()
		{
			// One page per home item type, and the tab titles are looked up by the same position.
			return EBloodDonorHomeItemType.values().length;
		}
	}
}
