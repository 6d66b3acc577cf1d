/*
 * Builds a typed holder of the views in the fragment_blood_donor_reward_detail layout so callers
 * can reach each widget through a field instead of repeated id lookups. Both inflate overloads
 * inflate the layout and hand its root to bind, which looks up every required child by id in a
 * fixed order and passes them all to the private constructor. If any lookup fails, bind stops at
 * that view and throws with its resource name, so a holder only exists when every field points at
 * a real view. The holder keeps references only and shares no state between instances.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Holds one final reference per bound view; instances come only from bind, directly or through
 * inflate, so callers can rely on every field being non-null.
 */
public final class FragmentBloodDonorRewardDetailBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to ConstraintLayout; getRoot returns it, and rootLayout
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTypeLabel;

  @NonNull
  public final TextView addressTypeText;

  /**
   * The asked, delivered and sent groups each bind a circle image, a date text, a label text and a
   * LinearLayout; every one is found by its own id, so moving them inside the layout does not
   * affect binding as long as the ids remain below the root.
   */
  @NonNull
  public final ImageView bloodDonorRewardAskedCircle;

  @NonNull
  public final TextView bloodDonorRewardAskedDate;

  @NonNull
  public final TextView bloodDonorRewardAskedLabel;

  @NonNull
  public final LinearLayout bloodDonorRewardAskedLayout;

  @NonNull
  public final ImageView bloodDonorRewardDeliveredCircle;

  @NonNull
  public final TextView bloodDonorRewardDeliveredDate;

  @NonNull
  public final TextView bloodDonorRewardDeliveredLabel;

  @NonNull
  public final LinearLayout bloodDonorRewardDeliveredLayout;

  @NonNull
  public final TextView bloodDonorRewardDetailDeliveryCheckboxText;

  /**
   * Typed ScrollView because bind assigns the lookup to a ScrollView variable, so a view with this
   * id of another class makes bind throw ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ScrollView bloodDonorRewardDetailLayout;

  @NonNull
  public final ImageView bloodDonorRewardSentCircle;

  @NonNull
  public final TextView bloodDonorRewardSentDate;

  @NonNull
  public final TextView bloodDonorRewardSentLabel;

  @NonNull
  public final LinearLayout bloodDonorRewardSentLayout;

  @NonNull
  public final ConstraintLayout bloodDonorRewardStateLayout;

  @NonNull
  public final TextView dateDonationLabel;

  @NonNull
  public final TextView dateDonationText;

  @NonNull
  public final TextView dateRewardedLabel;

  @NonNull
  public final TextView dateRewardedText;

  @NonNull
  public final LinearLayout deliveryButtonLinearLayout;

  /**
   * Bound as a CheckBox, so its checked state and listeners are reached through this field; bind
   * fails with ClassCastException if the view under delivery_checkbox is not a CheckBox.
   */
  @NonNull
  public final CheckBox deliveryCheckbox;

  @NonNull
  public final LinearLayout deliveryConfirmationLinearLayout;

  @NonNull
  public final TextView deliveryOptionLabel;

  @NonNull
  public final TextView deliveryOptionText;

  @NonNull
  public final TextView donationTypeLabel;

  @NonNull
  public final TextView donationTypeText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView identificationNumberLabel;

  @NonNull
  public final TextView identificationNumberText;

  @NonNull
  public final LinearLayout itemPaymentLinearCheck;

  @NonNull
  public final TextView medalNameLabel;

  @NonNull
  public final TextView medalNameText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pickupAddressLabel;

  @NonNull
  public final TextView pickupAddressText;

  @NonNull
  public final Button pickupBtn;

  @NonNull
  public final TextView pickupPlaceLabel;

  @NonNull
  public final TextView pickupPlaceText;

  /**
   * A ProgressBar found by the id R.id.progress like any other child; bind treats it as required,
   * so it must exist even when it is hidden.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rewardDateLabel;

  @NonNull
  public final TextView rewardDateText;

  @NonNull
  public final TextView rewardNameLabel;

  @NonNull
  public final TextView rewardNameText;

  @NonNull
  public final TextView rewardStateText;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView untilText;

  /**
   * Only stores the references it is given and checks nothing; bind is the single caller and has
   * already rejected every missing view before calling it.
   */
  private FragmentBloodDonorRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTypeLabel, @NonNull TextView addressTypeText,
      @NonNull ImageView bloodDonorRewardAskedCircle, @NonNull TextView bloodDonorRewardAskedDate,
      @NonNull TextView bloodDonorRewardAskedLabel, @NonNull LinearLayout bloodDonorRewardAskedLayout,
      @NonNull ImageView bloodDonorRewardDeliveredCircle,
      @NonNull TextView bloodDonorRewardDeliveredDate,
      @NonNull TextView bloodDonorRewardDeliveredLabel,
      @NonNull LinearLayout bloodDonorRewardDeliveredLayout,
      @NonNull TextView bloodDonorRewardDetailDeliveryCheckboxText,
      @NonNull ScrollView bloodDonorRewardDetailLayout,
      @NonNull ImageView bloodDonorRewardSentCircle, @NonNull TextView bloodDonorRewardSentDate,
      @NonNull TextView bloodDonorRewardSentLabel, @NonNull LinearLayout bloodDonorRewardSentLayout,
      @NonNull ConstraintLayout bloodDonorRewardStateLayout, @NonNull TextView dateDonationLabel,
      @NonNull TextView dateDonationText, @NonNull TextView dateRewardedLabel,
      @NonNull TextView dateRewardedText, @NonNull LinearLayout deliveryButtonLinearLayout,
      @NonNull CheckBox deliveryCheckbox, @NonNull LinearLayout deliveryConfirmationLinearLayout,
      @NonNull TextView deliveryOptionLabel, @NonNull TextView deliveryOptionText,
      @NonNull TextView donationTypeLabel, @NonNull TextView donationTypeText,
      @NonNull LinearLayout header, @NonNull TextView identificationNumberLabel,
      @NonNull TextView identificationNumberText, @NonNull LinearLayout itemPaymentLinearCheck,
      @NonNull TextView medalNameLabel, @NonNull TextView medalNameText, @NonNull TextView nameLabel,
      @NonNull TextView nameText, @NonNull TextView pickupAddressLabel,
      @NonNull TextView pickupAddressText, @NonNull Button pickupBtn,
      @NonNull TextView pickupPlaceLabel, @NonNull TextView pickupPlaceText,
      @NonNull ProgressBar progress, @NonNull TextView rewardDateLabel,
      @NonNull TextView rewardDateText, @NonNull TextView rewardNameLabel,
      @NonNull TextView rewardNameText, @NonNull TextView rewardStateText,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView untilText) {
    this.rootView = rootView;
    this.addressTypeLabel = addressTypeLabel;
    this.addressTypeText = addressTypeText;
    this.bloodDonorRewardAskedCircle = bloodDonorRewardAskedCircle;
    this.bloodDonorRewardAskedDate = bloodDonorRewardAskedDate;
    this.bloodDonorRewardAskedLabel = bloodDonorRewardAskedLabel;
    this.bloodDonorRewardAskedLayout = bloodDonorRewardAskedLayout;
    this.bloodDonorRewardDeliveredCircle = bloodDonorRewardDeliveredCircle;
    this.bloodDonorRewardDeliveredDate = bloodDonorRewardDeliveredDate;
    this.bloodDonorRewardDeliveredLabel = bloodDonorRewardDeliveredLabel;
    this.bloodDonorRewardDeliveredLayout = bloodDonorRewardDeliveredLayout;
    this.bloodDonorRewardDetailDeliveryCheckboxText = bloodDonorRewardDetailDeliveryCheckboxText;
    this.bloodDonorRewardDetailLayout = bloodDonorRewardDetailLayout;
    this.bloodDonorRewardSentCircle = bloodDonorRewardSentCircle;
    this.bloodDonorRewardSentDate = bloodDonorRewardSentDate;
    this.bloodDonorRewardSentLabel = bloodDonorRewardSentLabel;
    this.bloodDonorRewardSentLayout = bloodDonorRewardSentLayout;
    this.bloodDonorRewardStateLayout = bloodDonorRewardStateLayout;
    this.dateDonationLabel = dateDonationLabel;
    this.dateDonationText = dateDonationText;
    this.dateRewardedLabel = dateRewardedLabel;
    this.dateRewardedText = dateRewardedText;
    this.deliveryButtonLinearLayout = deliveryButtonLinearLayout;
    this.deliveryCheckbox = deliveryCheckbox;
    this.deliveryConfirmationLinearLayout = deliveryConfirmationLinearLayout;
    this.deliveryOptionLabel = deliveryOptionLabel;
    this.deliveryOptionText = deliveryOptionText;
    this.donationTypeLabel = donationTypeLabel;
    this.donationTypeText = donationTypeText;
    this.header = header;
    this.identificationNumberLabel = identificationNumberLabel;
    this.identificationNumberText = identificationNumberText;
    this.itemPaymentLinearCheck = itemPaymentLinearCheck;
    this.medalNameLabel = medalNameLabel;
    this.medalNameText = medalNameText;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.pickupAddressLabel = pickupAddressLabel;
    this.pickupAddressText = pickupAddressText;
    this.pickupBtn = pickupBtn;
    this.pickupPlaceLabel = pickupPlaceLabel;
    this.pickupPlaceText = pickupPlaceText;
    this.progress = progress;
    this.rewardDateLabel = rewardDateLabel;
    this.rewardDateText = rewardDateText;
    this.rewardNameLabel = rewardNameLabel;
    this.rewardNameText = rewardNameText;
    this.rewardStateText = rewardStateText;
    this.rootLayout = rootLayout;
    this.untilText = untilText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's LayoutParams
    // from the parent while still returning the layout's own root, which is the view bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_blood_donor_reward_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorRewardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block id still holds the
    // failing view's id. For example, if address_type_label is found but address_type_text is not,
    // id equals R.id.address_type_text when the block exits.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // missing only the first one in this order is reported.
      id = R.id.address_type_label;
      // findChildViewById searches the views below rootView, so a root that has no children fails
      // at this first lookup and reports address_type_label.
      TextView addressTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeLabel == null) {
        break missingId;
      }

      id = R.id.address_type_text;
      TextView addressTypeText = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeText == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_asked_circle;
      // The generic lookup result is cast to the variable's type here, so an id that refers to a
      // different widget class throws ClassCastException at this assignment.
      ImageView bloodDonorRewardAskedCircle = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardAskedCircle == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_asked_date;
      TextView bloodDonorRewardAskedDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardAskedDate == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_asked_label;
      TextView bloodDonorRewardAskedLabel = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardAskedLabel == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_asked_layout;
      LinearLayout bloodDonorRewardAskedLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardAskedLayout == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_delivered_circle;
      ImageView bloodDonorRewardDeliveredCircle = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardDeliveredCircle == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_delivered_date;
      TextView bloodDonorRewardDeliveredDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardDeliveredDate == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_delivered_label;
      TextView bloodDonorRewardDeliveredLabel = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardDeliveredLabel == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_delivered_layout;
      LinearLayout bloodDonorRewardDeliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardDeliveredLayout == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_detail_delivery_checkbox_text;
      TextView bloodDonorRewardDetailDeliveryCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardDetailDeliveryCheckboxText == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_detail_layout;
      ScrollView bloodDonorRewardDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardDetailLayout == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_sent_circle;
      ImageView bloodDonorRewardSentCircle = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardSentCircle == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_sent_date;
      TextView bloodDonorRewardSentDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardSentDate == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_sent_label;
      TextView bloodDonorRewardSentLabel = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardSentLabel == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_sent_layout;
      LinearLayout bloodDonorRewardSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardSentLayout == null) {
        break missingId;
      }

      id = R.id.blood_donor_reward_state_layout;
      ConstraintLayout bloodDonorRewardStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorRewardStateLayout == null) {
        break missingId;
      }

      id = R.id.date_donation_label;
      TextView dateDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateDonationLabel == null) {
        break missingId;
      }

      id = R.id.date_donation_text;
      TextView dateDonationText = ViewBindings.findChildViewById(rootView, id);
      if (dateDonationText == null) {
        break missingId;
      }

      id = R.id.date_rewarded_label;
      TextView dateRewardedLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRewardedLabel == null) {
        break missingId;
      }

      id = R.id.date_rewarded_text;
      TextView dateRewardedText = ViewBindings.findChildViewById(rootView, id);
      if (dateRewardedText == null) {
        break missingId;
      }

      id = R.id.delivery_button_linear_layout;
      LinearLayout deliveryButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.delivery_checkbox;
      CheckBox deliveryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheckbox == null) {
        break missingId;
      }

      id = R.id.delivery_confirmation_linear_layout;
      LinearLayout deliveryConfirmationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryConfirmationLinearLayout == null) {
        break missingId;
      }

      id = R.id.delivery_option_label;
      TextView deliveryOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionLabel == null) {
        break missingId;
      }

      id = R.id.delivery_option_text;
      TextView deliveryOptionText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionText == null) {
        break missingId;
      }

      id = R.id.donation_type_label;
      TextView donationTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeLabel == null) {
        break missingId;
      }

      id = R.id.donation_type_text;
      TextView donationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (donationTypeText == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is required like every other view here; a layout variant without it fails
      // binding with the header id in the message.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.identification_number_label;
      TextView identificationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberLabel == null) {
        break missingId;
      }

      id = R.id.identification_number_text;
      TextView identificationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberText == null) {
        break missingId;
      }

      id = R.id.item_payment_linear_check;
      LinearLayout itemPaymentLinearCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentLinearCheck == null) {
        break missingId;
      }

      id = R.id.medal_name_label;
      TextView medalNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (medalNameLabel == null) {
        break missingId;
      }

      id = R.id.medal_name_text;
      TextView medalNameText = ViewBindings.findChildViewById(rootView, id);
      if (medalNameText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pickup_address_label;
      TextView pickupAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressLabel == null) {
        break missingId;
      }

      id = R.id.pickup_address_text;
      TextView pickupAddressText = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressText == null) {
        break missingId;
      }

      id = R.id.pickup_btn;
      // Bound as a Button so callers can set a click listener directly; a view with this id of
      // another type fails with ClassCastException.
      Button pickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickupBtn == null) {
        break missingId;
      }

      id = R.id.pickup_place_label;
      TextView pickupPlaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupPlaceLabel == null) {
        break missingId;
      }

      id = R.id.pickup_place_text;
      TextView pickupPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (pickupPlaceText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward_date_label;
      TextView rewardDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardDateLabel == null) {
        break missingId;
      }

      id = R.id.reward_date_text;
      TextView rewardDateText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDateText == null) {
        break missingId;
      }

      id = R.id.reward_name_label;
      TextView rewardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameLabel == null) {
        break missingId;
      }

      id = R.id.reward_name_text;
      TextView rewardNameText = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameText == null) {
        break missingId;
      }

      id = R.id.reward_state_text;
      TextView rewardStateText = ViewBindings.findChildViewById(rootView, id);
      if (rewardStateText == null) {
        break missingId;
      }

      // This cast runs before the until_text lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here even when until_text is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.until_text;
      // Last required lookup; if it succeeds, every local passed to the constructor is non-null.
      TextView untilText = ViewBindings.findChildViewById(rootView, id);
      if (untilText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rootLayout receive the
      // same reference.
      return new FragmentBloodDonorRewardDetailBinding((ConstraintLayout) rootView, addressTypeLabel,
          addressTypeText, bloodDonorRewardAskedCircle, bloodDonorRewardAskedDate,
          bloodDonorRewardAskedLabel, bloodDonorRewardAskedLayout, bloodDonorRewardDeliveredCircle,
          bloodDonorRewardDeliveredDate, bloodDonorRewardDeliveredLabel,
          bloodDonorRewardDeliveredLayout, bloodDonorRewardDetailDeliveryCheckboxText,
          bloodDonorRewardDetailLayout, bloodDonorRewardSentCircle, bloodDonorRewardSentDate,
          bloodDonorRewardSentLabel, bloodDonorRewardSentLayout, bloodDonorRewardStateLayout,
          dateDonationLabel, dateDonationText, dateRewardedLabel, dateRewardedText,
          deliveryButtonLinearLayout, deliveryCheckbox, deliveryConfirmationLinearLayout,
          deliveryOptionLabel, deliveryOptionText, donationTypeLabel, donationTypeText, header,
          identificationNumberLabel, identificationNumberText, itemPaymentLinearCheck,
          medalNameLabel, medalNameText, nameLabel, nameText, pickupAddressLabel, pickupAddressText,
          pickupBtn, pickupPlaceLabel, pickupPlaceText, progress, rewardDateLabel, rewardDateText,
          rewardNameLabel, rewardNameText, rewardStateText, rootLayout, untilText);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is always a
    // real lookup id here; getResourceName gives the form package:id/name, for example ending in
    // id/until_text when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding throws NullPointerException instead of returning null, so inflate passes the failure
    // on to its caller and a partly filled holder is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
