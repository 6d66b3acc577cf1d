/*
 * Attaches the fragment's tab layout and view pager by looking up their ids in the given root view
 * and casting each one, and fails if either is absent. unbind clears both fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public class CFragmentClaimsWithRequests_ViewBinding implements Unbinder
{
	private CFragmentClaimsWithRequests target;

	@UiThread
	public CFragmentClaimsWithRequests_ViewBinding(CFragmentClaimsWithRequests target, View source)
	{
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_claims_pager_tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_claims_pager, "field 'mViewPager'", ViewPager.class);
	}

	@Override
	public void unbind()
	{
		CFragmentClaimsWithRequests target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
