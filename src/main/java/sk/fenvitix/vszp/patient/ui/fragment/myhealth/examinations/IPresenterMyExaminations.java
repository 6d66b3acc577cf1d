/*
 * Presenter contract for the examinations screen: it holds the examination and user passed in from
 * arguments. getClaimState starts the asynchronous claim-state query rather than returning a
 * result.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterMyExaminations extends IPresenterDefault<IViewMyExaminations>
{
	NavstevaLekara getExamination();

	void setExamination(NavstevaLekara examination);

	void getClaimState();

	void setUser(final CUserEs user);

	CUserEs getUser();
}
