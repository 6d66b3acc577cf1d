/*
 * Binds the claim form layout to typed view fields, so callers reach the add and send buttons, the
 * description field, the period spinner, the attachment row and the progress bar without doing
 * their own lookups. Either inflate overload produces the root view and hands it to bind. bind
 * finds each required child by id in a fixed order and builds the immutable binding only when all
 * of them are present. The first absent view aborts binding with a NullPointerException naming its
 * resource, and getRoot returns the same ScrollView that the scrollview field also holds.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public final class FragmentInsuranceClaimFormBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores this same object both here and in
   * fragmentInsuranceClaimFormScrollview, so both fields refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentInsuranceClaimFormButtonAddAttachment;

  @NonNull
  public final Button fragmentInsuranceClaimFormButtonSend;

  @NonNull
  public final EditText fragmentInsuranceClaimFormEditClaimDescription;

  @NonNull
  public final ImageView fragmentInsuranceClaimFormImageRemoveAttachment;

  @NonNull
  public final RelativeLayout fragmentInsuranceClaimFormLayoutAttachment;

  @NonNull
  public final ProgressBar fragmentInsuranceClaimFormProgressBar;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ScrollView fragmentInsuranceClaimFormScrollview;

  @NonNull
  public final CCustomSpinner fragmentInsuranceClaimFormSpinnerPeriod;

  @NonNull
  public final TextView fragmentInsuranceClaimFormTextAttachmentName;

  @NonNull
  public final TextView fragmentInsuranceClaimFormTextPeriod;

  @NonNull
  public final View fragmentInsuranceClaimFormViewAttachmentSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are final and never reassigned.
   */
  private FragmentInsuranceClaimFormBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentInsuranceClaimFormButtonAddAttachment,
      @NonNull Button fragmentInsuranceClaimFormButtonSend,
      @NonNull EditText fragmentInsuranceClaimFormEditClaimDescription,
      @NonNull ImageView fragmentInsuranceClaimFormImageRemoveAttachment,
      @NonNull RelativeLayout fragmentInsuranceClaimFormLayoutAttachment,
      @NonNull ProgressBar fragmentInsuranceClaimFormProgressBar,
      @NonNull ScrollView fragmentInsuranceClaimFormScrollview,
      @NonNull CCustomSpinner fragmentInsuranceClaimFormSpinnerPeriod,
      @NonNull TextView fragmentInsuranceClaimFormTextAttachmentName,
      @NonNull TextView fragmentInsuranceClaimFormTextPeriod,
      @NonNull View fragmentInsuranceClaimFormViewAttachmentSeparator) {
    this.rootView = rootView;
    this.fragmentInsuranceClaimFormButtonAddAttachment = fragmentInsuranceClaimFormButtonAddAttachment;
    this.fragmentInsuranceClaimFormButtonSend = fragmentInsuranceClaimFormButtonSend;
    this.fragmentInsuranceClaimFormEditClaimDescription = fragmentInsuranceClaimFormEditClaimDescription;
    this.fragmentInsuranceClaimFormImageRemoveAttachment = fragmentInsuranceClaimFormImageRemoveAttachment;
    this.fragmentInsuranceClaimFormLayoutAttachment = fragmentInsuranceClaimFormLayoutAttachment;
    this.fragmentInsuranceClaimFormProgressBar = fragmentInsuranceClaimFormProgressBar;
    this.fragmentInsuranceClaimFormScrollview = fragmentInsuranceClaimFormScrollview;
    this.fragmentInsuranceClaimFormSpinnerPeriod = fragmentInsuranceClaimFormSpinnerPeriod;
    this.fragmentInsuranceClaimFormTextAttachmentName = fragmentInsuranceClaimFormTextAttachmentName;
    this.fragmentInsuranceClaimFormTextPeriod = fragmentInsuranceClaimFormTextPeriod;
    this.fragmentInsuranceClaimFormViewAttachmentSeparator = fragmentInsuranceClaimFormViewAttachmentSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentInsuranceClaimFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceClaimFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always gets the layout's
    // own root, while a non-null parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_insurance_claim_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, such as one a fragment received. The
   * tree must have a ScrollView at its root and every required id somewhere below it.
   */
  @NonNull
  public static FragmentInsuranceClaimFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.fragment_insurance_claim_form_button_add_attachment;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null rather than throwing when the id is absent.
      Button fragmentInsuranceClaimFormButtonAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormButtonAddAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_button_send;
      Button fragmentInsuranceClaimFormButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_edit_claim_description;
      EditText fragmentInsuranceClaimFormEditClaimDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormEditClaimDescription == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_image_remove_attachment;
      ImageView fragmentInsuranceClaimFormImageRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormImageRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_layout_attachment;
      RelativeLayout fragmentInsuranceClaimFormLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_progress_bar;
      ProgressBar fragmentInsuranceClaimFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormProgressBar == null) {
        break missingId;
      }

      // Reached only after the six lookups above succeed; a root that is not a ScrollView fails
      // here with ClassCastException instead of the missing-view error.
      ScrollView fragmentInsuranceClaimFormScrollview = (ScrollView) rootView;

      id = R.id.fragment_insurance_claim_form_spinner_period;
      CCustomSpinner fragmentInsuranceClaimFormSpinnerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormSpinnerPeriod == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_text_attachment_name;
      TextView fragmentInsuranceClaimFormTextAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormTextAttachmentName == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_text_period;
      TextView fragmentInsuranceClaimFormTextPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormTextPeriod == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_form_view_attachment_separator;
      View fragmentInsuranceClaimFormViewAttachmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimFormViewAttachmentSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups found views, so every argument meets the constructor's
      // non-null contract.
      return new FragmentInsuranceClaimFormBinding((ScrollView) rootView,
          fragmentInsuranceClaimFormButtonAddAttachment, fragmentInsuranceClaimFormButtonSend,
          fragmentInsuranceClaimFormEditClaimDescription,
          fragmentInsuranceClaimFormImageRemoveAttachment,
          fragmentInsuranceClaimFormLayoutAttachment, fragmentInsuranceClaimFormProgressBar,
          fragmentInsuranceClaimFormScrollview, fragmentInsuranceClaimFormSpinnerPeriod,
          fragmentInsuranceClaimFormTextAttachmentName, fragmentInsuranceClaimFormTextPeriod,
          fragmentInsuranceClaimFormViewAttachmentSeparator);
    }
    // Only the first absent view in lookup order is reported. For example, with the spinner
    // missing, id still holds the spinner id, and the message ends with that resource's full
    // package:type/entry name even if later views are missing too, since they are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
