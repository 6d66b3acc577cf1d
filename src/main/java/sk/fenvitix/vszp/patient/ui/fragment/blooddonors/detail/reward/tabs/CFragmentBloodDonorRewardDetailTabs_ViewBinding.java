/*
 * Connects the fragment's tab layout and pager fields to views in an inflated layout, and clears
 * them again. The constructor looks each view up by id and fails if one is missing or has the
 * wrong type. unbind sets the fields to null and may be called only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public class CFragmentBloodDonorRewardDetailTabs_ViewBinding implements Unbinder {
  private CFragmentBloodDonorRewardDetailTabs target;

  public CFragmentBloodDonorRewardDetailTabs_ViewBinding(CFragmentBloodDonorRewardDetailTabs target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_detail_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.blood_donor_detail_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CFragmentBloodDonorRewardDetailTabs target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
