/*
 * Screen that shows one NevybratyLiek medicine in a header and lists ContentGenerikum alternatives
 * below it through CAdapterToPharmacyCheaperMeds. newInstance(NevybratyLiek) stores the medicine
 * in the arguments under KEY_MEDICAMENT. onCreate hands it to the presenter, and createAdapter
 * reads it back from the presenter to fill the header. Tapping a row after the first asks the
 * presenter to download a file by the row's kod. The presenter then calls showProgressDialog and
 * showDownloadError on this fragment while that runs.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceListFragment;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogLoadingFragment;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentToPharmacyCheaperMeds extends BaseLazyResourceListFragment<IViewToPharmacyCheaperMeds, IPresenterToPharmacyCheaperMeds, CRequestGenerikum, List<ContentGenerikum>, CAdapterToPharmacyCheaperMeds>
        implements IViewToPharmacyCheaperMeds {

    public static final String TAG = "CFragmentToPharmacyCheaperMeds";

    /**
     * Uses the bundle as given, so the medicine is found only if the bundle came from
     * prepareBundle or uses the same key.
     */
    public static CFragmentToPharmacyCheaperMeds newInstance(Bundle bundle) {
        CFragmentToPharmacyCheaperMeds fragment = new CFragmentToPharmacyCheaperMeds();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CFragmentToPharmacyCheaperMeds newInstance(NevybratyLiek medicament) {
        return CFragmentToPharmacyCheaperMeds.newInstance(prepareBundle(medicament));
    }

    /**
     * The medicine is stored as a Serializable, and onCreate reads it back under the same key.
     */
    public static Bundle prepareBundle(NevybratyLiek medicament) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MEDICAMENT, medicament);
        return bundle;
    }

    private static final String KEY_MEDICAMENT = "KEY_MEDICAMENT";

    private static final String TAG_DIALOG_LOADING = "TAG_DIALOG_LOADING";

    /**
     * Kept so that a later showProgressDialog(false) can dismiss the dialog shown earlier.
     */
    private CDialogLoadingFragment mLoadingDialogFragment;

    @BindView(R.id.item_cheaper_medicaments_header_text_medicament_title)
    TextView mTextMedicamentTitle;

    @BindView(R.id.item_cheaper_medicaments_header_text_medicament_desc)
    TextView mTextMedicamentDescription;

    @BindView(R.id.item_cheaper_medicaments_header_text_medicament_date)
    TextView mTextMedicamentDate;


    @BindView(R.id.item_cheaper_medicaments_alternatives_text_saving_amount)
    TextView mTextSavingAmount;


    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    protected CAdapterToPharmacyCheaperMeds createAdapter(ResourceAdapterLazyCallback callback) {
        // This needs the presenter's medicine to have been set in onCreate. Without arguments
        // getMedicament returns null, and these calls fail.
        mTextMedicamentDate.setText(CVszpUtils.getFullDateFromMilliseconds(getPresenter().getMedicament().getDatumPredpis()));
        mTextMedicamentTitle.setText(getPresenter().getMedicament().getNazovLieku());
        mTextMedicamentDescription.setText(getPresenter().getMedicament().getDoplnokLieku());

        // The saving amount view in this layout stays hidden on this screen.
        mTextSavingAmount.setVisibility(View.GONE);

        return new CAdapterToPharmacyCheaperMeds(callback, new ResourceAdapterClickCallback<ContentGenerikum>() {
            @Override
            public void onItemClicked(ContentGenerikum data) {
                // Passes the clicked row's kod to the presenter, which starts the file download.
                getPresenter().openPdf(data.getKod());
            }

            @Override
            public boolean isItemClickable(ContentGenerikum data, int position) {
                // Only position 0 is never clickable. For example, taps at position 1 or 2 reach
                // onItemClicked, and a tap at 0 does not.
                return position != 0;
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.toolbar_title_cheaper_medicaments);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterToPharmacyCheaperMeds.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the presenter's medicine stays null, and the presenter's data switch
        // then returns a general error.
        if (getArguments() != null) {
            getPresenter().setMedicament((NevybratyLiek) getArguments().getSerializable(KEY_MEDICAMENT));
        }
    }

    @Override
    public void showDownloadError(boolean isNetworkError) {
        // A network error shows the download message, and any other failure shows the save
        // message.
        showSnackBarError(isNetworkError
                ? R.string.fragment_my_medicaments_text_download_error
                : R.string.fragment_my_medicaments_text_save_error);
    }

    @Override
    public void showProgressDialog(boolean visible) {
        FragmentManager fragmentManager = getFragmentManager();
        // The dialog is shown only when visible is true and a fragment manager exists. Visible
        // true with no manager falls to the else branch and dismisses any earlier dialog instead.
        if (visible && fragmentManager != null) {
            mLoadingDialogFragment = CDialogLoadingFragment.newInstance(
                    getString(R.string.fragment_my_medicaments_text_leaflet),
                    getString(R.string.fragment_emergency_info_text_save),
                    false);
            mLoadingDialogFragment.show(fragmentManager, TAG_DIALOG_LOADING);
        } else {
            // The null check covers a hide request that arrives before any dialog was shown.
            if (mLoadingDialogFragment!= null) {
                mLoadingDialogFragment.dismiss();
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_to_pharmacy_cheaper_meds;
    }

}
