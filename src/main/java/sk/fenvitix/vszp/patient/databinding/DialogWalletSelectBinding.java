/*
 * Binds the dialog_wallet_select layout. inflate builds the view tree and hands its root to bind,
 * which finds the cancel, maxi, mini and title text views by id and returns a holder with final
 * fields. The root RelativeLayout is held twice: once as the private root that getRoot returns,
 * and once as the public dialogWalletSelectLayout field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class DialogWalletSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogWalletSelectCancel;

  @NonNull
  public final RelativeLayout dialogWalletSelectLayout;

  @NonNull
  public final TextView dialogWalletSelectMaxi;

  @NonNull
  public final TextView dialogWalletSelectMini;

  @NonNull
  public final TextView dialogWalletSelectTitle;

  private DialogWalletSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogWalletSelectCancel, @NonNull RelativeLayout dialogWalletSelectLayout,
      @NonNull TextView dialogWalletSelectMaxi, @NonNull TextView dialogWalletSelectMini,
      @NonNull TextView dialogWalletSelectTitle) {
    this.rootView = rootView;
    this.dialogWalletSelectCancel = dialogWalletSelectCancel;
    this.dialogWalletSelectLayout = dialogWalletSelectLayout;
    this.dialogWalletSelectMaxi = dialogWalletSelectMaxi;
    this.dialogWalletSelectMini = dialogWalletSelectMini;
    this.dialogWalletSelectTitle = dialogWalletSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives that parent's layout params; the inflater is
    // never asked to attach. When attachToParent is true, parent must be non-null, or the addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wallet_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. Lookups run in field order, so if maxi and mini are both absent, only maxi is
    // reported.
    missingId: {
      id = R.id.dialog_wallet_select_cancel;
      TextView dialogWalletSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletSelectCancel == null) {
        break missingId;
      }

      // This field is the root itself, not a child, so it is cast rather than searched for; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout dialogWalletSelectLayout = (RelativeLayout) rootView;

      id = R.id.dialog_wallet_select_maxi;
      TextView dialogWalletSelectMaxi = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletSelectMaxi == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_select_mini;
      TextView dialogWalletSelectMini = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletSelectMini == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_select_title;
      TextView dialogWalletSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletSelectTitle == null) {
        break missingId;
      }

      return new DialogWalletSelectBinding((RelativeLayout) rootView, dialogWalletSelectCancel,
          dialogWalletSelectLayout, dialogWalletSelectMaxi, dialogWalletSelectMini,
          dialogWalletSelectTitle);
    }
    // Reached only through a break. getResourceName gives the package:id/name form, so a missing
    // title produces a message ending in id/dialog_wallet_select_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
