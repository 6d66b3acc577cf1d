/*
 * Shows a lazily paged list of ContentGenerikum items for one Liek passed in the fragment
 * arguments, and lets the user download a leaflet or start a claim for that Liek. prepareBundle
 * and newInstance build the fragment, and onCreate hands the Liek and CUserEs from the arguments
 * to the presenter. The adapter's click listener forwards leaflet and claim clicks to the
 * presenter. The presenter answers through the view methods here: the progress dialog and download
 * error for the leaflet, and showOrCreateClaim for the claim state. That last method either offers
 * the existing claim's detail or opens a claim form prefilled from the Liek.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Obalka;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLieku;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceListFragment;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogLoadingFragment;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.CFragmentClaims;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.CFragmentClaimDetail;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment which displays list of medicaments and generic products
 */
public class CFragmentMyMedicaments extends BaseLazyResourceListFragment<IViewMyMedicaments, IPresenterMyMedicaments, CRequestGenerikum, List<ContentGenerikum>, CAdapterMyMedicaments> implements IViewMyMedicaments {

    public static final String TAG = CFragmentMyMedicaments.class.getSimpleName();
    /**
     * Tag under which the progress dialog is added to the fragment manager.
     */
    private static final String TAG_DIALOG_LOADING = "TAG_DIALOG_LOADING";
    /**
     * Last dialog shown by showProgressDialog. It stays null until the first show, and
     * updateProgress and the dismiss branch both read it.
     */
    private CDialogLoadingFragment mLoadingDialogFragment;
    /**
     * Bundle keys shared by prepareBundle (writes) and onCreate (reads); changing one side without
     * the other leaves the presenter without its Liek or CUserEs.
     */
    private static final String KEY_MEDICAMENT = "KEY_MEDICAMENT";
    private static final String KEY_USER = "KEY_USER";

