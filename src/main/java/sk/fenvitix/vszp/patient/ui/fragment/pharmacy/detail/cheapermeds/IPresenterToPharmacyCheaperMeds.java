package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourcePresenter;

/**
 * Interface prezentera pre fragment lacnejších liekov.
 */
interface IPresenterToPharmacyCheaperMeds extends IPresenterDefault<IViewToPharmacyCheaperMeds>, BaseLazyResourcePresenter<IViewToPharmacyCheaperMeds, CRequestGenerikum, List<ContentGenerikum>> {

    /**
     * @return vybraný liek
     */
    NevybratyLiek getMedicament();

    /**
     * @param url url na otvorenie
     */
    void openPdf(String url);

    /**
     * @param medicament vybraný liek
     */
    void setMedicament(NevybratyLiek medicament);

}
