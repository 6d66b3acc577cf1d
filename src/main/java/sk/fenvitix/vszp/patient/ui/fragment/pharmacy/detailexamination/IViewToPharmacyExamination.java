/*
 * Callbacks the presenter uses to push rating verification, connection errors and generics results
 * to the fragment.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * Contract between presenter and view
 */
public interface IViewToPharmacyExamination extends IQViewDefault {

  void showRatingView(ResponsePzsHodnotenieOverenie data);

  void showNoInternetSnackbar();

  /**
   * The medicament is passed back with the resource, so the view can open cheaper-meds for that
   * item without keeping it.
   */
  void setGenerics(Resource<ResponseGenerikum> dataGenerics, NevybratyLiek medicament);
}
