/*
 * Connects a benefit row holder to its text view by looking it up by id in the row and assigning
 * it to the holder's field; unbind clears that field and the stored holder.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterRefundBenefit$CViewHolderClaim_ViewBinding implements Unbinder {
  private CAdapterRefundBenefit.CViewHolderClaim target;

  public CAdapterRefundBenefit$CViewHolderClaim_ViewBinding(CAdapterRefundBenefit.CViewHolderClaim target,
      View source) {
    this.target = target;

    target.mTextBenefitType = Utils.findRequiredViewAsType(source, R.id.item_wallet_refund_benefit_type, "field 'mTextBenefitType'", TextView.class);
  }

  @Override
  public void unbind() {
    CAdapterRefundBenefit.CViewHolderClaim target = this.target;
    // A second unbind finds the holder already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBenefitType = null;
  }
}
