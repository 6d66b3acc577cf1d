/*
 * Exposes the widgets of the blood-donor add-donation layout as typed final fields. These cover
 * the attachment preview cards, the type spinner, the date row, a city autocomplete field with its
 * clear icon, an info icon and message, a progress bar, a save button and a nested error view.
 * Either inflate overload inflates R.layout.fragment_blood_donor_add_donation and delegates to
 * bind; callers that already hold an inflated tree call bind directly. bind looks up every
 * required view by ID and constructs the object only when all lookups succeed; otherwise it
 * throws, naming the first missing ID. The instance holds no mutable state of its own.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

/**
 * Every public reference is assigned once in the private constructor and points into the tree
 * returned by getRoot(). No method here changes the visibility, text or listeners of these
 * widgets.
 */
public final class FragmentBloodDonorAddDonationBinding implements ViewBinding {
  /**
   * Private root of the tree. bind stores the same object here and in rootLayout, so getRoot() and
   * rootLayout return the identical ConstraintLayout.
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

  /**
   * Typed as AppCompatImageView rather than plain ImageView. If the layout declares this ID with
   * an incompatible view type, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView clearSelectedCity;

  @NonNull
  public final ScrollView content;

  /**
   * Holds the child binding for the error_view subtree, not the View itself; the widgets inside it
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ItemBaseErrorBinding errorView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView labelSelectDate;

  @NonNull
  public final TextView labelSelectType;

  @NonNull
  public final ProgressBar progress;

  /**
   * Filled by casting the root rather than by a lookup, so it is never the cause of the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button saveBtn;

  /**
   * A Material autocomplete text field. bind only checks that it is present and configures nothing
   * on it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView selectCityAutocomplete;

  @NonNull
  public final RelativeLayout selectDate;

  @NonNull
  public final CCustomSpinner spinnerSelectType;

  private FragmentBloodDonorAddDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull TextView bloodDonorProfileAttachmentName,
      @NonNull ProgressBar bloodDonorProfileAttachmentProgress,
      @NonNull ImageView bloodDonorProfileImageEdit,
      @NonNull ImageView bloodDonorProfileImageIdCard,
      @NonNull LinearLayout bloodDonorProfileImageLayout,
      @NonNull CardView bloodDonorProfilePdfCard, @NonNull ImageView bloodDonorProfilePdfIdCard,
      @NonNull CardView bloodDonorProfileThumbnailCard, @NonNull Button buttonAddAttachment,
      @NonNull AppCompatImageView clearSelectedCity, @NonNull ScrollView content,
      @NonNull ItemBaseErrorBinding errorView, @NonNull Group group, @NonNull ImageView infoIcon,
      @NonNull TextView infoMessage, @NonNull TextView labelSelectDate,
      @NonNull TextView labelSelectType, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootLayout, @NonNull Button saveBtn,
      @NonNull MaterialAutoCompleteTextView selectCityAutocomplete,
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
    this.clearSelectedCity = clearSelectedCity;
    this.content = content;
    this.errorView = errorView;
    this.group = group;
    this.infoIcon = infoIcon;
    this.infoMessage = infoMessage;
    this.labelSelectDate = labelSelectDate;
    this.labelSelectType = labelSelectType;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.selectCityAutocomplete = selectCityAutocomplete;
    this.selectDate = selectDate;
    this.spinnerSelectType = spinnerSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodDonorAddDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). With no parent, the root gets no container
    // layout parameters and stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodDonorAddDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters. When
    // attachToParent is true, the next lines call addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_blood_donor_add_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the same root whether or not it was attached, so attaching has no effect
    // on which views bind finds.
    return bind(root);
  }

  /**
   * Walks the views in a fixed order inside the labeled block missingId. A failed lookup leaves
   * the block through break, so the constructor call is skipped and control falls to the throw,
   * with id naming that view. For example, if the layout lacks info_message but has every view
   * checked before it, id equals R.id.info_message when the checks stop.
   */
  @NonNull
  public static FragmentBloodDonorAddDonationBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last assignment is still readable after a break.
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

      id = R.id.clear_selected_city;
      AppCompatImageView clearSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (clearSelectedCity == null) {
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
      // Found as a plain View because it is wrapped next. ItemBaseErrorBinding.bind runs its own
      // lookups inside this subtree before the remaining outer views are checked.
      ItemBaseErrorBinding binding_errorView = ItemBaseErrorBinding.bind(errorView);

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The info icon and message are required like the rest. Removing either from the layout
      // makes every bind call throw.
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_message;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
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

      // The root is not among its own descendants, which is where ViewBindings.findChildViewById
      // searches, so it is cast instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_city_autocomplete;
      MaterialAutoCompleteTextView selectCityAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (selectCityAutocomplete == null) {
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

      return new FragmentBloodDonorAddDonationBinding((ConstraintLayout) rootView, attachmentLayout,
          bloodDonorProfileAttachmentName, bloodDonorProfileAttachmentProgress,
          bloodDonorProfileImageEdit, bloodDonorProfileImageIdCard, bloodDonorProfileImageLayout,
          bloodDonorProfilePdfCard, bloodDonorProfilePdfIdCard, bloodDonorProfileThumbnailCard,
          buttonAddAttachment, clearSelectedCity, content, binding_errorView, group, infoIcon,
          infoMessage, labelSelectDate, labelSelectType, progress, rootLayout, saveBtn,
          selectCityAutocomplete, selectDate, spinnerSelectType);
    }
    // Only a break gets here. getResourceName gives the package:type/entry form, so a missing
    // select_city_autocomplete produces a message ending in id/select_city_autocomplete.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for a missing view, so a caller that wants to
    // recover from an incomplete layout must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
