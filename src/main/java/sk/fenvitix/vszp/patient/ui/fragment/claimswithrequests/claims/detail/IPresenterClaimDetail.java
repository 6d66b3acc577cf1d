/*
 * The presenter side of the claim detail screen. The fragment sets the id, ePobocka flag, claim
 * type and screen type from its arguments. stornoNotification cancels the notification with the
 * given id.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;

interface IPresenterClaimDetail extends BaseResourcePresenter<IViewClaimDetail> {

    void setClaimId(Long id);
    void setEPobocka(Boolean ePobocka);

    /**
     * The fragment reads this back for the screen title and for the item navigation bundle.
     */
    EClaimType getClaimType();
    void setClaimType(EClaimType claimType);
    void setClaimScreenType(CFragmentClaims.ClaimScreenType claimScreenType);
    CFragmentClaims.ClaimScreenType getClaimScreenType();

    void stornoNotification(Long id);
}
