/*
 * Callbacks the presenter uses to drive the screen: upload progress dialog, loading state, button
 * re-enable, and success or error results.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addentrusted;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewAddEntrustedPerson extends IQViewDefault {

    /**
     * Receives the 1-based number of the attachment being uploaded.
     */
    void showProgressDialog(Integer attachmentId);

    void hideProgressDialog();

    void addEntrustedSuccess(ResponseChildRequest child);

    void addEntrustedError(EErrorCode errorCode);

    void addEntrustedError();

    void showLoading(boolean showLoading);

    void enableButton();

    void updateProgress(int progress);

	/**
	 * Carries a ready message text, where the overload above passes an error code.
	 */
	void addEntrustedError(String kod);
}
