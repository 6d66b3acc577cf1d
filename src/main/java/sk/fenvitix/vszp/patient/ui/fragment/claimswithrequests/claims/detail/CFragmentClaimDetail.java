/*
 * Shows one claim or notification as a list and lets the user cancel a notification from it.
 * onCreate copies the claim id, the ePobocka flag, the claim type and the screen type from the
 * arguments into the presenter, which loads the data. The adapter built in createAdapter opens an
 * item's detail on click and opens a confirmation dialog for cancelling. The presenter then calls
 * back into this fragment to toggle the progress bar, report a successful cancel, or close the
 * screen and post a refresh result for the screen underneath.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZiadostus;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZmena;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item.CFragmentClaimDetailItem;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentClaimDetail extends BaseResourceListFragment<IViewClaimDetail, IPresenterClaimDetail, Oznamenie, CAdapterClaimDetail> implements IViewClaimDetail {

    public final static String TAG = "CFragmentClaimDetail";
    private static final String KEY_CLAIM_ID = "KEY_CLAIM_ID";
    private static final String KEY_E_POBOCKA = "KEY_E_POBOCKA";
    private static final String KEY_CLAIM_TYPE = "KEY_CLAiM_TYPE";
    // Key for other fragments to observe
    public static final String REFRESH_RESULT_KEY = "REFRESH_RESULT_KEY";
    private static final String CLAIM_SCREEN_TYPE_EXTRA_KEY = "CLAIM_SCREEN_TYPE_EXTRA_KEY";

    @BindView(R.id.progress) ProgressBar progressBar;

    /**
     * Takes the Bundle from prepareBundle, so the arguments are in place before onCreate reads
     * them.
     */
    public static CFragmentClaimDetail newInstance(Bundle arguments) {
        CFragmentClaimDetail kFragmentClaimsDetail = new CFragmentClaimDetail();
        kFragmentClaimsDetail.setArguments(arguments);
        return kFragmentClaimsDetail;
    }

    /**
     * claimId and ePobocka must not be null, because putLong and putBoolean unbox them and would
     * throw a NullPointerException.
     */
    public static Bundle prepareBundle(Long claimId, Boolean ePobocka, EClaimType claimType, CFragmentClaims.ClaimScreenType claimScreenType) {
        Bundle arguments = new Bundle();
        arguments.putLong(KEY_CLAIM_ID, claimId);
        arguments.putBoolean(KEY_E_POBOCKA, ePobocka);
        arguments.putSerializable(KEY_CLAIM_TYPE, claimType);
        arguments.putSerializable(CLAIM_SCREEN_TYPE_EXTRA_KEY, claimScreenType);
        return arguments;
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the presenter's fields stay null, and its load then returns an error
        // resource instead of calling the repository.
        if(getArguments() != null) {
            getPresenter().setClaimId(getArguments().getLong(KEY_CLAIM_ID));
            getPresenter().setEPobocka(getArguments().getBoolean(KEY_E_POBOCKA));
            getPresenter().setClaimType((EClaimType) getArguments().getSerializable(KEY_CLAIM_TYPE));
            getPresenter().setClaimScreenType((CFragmentClaims.ClaimScreenType)
                    getArguments().getSerializable(CLAIM_SCREEN_TYPE_EXTRA_KEY));
        }
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterClaimDetail.class;
    }

    @Override
    protected CAdapterClaimDetail createAdapter(ResourceAdapterCallback retryCallback) {
        // showStornoDialog is passed as the cancel callback, so the adapter only asks for
        // confirmation and never cancels directly.
        return new CAdapterClaimDetail(retryCallback, this::showStornoDialog,
                new ResourceAdapterClickCallback<CAdapterClaimDetail.ClaimItem>() {
                    @Override
                    public void onItemClicked(CAdapterClaimDetail.ClaimItem item) {
                        // The state label comes from the item's state code, and the OZN flag picks
                        // which text resource it uses.
                        final EClaimType claimType = item.claim.getClaimType();
                        final String state = getString(item.claim.getStavCode()
                                .getStateRes(claimType == EClaimType.OZN));

                        // The final true is passed to the navigation call together with the bundle
                        // that the item screen reads: the request, claim id, state code, state
                        // label and the presenter's claim type.
                        ENavigationItem.CLAIM_DETAIL_ITEM.navigate(getMenuCallback(),
                                CFragmentClaimDetailItem.prepareBundle(item.rex,
                                        item.claim.getId(), item.claim.getStavCode(), state, getPresenter().getClaimType()), true);
                    }

                    @Override
                    public boolean isItemClickable(CAdapterClaimDetail.ClaimItem item, int position) {
                        // Adapter position 0 has no matching request, so request lookups are
                        // shifted by one: position 3 reads getZiadosti().get(2).
                        RexZmena rexZmena = null;
                        if(item.claim != null && position > 0) {
                            final RexZiadostus rexZiadostus = item.claim.getZiadosti().get(position - 1);
                            rexZmena =rexZiadostus.getZmena();
                        }

                        // With no change, or at position 0, the type is null, so only the item.rex
                        // check decides whether the item can be clicked.
                        final EKodTypZmeny kodTypZmeny = rexZmena != null ?
                                rexZmena.getTypZmeny() : null;

                        // Items without a request or with change type "bs" cannot be opened
                        return item.rex != null && kodTypZmeny != EKodTypZmeny.bs;
                    }
                });
    }

    @Override
    protected String getTitle() {
        final int titleRes;
        // Switching on a null enum throws a NullPointerException, so the claim type must be set
        // before the title is requested.
        switch (getPresenter().getClaimType()) {
            case OZN:
                titleRes = R.string.toolbar_title_obligation_detail;
                break;
            default:
                titleRes = R.string.toolbar_title_claim_detail;
        }

        return getString(titleRes);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_claim_detail;
    }

    @Override
    protected void addItemDecorations(RecyclerView recyclerView, CDividerItemDecoration divider) {
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void getBack() {
        onBackPressed();
    }

    /**
     * The presenter calls this with true only while the cancel request is loading, so the bar
     * hides on success and on error.
     */
    @Override
    public void showLoading(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stornoSuccess() {
        showSnackBarSuccess(getString(R.string.notification_detail_screen_storno_success_message));
    }

    @Override
    public void setResultAndGoBack() {
        // Tells the previous screen to refresh its data.
        Bundle result = new Bundle();
        result.putBoolean(REFRESH_RESULT_KEY, true);

        // If the fragment is detached no result is posted, but the screen still goes back.
        if (getActivity() != null) {
            // The result goes through the activity's fragment manager, so any listener registered
            // there under REFRESH_RESULT_KEY receives this bundle.
            getActivity().getSupportFragmentManager().setFragmentResult(REFRESH_RESULT_KEY, result);
        }
        onBackPressed();
    }

    /**
     * Only the positive button passes the id to the presenter. The negative button has no listener
     * and just closes the dialog.
     */
    private void showStornoDialog(final Long id) {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.notification_detail_screen_storno_dialog_title))
                .setMessage(getString(R.string.notification_detail_screen_storno_dialog_body))
                .setNegativeButton(getString(R.string.dialog_back_button), null)
                .setPositiveButton(getString(R.string.dialog_logout_button_yes),
                        (dialog, which) -> getPresenter().stornoNotification(id))
                .show();
    }
}
