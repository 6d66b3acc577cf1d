/*
 * Butter Knife binding for CFragmentPreventionWithDoctors. It assigns the info panel, its text,
 * the tabs and the pager to the fragment's fields, and wires the close image to hideInfo(). It
 * implements Unbinder directly, so no base binding runs. unbind nulls the fields and detaches the
 * click listener, and can run only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public class CFragmentPreventionWithDoctors_ViewBinding implements Unbinder {
  private CFragmentPreventionWithDoctors target;

  /**
   * Kept so that unbind can detach the listener, which holds a reference to the fragment.
   */
  private View closeView;

  public CFragmentPreventionWithDoctors_ViewBinding(final CFragmentPreventionWithDoctors target, View source) {
    this.target = target;

    target.infoLayout = Utils.findRequiredView(source, R.id.fragment_prevention_with_doctors_layout_info, "field 'infoLayout'");
    target.infoText = Utils.findRequiredViewAsType(source, R.id.fragment_prevention_with_doctors_info_text, "field 'infoText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The close image is not stored on the fragment; only its click is bound.
    closeView = Utils.findRequiredView(source, R.id.fragment_prevention_with_doctors_image_close, "method 'hideInfo'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so rapid
    // taps do not call hideInfo several times.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CFragmentPreventionWithDoctors target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLayout = null;
    target.infoText = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment alive.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
