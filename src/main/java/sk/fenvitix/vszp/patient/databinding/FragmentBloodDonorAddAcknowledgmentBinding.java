/*
 * Holds typed references to the widgets of the blood-donor acknowledgment form layout, so callers
 * reach them through fields instead of ID lookups. A caller gets an instance from either inflate
 * overload, which inflates R.layout.fragment_blood_donor_add_acknowledgment and hands the tree to
 * bind, or by calling bind on a tree it already has. bind resolves every field by resource ID,
 * wraps the nested error view in its own ItemBaseErrorBinding, and builds the object only once all
 * lookups succeed. The fields are final, so the references stay fixed for the life of the
 * instance, and nothing is tracked beyond the view tree.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

/**
 * Each public field points into the tree whose top is getRoot(). The class only exposes these
 * views and never changes or replaces them.
 */
public final class FragmentBloodDonorAddAcknowledgmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(). It is the same object as rootLayout and is
   * typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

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
  public final Button buttonAddAttachment;

  @NonNull
  public final ScrollView content;

  /**
   * A nested binding rather than a plain View: the widgets inside the error_view subtree are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemBaseErrorBinding errorView;

  /**
   * A ConstraintLayout Group helper, looked up like the other views; it must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView labelSelectDate;

  @NonNull
  public final TextView labelSelectType;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same instance as the root. bind fills it by casting rootView rather than by an ID lookup, so
   * it can never be reported missing, but a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RelativeLayout selectDate;

  @NonNull
  public final CCustomSpinner spinnerSelectType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private FragmentBloodDonorAddAcknowledgmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull TextView bloodDonorProfileAttachmentName,
      @NonNull ProgressBar bloodDonorProfileAttachmentProgress,
      @NonNull ImageView bloodDonorProfileImageEdit,
      @NonNull ImageView bloodDonorProfileImageIdCard,
      @NonNull LinearLayout bloodDonorProfileImageLayout,
      @NonNull CardView bloodDonorProfilePdfCard, @NonNull ImageView bloodDonorProfilePdfIdCard,
      @NonNull CardView bloodDonorProfileThumbnailCard, @NonNull Button buttonAddAttachment,
      @NonNull ScrollView content, @NonNull ItemBaseErrorBinding errorView, @NonNull Group group,
      @NonNull TextView labelSelectDate, @NonNull TextView labelSelectType,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout rootLayout, @NonNull Button saveBtn,
      @NonNull RelativeLayout selectDate, @NonNull CCustomSpinner spinnerSelectType) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.bloodDonorProfileAttachmentName = bloodDonorProfileAttachmentName;
    this.bloodDonorProfileAttachmentProgress = bloodDonorProfileAttachmentProgress;
    this.bloodDonorProfileImageEdit = bloodDonorProfileImageEdit;
    this.bloodDonorProfileImageIdCard = bloodDonorProfileImageIdCard;
    this.bloodDonorProfileImageLayout = bloodDonorProfileImageLayout;
    this.bloodDonorProfilePdfCard = bloodDonorProfilePdfCard;
    this.bloodDonorProfilePdfIdCard = bloodDonorProfilePdfIdCard;
    this.bloodDonorProfileThumbnailCard = bloodDonorProfileThumbnailCard;
    this.buttonAddAttachment = buttonAddAttachment;
    this.content = content;
    this.errorView = errorView;
    this.group = group;
    this.labelSelectDate = labelSelectDate;
    this.labelSelectType = labelSelectType;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.selectDate = selectDate;
    this.spinnerSelectType = spinnerSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorAddAcknowledgmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no container layout parameters and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorAddAcknowledgmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters. Attachment happens on the next lines through addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_donor_add_acknowledgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view in a fixed order inside the labeled block missingId. A null lookup breaks
   * out of the block, skipping the constructor call, and reaches the throw below with id still
   * holding the ID that failed.
   */
  @NonNull
  public static FragmentBloodDonorAddAcknowledgmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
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

      id = R.id.button_add_attachment;
      Button buttonAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAttachment == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The error view is found as a plain View and then passed to ItemBaseErrorBinding.bind,
      // which runs its own lookups inside that subtree.
      ItemBaseErrorBinding binding_errorView = ItemBaseErrorBinding.bind(errorView);

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.label_select_date;
      TextView labelSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectDate == null) {
        break missingId;
      }

      id = R.id.label_select_type;
      TextView labelSelectType = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectType == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because ViewBindings.findChildViewById
      // looks only among the root's descendants.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_date;
      RelativeLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.spinner_select_type;
      CCustomSpinner spinnerSelectType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectType == null) {
        break missingId;
      }

      return new FragmentBloodDonorAddAcknowledgmentBinding((ConstraintLayout) rootView,
          attachmentLayout, bloodDonorProfileAttachmentName, bloodDonorProfileAttachmentProgress,
          bloodDonorProfileImageEdit, bloodDonorProfileImageIdCard, bloodDonorProfileImageLayout,
          bloodDonorProfilePdfCard, bloodDonorProfilePdfIdCard, bloodDonorProfileThumbnailCard,
          buttonAddAttachment, content, binding_errorView, group, labelSelectDate, labelSelectType,
          progress, rootLayout, saveBtn, selectDate, spinnerSelectType);
    }
    // Reached only after a break. getResourceName turns the numeric ID into package:type/entry
    // form, so a layout that lacks save_btn but has every earlier view yields a message ending in
    // id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
