/*
 * Presenter contract that adds restartData, which reloads the calendar.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterVaccineCalendarMandatory extends IPresenterDefault<IViewVaccineCalendarMandatory> {
    void restartData();
}
