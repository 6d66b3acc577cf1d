/*
 * Calls the presenter uses to push the loading state, an error message resource (zero to clear)
 * and the loaded calendar data to the screen.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.mandatory;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VaccineCalendarSection;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewVaccineCalendarMandatory extends IQViewDefault {
    void setAdapter(VaccineCalendarSection vaccineCalendarSection);

    void showLoading(boolean loading);

    void showError(int errorMessage);
}
