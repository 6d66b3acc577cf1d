/*
 * View contract for the performed-vaccine calendar screen: the caller supplies four vaccine item
 * lists, one per category, shows an error by string resource id, and switches a loading indicator
 * on or off.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar.performed;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View interface.
 */

public interface IViewVaccineCalendarPerformed extends IQViewDefault {

    /**
     * The four lists arrive together in one call, so every category's adapter is refreshed at the
     * same time.
     */
    void setAdapters(List<VaccineCalendarItem> diseaseListMandatory, List<VaccineCalendarItem> diseaseListPeriodical,
                     List<VaccineCalendarItem> diseaseListRecommended, List<VaccineCalendarItem> diseaseListOnCommand);

    void showError(int resId);

    void showLoading(boolean show);

}
