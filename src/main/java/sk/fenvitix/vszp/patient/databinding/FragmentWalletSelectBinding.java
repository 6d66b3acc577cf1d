/*
 * Binds the views of the wallet selection layout to final fields: a ScrollView root holding an
 * insure TextView, mini and maxi LinearLayout sections with their button, title, text and error
 * TextViews, a link TextView and a progress bar. inflate builds the layout and hands its root to
 * bind. bind fills every field or throws, naming the first id it cannot find. getRoot and
 * fragmentRegisterLayoutScroll return the same ScrollView object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Instances hold only final references into one inflated tree, and bind is the only path that
 * creates them.
 */
public final class FragmentWalletSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is not looked up by id; bind sets it to the root view itself, so it and rootView
   * refer to the same object.
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  @NonNull
  public final TextView fragmentWalletSelectInsure;

  @NonNull
  public final LinearLayout fragmentWalletSelectLinearMaxi;

  @NonNull
  public final LinearLayout fragmentWalletSelectLinearMini;

  @NonNull
  public final TextView fragmentWalletSelectLink;

  /**
   * Both the maxi and mini buttons are typed as TextView, so callers handle them only through
   * TextView methods.
   */
  @NonNull
  public final TextView fragmentWalletSelectMaxiButton;

  @NonNull
  public final TextView fragmentWalletSelectMaxiText;

  @NonNull
  public final TextView fragmentWalletSelectMaxiTitle;

  @NonNull
  public final TextView fragmentWalletSelectMiniButton;

  @NonNull
  public final TextView fragmentWalletSelectMiniErrorText;

  @NonNull
  public final ProgressBar fragmentWalletSelectProgress;

  private FragmentWalletSelectBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView fragmentRegisterLayoutScroll, @NonNull TextView fragmentWalletSelectInsure,
      @NonNull LinearLayout fragmentWalletSelectLinearMaxi,
      @NonNull LinearLayout fragmentWalletSelectLinearMini,
      @NonNull TextView fragmentWalletSelectLink, @NonNull TextView fragmentWalletSelectMaxiButton,
      @NonNull TextView fragmentWalletSelectMaxiText,
      @NonNull TextView fragmentWalletSelectMaxiTitle,
      @NonNull TextView fragmentWalletSelectMiniButton,
      @NonNull TextView fragmentWalletSelectMiniErrorText,
      @NonNull ProgressBar fragmentWalletSelectProgress) {
    this.rootView = rootView;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
    this.fragmentWalletSelectInsure = fragmentWalletSelectInsure;
    this.fragmentWalletSelectLinearMaxi = fragmentWalletSelectLinearMaxi;
    this.fragmentWalletSelectLinearMini = fragmentWalletSelectLinearMini;
    this.fragmentWalletSelectLink = fragmentWalletSelectLink;
    this.fragmentWalletSelectMaxiButton = fragmentWalletSelectMaxiButton;
    this.fragmentWalletSelectMaxiText = fragmentWalletSelectMaxiText;
    this.fragmentWalletSelectMaxiTitle = fragmentWalletSelectMaxiTitle;
    this.fragmentWalletSelectMiniButton = fragmentWalletSelectMiniButton;
    this.fragmentWalletSelectMiniErrorText = fragmentWalletSelectMiniErrorText;
    this.fragmentWalletSelectProgress = fragmentWalletSelectProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attachToRoot false; attaching, if
    // asked for, is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wallet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSelectBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view for the message
    // below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException even when every child view is present; the root needs no null check
      // because it is the argument itself.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      id = R.id.fragment_wallet_select_insure;
      // findChildViewById searches the children of the root, not the root itself, which is why the
      // root was taken directly above rather than found by id.
      TextView fragmentWalletSelectInsure = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectInsure == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_linear_maxi;
      LinearLayout fragmentWalletSelectLinearMaxi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectLinearMaxi == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_linear_mini;
      LinearLayout fragmentWalletSelectLinearMini = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectLinearMini == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_link;
      TextView fragmentWalletSelectLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectLink == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_maxi_button;
      TextView fragmentWalletSelectMaxiButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectMaxiButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_maxi_text;
      TextView fragmentWalletSelectMaxiText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectMaxiText == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_maxi_title;
      TextView fragmentWalletSelectMaxiTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectMaxiTitle == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_mini_button;
      TextView fragmentWalletSelectMiniButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectMiniButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_select_mini_error_text;
      TextView fragmentWalletSelectMiniErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectMiniErrorText == null) {
        break missingId;
      }

      // Example: a layout missing only fragment_wallet_select_progress passes the nine checks
      // above, breaks here with id equal to R.id.fragment_wallet_select_progress, and the
      // exception names that resource.
      id = R.id.fragment_wallet_select_progress;
      ProgressBar fragmentWalletSelectProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSelectProgress == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fragmentRegisterLayoutScroll; this cast
      // repeats the one at the top of the block and cannot fail once that one has passed.
      return new FragmentWalletSelectBinding((ScrollView) rootView, fragmentRegisterLayoutScroll,
          fragmentWalletSelectInsure, fragmentWalletSelectLinearMaxi, fragmentWalletSelectLinearMini,
          fragmentWalletSelectLink, fragmentWalletSelectMaxiButton, fragmentWalletSelectMaxiText,
          fragmentWalletSelectMaxiTitle, fragmentWalletSelectMiniButton,
          fragmentWalletSelectMiniErrorText, fragmentWalletSelectProgress);
    }
    // This line is reached only through a break, so id is always one of the ids checked above, and
    // getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