    @Override
    protected CAdapterMyMedicaments createAdapter(ResourceAdapterLazyCallback callback) {
        // The adapter gets whatever Liek the presenter holds at the moment it is built, so
        // onCreate must have passed the arguments to the presenter before this runs.
        return new CAdapterMyMedicaments(callback, getPresenter().getMedicament(),
                new IOnMedicamentClickListener() {

                    @Override
                    public void onLeafletClick(String kodLieku) {
                        openPdf(kodLieku);
                    }

                    @Override
                    public void onClaimButtonClick(Liek medicament) {
                        // The presenter looks up the claim state for the Liek it holds from the
                        // arguments; the answer arrives asynchronously in showOrCreateClaim.
                        getPresenter().getClaimStateMedicament();
                    }
                });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.toolbar_title_my_health);
    }

    /**
     * Creation new instance of CFragmentMyMedicaments
     *
     * @return new instance of CFragmentMyMedicaments
     */
    public static CFragmentMyMedicaments newInstance(Bundle bundle) {
        CFragmentMyMedicaments fragment = new CFragmentMyMedicaments();
        // Storing the values as arguments, not fields, lets them come back when the system
        // recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Either value may be null; onCreate then skips it and the presenter keeps its previous value.
     */
    public static Bundle prepareBundle(Liek medicament, CUserEs user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MEDICAMENT, medicament);
        bundle.putSerializable(KEY_USER, user);

        return bundle;
    }

    @Override
    protected void injectDependencies(IComponentFragment fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable medicament = bundle.getSerializable(KEY_MEDICAMENT);
            // The instanceof check rejects both null and a value of another type, so a missing key
            // leaves the presenter's Liek unset.
            if (medicament instanceof Liek)
                getPresenter().setMedicament((Liek) medicament);

            Serializable user = bundle.getSerializable(KEY_USER);
            if (user instanceof CUserEs)
                getPresenter().setUser((CUserEs) user);
        }
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterMyMedicaments.class;
    }

    private void openPdf(String kodLieku) {
        getPresenter().openPdf(kodLieku);
    }

    @Override
    public void showProgressDialog(boolean show) {
        FragmentManager fragmentManager = getFragmentManager();
        // Each show creates a new dialog and overwrites the reference. When show is true but there
        // is no fragment manager, control falls into the else branch and dismisses any dialog
        // still open.
        if (show && fragmentManager != null) {
            mLoadingDialogFragment = CDialogLoadingFragment.newInstance(getString(R.string.fragment_my_medicaments_text_leaflet), getString(R.string.fragment_emergency_info_text_save), true);
            mLoadingDialogFragment.show(fragmentManager, TAG_DIALOG_LOADING);
        } else {
            if (mLoadingDialogFragment != null)
                mLoadingDialogFragment.dismiss();
        }
    }

    @Override
    public void updateProgress(int percent) {
        // Progress that arrives before any dialog was shown is dropped.
        if (mLoadingDialogFragment != null)
            mLoadingDialogFragment.updateProgress(percent);
    }

    @Override
    public void showDownloadError(boolean networkError) {
        // networkError true selects the download error text; false selects the save error text.
        showSnackBarError(networkError ? R.string.fragment_my_medicaments_text_download_error : R.string.fragment_my_medicaments_text_save_error);
    }


    @Override
    public void showOrCreateClaim(Resource<Obalka> resource) {
        // A null resource or null data shows nothing at all.
        if(resource!=null && resource.data!=null) {
            Obalka obalka = resource.data;
            // The Boolean has three cases: true means a claim already exists, false means none
            // exists, and null means the flag is absent from the response.
            Boolean claimState = obalka.getPriznakReklamacia();
            if(claimState!=null) {
                if(claimState) {
                    //ak je existujuca reklamacia, ponuknut na otvorenie detailu
                    new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.dialog_show_claim_detail_title))
                            .setMessage(getString(R.string.dialog_show_claim_text, CVszpUtils.getFullDateFromMilliseconds(obalka.getDatumZiadosti()), obalka.getZiadostObalkaId()))
                            .setPositiveButton(getString(R.string.dialog_show_claim_yes), (dialogInterface, i) -> {
                                // Opens the claim detail for the existing ZiadostObalkaId as type
                                // EClaimType.REX on the CLAIM screen, then closes the dialog; the
                                // negative button only closes it.
                                ENavigationItem.CLAIM_DETAIL.navigate(getMenuCallback(), CFragmentClaimDetail.prepareBundle(obalka.getZiadostObalkaId(), true, EClaimType.REX, CFragmentClaims.ClaimScreenType.CLAIM), true);
                                dialogInterface.dismiss();
                            })
                            .setNegativeButton(getString(R.string.dialog_show_claim_no), null)
                            .show();
                } else {
                    //ak reklamacia neexistuje, otvorit formular predvyplneny udajmi o lieku
                    Liek med = getPresenter().getMedicament();
                    // Without a Liek in the presenter nothing is shown and no form opens.
                    if(med!=null) {
                        // Copies the prescription dates, drug code and name, and the prescriber's
                        // code and name from the Liek so the form opens prefilled.
                        ReklamaciaLieku reklamacia = new ReklamaciaLieku();
                        reklamacia.setDatumPredpisu(med.getDatumPredpis());
                        reklamacia.setDatumVyberu(med.getDatumVydaj());
                        reklamacia.setKodLieku(med.getKodLieku());
                        reklamacia.setKodPredpisujucehoLekara(med.getKodPredpisujucehoLekara());
                        reklamacia.setMenoPredpisujucehoLekara(med.getMenoPriezviskoPredpisujuceho());
                        reklamacia.setNazovLieku(med.getNazovLieku());
                        mFirebaseManager.logEventClick(getString(EFirebaseEvent.CLAIM_FORM_OPEN.getEventName()));
                        // The CUserEs passed along is whatever came in the arguments, so it may be
                        // null.
                        ENavigationItem.CLAIM_FORM.navigate(getMenuCallback(), CFragmentClaimForm.prepareBundle(EKodTypZmeny.rlk, reklamacia, getPresenter().getUser()), true);
                    }
                }
            } else {
                //priznak reklamacie v odpovedi chyba
                showSnackBarError(getString(R.string.snackbar_claim_response_empty));
            }
        }
    }
}
