package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter of the state of the claim's request.
 *
 * @see IPresenterDefault
 */
public interface IPresenterClaimRequestState extends IPresenterDefault<IViewClaimRequestState> {

    /**
     * Gets data from repository.
     *
     * @param id ID of the benefit request
     */
    void fetchData(Long id);
}
