package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorAddAcknowledgment extends IQViewDefault
{
	void showProgressDialog(boolean isProgress);

	/**
	 * Receives a whole percent computed from upload progress. A zero content length can yield
	 * values outside 0 to 100.
	 */
	void updateProgress(int progress);

	/**
	 * show loading indicator
	 *
	 * @param isLoading - if the loading indicator should be showed
	 */
	void showLoading(boolean isLoading);

	/**
	 * show content
	 */
	void showContent();

	/**
	 * show error message
	 *
	 * @param errorCode - message code
	 */
	void showError(EErrorCode errorCode);

	void setAcknowledgments(List<ResponseCodeList> data);

	void acknowledgmentAdded();
}
