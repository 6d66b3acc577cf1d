package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter interface for managing other persons
 */
interface IPresenterEntrustedPeople extends IPresenterDefault<IViewEntrustedPeople> {
}
