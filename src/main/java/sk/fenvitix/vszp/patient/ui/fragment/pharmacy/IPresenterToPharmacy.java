/*
 * Contract the pharmacy view uses to drive its presenter. It extends UserPresenter with unclaimed
 * medicaments as the data type and adds visit matching by code and date plus location input.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.location.Location;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.ui.base.users.UserPresenter;

interface IPresenterToPharmacy extends UserPresenter<IViewToPharmacy, ResponseUnclaimedMedicaments> {

    void setNzCode(String nzCode);

    void setPrescriptionDate(long prescriptionDate);

    Navsteva getExaminationFromPushNotification(ResponseUnclaimedMedicaments data);

    /**
     * In the shown presenter, null defers the search until setCurrentLocation supplies a location.
     */
    void setLocation(Location location);

    void setCurrentLocation(Location location);
}
