/*
 * Presenter operations the add-member fragment calls: submit a filled request and set the check
 * flag sent with later requests.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClen;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterAddMember extends IPresenterDefault<IViewAddMember> {
	void addMember(RequestBenefitClen requestBenefitClen);

	void setKontrola(boolean kontrola);
}
