/*
 * Callbacks the presenter makes into the detail screen: the loading state and a confirmed toggle.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.detail;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewVaccineCalendarDetail extends IQViewDefault
{
    void showLoading(boolean isLoading);

    void setChecked();
}
