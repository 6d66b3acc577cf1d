/*
 * Callbacks the presenter uses to drive the add-member screen: loading, errors, success and the
 * confirmation dialog.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewAddMember extends IQViewDefault {
	void showLoading();

	void showError(EErrorCode eErrorCode, boolean showLoginAttemptView);

	void onSuccess();

	void showDialog();
}
