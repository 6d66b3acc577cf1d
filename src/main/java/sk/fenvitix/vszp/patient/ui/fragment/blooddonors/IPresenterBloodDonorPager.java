/*
 * Presenter contract for the blood donor pager: the view reports its creation and destruction,
 * asks for a reload, and reads the donor currently held, which may be null.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors;

import androidx.annotation.Nullable;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorPager extends IPresenterDefault<IViewBloodDonorPager>
{
	void refreshData();

	@Nullable
	ResponseBloodDonor getBloodDonor();

	void onViewCreated(IViewBloodDonorPager view);

	void onDestroyView();
}
