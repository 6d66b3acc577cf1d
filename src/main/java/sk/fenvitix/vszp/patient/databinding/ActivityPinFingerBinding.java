/*
 * Binds the activity_pin_finger layout, whose root is a ScrollView, to typed fields for a form
 * container, an icon, skip and status texts, an info text and a nested loading view. inflate
 * builds the tree and hands it to bind, which looks up each child by id in order and throws a
 * NullPointerException naming the first one absent. The loading view is wrapped in its own
 * ItemBaseLoadingBinding rather than exposed as a raw View.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ActivityPinFingerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout activityLoginLayoutForm;

  @NonNull
  public final ImageView activityPinFingerImageIcon;

  @NonNull
  public final TextView activityPinFingerTextviewSkip;

  @NonNull
  public final TextView activityPinFingerTextviewStatus;

  @NonNull
  public final TextView fragmentFingerprintInfo;

  /**
   * A nested binding object rather than a View, built in bind from the child whose id is
   * loading_view.
   */
  @NonNull
  public final ItemBaseLoadingBinding loadingView;

  private ActivityPinFingerBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout activityLoginLayoutForm,
      @NonNull ImageView activityPinFingerImageIcon,
      @NonNull TextView activityPinFingerTextviewSkip,
      @NonNull TextView activityPinFingerTextviewStatus,
      @NonNull TextView fragmentFingerprintInfo, @NonNull ItemBaseLoadingBinding loadingView) {
    this.rootView = rootView;
    this.activityLoginLayoutForm = activityLoginLayoutForm;
    this.activityPinFingerImageIcon = activityPinFingerImageIcon;
    this.activityPinFingerTextviewSkip = activityPinFingerTextviewSkip;
    this.activityPinFingerTextviewStatus = activityPinFingerTextviewStatus;
    this.fragmentFingerprintInfo = fragmentFingerprintInfo;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; the parent only lends layout
    // parameters, and attachment happens through addView.
    View root = inflater.inflate(R.layout.activity_pin_finger, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinFingerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Here activityLoginLayoutForm is a RelativeLayout found below the root, unlike the binding
      // for activity_pin, where the same field name refers to the root itself.
      id = R.id.activity_login_layout_form;
      RelativeLayout activityLoginLayoutForm = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginLayoutForm == null) {
        break missingId;
      }

      id = R.id.activity_pin_finger_image_icon;
      ImageView activityPinFingerImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityPinFingerImageIcon == null) {
        break missingId;
      }

      id = R.id.activity_pin_finger_textview_skip;
      TextView activityPinFingerTextviewSkip = ViewBindings.findChildViewById(rootView, id);
      if (activityPinFingerTextviewSkip == null) {
        break missingId;
      }

      id = R.id.activity_pin_finger_textview_status;
      TextView activityPinFingerTextviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityPinFingerTextviewStatus == null) {
        break missingId;
      }

      id = R.id.fragment_fingerprint_info;
      TextView fragmentFingerprintInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFingerprintInfo == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a real view; anything
      // it throws for its own children propagates out of this method unchanged and skips the
      // missing-id report below.
      ItemBaseLoadingBinding binding_loadingView = ItemBaseLoadingBinding.bind(loadingView);

      // The ScrollView cast on the root comes after all lookups, so a missing child is reported
      // before a root of the wrong type would fail.
      return new ActivityPinFingerBinding((ScrollView) rootView, activityLoginLayoutForm,
          activityPinFingerImageIcon, activityPinFingerTextviewSkip,
          activityPinFingerTextviewStatus, fragmentFingerprintInfo, binding_loadingView);
    }
    // Converts the int id of the first missing child into its resource name, for example ending in
    // ":id/loading_view", before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
