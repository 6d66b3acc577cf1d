/*
 * Lists the callbacks the presenter uses on the acknowledgment detail screen: loading and progress
 * indicators, deletion and edit results, a downloaded bitmap or file Uri, and donor details.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment;

import android.graphics.Bitmap;
import android.net.Uri;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorAcknowledgmentDetail extends IQViewDefault {
    void showLoading(boolean show);

    /**
     * Shown and hidden around uploads, separately from the loading indicator.
     */
    void showProgressDialog(boolean show);

    void acknowledgmentHasBeenDeleted();

    void showImage(Bitmap bitmap);

    void provideUri(Uri uri);

    void showUserInfo(ResponseBloodDonor bloodDonor);

    void editSuccess();
}
