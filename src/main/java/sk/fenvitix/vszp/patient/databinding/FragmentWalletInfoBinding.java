/*
 * Binds the wallet info layout, whose LinearLayout root holds a view pager and a tab layout,
 * through an inflate-then-bind path. inflate loads the layout and hands it to bind, and only bind
 * calls the private constructor, once both views are found. If either lookup fails, bind throws a
 * NullPointerException carrying that view's resource name.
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

public final class FragmentWalletInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentWalletInfoPager;

  @NonNull
  public final TabLayout fragmentWalletInfoTabLayout;

  private FragmentWalletInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentWalletInfoPager,
      @NonNull TabLayout fragmentWalletInfoTabLayout) {
    this.rootView = rootView;
    this.fragmentWalletInfoPager = fragmentWalletInfoPager;
    this.fragmentWalletInfoTabLayout = fragmentWalletInfoTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached here rather than by the inflater, so bind always receives the layout's
    // own root view; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first missing one, breaks out
    // and reports its resource name.
    int id;
    missingId: {
      id = R.id.fragment_wallet_info_pager;
      // The pager is checked before the tab layout, so when both are absent the error names the
      // pager.
      ViewPager fragmentWalletInfoPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInfoPager == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_info_tab_layout;
      TabLayout fragmentWalletInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInfoTabLayout == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentWalletInfoBinding((LinearLayout) rootView, fragmentWalletInfoPager,
          fragmentWalletInfoTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
