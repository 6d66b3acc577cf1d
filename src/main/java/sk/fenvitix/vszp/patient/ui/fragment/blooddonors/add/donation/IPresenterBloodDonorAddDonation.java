/*
 * Contract the fragment uses to drive the add-donation presenter: attach and detach the view,
 * reload the form data, and submit a donation with its date, type, city and attachment file part.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCity;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorAddDonation extends IPresenterDefault<IViewBloodDonorAddDonation> {

    void onViewCreated(IViewBloodDonorAddDonation view);

    void onViewDestroyed();

    void refresh();

    /**
     * Starts the attachment upload; the donation itself is submitted only after the upload reports
     * success.
     */
    void addDonation(DateTime date, ResponseCodeList donationType, ResponseCity city, MultipartBody.Part file);
}
