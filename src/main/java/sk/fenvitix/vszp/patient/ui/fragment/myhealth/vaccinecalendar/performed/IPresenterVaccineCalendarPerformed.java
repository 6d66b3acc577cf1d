/*
 * Presenter contract for the performed-vaccinations screen, adding a reload request to the default
 * presenter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterVaccineCalendarPerformed extends IPresenterDefault<IViewVaccineCalendarPerformed> {
    void restartData();
}
