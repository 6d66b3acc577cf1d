/*
 * Connects a CFragmentClaimRequestDetailItem to its inflated layout. The constructor looks up each
 * view by resource id inside source, casts it and stores it in the fragment's fields. It then
 * attaches debounced click listeners that call openStorno, uploadAttachment, sendClaim and
 * removeAttachment on the fragment. The four clicked views are also kept in this object so that
 * unbind can later detach their listeners. unbind reverses the constructor: it nulls every field
 * it set on the fragment, clears the four listeners, and can run only once per binding.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

/**
 * View binding of the fragment of the detail of claim request.
 *
 * @see Unbinder
 */
public class CFragmentClaimRequestDetailItem_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CFragmentClaimRequestDetailItem target;

  /**
   * These views hold click listeners and are kept only so unbind can remove those listeners.
   * removeAttachmentView has no matching fragment field at all.
   */
  private View stornoView;
  private View attachmentButtonView;
  private View claimButtonView;
  private View removeAttachmentView;

  /**
   * source is the root view searched for every id, so the fragment's layout must already be
   * inflated into it.
   */
  public CFragmentClaimRequestDetailItem_ViewBinding(final CFragmentClaimRequestDetailItem target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class. A
    // missing view, or a view of another type, throws IllegalStateException with the quoted
    // description in its message, which is why each call names its target field.
    target.mFragmentProgress = Utils.findRequiredViewAsType(source, R.id.fragment_progress, "field 'mFragmentProgress'", ProgressBar.class);
    target.mTextHeaderClaimNumberLabel = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_claim_number_label, "field 'mTextHeaderClaimNumberLabel'", TextView.class);
    target.mImageClaimType = Utils.findRequiredViewAsType(source, R.id.item_claim_header_image_state, "field 'mImageClaimType'", ImageView.class);
    target.mImageEvidenceBullet = Utils.findRequiredViewAsType(source, R.id.evidence_bullet, "field 'mImageEvidenceBullet'", ImageView.class);
    target.mTextClaimDate = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_claim_date, "field 'mTextClaimDate'", TextView.class);
    target.mTextState = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_state, "field 'mTextState'", TextView.class);
    target.mTextClaimNumber = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_claim_number, "field 'mTextClaimNumber'", TextView.class);
    target.mTextNameLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_name_label, "field 'mTextNameLabel'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_name, "field 'mTextName'", TextView.class);
    target.mTextBenefitTypeLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_benefit_type_label, "field 'mTextBenefitTypeLabel'", TextView.class);
    // Field and id suffixes cross here: mTextBenefitBrand takes the view with the _text_type id,
    // and mTextBenefitType takes the _text_benefit view. Keep this pairing when editing the layout
    // or the fragment.
    target.mTextBenefitBrand = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_type, "field 'mTextBenefitBrand'", TextView.class);
    target.mTextBenefitLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_benefit_label, "field 'mTextBenefitLabel'", TextView.class);
    target.mTextBenefitType = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_benefit, "field 'mTextBenefitType'", TextView.class);
    target.mTextExecutionDateLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_execution_date_label, "field 'mTextExecutionDateLabel'", TextView.class);
    target.mTextExecutionDate = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_execution_date, "field 'mTextExecutionDate'", TextView.class);
    target.mTextPriceLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_required_price_label, "field 'mTextPriceLabel'", TextView.class);
    target.mTextRequiredPrice = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_required_price, "field 'mTextRequiredPrice'", TextView.class);
    target.mTextHandlingDateLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_handling_date_label, "field 'mTextHandlingDateLabel'", TextView.class);
    target.mTextHandlingDate = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_handling_date, "field 'mTextHandlingDate'", TextView.class);
    target.mTextApprovedPriceLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_approved_price_label, "field 'mTextApprovedPriceLabel'", TextView.class);
    // This id uses the prefix fragment_claim_request_detail_request_item, unlike its neighbours,
    // and the layout must declare it under exactly that name.
    target.mTextApprovedPrice = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_request_item_text_approved_price, "field 'mTextApprovedPrice'", TextView.class);
    target.mTextStatementLabel = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_statement_label, "field 'mTextStatementLabel'", TextView.class);
    target.mTextStatement = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_text_statement, "field 'mTextStatement'", TextView.class);
    target.mLayoutAttachment = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_attachment_holder, "field 'mLayoutAttachment'", RelativeLayout.class);
    target.mTextAttachmentName = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_attachment_name, "field 'mTextAttachmentName'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBarAttachment = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_attachment_progress_bar, "field 'mProgressBarAttachment'", ProgressBar.class);

    // The button is first looked up untyped because the same View serves both as the typed field
    // and as the listener holder. The description names both field and method, so a missing id can
    // be traced to either.
    View stornoButton = Utils.findRequiredView(source, R.id.fragment_claim_request_detail_item_button_send,
        "field 'mButtonStorno' and method 'openStorno'");

    // castView throws if the view found under this id is not a Button.
    target.mButtonStorno = Utils.castView(stornoButton, R.id.fragment_claim_request_detail_item_button_send,
        "field 'mButtonStorno'", Button.class);

    stornoView = stornoButton;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handed off, so a quick double tap runs openStorno once. The listener captures target, so
    // this view keeps the fragment reachable until unbind clears it.
    stornoButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStorno();
      }
    });

    View attachmentButton = Utils.findRequiredView(source, R.id.fragment_claim_request_detail_item_button_attachment,
        "field 'mButtonAttachment' and method 'uploadAttachment'");

    target.mButtonAttachment = Utils.castView(attachmentButton, R.id.fragment_claim_request_detail_item_button_attachment,
        "field 'mButtonAttachment'", Button.class);
    attachmentButtonView = attachmentButton;
    attachmentButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadAttachment();
      }
    });

    // The layout has both mLayoutAttachment, a RelativeLayout, and this LinearLayout, each under
    // its own id.
    target.mAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_claim_request_detail_item_layout_attachment, "field 'mAttachmentLayout'", LinearLayout.class);

    View claimButton = Utils.findRequiredView(source, R.id.fragment_claim_request_detail_item_button_claim,
        "field 'mButtonComplaint' and method 'sendClaim'");

    target.mButtonComplaint = Utils.castView(claimButton, R.id.fragment_claim_request_detail_item_button_claim,
        "field 'mButtonComplaint'", Button.class);

    claimButtonView = claimButton;
    claimButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClaim();
      }
    });

    // This view is only a click target: no fragment field receives it, so it is stored solely
    // here.
    removeAttachmentView = Utils.findRequiredView(source, R.id.fragment_claim_request_detail_item_remove_attachment, "method 'removeAttachment'");
    removeAttachmentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeAttachment();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing, so the null check and all the resets use the same
    // reference.
    CFragmentClaimRequestDetailItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the resets, so any later unbind call hits the exception above instead of
    // nulling the fields twice.
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without holding
    // the old views. The fragment must not touch these fields after unbind.
    target.mFragmentProgress = null;
    target.mTextHeaderClaimNumberLabel = null;
    target.mImageClaimType = null;
    target.mImageEvidenceBullet = null;
    target.mTextClaimDate = null;
    target.mTextState = null;
    target.mTextClaimNumber = null;
    target.mTextNameLabel = null;
    target.mTextName = null;
    target.mTextBenefitTypeLabel = null;
    target.mTextBenefitBrand = null;
    target.mTextBenefitLabel = null;
    target.mTextBenefitType = null;
    target.mTextExecutionDateLabel = null;
    target.mTextExecutionDate = null;
    target.mTextPriceLabel = null;
    target.mTextRequiredPrice = null;
    target.mTextHandlingDateLabel = null;
    target.mTextHandlingDate = null;
    target.mTextApprovedPriceLabel = null;
    target.mTextApprovedPrice = null;
    target.mTextStatementLabel = null;
    target.mTextStatement = null;
    target.mLayoutAttachment = null;
    target.mTextAttachmentName = null;
    target.mProgressBar = null;
    target.mProgressBarAttachment = null;
    target.mButtonStorno = null;
    target.mButtonAttachment = null;
    target.mAttachmentLayout = null;
    target.mButtonComplaint = null;

    // Removing the listeners breaks the link that each anonymous listener holds from its view back
    // to target.
    stornoView.setOnClickListener(null);
    stornoView = null;
    attachmentButtonView.setOnClickListener(null);
    attachmentButtonView = null;
    claimButtonView.setOnClickListener(null);
    claimButtonView = null;
    removeAttachmentView.setOnClickListener(null);
    removeAttachmentView = null;
  }
}
