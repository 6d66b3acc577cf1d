/*
 * Declares the state the detail-item fragment keeps in its presenter between onCreate and
 * onViewCreated: the claim, its id, state code, state name and claim type, each as a setter and
 * getter pair.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EStavCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZiadostus;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Definition of required methods of presenter for {@link CFragmentClaimDetailItem}
 *
 */
interface IPresenterClaimDetailItem extends IPresenterDefault<IViewClaimDetailItem> {

    void setClaim(RexZiadostus claim);

    RexZiadostus getClaim();

    /**
     * The fragment passes -1 here when its arguments carried no id.
     */
    void setClaimId(Long claimId);

    Long getClaimId();

    void setClaimStateCode(EStavCode stateCode);

    EStavCode getStateCode();

    void setClaimStateName(String stateName);

    String getClaimStateName();

    EClaimType getClaimType();

    void setClaimType(EClaimType claimType);
}
