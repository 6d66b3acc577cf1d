/*
 * Binds the fragment_in_nearby_map layout, whose root is a RelativeLayout, to a map container
 * FrameLayout and a progress bar. inflate builds the view tree and passes its root to bind. bind
 * casts the root, looks up the two children in order, and either returns an instance holding all
 * three or throws naming the first missing child ID.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentInNearbyMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentInNearbyMapLayoutMain;

  @NonNull
  public final FrameLayout fragmentInNearbyMapLayoutMap;

  @NonNull
  public final ProgressBar fragmentInNearbyMapProgress;

  private FragmentInNearbyMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentInNearbyMapLayoutMain,
      @NonNull FrameLayout fragmentInNearbyMapLayoutMap,
      @NonNull ProgressBar fragmentInNearbyMapProgress) {
    this.rootView = rootView;
    this.fragmentInNearbyMapLayoutMain = fragmentInNearbyMapLayoutMain;
    this.fragmentInNearbyMapLayoutMap = fragmentInNearbyMapLayoutMap;
    this.fragmentInNearbyMapProgress = fragmentInNearbyMapProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInNearbyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching is done
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_in_nearby_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInNearbyMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // No ID lookup for the root, so a root of the wrong type raises ClassCastException rather
      // than the missing-view exception.
      RelativeLayout fragmentInNearbyMapLayoutMain = (RelativeLayout) rootView;

      id = R.id.fragment_in_nearby_map_layout_map;
      FrameLayout fragmentInNearbyMapLayoutMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInNearbyMapLayoutMap == null) {
        break missingId;
      }

      // Reached only after the map container was found, so a layout lacking both children reports
      // fragment_in_nearby_map_layout_map.
      id = R.id.fragment_in_nearby_map_progress;
      ProgressBar fragmentInNearbyMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInNearbyMapProgress == null) {
        break missingId;
      }

      return new FragmentInNearbyMapBinding((RelativeLayout) rootView, fragmentInNearbyMapLayoutMain,
          fragmentInNearbyMapLayoutMap, fragmentInNearbyMapProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
