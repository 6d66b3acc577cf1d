/*
 * Binds the views of the donation detail screen to typed final fields so callers reach them
 * without their own lookups. Both inflate methods create the layout unattached, add it to the
 * parent only when asked, and pass its root to bind. bind looks up each required child by id in a
 * fixed order and builds the holder only once every lookup has succeeded. The root must be a
 * ConstraintLayout and is kept twice, privately for getRoot and publicly as rootLayout. A missing
 * child makes bind throw a NullPointerException naming the first id that failed, so no half-filled
 * binding is ever returned.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Only bind can create an instance, since the constructor is private, and no field is reassigned
 * afterwards, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentBloodDonorDonationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to rootLayout, so both refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodDonorProfileAttachmentName;

  @NonNull
  public final ProgressBar bloodDonorProfileAttachmentProgress;

  @NonNull
  public final ImageView bloodDonorProfileImageEdit;

  @NonNull
  public final ImageView bloodDonorProfileImageIdCard;

  @NonNull
  public final LinearLayout bloodDonorProfileImageLayout;

  @NonNull
  public final CardView bloodDonorProfilePdfCard;

  @NonNull
  public final ImageView bloodDonorProfilePdfIdCard;

  @NonNull
  public final CardView bloodDonorProfileThumbnailCard;

  @NonNull
  public final Button deleteBtn;

  /**
   * Typed as a plain View, so whatever widget carries the divider id satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView donationDateLabel;

  @NonNull
  public final TextView donationDateText;

  @NonNull
  public final LinearLayout donationInfo;

  @NonNull
  public final TextView donationStateLabel;

  @NonNull
  public final TextView donationStateText;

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
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not looked up by id: it is the root itself, so it can never be the cause of the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every argument is non-null because bind calls this only after all lookups have returned a
   * view; bind must pass the views in exactly this parameter order.
   */
  private FragmentBloodDonorDonationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodDonorProfileAttachmentName,
      @NonNull ProgressBar bloodDonorProfileAttachmentProgress,
      @NonNull ImageView bloodDonorProfileImageEdit, @NonNull ImageView bloodDonorProfileImageIdCard,
      @NonNull LinearLayout bloodDonorProfileImageLayout,
      @NonNull CardView bloodDonorProfilePdfCard, @NonNull ImageView bloodDonorProfilePdfIdCard,
      @NonNull CardView bloodDonorProfileThumbnailCard, @NonNull Button deleteBtn,
      @NonNull View divider, @NonNull TextView donationDateLabel, @NonNull TextView donationDateText,
      @NonNull LinearLayout donationInfo, @NonNull TextView donationStateLabel,
      @NonNull TextView donationStateText, @NonNull TextView donationTypeLabel,
      @NonNull TextView donationTypeText, @NonNull LinearLayout header,
      @NonNull TextView identificationNumberLabel, @NonNull TextView identificationNumberText,
      @NonNull TextView nameLabel, @NonNull TextView nameText, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bloodDonorProfileAttachmentName = bloodDonorProfileAttachmentName;
    this.bloodDonorProfileAttachmentProgress = bloodDonorProfileAttachmentProgress;
    this.bloodDonorProfileImageEdit = bloodDonorProfileImageEdit;
    this.bloodDonorProfileImageIdCard = bloodDonorProfileImageIdCard;
    this.bloodDonorProfileImageLayout = bloodDonorProfileImageLayout;
    this.bloodDonorProfilePdfCard = bloodDonorProfilePdfCard;
    this.bloodDonorProfilePdfIdCard = bloodDonorProfilePdfIdCard;
    this.bloodDonorProfileThumbnailCard = bloodDonorProfileThumbnailCard;
    this.deleteBtn = deleteBtn;
    this.divider = divider;
    this.donationDateLabel = donationDateLabel;
    this.donationDateText = donationDateText;
    this.donationInfo = donationInfo;
    this.donationStateLabel = donationStateLabel;
    this.donationStateText = donationStateText;
    this.donationTypeLabel = donationTypeLabel;
    this.donationTypeText = donationTypeText;
    this.header = header;
    this.identificationNumberLabel = identificationNumberLabel;
    this.identificationNumberText = identificationNumberText;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.progress = progress;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorDonationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container, and since
    // attachToParent is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorDonationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_blood_donor_donation_detail, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorDonationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so if several views are absent the error names the earliest
    // one; for example, with both delete_btn and progress missing, id still holds R.id.delete_btn
    // when the block is left.
    missingId: {
      id = R.id.blood_donor_profile_attachment_name;
      // Searches below rootView for a view with this id and yields null when none exists, which is
      // the only case that breaks out of the block.
      TextView bloodDonorProfileAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileAttachmentName == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_attachment_progress;
      // The result type comes from the variable through generic inference, so a view with this id
      // but of another class fails with a ClassCastException at the assignment rather than with
      // the missing-view error.
      ProgressBar bloodDonorProfileAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileAttachmentProgress == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_edit;
      ImageView bloodDonorProfileImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageEdit == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_id_card;
      ImageView bloodDonorProfileImageIdCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageIdCard == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_layout;
      LinearLayout bloodDonorProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_card;
      CardView bloodDonorProfilePdfCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfCard == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_id_card;
      ImageView bloodDonorProfilePdfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfIdCard == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_thumbnail_card;
      CardView bloodDonorProfileThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileThumbnailCard == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.donation_date_label;
      TextView donationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationDateLabel == null) {
        break missingId;
      }

      id = R.id.donation_date_text;
      TextView donationDateText = ViewBindings.findChildViewById(rootView, id);
      if (donationDateText == null) {
        break missingId;
      }

      id = R.id.donation_info;
      LinearLayout donationInfo = ViewBindings.findChildViewById(rootView, id);
      if (donationInfo == null) {
        break missingId;
      }

      id = R.id.donation_state_label;
      TextView donationStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (donationStateLabel == null) {
        break missingId;
      }

      id = R.id.donation_state_text;
      TextView donationStateText = ViewBindings.findChildViewById(rootView, id);
      if (donationStateText == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast only after every child was found; a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException instead of a missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as rootLayout, so getRoot() and
      // rootLayout return the same object.
      return new FragmentBloodDonorDonationDetailBinding((ConstraintLayout) rootView,
          bloodDonorProfileAttachmentName, bloodDonorProfileAttachmentProgress,
          bloodDonorProfileImageEdit, bloodDonorProfileImageIdCard, bloodDonorProfileImageLayout,
          bloodDonorProfilePdfCard, bloodDonorProfilePdfIdCard, bloodDonorProfileThumbnailCard,
          deleteBtn, divider, donationDateLabel, donationDateText, donationInfo, donationStateLabel,
          donationStateText, donationTypeLabel, donationTypeText, header, identificationNumberLabel,
          identificationNumberText, nameLabel, nameText, progress, rootLayout);
    }
    // Reached only through a break, when id holds the first missing id; getResourceName turns it
    // into a full name such as sk.fenvitix.vszp.patient:id/delete_btn, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so code recovering from
    // a bad layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
