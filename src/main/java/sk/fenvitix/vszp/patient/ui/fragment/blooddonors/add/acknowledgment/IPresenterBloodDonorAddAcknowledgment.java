/*
 * Presenter contract for the add-acknowledgment screen. To the default presenter it adds view
 * lifecycle hooks, a reload of the type list and the save action.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorAddAcknowledgment extends IPresenterDefault<IViewBloodDonorAddAcknowledgment>
{
	/**
	 * on view created
	 *
	 * @param view view component
	 */
	void onViewCreated(IViewBloodDonorAddAcknowledgment view);

	/**
	 * on view destroyed
	 */
	void onViewDestroyed();

	/**
	 * refresh data
	 */
	void refresh();

	/**
	 * Saves an acknowledgment with the given date and type, after first uploading part as its
	 * attachment.
	 */
	void addAcknowledgment(DateTime dateTime, ResponseCodeList selectedItem, MultipartBody.Part part);
}
