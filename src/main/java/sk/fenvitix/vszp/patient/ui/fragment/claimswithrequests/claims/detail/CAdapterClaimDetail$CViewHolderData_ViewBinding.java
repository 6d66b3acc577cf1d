/*
 * Connects the data-row holder of the claim detail list to its layout and later disconnects it.
 * The constructor finds the name text, body text, row layout and arrow views in the row's view and
 * stores each one in the matching holder field. unbind drops those references and marks the
 * binding as cleared, so it can run only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterClaimDetail$CViewHolderData_ViewBinding implements Unbinder {
  private CAdapterClaimDetail.CViewHolderData target;

  public CAdapterClaimDetail$CViewHolderData_ViewBinding(CAdapterClaimDetail.CViewHolderData target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent; the typed lookups also throw if the view is not a TextView.
    target.mTextClaimName = Utils.findRequiredViewAsType(source, R.id.item_claim_detail_data_text_claim_name, "field 'mTextClaimName'", TextView.class);
    target.mTextClaimText = Utils.findRequiredViewAsType(source, R.id.item_claim_detail_data_text_claim_text, "field 'mTextClaimText'", TextView.class);
    target.mLayout = Utils.findRequiredView(source, R.id.item_claim_detail_data_layout, "field 'mLayout'");
    target.mArrowIndicator = Utils.findRequiredView(source, R.id.item_claim_detail_data_image_arrow, "field 'mArrowIndicator'");
  }

  @Override
  public void unbind() {
    CAdapterClaimDetail.CViewHolderData target = this.target;
    // A second call fails here because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextClaimName = null;
    target.mTextClaimText = null;
    target.mLayout = null;
    target.mArrowIndicator = null;
  }
}
