/*
 * Binds the empty-state wallet info layout: a ScrollView root holding an accept button, a main
 * LinearLayout and two title text views. inflate loads the layout and passes it to bind, which
 * resolves the child views in order. bind builds the instance through the private constructor only
 * when all of them are present. The scroll view field and the root are the same object, so either
 * reference reaches the scrolling container. A missing child makes bind throw a
 * NullPointerException naming that child's resource.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dialogWalletInfoButtonAccept;

  @NonNull
  public final LinearLayout dialogWalletInfoLayoutMain;

  @NonNull
  public final ScrollView dialogWalletInfoScrollview;

  @NonNull
  public final TextView dialogWalletInfoTitle;

  @NonNull
  public final TextView dialogWalletInfoTitleBold;

  private FragmentWalletInfoEmptyBinding(@NonNull ScrollView rootView,
      @NonNull Button dialogWalletInfoButtonAccept,
      @NonNull LinearLayout dialogWalletInfoLayoutMain,
      @NonNull ScrollView dialogWalletInfoScrollview, @NonNull TextView dialogWalletInfoTitle,
      @NonNull TextView dialogWalletInfoTitleBold) {
    this.rootView = rootView;
    this.dialogWalletInfoButtonAccept = dialogWalletInfoButtonAccept;
    this.dialogWalletInfoLayoutMain = dialogWalletInfoLayoutMain;
    this.dialogWalletInfoScrollview = dialogWalletInfoScrollview;
    this.dialogWalletInfoTitle = dialogWalletInfoTitle;
    this.dialogWalletInfoTitleBold = dialogWalletInfoTitleBold;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only on request, which needs parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_wallet_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; on the first missing one, breaks out
    // and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_wallet_info_button_accept;
      Button dialogWalletInfoButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoButtonAccept == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_layout_main;
      LinearLayout dialogWalletInfoLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoLayoutMain == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, cast to ScrollView, since findChildViewById
      // searches only the root's descendants; a root of any other type throws ClassCastException.
      ScrollView dialogWalletInfoScrollview = (ScrollView) rootView;

      id = R.id.dialog_wallet_info_title;
      TextView dialogWalletInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoTitle == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_title_bold;
      TextView dialogWalletInfoTitleBold = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoTitleBold == null) {
        break missingId;
      }

      return new FragmentWalletInfoEmptyBinding((ScrollView) rootView, dialogWalletInfoButtonAccept,
          dialogWalletInfoLayoutMain, dialogWalletInfoScrollview, dialogWalletInfoTitle,
          dialogWalletInfoTitleBold);
    }
    // id is left at the failed lookup, and the scroll view step never changes it, so a missing
    // title reports dialog_wallet_info_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
