/*
 * Operations the fragment calls on its presenter, to read the selected visit and its user and to
 * start a generics lookup.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import java.util.ArrayList;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Contract between view and its presenter
 */
public interface IPresenterToPharmacyExamination extends IPresenterDefault<IViewToPharmacyExamination> {

  ResponseUnclaimedMedicaments getExaminations();

  /**
   * Returns nothing; the result arrives later through the view's setGenerics.
   */
  void getGenerics(NevybratyLiek medicament);

  CUserEs getUserEs();

  Navsteva getSelectedExamination();

  int getSelectedExaminationPosition();

  /**
   * Codes of all medicaments in the selected visit, used as the interactions screen argument.
   */
  ArrayList<String> getSelectedMedicamentCodes();
}
