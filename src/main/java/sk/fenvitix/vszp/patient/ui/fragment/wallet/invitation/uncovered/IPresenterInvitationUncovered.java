/*
 * Declares the one action the invitation screen asks of its presenter: requesting the benefit
 * summary.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterInvitationUncovered extends IPresenterDefault<IViewInvitationUncovered> {

    void getBenefitMini();
}
