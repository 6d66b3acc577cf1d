/*
 * Wraps the claim form layout so a screen can reach its buttons, description field, attachment
 * row, two CCustomSpinner views and labels through typed final fields instead of repeated ID
 * lookups. Callers either inflate the layout through one of the inflate overloads, which both
 * funnel into bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by ID in a fixed order and hands all of them to the private constructor, so an instance
 * exists only when every view was found. The root must be a ScrollView, and getRoot returns it for
 * the caller to place on screen.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public final class FragmentClaimFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * fragmentClaimFormScrollview because bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentClaimFormButtonAddAttachment;

  @NonNull
  public final Button fragmentClaimFormButtonSend;

  @NonNull
  public final EditText fragmentClaimFormEditClaimDescription;

  @NonNull
  public final ImageView fragmentClaimFormImageRemoveAttachment;

  @NonNull
  public final RelativeLayout fragmentClaimFormLayoutAttachment;

  @NonNull
  public final ScrollView fragmentClaimFormScrollview;

  /**
   * Both spinners are CCustomSpinner, so the views found under their IDs must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CCustomSpinner fragmentClaimFormSpinnerClaimReason;

  @NonNull
  public final CCustomSpinner fragmentClaimFormSpinnerPersonSelection;

  @NonNull
  public final TextView fragmentClaimFormTextAttachmentName;

  @NonNull
  public final TextView fragmentClaimFormTextClaimDoctorName;

  @NonNull
  public final TextView fragmentClaimFormTextClaimReason;

  @NonNull
  public final TextView fragmentClaimFormTextPersonName;

  @NonNull
  public final View fragmentClaimFormViewAttachmentSeparator;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores references and validates nothing.
   */
  private FragmentClaimFormBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentClaimFormButtonAddAttachment,
      @NonNull Button fragmentClaimFormButtonSend,
      @NonNull EditText fragmentClaimFormEditClaimDescription,
      @NonNull ImageView fragmentClaimFormImageRemoveAttachment,
      @NonNull RelativeLayout fragmentClaimFormLayoutAttachment,
      @NonNull ScrollView fragmentClaimFormScrollview,
      @NonNull CCustomSpinner fragmentClaimFormSpinnerClaimReason,
      @NonNull CCustomSpinner fragmentClaimFormSpinnerPersonSelection,
      @NonNull TextView fragmentClaimFormTextAttachmentName,
      @NonNull TextView fragmentClaimFormTextClaimDoctorName,
      @NonNull TextView fragmentClaimFormTextClaimReason,
      @NonNull TextView fragmentClaimFormTextPersonName,
      @NonNull View fragmentClaimFormViewAttachmentSeparator) {
    this.rootView = rootView;
    this.fragmentClaimFormButtonAddAttachment = fragmentClaimFormButtonAddAttachment;
    this.fragmentClaimFormButtonSend = fragmentClaimFormButtonSend;
    this.fragmentClaimFormEditClaimDescription = fragmentClaimFormEditClaimDescription;
    this.fragmentClaimFormImageRemoveAttachment = fragmentClaimFormImageRemoveAttachment;
    this.fragmentClaimFormLayoutAttachment = fragmentClaimFormLayoutAttachment;
    this.fragmentClaimFormScrollview = fragmentClaimFormScrollview;
    this.fragmentClaimFormSpinnerClaimReason = fragmentClaimFormSpinnerClaimReason;
    this.fragmentClaimFormSpinnerPersonSelection = fragmentClaimFormSpinnerPersonSelection;
    this.fragmentClaimFormTextAttachmentName = fragmentClaimFormTextAttachmentName;
    this.fragmentClaimFormTextClaimDoctorName = fragmentClaimFormTextClaimDoctorName;
    this.fragmentClaimFormTextClaimReason = fragmentClaimFormTextClaimReason;
    this.fragmentClaimFormTextPersonName = fragmentClaimFormTextPersonName;
    this.fragmentClaimFormViewAttachmentSeparator = fragmentClaimFormViewAttachmentSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentClaimFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always requested as false; when attachToParent is true the root is added by addView instead,
    // so bind receives the layout root itself rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.fragment_claim_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree as long as rootView is a ScrollView and all twelve
   * looked-up IDs are found under it.
   */
  @NonNull
  public static FragmentClaimFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each lookup assigns id first and breaks out on null, so the first missing view in this order
    // ends binding; if both the send button and the separator were missing, only the send button's
    // ID is reported.
    missingId: {
      id = R.id.fragment_claim_form_button_add_attachment;
      Button fragmentClaimFormButtonAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormButtonAddAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_button_send;
      Button fragmentClaimFormButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_edit_claim_description;
      EditText fragmentClaimFormEditClaimDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormEditClaimDescription == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_image_remove_attachment;
      ImageView fragmentClaimFormImageRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormImageRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_layout_attachment;
      RelativeLayout fragmentClaimFormLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormLayoutAttachment == null) {
        break missingId;
      }

      // This field is the root itself rather than a child lookup, so there is nothing to search or
      // null-check; a root of any other type fails this cast with a ClassCastException before the
      // remaining lookups run.
      ScrollView fragmentClaimFormScrollview = (ScrollView) rootView;

      id = R.id.fragment_claim_form_spinner_claim_reason;
      CCustomSpinner fragmentClaimFormSpinnerClaimReason = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormSpinnerClaimReason == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_spinner_person_selection;
      CCustomSpinner fragmentClaimFormSpinnerPersonSelection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormSpinnerPersonSelection == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_text_attachment_name;
      TextView fragmentClaimFormTextAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormTextAttachmentName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_text_claim_doctor_name;
      TextView fragmentClaimFormTextClaimDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormTextClaimDoctorName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_text_claim_reason;
      TextView fragmentClaimFormTextClaimReason = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormTextClaimReason == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_text_person_name;
      TextView fragmentClaimFormTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormTextPersonName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_form_view_attachment_separator;
      View fragmentClaimFormViewAttachmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimFormViewAttachmentSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the private
      // rootView field, giving the same object as fragmentClaimFormScrollview.
      return new FragmentClaimFormBinding((ScrollView) rootView,
          fragmentClaimFormButtonAddAttachment, fragmentClaimFormButtonSend,
          fragmentClaimFormEditClaimDescription, fragmentClaimFormImageRemoveAttachment,
          fragmentClaimFormLayoutAttachment, fragmentClaimFormScrollview,
          fragmentClaimFormSpinnerClaimReason, fragmentClaimFormSpinnerPersonSelection,
          fragmentClaimFormTextAttachmentName, fragmentClaimFormTextClaimDoctorName,
          fragmentClaimFormTextClaimReason, fragmentClaimFormTextPersonName,
          fragmentClaimFormViewAttachmentSeparator);
    }
    // Only reached through a break, so id is the failed lookup; getResourceName turns it into a
    // full name, for example one ending in id/fragment_claim_form_button_send, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a partial
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
