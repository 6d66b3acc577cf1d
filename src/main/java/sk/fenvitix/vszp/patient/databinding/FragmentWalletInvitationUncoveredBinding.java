/*
 * Inflates or wraps the fragment_wallet_invitation_uncovered layout and keeps typed references to
 * its root ScrollView and seven child views found by id. Both inflate overloads end in bind. bind
 * checks each id in turn and throws, naming the first id that is absent, so an instance always has
 * every field filled. The fields are final and are set once through the private constructor.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletInvitationUncoveredBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout InnerRelativeLayout;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  @NonNull
  public final TextView fragmentWalletInvitationUncoveredInsure;

  @NonNull
  public final ProgressBar fragmentWalletInvitationUncoveredLoadingView;

  @NonNull
  public final TextView fragmentWalletInvitationUncoveredMiniButton;

  @NonNull
  public final TextView fragmentWalletUncoveredInfo;

  @NonNull
  public final TextView fragmentWalletUncoveredLink;

  @NonNull
  public final RelativeLayout walletRl;

  private FragmentWalletInvitationUncoveredBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout InnerRelativeLayout,
      @NonNull ScrollView fragmentRegisterLayoutScroll,
      @NonNull TextView fragmentWalletInvitationUncoveredInsure,
      @NonNull ProgressBar fragmentWalletInvitationUncoveredLoadingView,
      @NonNull TextView fragmentWalletInvitationUncoveredMiniButton,
      @NonNull TextView fragmentWalletUncoveredInfo, @NonNull TextView fragmentWalletUncoveredLink,
      @NonNull RelativeLayout walletRl) {
    this.rootView = rootView;
    this.InnerRelativeLayout = InnerRelativeLayout;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
    this.fragmentWalletInvitationUncoveredInsure = fragmentWalletInvitationUncoveredInsure;
    this.fragmentWalletInvitationUncoveredLoadingView = fragmentWalletInvitationUncoveredLoadingView;
    this.fragmentWalletInvitationUncoveredMiniButton = fragmentWalletInvitationUncoveredMiniButton;
    this.fragmentWalletUncoveredInfo = fragmentWalletUncoveredInfo;
    this.fragmentWalletUncoveredLink = fragmentWalletUncoveredLink;
    this.walletRl = walletRl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInvitationUncoveredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInvitationUncoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below. If
    // attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_wallet_invitation_uncovered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInvitationUncoveredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup runs before the root cast. A root lacking InnerRelativeLayout therefore fails
      // with the missing-id exception even if the root is not a ScrollView.
      id = R.id.InnerRelativeLayout;
      // Returns null when no child carries the id; a child of the wrong class instead throws a
      // ClassCastException on assignment.
      RelativeLayout InnerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (InnerRelativeLayout == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another class throws a ClassCastException here, but only
      // after InnerRelativeLayout was found.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      id = R.id.fragment_wallet_invitation_uncovered_insure;
      TextView fragmentWalletInvitationUncoveredInsure = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationUncoveredInsure == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_uncovered_loading_view;
      ProgressBar fragmentWalletInvitationUncoveredLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationUncoveredLoadingView == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_uncovered_mini_button;
      TextView fragmentWalletInvitationUncoveredMiniButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationUncoveredMiniButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_uncovered_info;
      TextView fragmentWalletUncoveredInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletUncoveredInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_uncovered_link;
      TextView fragmentWalletUncoveredLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletUncoveredLink == null) {
        break missingId;
      }

      id = R.id.wallet_rl;
      RelativeLayout walletRl = ViewBindings.findChildViewById(rootView, id);
      if (walletRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root appears twice, as rootView and
      // as fragmentRegisterLayoutScroll.
      return new FragmentWalletInvitationUncoveredBinding((ScrollView) rootView,
          InnerRelativeLayout, fragmentRegisterLayoutScroll, fragmentWalletInvitationUncoveredInsure,
          fragmentWalletInvitationUncoveredLoadingView, fragmentWalletInvitationUncoveredMiniButton,
          fragmentWalletUncoveredInfo, fragmentWalletUncoveredLink, walletRl);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout without
    // wallet_rl yields a message ending in id/wallet_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
