/*
 * Binds the claim request detail home layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager, so a screen can wire tabs to pages through two typed fields. Both inflate overloads
 * inflate the layout and pass the root to bind, which must find both children before the private
 * constructor is called. If either is missing, bind throws a NullPointerException naming the first
 * missing ID.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentClaimRequestDetailHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentClaimRequestDetailHomeTabLayout;

  @NonNull
  public final ViewPager fragmentClaimRequestDetailHomeViewPager;

  private FragmentClaimRequestDetailHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fragmentClaimRequestDetailHomeTabLayout,
      @NonNull ViewPager fragmentClaimRequestDetailHomeViewPager) {
    this.rootView = rootView;
    this.fragmentClaimRequestDetailHomeTabLayout = fragmentClaimRequestDetailHomeTabLayout;
    this.fragmentClaimRequestDetailHomeViewPager = fragmentClaimRequestDetailHomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimRequestDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimRequestDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachment off; if attachToParent is set, the root is added by addView
    // so bind gets the LinearLayout itself.
    View root = inflater.inflate(R.layout.fragment_claim_request_detail_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimRequestDetailHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked before the view pager, so if both are missing only the tab
      // layout's ID appears in the message.
      id = R.id.fragment_claim_request_detail_home_tab_layout;
      TabLayout fragmentClaimRequestDetailHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_detail_home_view_pager;
      ViewPager fragmentClaimRequestDetailHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestDetailHomeViewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, which can only happen after both lookups succeeded.
      return new FragmentClaimRequestDetailHomeBinding((LinearLayout) rootView,
          fragmentClaimRequestDetailHomeTabLayout, fragmentClaimRequestDetailHomeViewPager);
    }
    // On a break, id holds whichever of the two lookups failed, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
