/*
 * Presenter contract for the invitation screen: accept or decline for the member id that the
 * fragment sets from its arguments.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterInvitation extends IPresenterDefault<IViewInvitation>
{
    void acceptInvitation();

    void declineInvitation();

    void setMemberId( Long memberId );

    Long getMemberId();

}
