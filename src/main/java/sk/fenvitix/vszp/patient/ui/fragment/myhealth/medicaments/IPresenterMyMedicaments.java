/*
 * Contract the fragment uses with its presenter. On top of lazy paging, it stores the Liek and
 * CUserEs from the arguments, starts a leaflet download by code, and triggers the claim state
 * lookup, whose result returns through the view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourcePresenter;

/**
 * MVP contract
 */
interface IPresenterMyMedicaments extends BaseLazyResourcePresenter<IViewMyMedicaments, CRequestGenerikum, List<ContentGenerikum>> {
    void setMedicament(Liek medicament);

    Liek getMedicament();

    void openPdf(String code);

    void getClaimStateMedicament();

    void setUser(CUserEs user);

    CUserEs getUser();
}
