/*
 * Binds the wallet home screen layout: it inflates the layout, finds a tab strip, a view pager, a
 * constraint layout, an image view and a divider view under a LinearLayout root, and holds them in
 * final fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only once every listed view has been found. If a view is
 * missing, bind throws a NullPointerException that names its resource. A root that is not a
 * LinearLayout fails at the cast instead.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabViewWallet;

  @NonNull
  public final ViewPager viewPagerWalletHome;

  @NonNull
  public final ConstraintLayout walletCompleteTabConstraintLayout;

  @NonNull
  public final ImageView walletTabBedgeImageview;

  @NonNull
  public final View walletTabMenuDelimiter;

  private FragmentWalletHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabViewWallet, @NonNull ViewPager viewPagerWalletHome,
      @NonNull ConstraintLayout walletCompleteTabConstraintLayout,
      @NonNull ImageView walletTabBedgeImageview, @NonNull View walletTabMenuDelimiter) {
    this.rootView = rootView;
    this.tabViewWallet = tabViewWallet;
    this.viewPagerWalletHome = viewPagerWalletHome;
    this.walletCompleteTabConstraintLayout = walletCompleteTabConstraintLayout;
    this.walletTabBedgeImageview = walletTabBedgeImageview;
    this.walletTabMenuDelimiter = walletTabMenuDelimiter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand only when asked, so
    // a caller passing true must also pass a non-null parent; a parent that is given still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_wallet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first missing one, breaks out
    // and reports its resource name.
    int id;
    missingId: {
      id = R.id.tab_view_wallet;
      TabLayout tabViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (tabViewWallet == null) {
        break missingId;
      }

      id = R.id.view_pager_wallet_home;
      ViewPager viewPagerWalletHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWalletHome == null) {
        break missingId;
      }

      id = R.id.wallet_complete_tab_constraint_layout;
      ConstraintLayout walletCompleteTabConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCompleteTabConstraintLayout == null) {
        break missingId;
      }

      id = R.id.wallet_tab_bedge_imageview;
      ImageView walletTabBedgeImageview = ViewBindings.findChildViewById(rootView, id);
      if (walletTabBedgeImageview == null) {
        break missingId;
      }

      id = R.id.wallet_tab_menu_delimiter;
      View walletTabMenuDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (walletTabMenuDelimiter == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new FragmentWalletHomeBinding((LinearLayout) rootView, tabViewWallet,
          viewPagerWalletHome, walletCompleteTabConstraintLayout, walletTabBedgeImageview,
          walletTabMenuDelimiter);
    }
    // id still holds the value from the lookup that failed, so a missing pager reports the full
    // resource name of view_pager_wallet_home rather than an earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
