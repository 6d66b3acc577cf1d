/*
 * Holds the claim, its id, state code, state name and claim type for the detail-item fragment. The
 * fragment sets these in onCreate and reads them back when its view is built. Each getter returns
 * exactly what its setter last stored and is null until then, with no checks or conversions.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EStavCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZiadostus;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;

/**
 * Presenter for {@link CFragmentClaimDetailItem}
 *
 */
public class CPresenterClaimDetailItem extends APresenterDefault<IViewClaimDetailItem> implements IPresenterClaimDetailItem {

    /**
     * These fields are written only through the setters. The fragment copies them from its
     * arguments before onViewCreated reads them.
     */
    private RexZiadostus mClaim;
    private Long mClaimId;
    /**
     * The setter for this field is setClaimStateCode and the getter is getStateCode, and both work
     * on mStateCode.
     */
    private EStavCode mStateCode;
    private String mStateName;
    private EClaimType mClaimType;

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void setClaim(RexZiadostus claim) {
        mClaim = claim;
    }

    @Override
    public RexZiadostus getClaim() {
        return mClaim;
    }

    @Override
    public void setClaimId(Long claimId) {
        mClaimId = claimId;
    }

    @Override
    public Long getClaimId() {
        return mClaimId;
    }

    @Override
    public void setClaimStateCode(EStavCode stateCode) {
        mStateCode = stateCode;
    }

    @Override
    public EStavCode getStateCode() {
        return mStateCode;
    }

    @Override
    public void setClaimStateName(String stateName) {
        mStateName = stateName;
    }

    @Override
    public String getClaimStateName() {
        return mStateName;
    }

    @Override
    public EClaimType getClaimType() {
        return mClaimType;
    }

    @Override
    public void setClaimType(EClaimType claimType) {
        mClaimType = claimType;
    }
}
