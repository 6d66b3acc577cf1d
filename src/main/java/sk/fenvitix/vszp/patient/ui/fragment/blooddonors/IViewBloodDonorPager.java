/*
 * View contract the presenter calls with each donor result: a loading flag, the tabbed home, or
 * the registration hand-off.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorPager extends IQViewDefault
{
	void showLoading(boolean showLoading);

	void showHomeFragment(final ResponseBloodDonor response);

	void showRegistrationFragment(final ResponseBloodDonor bloodDonor);
}
