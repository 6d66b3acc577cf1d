/*
 * Screen listing savings records with cheaper alternatives. A caller builds it with prepareBundle
 * and newInstance, and onCreate reads the savings text. onCreateView then shows that text, sets up
 * the expandable adapter inside a CAdapterResource and wires the clicks. The presenter drives the
 * screen through setData, showProgressDialog, updateProgress and showDownloadError. A child row
 * click calls the presenter's openPdf, and the wrapper's retry calls restartUspora.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LiekovaUspora;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.adapters.CAdapterResource;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogLoadingFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

/**
 * Fragment so zoznamom lacnejsich liekov
 */
public class CFragmentMyMedicamentsCheaper extends AFragmentDefault<IViewMyMedicamentsCheaper, IPresenterMyMedicamentsCheaper> implements IViewMyMedicamentsCheaper
{
	/**
	 * Popisovač
	 */
	public static final String TAG = "CFragmentMyMedicamentsCheaper";

	private static final String KEY_SAVINGS = "KEY_SAVINGS";
	private static final String TAG_DIALOG_LOADING = "TAG_DIALOG_LOADING";

	@BindView(R.id.fragment_cheaper_medicaments_text_spared)
	TextView mTextSpared;
	@BindView(R.id.fragment_cheaper_medicaments_text_spared_sum)
	TextView mTextSparedSum;
	@BindView(R.id.fragment_cheaper_medicaments_recycler_view)
	RecyclerView mRecyclerView;

	private CAdapterCheaperMedications mAdapter;
	private LinearLayoutManager mLayoutManager;
	private CAdapterResource<RecyclerView.ViewHolder> mAdapterResource;

	private String mSavings;
	private CDialogLoadingFragment mLoadingDialogFragment;

	/**
	 * Only stores the arguments, and onCreate reads the savings value from them later.
	 */
	public static CFragmentMyMedicamentsCheaper newInstance(Bundle bundle)
	{
		CFragmentMyMedicamentsCheaper fragment = new CFragmentMyMedicamentsCheaper();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Priprava parametrov
	 *
	 * @return parametre fragmentu
	 */
	public static Bundle prepareBundle(String savings)
	{
		Bundle result = new Bundle();
		result.putString(KEY_SAVINGS, savings);
		return result;
	}

	@Override
	protected void injectDependencies(IComponentFragment component)
	{
		component.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null)
		{
			// A missing key leaves mSavings null, and the sum text then keeps its layout value.
			mSavings = args.getString(KEY_SAVINGS);
		}
	}

	@SuppressWarnings ("unchecked")
	@Override
	public Class getPresenterClass()
	{
		return CPresenterMyMedicamentsCheaper.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The bound views are used right after this call, so the base class must already have
		// inflated the layout and bound the fields.
		View view = super.onCreateView(inflater, container, savedInstanceState);

		setTitle(getString(R.string.toolbar_title_cheaper_medicaments));

		if (mSavings != null)
		{
			mTextSparedSum.setText(mSavings);
		}

		mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		// Category clicks add nothing here beyond the adapter's own expand and scroll.
		mAdapter = new CAdapterCheaperMedications(getActivity(), new CAdapterCheaperMedications.ICallbackMedicamentsCategory() {
			@Override
			public void onClick(LiekovaUspora zoznamPzs, int position)
			{

			}

			@Override
			public void onClickItem(LiekovaUspora uspora, int position)
			{
				// Passes the clicked record's getKodLieku value on to the presenter.
				openPdf(uspora.getKodLieku());
			}

		}, position -> mLayoutManager.scrollToPositionWithOffset(position, 0));

		// The RecyclerView shows this wrapper, and its retry action restarts loading through the
		// presenter.
		mAdapterResource = new CAdapterResource<>(getContext(), mAdapter, () -> getPresenter().restartUspora());

		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setAdapter(mAdapterResource);

		return view;
	}

	private void openPdf(String medicineCode)
	{
		getPresenter().openPdf(medicineCode);
	}

	@Override
	public void setData(Resource<List<LiekovaUspora>> data)
	{
		// Both adapters receive the same resource. mAdapter exists only after onCreateView, so
		// this must not be called earlier.
		mAdapter.setData(data);

		mAdapterResource.setResource(data);
	}

	@Override
	public void showProgressDialog(boolean show)
	{
		FragmentManager fm = getFragmentManager();
		// Each show creates a new dialog and keeps only the latest reference. Hiding, or showing
		// with no fragment manager, dismisses that latest dialog if there is one.
		if (show && fm != null)
		{
			mLoadingDialogFragment = CDialogLoadingFragment.newInstance(getString(R.string.fragment_my_medicaments_text_leaflet), getString(R.string.fragment_emergency_info_text_save), true);
			mLoadingDialogFragment.show(fm, TAG_DIALOG_LOADING);
		}
		else
		{
			if (mLoadingDialogFragment != null)
			{
				mLoadingDialogFragment.dismiss();
			}
		}
	}

	@Override
	public void updateProgress(int progress)
	{
		// Progress is dropped when no dialog has been created yet.
		if (mLoadingDialogFragment != null)
		{
			mLoadingDialogFragment.updateProgress(progress);
		}
	}

	@Override
	public void showDownloadError(boolean download)
	{
		// true selects the download error text, and false selects the save error text.
		showSnackBarError(getString(download ? R.string.fragment_my_medicaments_text_download_error : R.string.fragment_my_medicaments_text_save_error));
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_cheaper_medicaments;
	}
}
