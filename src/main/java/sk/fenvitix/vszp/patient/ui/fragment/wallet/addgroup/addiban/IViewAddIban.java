/*
 * Callbacks the presenter uses to drive the add-IBAN screen. In the fragment shown, getIban
 * returns null after showing a message when the field is empty or invalid.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewAddIban extends IQViewDefault
{
	void showLoading(boolean loading);

	void showError(EErrorCode errorCode);

	void finish();

	String getIban();

	void openEntrustedPersonsScreen(List<ResponseBenefitSkupinaZastup> entrustedPersons);

}
