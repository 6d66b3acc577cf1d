/*
 * Screen listing the medicines involved in an interaction between two medicament codes, built on
 * the shared lazy resource list fragment. The codes travel in the arguments bundle built by
 * prepareBundle. The presenter reads them and loads the pages, and the adapter created here shows
 * them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import android.os.Bundle;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceListFragment;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CFragmentMyMedicaments;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentInteractionDetail extends BaseLazyResourceListFragment<IViewInteractionDetail, IPresenterInteractionDetail, CRequestMyHealth, CHealthCare, CAdapterInteractionDetail> implements
		IViewInteractionDetail {

	public static final String TAG = CFragmentInteractionDetail.class.getSimpleName();

	public static CFragmentInteractionDetail newInstance(Bundle pBundle) {
		CFragmentInteractionDetail fragment = new CFragmentInteractionDetail();
		fragment.setArguments(pBundle);
		return fragment;
	}

	/**
	 * Delegates to the presenter so the bundle keys are defined in one place, the class that reads
	 * them.
	 */
	public static Bundle prepareBundle(String pFirstMedicament, String pSecondMedicament) {
		return CPresenterInteractionDetail.prepareBundle(pFirstMedicament, pSecondMedicament);
	}

	@Override
	protected void injectDependencies(IComponentFragment pComponentFragment) {
		pComponentFragment.inject(this);
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterInteractionDetail.class;
	}

	@Override
	protected CAdapterInteractionDetail createAdapter(ResourceAdapterLazyCallback callback) {
		// Tapping a medicine opens the my-medicaments screen for that item and the presenter's
		// currently selected user; the last argument passed to navigate is true.
		return new CAdapterInteractionDetail(callback, (Liek data) ->
			ENavigationItem.MY_MEDICAMENTS
					.navigate(getMenuCallback(), CFragmentMyMedicaments.prepareBundle(data, getPresenter().getUser()), true));
	}

	@Override
	protected String getTitle() {
		return getString(R.string.toolbar_title_my_health_interactions);
	}
}
