/*
 * Lets the user send information about one medicine, identified by its EAN code, to an email
 * address they type in. The EAN code travels in the fragment's argument bundle under KEY_EAN_CODE,
 * and onCreate hands it to the presenter through setEanCode, so it is in place before any send can
 * start. The send button calls sendEmail, which checks the entry and only calls the presenter when
 * the address passes validation. When the presenter reports a successful send,
 * showSuccessEmailSend shows a confirmation and leaves the screen.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment pre odoslanie emailu k lieku.
 */
public class CFragmentToPharmacyEmail extends AFragmentDefault<IViewToPharmacyEmail, IPresenterToPharmacyEmail> implements IViewToPharmacyEmail {

    /**
     * TAG fragmentu
     */
    public static final String TAG = "CFragmentToPharmacyEmail";

    /**
     * kľúč na ean kód lieku
     */
    private static final String KEY_EAN_CODE = "KEY_EAN_CODE";

    /**
     * Scrollview
     */
    @BindView(R.id.fragment_to_pharmacy_email_scrollview)
    ScrollView mScrollView;

    /**
     * Edit email
     */
    @BindView(R.id.fragment_to_pharmacy_email_edit_email)
    EditText mEditEmail;

    /**
     * Metoda pre vytvorenie nového fragmentu.
     *
     * @param args argumenty
     * @return novy fragment
     */
    public static CFragmentToPharmacyEmail newInstance(final Bundle args) {
        // The values go in through setArguments rather than constructor fields, because Android
        // keeps fragment arguments when it recreates the fragment and onCreate reads the EAN code
        // from there.
        CFragmentToPharmacyEmail fragment = new CFragmentToPharmacyEmail();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Metoda pre vytvorenie nového fragmentu.
     *
     * @param medicineEanCode ean kód lieku
     * @return novy fragment
     */
    public static CFragmentToPharmacyEmail newInstance(final String medicineEanCode) {
        // Builds the bundle with prepareBundle, so this factory and the bundle factory store the
        // code under the same key that onCreate reads.
        return CFragmentToPharmacyEmail.newInstance(prepareBundle(medicineEanCode));
    }

    /**
     * Metoda pre vytvorenie bundle.
     *
     * @param medicine ean kód lieku
     * @return zbudovani bundle
     */
    public static Bundle prepareBundle(final String medicine) {
        Bundle args = new Bundle();
        // A null code is stored as it is, and onCreate then passes null on to the presenter.
        args.putString(KEY_EAN_CODE, medicine);
        return args;
    }

    /**
     * metoda pre odoslanie emailu
     */
    @OnClick(R.id.fragment_write_us_button_send)
    void sendEmail() {
        // The empty check runs before format validation so the user sees a separate message for a
        // blank field and for a malformed address, and the text is read again in each branch.
        if (mEditEmail.getText().toString().isEmpty()) {
            showSnackBarInfo(getString(R.string.fragment_to_pharmacy_email_no_email_entered));
        } else if (CVszpUtils.isEmailValid(mEditEmail.getText().toString())) {
            // The click event is logged only for a valid address and before the request starts, so
            // it is counted even if the send later fails.
            mFirebaseManager.logEventClick(getString(EFirebaseEvent.RECIPE_EMAIL_SEND.getEventName()));
            getPresenter().sendEmail(mEditEmail.getText().toString());
        } else {
            showSnackBarInfo(getString(R.string.fragment_to_pharmacy_email_no_valid_email_entered));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the presenter's EAN code stays unset, and a later send goes out with
        // whatever value it already holds.
        if (this.getArguments() != null) {
            getPresenter().setEanCode(this.getArguments().getString(KEY_EAN_CODE));
        }
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterToPharmacyEmail.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.toolbar_title_to_pharmacy_email));
        return view;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_to_pharmacy_email;
    }

    @Override
    public void showSuccessEmailSend() {
        showSnackBarSuccess(getString(R.string.fragment_to_pharmacy_email_successfully_sent));
        // After a success the fragment pops itself off, so the confirmation snackbar is the only
        // feedback left.
        performBackPress();
    }

}
