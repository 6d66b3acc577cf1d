/*
 * Offers the navigation action from the refund screen to the benefit type step as argument-free
 * NavDirections; the private constructor prevents instances.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentRefundDirections {
    private CFragmentRefundDirections() {
    }

    public static NavDirections actionWalletRefundFragmentToWalletRefundBenefitTypeFragment() {
        return new ActionOnlyNavDirections(R.id.action_wallet_refund_fragment_to_wallet_refund_benefit_type_fragment);
    }
}
