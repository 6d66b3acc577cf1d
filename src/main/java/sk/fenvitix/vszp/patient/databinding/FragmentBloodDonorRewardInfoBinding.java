/*
 * Holds typed references to the views of the blood donor reward info layout so callers need no id
 * lookups of their own. The inflate overloads build the layout from its resource and pass the new
 * root to bind. bind finds each required child by id and throws at the first one that is absent;
 * otherwise it stores all of them, with the root, in a new instance. Every reference is final and
 * is set only through the private constructor, so a returned binding always has all five children
 * present.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentBloodDonorRewardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBloodDonorThanksOk;

  @NonNull
  public final TextView dialogBloodDonorThanksTitle;

  @NonNull
  public final LinearLayout dialogWalletInfoLayoutMain;

  @NonNull
  public final ScrollView dialogWalletInfoScrollview;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBloodDonorRewardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogBloodDonorThanksOk, @NonNull TextView dialogBloodDonorThanksTitle,
      @NonNull LinearLayout dialogWalletInfoLayoutMain, @NonNull ScrollView dialogWalletInfoScrollview,
      @NonNull View divider) {
    this.rootView = rootView;
    this.dialogBloodDonorThanksOk = dialogBloodDonorThanksOk;
    this.dialogBloodDonorThanksTitle = dialogBloodDonorThanksTitle;
    this.dialogWalletInfoLayoutMain = dialogWalletInfoLayoutMain;
    this.dialogWalletInfoScrollview = dialogWalletInfoScrollview;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_blood_donor_reward_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorRewardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both the OK button and the title are missing, only the
      // button's id is reported.
      id = R.id.dialog_blood_donor_thanks_ok;
      Button dialogBloodDonorThanksOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBloodDonorThanksOk == null) {
        break missingId;
      }

      id = R.id.dialog_blood_donor_thanks_title;
      TextView dialogBloodDonorThanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBloodDonorThanksTitle == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_layout_main;
      LinearLayout dialogWalletInfoLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoLayoutMain == null) {
        break missingId;
      }

      id = R.id.dialog_wallet_info_scrollview;
      ScrollView dialogWalletInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWalletInfoScrollview == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // every child was found.
      return new FragmentBloodDonorRewardInfoBinding((RelativeLayout) rootView,
          dialogBloodDonorThanksOk, dialogBloodDonorThanksTitle, dialogWalletInfoLayoutMain,
          dialogWalletInfoScrollview, divider);
    }
    // Gives the full resource name, e.g. "sk.fenvitix.vszp.patient:id/divider" when the divider is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException, never as a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
