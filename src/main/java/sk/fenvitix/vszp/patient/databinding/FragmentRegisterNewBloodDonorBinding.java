/*
 * Wraps the inflated blood-donor registration layout and exposes its widgets as typed final
 * fields, so screen code never looks views up itself. Either inflate overload inflates the layout
 * without attaching it, optionally adds the root to a parent, and passes the root to bind. bind
 * looks up 40 child IDs in a fixed order and hands them with the root to the private constructor.
 * The instance holds only these view references, fixed once bound. A missing child makes bind
 * throw NullPointerException naming the first absent ID, so callers get either a complete binding
 * or none.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;

/**
 * Holds one final reference per bound view plus the root; rootView and rootLayout end up as the
 * same ConstraintLayout object, because bind casts the root once for each of them.
 */
public final class FragmentRegisterNewBloodDonorBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The attachment views come in three parallel sets: unsuffixed, Acknowledgment and Donation.
   * Each set has a layout, a name text, an image, an image layout, a PDF card with its image and a
   * thumbnail card; a caller toggling one set must use fields with the same suffix.
   */
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final LinearLayout attachmentLayoutAcknowledgment;

  @NonNull
  public final LinearLayout attachmentLayoutDonation;

  @NonNull
  public final TextView bloodDonorProfileAttachmentName;

  @NonNull
  public final TextView bloodDonorProfileAttachmentNameAcknowledgment;

  @NonNull
  public final TextView bloodDonorProfileAttachmentNameDonation;

  /**
   * Only the unsuffixed set has a progress bar; the Acknowledgment and Donation sets have no
   * counterpart field.
   */
  @NonNull
  public final ProgressBar bloodDonorProfileAttachmentProgress;

  /**
   * bloodDonorProfileImageEdit has no suffixed siblings, unlike the image fields that follow it.
   */
  @NonNull
  public final ImageView bloodDonorProfileImageEdit;

  @NonNull
  public final ImageView bloodDonorProfileImageIdCard;

  @NonNull
  public final ImageView bloodDonorProfileImageIdCardAcknowledgment;

  @NonNull
  public final ImageView bloodDonorProfileImageIdCardDonation;

  @NonNull
  public final LinearLayout bloodDonorProfileImageLayout;

  @NonNull
  public final LinearLayout bloodDonorProfileImageLayoutAcknowledgment;

  @NonNull
  public final LinearLayout bloodDonorProfileImageLayoutDonation;

  @NonNull
  public final CardView bloodDonorProfilePdfCard;

  @NonNull
  public final CardView bloodDonorProfilePdfCardAcknowledgment;

  @NonNull
  public final CardView bloodDonorProfilePdfCardDonation;

  @NonNull
  public final ImageView bloodDonorProfilePdfIdCard;

  @NonNull
  public final ImageView bloodDonorProfilePdfIdCardAcknowledgment;

  @NonNull
  public final ImageView bloodDonorProfilePdfIdCardDonation;

  @NonNull
  public final CardView bloodDonorProfileThumbnailCard;

  @NonNull
  public final CardView bloodDonorProfileThumbnailCardAcknowledgment;

  @NonNull
  public final CardView bloodDonorProfileThumbnailCardDonation;

  /**
   * All three attachment sets have an add button, but only Acknowledgment and Donation have a
   * remove view (the two AppCompatImageView fields further down).
   */
  @NonNull
  public final Button buttonAddAcknowledgmentAttachment;

  @NonNull
  public final Button buttonAddCardAttachment;

  @NonNull
  public final Button buttonAddDonationAttachment;

  /**
   * A single checkbox; its meaning is set by the layout and the screen code, not here.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The ScrollView is bound by its own ID, so scrolling it is independent of the root
   * ConstraintLayout that contains it.
   */
  @NonNull
  public final ScrollView content;

  /**
   * Each EditText is paired by name with a TextInputLayout, yet both are found separately by ID,
   * so a caller can set text on one and error state on the other without traversing from one to
   * the other.
   */
  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editIdentificationNumber;

  @NonNull
  public final EditText editLastName;

  /**
   * TextInputLayout comes from the Material components library; it is the wrapper on which hint
   * and error display are normally set.
   */
  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutIdentificationNumber;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  /**
   * progress is distinct from bloodDonorProfileAttachmentProgress; the two are separate views with
   * separate IDs.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button registerBtn;

  /**
   * Typed as AppCompatImageView rather than ImageView, so bind's lookup for these IDs needs a view
   * of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView removeAcknowledgmentAttachment;

  @NonNull
  public final AppCompatImageView removeDonationAttachment;

  /**
   * Not resolved by ID: bind fills it by casting the root itself, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tooOldText;

  @NonNull
  public final ImageView vopInfoButton;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate; every
   * argument has already been null-checked there. Parameters follow the same order as the fields,
   * and a new view must be added in the same position in the field list, here and in bind's final
   * call.
   */
  private FragmentRegisterNewBloodDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull LinearLayout attachmentLayoutAcknowledgment,
      @NonNull LinearLayout attachmentLayoutDonation,
      @NonNull TextView bloodDonorProfileAttachmentName,
      @NonNull TextView bloodDonorProfileAttachmentNameAcknowledgment,
      @NonNull TextView bloodDonorProfileAttachmentNameDonation,
      @NonNull ProgressBar bloodDonorProfileAttachmentProgress,
      @NonNull ImageView bloodDonorProfileImageEdit,
      @NonNull ImageView bloodDonorProfileImageIdCard,
      @NonNull ImageView bloodDonorProfileImageIdCardAcknowledgment,
      @NonNull ImageView bloodDonorProfileImageIdCardDonation,
      @NonNull LinearLayout bloodDonorProfileImageLayout,
      @NonNull LinearLayout bloodDonorProfileImageLayoutAcknowledgment,
      @NonNull LinearLayout bloodDonorProfileImageLayoutDonation,
      @NonNull CardView bloodDonorProfilePdfCard,
      @NonNull CardView bloodDonorProfilePdfCardAcknowledgment,
      @NonNull CardView bloodDonorProfilePdfCardDonation,
      @NonNull ImageView bloodDonorProfilePdfIdCard,
      @NonNull ImageView bloodDonorProfilePdfIdCardAcknowledgment,
      @NonNull ImageView bloodDonorProfilePdfIdCardDonation,
      @NonNull CardView bloodDonorProfileThumbnailCard,
      @NonNull CardView bloodDonorProfileThumbnailCardAcknowledgment,
      @NonNull CardView bloodDonorProfileThumbnailCardDonation,
      @NonNull Button buttonAddAcknowledgmentAttachment, @NonNull Button buttonAddCardAttachment,
      @NonNull Button buttonAddDonationAttachment, @NonNull CheckBox checkBox,
      @NonNull ScrollView content, @NonNull EditText editFirstName,
      @NonNull EditText editIdentificationNumber, @NonNull EditText editLastName,
      @NonNull TextInputLayout inputLayoutFirstName,
      @NonNull TextInputLayout inputLayoutIdentificationNumber,
      @NonNull TextInputLayout inputLayoutLastName, @NonNull ProgressBar progress,
      @NonNull Button registerBtn, @NonNull AppCompatImageView removeAcknowledgmentAttachment,
      @NonNull AppCompatImageView removeDonationAttachment, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tooOldText, @NonNull ImageView vopInfoButton) {
    // Plain assignments in field order; nothing is copied or wrapped, so the fields point at the
    // live views in the inflated hierarchy.
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.attachmentLayoutAcknowledgment = attachmentLayoutAcknowledgment;
    this.attachmentLayoutDonation = attachmentLayoutDonation;
    this.bloodDonorProfileAttachmentName = bloodDonorProfileAttachmentName;
    this.bloodDonorProfileAttachmentNameAcknowledgment = bloodDonorProfileAttachmentNameAcknowledgment;
    this.bloodDonorProfileAttachmentNameDonation = bloodDonorProfileAttachmentNameDonation;
    this.bloodDonorProfileAttachmentProgress = bloodDonorProfileAttachmentProgress;
    this.bloodDonorProfileImageEdit = bloodDonorProfileImageEdit;
    this.bloodDonorProfileImageIdCard = bloodDonorProfileImageIdCard;
    this.bloodDonorProfileImageIdCardAcknowledgment = bloodDonorProfileImageIdCardAcknowledgment;
    this.bloodDonorProfileImageIdCardDonation = bloodDonorProfileImageIdCardDonation;
    this.bloodDonorProfileImageLayout = bloodDonorProfileImageLayout;
    this.bloodDonorProfileImageLayoutAcknowledgment = bloodDonorProfileImageLayoutAcknowledgment;
    this.bloodDonorProfileImageLayoutDonation = bloodDonorProfileImageLayoutDonation;
    this.bloodDonorProfilePdfCard = bloodDonorProfilePdfCard;
    this.bloodDonorProfilePdfCardAcknowledgment = bloodDonorProfilePdfCardAcknowledgment;
    this.bloodDonorProfilePdfCardDonation = bloodDonorProfilePdfCardDonation;
    this.bloodDonorProfilePdfIdCard = bloodDonorProfilePdfIdCard;
    this.bloodDonorProfilePdfIdCardAcknowledgment = bloodDonorProfilePdfIdCardAcknowledgment;
    this.bloodDonorProfilePdfIdCardDonation = bloodDonorProfilePdfIdCardDonation;
    this.bloodDonorProfileThumbnailCard = bloodDonorProfileThumbnailCard;
    this.bloodDonorProfileThumbnailCardAcknowledgment = bloodDonorProfileThumbnailCardAcknowledgment;
    this.bloodDonorProfileThumbnailCardDonation = bloodDonorProfileThumbnailCardDonation;
    this.buttonAddAcknowledgmentAttachment = buttonAddAcknowledgmentAttachment;
    this.buttonAddCardAttachment = buttonAddCardAttachment;
    this.buttonAddDonationAttachment = buttonAddDonationAttachment;
    this.checkBox = checkBox;
    this.content = content;
    this.editFirstName = editFirstName;
    this.editIdentificationNumber = editIdentificationNumber;
    this.editLastName = editLastName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutIdentificationNumber = inputLayoutIdentificationNumber;
    this.inputLayoutLastName = inputLayoutLastName;
    this.progress = progress;
    this.registerBtn = registerBtn;
    this.removeAcknowledgmentAttachment = removeAcknowledgmentAttachment;
    this.removeDonationAttachment = removeDonationAttachment;
    this.rootLayout = rootLayout;
    this.tooOldText = tooOldText;
    this.vopInfoButton = vopInfoButton;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, which lets callers
   * use constraint-layout APIs on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no parent to generate LayoutParams
   * from; layout_ attributes on the root element then have no parent LayoutParams to apply to
   * until the caller attaches the view.
   */
  @NonNull
  public static FragmentRegisterNewBloodDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the null check is not done here, so a
   * null parent with true fails at addView with NullPointerException.
   */
  @NonNull
  public static FragmentRegisterNewBloodDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment; with
    // attachToRoot true LayoutInflater.inflate returns the parent instead of the inflated root,
    // and bind must receive the layout's own root. The parent is still passed so LayoutParams are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_register_new_blood_donor, parent, false);
    // Attaching after inflation appends the root as the parent's last child; with false the caller
    // stays responsible for adding it, for example when a fragment container does so.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and must be a ConstraintLayout. Each lookup goes through
   * ViewBindings.findChildViewById on rootView, and its generic result is assigned straight to a
   * typed local. If a view with the right ID exists but has the wrong class, a ClassCastException
   * is thrown at that assignment instead of the missing-ID exception.
   */
  @NonNull
  public static FragmentRegisterNewBloodDonorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is the control path for failure: any break jumps past the return to the
    // exception code below. The successful path returns from inside the block, so the code after
    // it runs only when a lookup came back null.
    missingId: {
      // id is written before every lookup, so whichever break fires, id names the view that
      // failed. For example, if every view up to check_box is found but content is absent, id
      // equals R.id.content when the block is left.
      id = R.id.attachment_layout;
      // Lookups stop at the first null, so a layout missing both attachment_layout and content
      // reports only attachment_layout; fixing it then reveals the next one.
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.attachment_layout_acknowledgment;
      LinearLayout attachmentLayoutAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayoutAcknowledgment == null) {
        break missingId;
      }

      id = R.id.attachment_layout_donation;
      LinearLayout attachmentLayoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayoutDonation == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_attachment_name;
      TextView bloodDonorProfileAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileAttachmentName == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_attachment_name_acknowledgment;
      TextView bloodDonorProfileAttachmentNameAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileAttachmentNameAcknowledgment == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_attachment_name_donation;
      TextView bloodDonorProfileAttachmentNameDonation = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileAttachmentNameDonation == null) {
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

      id = R.id.blood_donor_profile_image_id_card_acknowledgment;
      ImageView bloodDonorProfileImageIdCardAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageIdCardAcknowledgment == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_id_card_donation;
      ImageView bloodDonorProfileImageIdCardDonation = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageIdCardDonation == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_layout;
      LinearLayout bloodDonorProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_layout_acknowledgment;
      LinearLayout bloodDonorProfileImageLayoutAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageLayoutAcknowledgment == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_image_layout_donation;
      LinearLayout bloodDonorProfileImageLayoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileImageLayoutDonation == null) {
        break missingId;
      }

      // From here the PDF and thumbnail card triples repeat the unsuffixed, Acknowledgment,
      // Donation order used for the name, image and layout triples above.
      id = R.id.blood_donor_profile_pdf_card;
      CardView bloodDonorProfilePdfCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfCard == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_card_acknowledgment;
      CardView bloodDonorProfilePdfCardAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfCardAcknowledgment == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_card_donation;
      CardView bloodDonorProfilePdfCardDonation = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfCardDonation == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_id_card;
      ImageView bloodDonorProfilePdfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfIdCard == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_id_card_acknowledgment;
      ImageView bloodDonorProfilePdfIdCardAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfIdCardAcknowledgment == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_pdf_id_card_donation;
      ImageView bloodDonorProfilePdfIdCardDonation = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfilePdfIdCardDonation == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_thumbnail_card;
      CardView bloodDonorProfileThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileThumbnailCard == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_thumbnail_card_acknowledgment;
      CardView bloodDonorProfileThumbnailCardAcknowledgment = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileThumbnailCardAcknowledgment == null) {
        break missingId;
      }

      id = R.id.blood_donor_profile_thumbnail_card_donation;
      CardView bloodDonorProfileThumbnailCardDonation = ViewBindings.findChildViewById(rootView, id);
      if (bloodDonorProfileThumbnailCardDonation == null) {
        break missingId;
      }

      id = R.id.button_add_acknowledgment_attachment;
      Button buttonAddAcknowledgmentAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAcknowledgmentAttachment == null) {
        break missingId;
      }

      id = R.id.button_add_card_attachment;
      Button buttonAddCardAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCardAttachment == null) {
        break missingId;
      }

      id = R.id.button_add_donation_attachment;
      Button buttonAddDonationAttachment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDonationAttachment == null) {
        break missingId;
      }

      // The remaining lookups follow the IDs' alphabetical order rather than the on-screen order,
      // which is why rootLayout's cast sits between remove_donation_attachment and too_old_text.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The ScrollView is located beneath the root like the others; if the layout nests the form
      // inside it, the later form-field lookups still succeed because the whole subtree under
      // rootView is searched.
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_identification_number;
      EditText editIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (editIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      EditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_identification_number;
      TextInputLayout inputLayoutIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // registerBtn is an ordinary Button lookup; a missing button stops the binding here even
      // though every earlier view was found.
      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.remove_acknowledgment_attachment;
      AppCompatImageView removeAcknowledgmentAttachment = ViewBindings.findChildViewById(rootView, id);
      if (removeAcknowledgmentAttachment == null) {
        break missingId;
      }

      id = R.id.remove_donation_attachment;
      AppCompatImageView removeDonationAttachment = ViewBindings.findChildViewById(rootView, id);
      if (removeDonationAttachment == null) {
        break missingId;
      }

      // No lookup and no id update: if rootView is not a ConstraintLayout this cast throws
      // ClassCastException, which bypasses the missing-ID message, and id still holds
      // R.id.remove_donation_attachment.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.too_old_text;
      TextView tooOldText = ViewBindings.findChildViewById(rootView, id);
      if (tooOldText == null) {
        break missingId;
      }

      // This is the last required view; once it is found, every one of the 40 IDs has resolved and
      // the block can only return.
      id = R.id.vop_info_button;
      ImageView vopInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (vopInfoButton == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument; it is the same object as
      // rootLayout, so both fields share one reference.
      return new FragmentRegisterNewBloodDonorBinding((ConstraintLayout) rootView, attachmentLayout,
          attachmentLayoutAcknowledgment, attachmentLayoutDonation,
          bloodDonorProfileAttachmentName, bloodDonorProfileAttachmentNameAcknowledgment,
          bloodDonorProfileAttachmentNameDonation, bloodDonorProfileAttachmentProgress,
          bloodDonorProfileImageEdit, bloodDonorProfileImageIdCard,
          bloodDonorProfileImageIdCardAcknowledgment, bloodDonorProfileImageIdCardDonation,
          bloodDonorProfileImageLayout, bloodDonorProfileImageLayoutAcknowledgment,
          bloodDonorProfileImageLayoutDonation, bloodDonorProfilePdfCard,
          bloodDonorProfilePdfCardAcknowledgment, bloodDonorProfilePdfCardDonation,
          bloodDonorProfilePdfIdCard, bloodDonorProfilePdfIdCardAcknowledgment,
          bloodDonorProfilePdfIdCardDonation, bloodDonorProfileThumbnailCard,
          bloodDonorProfileThumbnailCardAcknowledgment, bloodDonorProfileThumbnailCardDonation,
          buttonAddAcknowledgmentAttachment, buttonAddCardAttachment, buttonAddDonationAttachment,
          checkBox, content, editFirstName, editIdentificationNumber, editLastName,
          inputLayoutFirstName, inputLayoutIdentificationNumber, inputLayoutLastName, progress,
          registerBtn, removeAcknowledgmentAttachment, removeDonationAttachment, rootLayout,
          tooOldText, vopInfoButton);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name so the message is readable; an ID the resources cannot resolve would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name, matching the non-null contract of the
    // fields: a binding is never returned with any field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
