/*
 * Holds one navigation action, from the benefit-type screen to the benefit screen, as
 * NavDirections without arguments; the private constructor stops the class from being
 * instantiated.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sk.fenvitix.vszp.patient.R;

public class CFragmentRefundBenefitTypeDirections {

    private CFragmentRefundBenefitTypeDirections() {
    }

    public static NavDirections actionWalletRefundBenefitTypeFragmentToWalletRefundBenefitFragment() {
        return new ActionOnlyNavDirections(R.id.action_wallet_refund_benefit_type_fragment_to_wallet_refund_benefit_fragment);
    }
}
