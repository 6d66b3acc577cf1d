package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceView;

/**
 * Interface pohľadu pre fragment lacnejších liekov.
 */
interface IViewToPharmacyCheaperMeds extends IQViewDefault, BaseLazyResourceView<CRequestGenerikum, List<ContentGenerikum>> {

    /**
     * @param error error pri sťahovaní pdf
     */
    void showDownloadError(boolean error);

    /**
     * @param flag flag pre zobrazenie načítavania
     */
    void showProgressDialog(boolean flag);

}
