/*
 * Connects the benefit-type row holder to its text view: the constructor looks up the view with id
 * item_wallet_refund_benefit_type inside the row and assigns it to the holder, and unbind clears
 * that field so the holder no longer references the view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterRefundBenefitType$CViewHolderClaim_ViewBinding implements Unbinder {
  private CAdapterRefundBenefitType.CViewHolderClaim target;

  @UiThread
  public CAdapterRefundBenefitType$CViewHolderClaim_ViewBinding(
      CAdapterRefundBenefitType.CViewHolderClaim target, View source) {
    this.target = target;

    target.mTextBenefitType = Utils.findRequiredViewAsType(source, R.id.item_wallet_refund_benefit_type, "field 'mTextBenefitType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterRefundBenefitType.CViewHolderClaim target = this.target;
    // The target is nulled on the first unbind, so each binding can be unbound once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBenefitType = null;
  }
}
