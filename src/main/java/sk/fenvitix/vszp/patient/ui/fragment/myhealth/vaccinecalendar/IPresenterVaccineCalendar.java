package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import sk.fenvitix.vszp.patient.ui.base.users.UserPresenter;

/**
 * Interface for vaccine calendar presenter.
 *
 */
public interface IPresenterVaccineCalendar extends UserPresenter<IViewVaccineCalendar, Void> {
}
