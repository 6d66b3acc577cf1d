package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter contract. The mini flag and summary are set from fragment arguments in onCreate,
 * before the view is created.
 */
interface IPresenterAddIban extends IPresenterDefault<IViewAddIban>
{

	/**
	 * Rest - getEntrustedPersons - Ziska opravnenych zastupcov pre danu skupinu
	 *
	 * @param iban IBAN skupiny
	 */
	void getEntrustedPersons(String iban);

	// region getters/setters

	boolean isMini();

	/**
	 * Decides whether the add click goes to refund or to entrusted persons.
	 */
	void setMini(boolean mini);

	ResponseBenefitZiadostSumar getMiniSumar();

	void setMiniSumar(ResponseBenefitZiadostSumar miniSumar);

	// endregion

}
