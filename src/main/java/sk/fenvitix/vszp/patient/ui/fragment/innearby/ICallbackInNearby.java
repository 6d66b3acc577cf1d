package sk.fenvitix.vszp.patient.ui.fragment.innearby;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;

/**
 * Implemented by the host that shows a selected health care provider's detail.
 */
public interface ICallbackInNearby {

    /**
     * Open Pzs detail.
     *
     * @param pzs pzs to be opened.
     */
    void openDetail(Pzs pzs);
}
