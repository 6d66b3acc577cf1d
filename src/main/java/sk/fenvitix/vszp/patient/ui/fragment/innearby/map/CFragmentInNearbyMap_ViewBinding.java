/*
 * Links the fragment's three view fields to their views in the inflated layout, and clears them
 * again on unbind. Each lookup requires the view to exist and to have the expected type.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.map;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentInNearbyMap_ViewBinding implements Unbinder {
  private CFragmentInNearbyMap target;

  public CFragmentInNearbyMap_ViewBinding(CFragmentInNearbyMap target, View source) {
    this.target = target;

    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.fragment_in_nearby_map_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutMap = Utils.findRequiredViewAsType(source, R.id.fragment_in_nearby_map_layout_map, "field 'mLayoutMap'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.fragment_in_nearby_map_progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CFragmentInNearbyMap target = this.target;
    // A second unbind throws, because the target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mLayoutMap = null;
    target.mProgress = null;
  }
}
