/*
 * Callbacks the presenter uses on the fragment. Besides lazy paging, they show or hide and advance
 * the leaflet progress dialog, report a download or save failure, and act on a fetched claim
 * state.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceView;

/**
 * View contract
 */
interface IViewMyMedicaments extends BaseLazyResourceView<CRequestGenerikum, List<ContentGenerikum>> {
    void showProgressDialog(boolean enable);
    void updateProgress(int percent);
    void showDownloadError(boolean networkError);
    void showOrCreateClaim(Resource<Obalka> obalka);
}
