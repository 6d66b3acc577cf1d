/*
 * Holds typed references to the views of the fragment_in_nearby layout so callers need no repeated
 * ID lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by ID in a fixed order and stops at the first one missing, throwing with
 * that view's resource name; otherwise it stores every view in a new instance. The root must be a
 * LinearLayout and is exposed both through getRoot and as fragmentInNearbyLayoutMain, and all
 * fields are set once in the private constructor.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.MyViewPager;

public final class FragmentInNearbyBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as fragmentInNearbyLayoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final FrameLayout expandView;

  @NonNull
  public final ChipGroup filterGroup;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final LinearLayout fragmentInNearbyLayoutMain;

  /**
   * Pager of the app's own MyViewPager type, so the view carrying this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final MyViewPager fragmentInNearbyPager;

  @NonNull
  public final TabLayout fragmentInNearbyPagerTabLayout;

  private FragmentInNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandIcon, @NonNull LinearLayout expandLayout,
      @NonNull FrameLayout expandView, @NonNull ChipGroup filterGroup,
      @NonNull ConstraintLayout filterLayout, @NonNull LinearLayout fragmentInNearbyLayoutMain,
      @NonNull MyViewPager fragmentInNearbyPager,
      @NonNull TabLayout fragmentInNearbyPagerTabLayout) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.expandLayout = expandLayout;
    this.expandView = expandView;
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.fragmentInNearbyLayoutMain = fragmentInNearbyLayoutMain;
    this.fragmentInNearbyPager = fragmentInNearbyPager;
    this.fragmentInNearbyPagerTabLayout = fragmentInNearbyPagerTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is what bind needs; parent is still passed so the root's layout parameters are built
    // for that container.
    View root = inflater.inflate(R.layout.fragment_in_nearby, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInNearbyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // with both expand_icon and filter_group absent, id still holds expand_icon at the break.
      id = R.id.expand_icon;
      AppCompatImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_view;
      FrameLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.filter_group;
      ChipGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is made and no missing-ID check applies;
      // the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentInNearbyLayoutMain = (LinearLayout) rootView;

      id = R.id.fragment_in_nearby_pager;
      MyViewPager fragmentInNearbyPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInNearbyPager == null) {
        break missingId;
      }

      id = R.id.fragment_in_nearby_pager_tab_layout;
      TabLayout fragmentInNearbyPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInNearbyPagerTabLayout == null) {
        break missingId;
      }

      return new FragmentInNearbyBinding((LinearLayout) rootView, expandIcon, expandLayout,
          expandView, filterGroup, filterLayout, fragmentInNearbyLayoutMain, fragmentInNearbyPager,
          fragmentInNearbyPagerTabLayout);
    }
    // id still holds the ID whose lookup returned null, because each assignment happens just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
