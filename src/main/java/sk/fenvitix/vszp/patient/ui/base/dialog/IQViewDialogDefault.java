/*
 * Declares what a dialog screen offers its presenter: snackbar messages in error, info, settings
 * and success styles, plus lifecycle ownership for observers.
 */
package sk.fenvitix.vszp.patient.ui.base.dialog;

import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.mvp.IQView;

/**
 * Default Dialog View interface with base Snackbar methods.
 */
public interface IQViewDialogDefault extends IQView, LifecycleOwner
{
	void showSnackBarError(String message);
	void showSnackBarError(@StringRes int resMessage);
	/**
	 * Error codes are a third way to give an error, beside text and a string resource id.
	 */
	void showSnackBarError(EErrorCode errorCode);

	void showSnackBarInfo(String message);

	void showSnackBarSettings(@StringRes int resMessage);

	void showSnackBarSuccess(String message);
	void showSnackBarSuccess(@StringRes int resMessage);
}
