/*
 * Presenter operations the screen calls: share the interactions file, and reload the data.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

interface IPresenterInteraction extends BaseResourcePresenter<IViewInteraction> {

  void share();
  void load();
}
