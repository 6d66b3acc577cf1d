/*
 * Connects the header-row holder of the claim detail list to its eight views and later releases
 * them. The constructor reads the state icon, registration date, state text, number label, number,
 * response text, response container and response date from the header view into the holder's
 * fields. unbind nulls the same eight fields once. Because both steps list the fields by hand, a
 * view added to the holder needs an entry in each of them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterClaimDetail$CViewHolderHeader_ViewBinding implements Unbinder {
  private CAdapterClaimDetail.CViewHolderHeader target;

  public CAdapterClaimDetail$CViewHolderHeader_ViewBinding(CAdapterClaimDetail.CViewHolderHeader target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type than the one requested, makes the lookup throw
    // IllegalStateException quoting the field name, so a mismatched header layout fails when the
    // holder is built rather than on first use.
    target.mImageClaimState = Utils.findRequiredViewAsType(source, R.id.item_claim_header_image_state, "field 'mImageClaimState'", ImageView.class);
    target.mTextClaimDate = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_claim_date, "field 'mTextClaimDate'", TextView.class);
    target.mTextClaimState = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_state, "field 'mTextClaimState'", TextView.class);
    target.mTextClaimNumberLabel = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_claim_number_label, "field 'mTextClaimNumberLabel'", TextView.class);
    target.mTextClaimNumber = Utils.findRequiredViewAsType(source, R.id.item_claim_header_text_claim_number, "field 'mTextClaimNumber'", TextView.class);
    target.mTextClaimResponse = Utils.findRequiredViewAsType(source, R.id.fragment_claim_detail_item_text_response, "field 'mTextClaimResponse'", TextView.class);
    // The response container is typed as LinearLayout because the holder only shows or collapses
    // it; the text and date inside it are bound separately.
    target.mLayoutClaimResponse = Utils.findRequiredViewAsType(source, R.id.item_claim_detail_header_layout_response, "field 'mLayoutClaimResponse'", LinearLayout.class);
    target.mTextClaimResponseDate = Utils.findRequiredViewAsType(source, R.id.fragment_claim_detail_item_text_response_date, "field 'mTextClaimResponseDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterClaimDetail.CViewHolderHeader target = this.target;
    // Guards against a double unbind; target is cleared before the fields so that any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageClaimState = null;
    target.mTextClaimDate = null;
    target.mTextClaimState = null;
    target.mTextClaimNumberLabel = null;
    target.mTextClaimNumber = null;
    target.mTextClaimResponse = null;
    target.mLayoutClaimResponse = null;
    target.mTextClaimResponseDate = null;
  }
}
