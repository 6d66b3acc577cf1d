/*
 * Callbacks the presenter uses to drive the donation detail screen: loading and progress
 * indicators, the downloaded image or PDF URI, donor profile data, and confirmation of a deletion
 * or an attachment edit.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation;

import android.graphics.Bitmap;
import android.net.Uri;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorDonationDetail extends IQViewDefault
{
	void showProgressDialog(boolean show);

	void showImage(Bitmap bitmap);

	void provideUri(Uri uri);

	void showUserInfo(ResponseBloodDonor data);

	void donationHasBeenDeleted();

	void showLoading(boolean show);

	void editSuccess();
}
