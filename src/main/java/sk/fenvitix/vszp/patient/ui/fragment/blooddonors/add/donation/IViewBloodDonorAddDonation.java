/*
 * Callbacks the presenter invokes on the add-donation screen to switch between loading, content
 * and error states, fill the city and donation-type pickers, and report upload progress and a
 * stored donation.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCity;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorAddDonation extends IQViewDefault {

    void showLoading(boolean show);

    void showProgressDialog(boolean show);

    void showContent();

    void showError(EErrorCode errorCode);

    void setCities(List<ResponseCity> cities);

    void setDonationTypes(List<ResponseCodeList> donationTypes);

    void donationAdded();

    /**
     * Receives a whole percent computed from upload bytes read against content length.
     */
    void updateProgress(int percentage);
}
