/*
 * Presenter contract for the optional vaccine screen, adding a call that reloads its data.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterVaccineCalendarOptional extends IPresenterDefault<IViewVaccineCalendarOptional>
{
    void restartData();
}
