package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;

/**
 * Implemented by the claim list's host to open one claim's detail.
 */
interface ICallbackClaimRequests {

    /**
     * Opens claim detail
     *
     * @param claim claim
     */
    void openDetail(BenefitZiadost claim);

}
