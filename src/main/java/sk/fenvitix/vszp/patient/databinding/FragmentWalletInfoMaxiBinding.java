/*
 * Binds the full wallet info layout: a ScrollView root with an accept button, a main LinearLayout
 * and five text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks the children up one after another and calls the private constructor only after all seven
 * lookups succeed. The scroll view field is the root itself rather than a found child, so the
 * instance holds eight public view references from seven searches. The first child that cannot be
 * found stops the lookups, and bind throws a NullPointerException naming that child's resource.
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

public final class FragmentWalletInfoMaxiBinding implements ViewBinding {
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

  @NonNull
  public final TextView dialogWalletInfoTextCRPAdult;

  @NonNull
  public final TextView dialogWalletInfoTextLaserSurgery;

  @NonNull
  public final TextView dialogWalletInfoTextReproduction;

  @NonNull
  public final TextView dialogWalletInfoTextSensors;

  private FragmentWalletInfoMaxiBinding(@NonNull ScrollView rootView,
      @NonNull Button dialogWalletInfoButtonAccept,
      @NonNull LinearLayout dialogWalletInfoLayoutMain,
      @NonNull ScrollView dialogWalletInfoScrollview, @NonNull TextView dialogWalletInfoText13,
      @NonNull TextView dialogWalletInfoTextCRPAdult,
      @NonNull TextView dialogWalletInfoTextLaserSurgery,
      @NonNull TextView dialogWalletInfoTextReproduction,
      @NonNull TextView dialogWalletInfoTextSensors) {
    this.rootView = rootView;
    this.dialogWalletInfoButtonAccept = dialogWalletInfoButtonAccept;
    this.dialogWalletInfoLayoutMain = dialogWalletInfoLayoutMain;
    this.dialogWalletInfoScrollview = dialogWalletInfoScrollview;
    this.dialogWalletInfoText13 = dialogWalletInfoText13;
    this.dialogWalletInfoTextCRPAdult = dialogWalletInfoTextCRPAdult;
    this.dialogWalletInfoTextLaserSurgery = dialogWalletInfoTextLaserSurgery;
    this.dialogWalletInfoTextReproduction = dialogWalletInfoTextReproduction;
    this.dialogWalletInfoTextSensors = dialogWalletInfoTextSensors;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletInfoMaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInfoMaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wallet_info_maxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInfoMaxiBinding bind(@NonNull View rootView) {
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

      // Taken by casting the root, since findChildViewById only searches beneath the root; this
      // step leaves id untouched.
      ScrollView dialogWalletInfoScrollview = (ScrollView) rootView;

      id = R.id.dialog_wallet_info_text13;
      TextView dialogWalletInfoText13 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoText13 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both this view and the sensors view are
      // absent, the error names dialog_wallet_info_text_CRP_adult.
      id = R.id.dialog_wallet_info_text_CRP_adult;
      TextView dialogWalletInfoTextCRPAdult = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoTextCRPAdult == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_text_laser_surgery;
      TextView dialogWalletInfoTextLaserSurgery = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoTextLaserSurgery == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_text_reproduction;
      TextView dialogWalletInfoTextReproduction = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoTextReproduction == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_text_sensors;
      TextView dialogWalletInfoTextSensors = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoTextSensors == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; this ScrollView cast cannot fail here
      // because the same cast already succeeded for the scroll view field.
      return new FragmentWalletInfoMaxiBinding((ScrollView) rootView, dialogWalletInfoButtonAccept,
          dialogWalletInfoLayoutMain, dialogWalletInfoScrollview, dialogWalletInfoText13,
          dialogWalletInfoTextCRPAdult, dialogWalletInfoTextLaserSurgery,
          dialogWalletInfoTextReproduction, dialogWalletInfoTextSensors);
    }
    // getResourceName turns the failed id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
