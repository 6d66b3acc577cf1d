/*
 * Shows the doctor, clinic and date of one past visit and lets the user submit a numeric rating
 * with a free-text note for it. Callers build the arguments with one of the prepareBundle
 * overloads, all of which end in CPresenterRating.prepareBundle, and pass them to newInstance. The
 * presenter reads those arguments back, and onViewCreated fills the text views from its getters.
 * Tapping send hands the rating and note to the presenter, which calls onRatingSuccess when the
 * upload succeeds; tapping the doctor area opens the in-nearby list with the visit's codes.
 */
package sk.fenvitix.vszp.patient.ui.fragment.rating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Hodnotenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zakroky;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment with rating view
 */
public class CFragmentRating extends AFragmentDefault<IViewRating, IPresenterRating> implements IViewRating {

    public static final String TAG = "CFragmentRating";

    /**
     * These fields are set by CFragmentRating_ViewBinding from the inflated layout and set back to
     * null by its unbind, so they hold views only while that binding is in place.
     */
    @BindView(R.id.fragment_rating_doctor_name) TextView doctorNameView;
    @BindView(R.id.fragment_rating_date) TextView dateView;
    @BindView(R.id.fragment_rating_doctor_expertise) TextView doctorExpertiseView;
    @BindView(R.id.fragment_rating_clinic_name) TextView clinicNameView;
    @BindView(R.id.fragment_rating_clinic_address) TextView clinicAddressView;
    @BindView(R.id.fragment_rating_rating) CViewRating ratingView;
    @BindView(R.id.fragment_rating_note) TextView noteView;

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_rating;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setTitle(R.string.toolbar_title_rating);
        // Each getter returns what the presenter read from the arguments bundle in its onCreate.
        doctorNameView.setText(getPresenter().getDoctorName());
        // The event time is in milliseconds and is turned into display text here rather than by
        // the presenter.
        dateView.setText(CVszpUtils.getFullDateFromMilliseconds(getPresenter().getEventDate()));
        doctorExpertiseView.setText(getPresenter().getDoctorExpertise());
        clinicNameView.setText(getPresenter().getClinicName());
        clinicAddressView.setText(getPresenter().getClinicAddress());
    }


    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while noteView is still set, to close any keyboard the
        // note field opened.
        CVszpUtils.hideKeyboard(requireContext(), noteView);
        super.onDestroyView();
    }

    @Override
    public Class getPresenterClass() {
        // Tells the base fragment which presenter type to pair with this view.
        return CPresenterRating.class;
    }

    @OnClick(R.id.fragment_rating_send)
    void sendRating() {
        // The rating and note go to the presenter unchanged; a rating of 0.0 is rejected there
        // with an error snackbar, and any other value starts the upload.
        getPresenter().rate(ratingView.getRating(), noteView.getText().toString());
    }

    @OnClick(R.id.fragment_rating_doctor_holder)
    void openDoctorDetail() {
        // The codes from the presenter are wrapped by CFragmentInNearbyList.prepareBundle so that
        // screen can read them with its own keys.
        ENavigationItem.IN_NEARBY_LIST.navigate(getMenuCallback(), CFragmentInNearbyList.prepareBundle(getPresenter().getNzCodes()), true);
    }

    @Override
    public void onRatingSuccess() {
        // Reached from the presenter's observer on a SUCCESS result; it confirms to the user and
        // then leaves the screen.
        showSnackBarSuccess(R.string.rating_success_message);
        performBackPress();
    }

    /**
     * The bundle is expected to come from one of the prepareBundle overloads, since the presenter
     * reads its keys in onCreate.
     */
    public static Fragment newInstance(Bundle bundle) {
        CFragmentRating fragment = new CFragmentRating();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The kodNZ string is split on commas, so "A1,B2" gives ["A1", "B2"]; a null string gives an
     * empty list instead of a null one.
     */
    public static Bundle prepareBundle(Hodnotenie hodnotenie) {
        return prepareBundle(
                hodnotenie.getPracoviskoLekara(),
                hodnotenie.getAdresaPracoviska(),
                hodnotenie.getMenoLekara(),
                hodnotenie.getOdbornostLekara(),
                hodnotenie.getKodLekara(),
                hodnotenie.getKodNZ() == null ? Collections.<String>emptyList() : Arrays.asList(hodnotenie.getKodNZ().split(",")),
                hodnotenie.getDatumUdalosti()
        );
    }

    /**
     * Same mapping as the Hodnotenie overload, but the event time comes from the visit date.
     */
    public static Bundle prepareBundle(Navsteva navsteva) {
        return prepareBundle(
                navsteva.getPracoviskoLekara(),
                navsteva.getAdresaPracoviska(),
                navsteva.getMenoLekara(),
                navsteva.getOdbornostLekara(),
                navsteva.getKodLekara(),
                navsteva.getKodNZ() == null ? Collections.<String>emptyList() : Arrays.asList(navsteva.getKodNZ().split(",")),
                navsteva.getDatumNavstevy()
                );
    }

    /**
     * Collects one code per Zakroky entry instead of splitting a string; a null Zakroky list gives
     * an empty list, and an entry whose code is null adds a null element.
     */
    public static Bundle prepareBundle(NavstevaLekara navstevaLekara) {
        List<String> nzCodes = new ArrayList<>();
        if (navstevaLekara.getZakroky() != null) {
            for (Zakroky zakrok : navstevaLekara.getZakroky()) {
                nzCodes.add(zakrok.getKodNZ());
            }
        }
        return prepareBundle(
                navstevaLekara.getNazovZariadenia(),
                navstevaLekara.getAdresaZariadenia(),
                navstevaLekara.getMenoPriezviskoOsetrujuceho(),
                navstevaLekara.getOdbornostOsetrujucehoLekara(),
                navstevaLekara.getKodOsetrujucehoLekara(),
                nzCodes,
                navstevaLekara.getDatumVykonu()
        );
    }

    /**
     * The overload every other one ends in; it delegates so the bundle keys stay private to the
     * presenter.
     */
    public static Bundle prepareBundle(String clinicName, String clinicAddress,
                                       String doctorName, String doctorExpertise,
                                       String doctorCode, List<String> nzCodes,
                                       Long eventTime) {
        return CPresenterRating.prepareBundle(clinicName, clinicAddress,
                doctorName, doctorExpertise,
                doctorCode, nzCodes, eventTime);
    }
}
