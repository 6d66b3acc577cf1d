/*
 * Offers the one navigation action from the refund benefit screen to the refund receipt screen; it
 * takes no arguments and the class cannot be instantiated.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentRefundBenefitDirections {
  private CFragmentRefundBenefitDirections() {
  }

  public static NavDirections actionWalletRefundBenefitFragmentToWalletRefundReceiptFragment() {
    return new ActionOnlyNavDirections(R.id.action_wallet_refund_benefit_fragment_to_wallet_refund_receipt_fragment);
  }
}
