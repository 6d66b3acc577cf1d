/*
 * Gives typed, non-null access to the views of a detail screen laid out in a ConstraintLayout. The
 * screen has label and value text pairs for date, state, type, identification number and name, and
 * an attachment area with an image, a PDF card, a thumbnail card and its own progress bar. It also
 * has a delete button, a header, a divider and a second progress bar. The inflate overloads build
 * the tree from R.layout.fragment_blood_donor_acknowledgment_detail and pass it to bind, which
 * resolves twenty-two child ids in order and then reuses the root itself as rootLayout. After a
 * successful bind every field is non-null and final.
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

public final class FragmentBloodDonorAcknowledgmentDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it holds the same reference as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acknowledgmentDateLabel;

  @NonNull
  public final TextView acknowledgmentDateText;

  @NonNull
  public final TextView acknowledgmentStateLabel;

  @NonNull
  public final TextView acknowledgmentStateText;

  @NonNull
  public final TextView acknowledgmentTypeLabel;

  @NonNull
  public final TextView acknowledgmentTypeText;

  @NonNull
  public final TextView bloodDonorProfileAttachmentName;

  /**
   * Belongs to the attachment area and is a separate view from the progress field further down, so
   * showing one does not affect the other.
   */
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
   * Declared as plain View, so whatever class the layout uses for this id binds without a cast
   * failure.
   */
  @NonNull
  public final View divider;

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
   * Not looked up by id. bind fills it with the root itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so only bind creates instances, and only after all twenty-two views were found and
   * the root cast succeeded.
   */
  private FragmentBloodDonorAcknowledgmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acknowledgmentDateLabel, @NonNull TextView acknowledgmentDateText,
      @NonNull TextView acknowledgmentStateLabel, @NonNull TextView acknowledgmentStateText,
      @NonNull TextView acknowledgmentTypeLabel, @NonNull TextView acknowledgmentTypeText,
      @NonNull TextView bloodDonorProfileAttachmentName,
      @NonNull ProgressBar bloodDonorProfileAttachmentProgress,
      @NonNull ImageView bloodDonorProfileImageEdit,
      @NonNull ImageView bloodDonorProfileImageIdCard,
      @NonNull LinearLayout bloodDonorProfileImageLayout,
      @NonNull CardView bloodDonorProfilePdfCard, @NonNull ImageView bloodDonorProfilePdfIdCard,
      @NonNull CardView bloodDonorProfileThumbnailCard, @NonNull Button deleteBtn,
      @NonNull View divider, @NonNull LinearLayout header,
      @NonNull TextView identificationNumberLabel, @NonNull TextView identificationNumberText,
      @NonNull TextView nameLabel, @NonNull TextView nameText, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.acknowledgmentDateLabel = acknowledgmentDateLabel;
    this.acknowledgmentDateText = acknowledgmentDateText;
    this.acknowledgmentStateLabel = acknowledgmentStateLabel;
    this.acknowledgmentStateText = acknowledgmentStateText;
    this.acknowledgmentTypeLabel = acknowledgmentTypeLabel;
    this.acknowledgmentTypeText = acknowledgmentTypeText;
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
  public static FragmentBloodDonorAcknowledgmentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorAcknowledgmentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach flag is applied separately below.
    View root = inflater.inflate(R.layout.fragment_blood_donor_acknowledgment_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBloodDonorAcknowledgmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The resource id is spelled with a doubled underscore while the field is
      // acknowledgmentDateLabel; this line must match the id in the layout exactly. Lookups stop
      // at the first absent view. For example, if this label exists but acknowledgment_date_text
      // does not, the error names acknowledgment_date_text and the other twenty ids are not tried.
      id = R.id.acknowledgment__date_label;
      // findChildViewById searches only beneath the root. The result is cast to TextView at this
      // assignment, so a view of another class with this id throws ClassCastException instead of
      // reaching the missing-id message.
      TextView acknowledgmentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentDateLabel == null) {
        break missingId;
      }

      id = R.id.acknowledgment_date_text;
      TextView acknowledgmentDateText = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentDateText == null) {
        break missingId;
      }

      id = R.id.acknowledgment_state_label;
      TextView acknowledgmentStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentStateLabel == null) {
        break missingId;
      }

      id = R.id.acknowledgment_state_text;
      TextView acknowledgmentStateText = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentStateText == null) {
        break missingId;
      }

      id = R.id.acknowledgment_type_label;
      TextView acknowledgmentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentTypeLabel == null) {
        break missingId;
      }

      id = R.id.acknowledgment_type_text;
      TextView acknowledgmentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentTypeText == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_attachment_name;
      TextView bloodDonorProfileAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileAttachmentName == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_attachment_progress;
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
      // The element with this id must be a Button or a subclass of it, or this assignment fails
      // with a cast error.
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only presence is checked here, because the declared type View accepts any view class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // This is the last id lookup. The next step does not search, because the view it needs is
      // the root itself.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by cast instead of by
      // id. A root that is not a ConstraintLayout throws ClassCastException before any holder is
      // built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView and rootLayout receive the same reference, so getRoot() and rootLayout are
      // interchangeable for callers.
      return new FragmentBloodDonorAcknowledgmentDetailBinding((ConstraintLayout) rootView,
          acknowledgmentDateLabel, acknowledgmentDateText, acknowledgmentStateLabel,
          acknowledgmentStateText, acknowledgmentTypeLabel, acknowledgmentTypeText,
          bloodDonorProfileAttachmentName, bloodDonorProfileAttachmentProgress,
          bloodDonorProfileImageEdit, bloodDonorProfileImageIdCard, bloodDonorProfileImageLayout,
          bloodDonorProfilePdfCard, bloodDonorProfilePdfIdCard, bloodDonorProfileThumbnailCard,
          deleteBtn, divider, header, identificationNumberLabel, identificationNumberText,
          nameLabel, nameText, progress, rootLayout);
    }
    // Turns the id of the first absent view back into its package:type/entry name, for example one
    // ending in id/delete_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required view is reported as NullPointerException, and its resource name is in the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
