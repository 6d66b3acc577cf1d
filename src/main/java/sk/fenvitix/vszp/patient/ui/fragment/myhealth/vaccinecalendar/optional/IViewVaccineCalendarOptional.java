/*
 * Package-private view contract the presenter drives: setAdapters receives the groups in
 * increased, professional, travel order, along with the spinner state and an error message
 * resource.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.optional;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewVaccineCalendarOptional extends IQViewDefault
{
    void setAdapters(List<VaccineCalendarItem> increased, List<VaccineCalendarItem> professional, List<VaccineCalendarItem> travel);

    void showLoading(boolean loading);

    /**
     * @param errorResId zero to hide
     */
    void showError(int errorResId);
}
