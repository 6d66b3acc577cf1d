/*
 * Lists what the presenter can tell the blood donor profile screen: show donor data, loading and
 * progress states, the downloaded image or PDF uri, the attachment name, and the outcome of saves
 * and edits.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil;

import android.graphics.Bitmap;
import android.net.Uri;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorProfile extends IQViewDefault {
    void showProfileData(ResponseBloodDonor bloodDonor);

    void showLoading(boolean show);

    void showProgressDialog(boolean isVisible);

    void showImage(Bitmap bmp);

    void saveDataSuccessful();

    void editSuccess();

    void setAttachmentName(String name);

    void provideUri(Uri uri);
}
