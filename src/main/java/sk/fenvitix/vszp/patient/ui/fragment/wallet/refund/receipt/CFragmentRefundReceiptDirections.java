/*
 * Holds the single navigation action from the refund receipt screen to the refund attachment
 * screen; the action carries no arguments and the class cannot be instantiated.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentRefundReceiptDirections {
  private CFragmentRefundReceiptDirections() {
  }

  public static NavDirections actionWalletRefundReceiptFragmentToWalletRefundAttachmentFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_wallet_refund_receipt_fragment_to_wallet_refund_attachment_fragment);
  }
}
