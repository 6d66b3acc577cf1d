/*
 * The contract the detail fragment uses to send a performed toggle; the presenter answers through
 * the view's showLoading and setChecked.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestVaccinePerformed;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterVaccineCalendarDetail extends IPresenterDefault<IViewVaccineCalendarDetail>
{
    void setPerformed(RequestVaccinePerformed requestVaccinePerformed);
}
