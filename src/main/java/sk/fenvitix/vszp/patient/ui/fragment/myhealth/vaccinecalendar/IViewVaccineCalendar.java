package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import sk.fenvitix.vszp.patient.ui.base.users.UserView;

/**
 * Interface for vaccine calendar fragment.
 *
 */
public interface IViewVaccineCalendar extends UserView<Void> {
}
