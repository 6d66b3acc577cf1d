/*
 * Connects the claim form's views and click handlers to a CFragmentClaimForm target and later
 * undoes that. The constructor looks up each required view by id, assigns it to the target's
 * fields and sets debounced click listeners that call removeAttachment, uploadAttachment and
 * sendData. unbind nulls those fields, removes the listeners and can run only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public class CFragmentClaimForm_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CFragmentClaimForm target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners.
   */
  private View view7f0a0303;

  private View view7f0a0300;

  private View view7f0a0301;

  public CFragmentClaimForm_ViewBinding(final CFragmentClaimForm target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mSpinnerClaimReasons = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_spinner_claim_reason, "field 'mSpinnerClaimReasons'", CCustomSpinner.class);
    target.mSpinnerPersons = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_spinner_person_selection, "field 'mSpinnerPersons'", CCustomSpinner.class);
    target.mTextReasons = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_text_claim_reason, "field 'mTextReasons'", TextView.class);
    target.mTextPersonName = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_text_person_name, "field 'mTextPersonName'", TextView.class);
    target.mTextDoctorName = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_text_claim_doctor_name, "field 'mTextDoctorName'", TextView.class);
    target.mTextClaimDescription = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_edit_claim_description, "field 'mTextClaimDescription'", EditText.class);
    target.mLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_layout_attachment, "field 'mLayoutAttachment'", RelativeLayout.class);
    target.mTextAttachmentName = Utils.findRequiredViewAsType(source, R.id.fragment_claim_form_text_attachment_name, "field 'mTextAttachmentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_claim_form_image_remove_attachment, "method 'removeAttachment'");
    view7f0a0303 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // fast double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_claim_form_button_add_attachment, "method 'uploadAttachment'");
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_claim_form_button_send, "method 'sendData'");
    view7f0a0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendData();
      }
    });
  }

  @Override
  public void unbind() {
    CFragmentClaimForm target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mSpinnerClaimReasons = null;
    target.mSpinnerPersons = null;
    target.mTextReasons = null;
    target.mTextPersonName = null;
    target.mTextDoctorName = null;
    target.mTextClaimDescription = null;
    target.mLayoutAttachment = null;
    target.mTextAttachmentName = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
  }
}
