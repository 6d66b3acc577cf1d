/*
 * Connects the fragment's annotated fields to views found by id in the given root, and routes
 * clicks on the error button to refreshData through a debouncing listener. Every lookup is
 * required, so a missing id or a wrong view type fails inside the constructor. unbind reverses
 * this work by clearing the fields and the click listener.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorPager_ViewBinding implements Unbinder
{
	private CFragmentBloodDonorPager target;

	private View errorButtonView;

	public CFragmentBloodDonorPager_ViewBinding(final CFragmentBloodDonorPager target, View source)
	{
		this.target = target;

		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_view_blood_donor, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_blood_donor, "field 'viewPager'", ViewPager2.class);
		target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
		target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
		target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_base_error_text, "field 'errorTextView'", TextView.class);
		// One lookup serves both the errorButton field and the refreshData click binding.
		View view = Utils.findRequiredView(source, R.id.item_base_error_button, "field 'errorButton' and method 'refreshData'");
		target.errorButton = Utils.castView(view, R.id.item_base_error_button, "field 'errorButton'", Button.class);
		// Kept so unbind can remove the click listener from the same view.
		this.errorButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.refreshData();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		final CFragmentBloodDonorPager target = this.target;
		// A second unbind call throws, because target is cleared by the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;
		target.progress = null;
		target.errorView = null;
		target.errorTextView = null;
		target.errorButton = null;

		this.errorButtonView.setOnClickListener(null);
		this.errorButtonView = null;
	}
}
