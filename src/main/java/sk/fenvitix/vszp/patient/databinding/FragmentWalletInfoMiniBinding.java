/*
 * Binds the short wallet info layout: a ScrollView root holding an accept button, a main
 * LinearLayout and one text view. inflate loads the layout and hands its root to bind. bind
 * searches for the three children in order and builds the instance through the private constructor
 * only once all of them are found. The scroll view field is the root itself, so it and getRoot
 * refer to the same object. A missing child makes bind throw a NullPointerException that names the
 * child's resource.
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

public final class FragmentWalletInfoMiniBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dialogWalletInfoButtonAccept;

  @NonNull
  public final LinearLayout dialogWalletInfoLayoutMain;

  @NonNull
  public final ScrollView dialogWalletInfoScrollview;

  @NonNull
  public final TextView dialogWalletInfoText13;

  private FragmentWalletInfoMiniBinding(@NonNull ScrollView rootView,
      @NonNull Button dialogWalletInfoButtonAccept,
      @NonNull LinearLayout dialogWalletInfoLayoutMain,
      @NonNull ScrollView dialogWalletInfoScrollview, @NonNull TextView dialogWalletInfoText13) {
    this.rootView = rootView;
    this.dialogWalletInfoButtonAccept = dialogWalletInfoButtonAccept;
    this.dialogWalletInfoLayoutMain = dialogWalletInfoLayoutMain;
    this.dialogWalletInfoScrollview = dialogWalletInfoScrollview;
    this.dialogWalletInfoText13 = dialogWalletInfoText13;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only on request, so the returned binding always wraps the
    // inflated root; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_info_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoMiniBinding bind(@NonNull View rootView) {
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

      // Not searched: findChildViewById looks only below the root, so the root is cast instead; a
      // root of another type throws ClassCastException, and id stays at the layout's id.
      ScrollView dialogWalletInfoScrollview = (ScrollView) rootView;

      id = R.id.dialog_wallet_info_text13;
      TextView dialogWalletInfoText13 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoText13 == null) {
        break missingId;
      }

      return new FragmentWalletInfoMiniBinding((ScrollView) rootView, dialogWalletInfoButtonAccept,
          dialogWalletInfoLayoutMain, dialogWalletInfoScrollview, dialogWalletInfoText13);
    }
    // If the button is missing, id still holds dialog_wallet_info_button_accept and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
