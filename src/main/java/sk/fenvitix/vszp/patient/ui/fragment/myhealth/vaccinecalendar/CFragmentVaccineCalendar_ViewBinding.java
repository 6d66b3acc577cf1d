/*
 * Butter Knife binding for CFragmentVaccineCalendar. It lets the base binding bind its views
 * first, then fills tabLayout and viewPager from the inflated view. unbind clears these two fields
 * before the base binding clears its own part.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment_ViewBinding;

public class CFragmentVaccineCalendar_ViewBinding extends BaseResourceUsersFragment_ViewBinding {
  private CFragmentVaccineCalendar target;

  public CFragmentVaccineCalendar_ViewBinding(CFragmentVaccineCalendar target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so a layout
    // without these views fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vaccine_calendar_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CFragmentVaccineCalendar target = this.target;
    // A null target marks the binding as cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
