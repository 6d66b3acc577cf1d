package sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * showLoading(false) is also called from onPause and after errors, so repeated calls with the same
 * value must be harmless.
 */
interface IViewEditIban extends IQViewDefault
{
	/**
	 * Shows error.
	 *
	 * @param errorCode     error code.
	 * @param isLoginFailed true if this is login error.
	 */
	void showError(EErrorCode errorCode, boolean isLoginFailed);

	/**
	 * Shows/hides loading.
	 *
	 * @param isLoading true is loading will be displayed.
	 */
	void showLoading(boolean isLoading);

	/**
	 * Opens wallet fragment.
	 */
	void openWalletFragment();
}
