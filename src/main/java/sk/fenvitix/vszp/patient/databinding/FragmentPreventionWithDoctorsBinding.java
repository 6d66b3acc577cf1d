/*
 * Wraps the fragment_prevention_with_doctors layout so callers reach its close image, info text,
 * info layout, tab strip and view pager through typed fields rather than repeated lookups. Both
 * inflate overloads end in bind, which finds each required child by id and either builds the
 * holder or throws with the name of the first id it cannot find. getRoot exposes the root, which a
 * fragment can return as its content view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentPreventionWithDoctorsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so getRoot can return the
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentPreventionWithDoctorsImageClose;

  @NonNull
  public final TextView fragmentPreventionWithDoctorsInfoText;

  @NonNull
  public final LinearLayout fragmentPreventionWithDoctorsLayoutInfo;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentPreventionWithDoctorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentPreventionWithDoctorsImageClose,
      @NonNull TextView fragmentPreventionWithDoctorsInfoText,
      @NonNull LinearLayout fragmentPreventionWithDoctorsLayoutInfo,
      @NonNull TabLayout slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fragmentPreventionWithDoctorsImageClose = fragmentPreventionWithDoctorsImageClose;
    this.fragmentPreventionWithDoctorsInfoText = fragmentPreventionWithDoctorsInfoText;
    this.fragmentPreventionWithDoctorsLayoutInfo = fragmentPreventionWithDoctorsLayoutInfo;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreventionWithDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreventionWithDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_prevention_with_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreventionWithDoctorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null skips the constructor with id still holding
    // that view's id, so if both the tabs and the pager are missing, the message reports
    // sliding_tabs.
    missingId: {
      id = R.id.fragment_prevention_with_doctors_image_close;
      ImageView fragmentPreventionWithDoctorsImageClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreventionWithDoctorsImageClose == null) {
        break missingId;
      }

      id = R.id.fragment_prevention_with_doctors_info_text;
      TextView fragmentPreventionWithDoctorsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreventionWithDoctorsInfoText == null) {
        break missingId;
      }

      id = R.id.fragment_prevention_with_doctors_layout_info;
      LinearLayout fragmentPreventionWithDoctorsLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreventionWithDoctorsLayoutInfo == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five children were found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentPreventionWithDoctorsBinding((LinearLayout) rootView,
          fragmentPreventionWithDoctorsImageClose, fragmentPreventionWithDoctorsInfoText,
          fragmentPreventionWithDoctorsLayoutInfo, slidingTabs, viewpager);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
