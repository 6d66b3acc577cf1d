/*
 * Declares a view that shows a list of BpVyzva resources. Beyond the base resource view, it can
 * show one attempt's data, a loading state, an error code, and a success notice.
 */
package sk.fenvitix.vszp.patient.ui.fragment.epobockalogin;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BpVyzva;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

interface IViewEPobockaLogin  extends BaseResourceView<List<BpVyzva>> {
	void setLoginAttemptData(BpVyzva vyzva);

	void showLoading();

	void showError(EErrorCode errorCode, boolean checkResponseCode);

	void ePobockaLoginConfirmationSuccess();
}
