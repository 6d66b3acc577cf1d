/*
 * Presenter contract used by the fragment: it stores the request id and starts the cancel call
 * with a ZiadostStorno.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostStorno;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter pre storno žiadosti
 */
interface IPresenterClaimRequestCancel
        extends IPresenterDefault<IViewClaimRequestCancel>
{
    Long getZiadostId();

    /**
     * Must be called before postStornoZiadost, because the id is read when the call starts.
     */
    void setZiadostId(Long ziadostId);

    void postStornoZiadost(ZiadostStorno ziadostStorno);
}
