/*
 * Binds R.layout.fragment_claims_with_requests, a LinearLayout holding a ViewPager and a
 * TabLayout, so a caller can reach both without its own lookups. inflate creates the tree and
 * calls bind, which requires both IDs and throws naming the first missing one. Nothing in this
 * binding links the tabs to the pager.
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

public final class FragmentClaimsWithRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentClaimsPager;

  @NonNull
  public final TabLayout fragmentClaimsPagerTabLayout;

  private FragmentClaimsWithRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentClaimsPager,
      @NonNull TabLayout fragmentClaimsPagerTabLayout) {
    this.rootView = rootView;
    this.fragmentClaimsPager = fragmentClaimsPager;
    this.fragmentClaimsPagerTabLayout = fragmentClaimsPagerTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsWithRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsWithRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is deferred, so the returned binding wraps
    // the inflated LinearLayout even when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claims_with_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsWithRequestsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The pager is checked before the tab layout, so it is the one reported when both are
      // absent.
      id = R.id.fragment_claims_pager;
      ViewPager fragmentClaimsPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimsPager == null) {
        break missingId;
      }

      id = R.id.fragment_claims_pager_tab_layout;
      TabLayout fragmentClaimsPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimsPagerTabLayout == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a LinearLayout passes both lookups and then
      // fails with a ClassCastException.
      return new FragmentClaimsWithRequestsBinding((LinearLayout) rootView, fragmentClaimsPager,
          fragmentClaimsPagerTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
