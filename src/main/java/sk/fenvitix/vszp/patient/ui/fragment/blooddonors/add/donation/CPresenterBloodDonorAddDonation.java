/*
 * Drives the add-donation screen: it loads the city and donation-type lists for the form, uploads
 * the chosen attachment, and then submits the donation with the id returned by the upload. Two
 * reset MutableLiveData fields feed switchMap chains built in onCreate, so setting a value on a
 * reset field re-runs the matching repository call. The observers attached in onViewCreated
 * forward loading, content and error states to the view. addDonation stores the form values and
 * starts the upload, and the uploader calls back into showUploadSuccess, which triggers the submit
 * chain. onCreate must run before onViewCreated, because the LiveData fields are null until then.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Collections;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.di.component.IComponentPresenter;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.events.CEventUploadProgress;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCity;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.CRepository;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonationAddDonationData;
import sk.fenvitix.vszp.patient.ui.APresenterDefault;
import sk.fenvitix.vszp.patient.util.file.CAttachmentUploader;
import sk.fenvitix.vszp.patient.util.file.IAttachmentUploader;

public class CPresenterBloodDonorAddDonation extends APresenterDefault<IViewBloodDonorAddDonation> implements IPresenterBloodDonorAddDonation, IAttachmentUploader {

    /**
     * Field-injected through injectDependencies; both are null until injection runs, and onCreate
     * reads them.
     */
    @Inject CRepository repository;
    @Inject CRestAdapter restAdapter;

    private CAttachmentUploader attachmentUploader;

    private LiveData<Resource<CBloodDonationAddDonationData>> liveDataAddDonationData;
    private final MutableLiveData<String> resetLiveDataAddDonationData = new MutableLiveData<>();
    /**
     * Maps the load result to the view: loading toggles the loading state, success shows the form
     * and fills both lists, and error shows the error state. A success with null data still shows
     * the form, with empty city and type lists.
     */
    private final Observer<Resource<CBloodDonationAddDonationData>> observerRequestAddDonationData = resource -> {
        var status = resource.status;

        runSafeViewAction(view -> view.showLoading(status == Status.LOADING));

        switch (status) {
            case SUCCESS:
                var cities = resource.data == null ? Collections.<ResponseCity>emptyList() : resource.data.getCities();
                var donationTypes = resource.data == null ? Collections.<ResponseCodeList>emptyList() : resource.data.getDonationTypeList();

                runSafeViewAction(IViewBloodDonorAddDonation::showContent);
                runSafeViewAction(view -> view.setCities(cities));
                runSafeViewAction(view -> view.setDonationTypes(donationTypes));
                break;

            case ERROR:
                runSafeViewAction(view -> view.showError(resource.errorCode));
                break;

            default:
        }
    };

    private LiveData<Resource<Void>> liveDataAddDonation;
    /**
     * Holds the attachment id from the upload; it gets no initial value, so the submit request
     * fires only once showUploadSuccess sets an id.
     */
    private final MutableLiveData<Long> resetLiveDataAddDonation = new MutableLiveData<>();
    private final Observer<Resource<Void>> observerAddDonation = resource -> {
        var status = resource.status;

        runSafeViewAction(view -> view.showLoading(status == Status.LOADING));

        switch (status) {
            case SUCCESS:
                // Posts a bus event before notifying the view, so other subscribers can reload
                // home items once the donation is stored.
                mBus.post(new CEventBloodDonorRefreshHomeItems());
                runSafeViewAction(IViewBloodDonorAddDonation::donationAdded);
                break;

            case ERROR:
                runSafeViewAction(view -> view.showSnackBarError(resource.errorCode));
                break;

            case LOADING:
            default:
        }
    };


    public CPresenterBloodDonorAddDonation() {
        super();
        // Setting null here, before anything observes, gives the switchMap source a value, so the
        // first observer added in onViewCreated starts the initial data load without a separate
        // call.
        resetLiveDataAddDonationData.setValue(null);
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);

        // The switch value is ignored; every set on the reset field, even the same null again,
        // starts a fresh repository request in place of the previous one.
        liveDataAddDonationData = Transformations.switchMap(resetLiveDataAddDonationData, ignored -> repository.getBloodDonationAddDonationData());
        // The uploaded attachment id triggers the donation request with the data stored in addDonation()
        liveDataAddDonation = Transformations.switchMap(resetLiveDataAddDonation, donationId ->
                repository.bloodDonorAddDonation(addDonationData.date.getMillis(), addDonationData.donationType, addDonationData.city, donationId)
        );
        // Passes itself as the callback, so upload progress dialog, errors and success land in the
        // methods below.
        attachmentUploader = new CAttachmentUploader(restAdapter, this);
    }

    @Override
    public void onViewCreated(IViewBloodDonorAddDonation view) {
        bindView(view);

        // Observing with the view as lifecycle owner ties delivery of results to the view's
        // lifecycle.
        liveDataAddDonationData.observe(view, observerRequestAddDonationData);
        liveDataAddDonation.observe(view, observerAddDonation);
    }

    @Override
    public void onViewDestroyed() {
        // Observers are removed explicitly when the view is destroyed, since the LiveData fields
        // stay with the presenter and outlive the view.
        removeObserver(observerRequestAddDonationData, liveDataAddDonationData);
        removeObserver(observerAddDonation, liveDataAddDonation);
    }

    @Override
    protected void injectDependencies(IComponentPresenter presenterComponent) {
        presenterComponent.inject(this);
    }

    @Override
    public void refresh() {
        // Re-sets null on the reset field to re-trigger the switchMap in liveDataAddDonationData,
        // which reloads the cities and donation types.
        resetLiveDataAddDonationData.setValue(null);
    }

    @Override
    public void showFileUploadError(boolean generateOtDate) {
        // Both error variants hide the dialog and show the same attachment error snackbar; the
        // flag and the custom text are not used here.
        showProgressDialog(false);
        runSafeViewAction(view -> view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
    }

    @Override
    public void showFileUploadError(boolean generateOtDate, String customError) {
        showProgressDialog(false);
        runSafeViewAction(view -> view.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED));
    }

    @Override
    public void showProgressDialog(boolean show) {
        runSafeViewAction(view -> view.showProgressDialog(show));
    }

    @Override
    public Context getContext() {
        // Returns null when no view is bound, so callers of getContext must handle null.
        return getView() == null ? null : getView().getContext();
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response) {
        showProgressDialog(false);
        // The upload id becomes the value of resetLiveDataAddDonation, which runs the submit
        // request with the data saved by addDonation.
        resetLiveDataAddDonation.setValue(response.body().getId());
    }

    @Override
    public void addDonation(DateTime date, ResponseCodeList donationType, ResponseCity city, MultipartBody.Part file) {
        // Form values must be stored before the upload starts, because the submit chain reads
        // addDonationData only when the upload succeeds.
        this.addDonationData = new AddDonationData(date, city, donationType);
        // The first argument is a fixed name string handed to the uploader together with the file
        // part.
        attachmentUploader.uploadAttachment("darcakrvi_1", file);
    }

    @Subscribe
    public void onProgress(CEventUploadProgress event) {
        // Converts bytes read to a whole percent with float math: 512 of 2048 bytes gives 0.25 *
        // 100 = 25, and the cast truncates, so 1023 of 2048 gives 49.
        int percentage = (int) ((event.getBytesRead() / (float) event.getContentLength()) * 100f);
        runSafeViewAction(view -> view.updateProgress(percentage));
    }

    @Override
    public void showUploadSuccess(Response<ResponseUpload> response, String customName) {
        showProgressDialog(false);
        resetLiveDataAddDonation.setValue(response.body().getId());
    }

    /**
     * Last form input passed to addDonation; null until the first call and replaced on each later
     * call.
     */
    private AddDonationData addDonationData = null;

    /**
     * Immutable snapshot of the form values kept between starting the upload and submitting the
     * donation.
     */
    private static class AddDonationData {
        private final DateTime date;
        private final ResponseCity city;
        private final ResponseCodeList donationType;

        private AddDonationData(DateTime date, ResponseCity city, ResponseCodeList donationType) {
            this.date = date;
            this.city = city;
            this.donationType = donationType;
        }
    }
}
