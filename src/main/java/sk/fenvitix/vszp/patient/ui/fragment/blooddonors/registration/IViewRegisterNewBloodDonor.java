/*
 * Callbacks the registration presenter drives: upload dialog, percent progress, loading state and
 * success.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewRegisterNewBloodDonor extends IQViewDefault
{
	void showProgressDialog(boolean show);

	void registrationSuccessful();

	void showLoading(boolean loading);

	void updateProgress(int percent);
}
