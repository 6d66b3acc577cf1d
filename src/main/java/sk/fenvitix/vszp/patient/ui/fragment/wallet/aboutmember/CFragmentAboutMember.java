/*
 * Shows one wallet member entry and lets the user remove it, remove the whole group or open an
 * insurance web page. onCreate reads a Zoznam and three flags from the arguments and stores them
 * in the presenter. onCreateView reads them back from the presenter to pick the title, which
 * remove button shows and with what text, whether the insure button shows, and which fields are
 * filled, so onCreate must have stored the arguments first. onViewCreated builds the removal
 * confirmation dialog, and the presenter reports back through showError, onSuccess and setUser.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zoznam;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentAlert;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogWalletRemoveFromGroup;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * The detail about member of the vszp member wallet feature.
 */
public class CFragmentAboutMember extends AFragmentDefault<IViewAboutMember, IPresenterAboutMember> implements IViewAboutMember {

    public static final String TAG = "CFragmentAboutMember";

    /**
     * Bundle keys shared by prepareBundle and onCreate; if the two drift apart, onCreate reads the
     * defaults, a null Zoznam and false flags.
     */
    private static final String KEY_ZOZNAM = "KEY_ZOZNAM";
    private static final String KEY_IS_SPRAVCA = "KEY_IS_SPRAVCA";
    private static final String KEY_REMOVE_GROUP = "KEY_REMOVE_GROUP";
    private static final String KEY_IS_REQUEST = "KEY_IS_REQUEST";

    /**
     * Copied from the arguments in onCreate and read only in onViewCreated to choose the dialog
     * text.
     */
    private boolean isRequest;
    @BindView(R.id.fragment_wallet_member_edit_name)
    EditText memberEditTextName;
    @BindView(R.id.fragment_wallet_member_edit_surname)
    EditText memberEditTextSurname;
    @BindView(R.id.fragment_wallet_member_edit_date)
    EditText memberEditTextDate;
    @BindView(R.id.fragment_wallet_member_edit_insurance_state)
    EditText memberEditTextInsuranceState;
    @BindView(R.id.fragment_wallet_member_loading_view)
    View loadingView;
    @BindView(R.id.fragment_wallet_member_remove)
    TextView memberRemoveButton;
    @BindView(R.id.fragment_wallet_member_remove_group)
    TextView groupRemoveButton;
    @BindView(R.id.fragment_wallet_member_insure)
    TextView memberInsureButton;
    @BindView(R.id.fragment_wallet_member_image)
    CircularImageView mImagePerson;
    @BindView(R.id.fragment_wallet_member_input_insurance_state)
    TextInputLayout insuranceStateInputLayout;
    @BindView(R.id.fragment_wallet_member_input_insurance_state_delimiter)
    View insuranceStateDelimiter;
    /**
     * Same Zoznam that is handed to the presenter, kept here because onViewCreated reads its state
     * code directly.
     */
    private Zoznam zoznamValue;
    /**
     * Built once per view in onViewCreated and shown again on every tap of the member remove
     * button.
     */
    private CDialogFragmentAlert dialog;

    /**
     * Create instance of the fragment with {@link Bundle}.
     *
     * @param bundle      bundle with data
     * @return            instance of {@link CFragmentAboutMember}
     */
    public static CFragmentAboutMember newInstance(Bundle bundle) {
        CFragmentAboutMember fragment = new CFragmentAboutMember();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Packs the entry and flags with prepareBundle and delegates to newInstance(Bundle), so both
     * factories produce identical arguments.
     */
    public static CFragmentAboutMember newInstance(Zoznam zoznam, boolean spravca, boolean removeGroup, boolean isRequest) {
        return newInstance(prepareBundle(zoznam, spravca, removeGroup, isRequest));
    }

    /**
     * Public so callers can build the same arguments without creating the fragment;
     * putSerializable requires Zoznam to be Serializable.
     */
    public static Bundle prepareBundle(Zoznam zoznam, boolean spravca, boolean removeGroup, boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ZOZNAM, zoznam);
        bundle.putBoolean(KEY_IS_SPRAVCA, spravca);
        bundle.putBoolean(KEY_REMOVE_GROUP, removeGroup);
        bundle.putBoolean(KEY_IS_REQUEST, isRequest);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are effectively required: without them the presenter keeps a null Zoznam, and
        // onCreateView dereferences getZoznam().
        if (getArguments() != null) {
            zoznamValue = (Zoznam) getArguments().getSerializable(KEY_ZOZNAM);
            isRequest = getArguments().getBoolean(KEY_IS_REQUEST);
            // setZoznam also sets the presenter's user trigger to the entry's poistenec id, and
            // that lookup ends in setUser.
            getPresenter().setZoznam(zoznamValue);
            getPresenter().setSpravca(getArguments().getBoolean(KEY_IS_SPRAVCA));
            getPresenter().setRemoveGroup(getArguments().getBoolean(KEY_REMOVE_GROUP));
        }
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterAboutMember.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_member;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The title depends only on the entry's own isPriznakSpravca flag, not on the isSpravca
        // argument.
        if (getPresenter().getZoznam().isPriznakSpravca()) {
            setTitle(R.string.toolbar_title_about_member_manager);
        } else {
            setTitle(R.string.toolbar_title_about_member);
        }

        // For an isSpravca viewer, the group button replaces the member button only when a spravca
        // entry allows removal and removeGroup is set. A removable non-spravca entry gets the
        // member button with remove-member text. Any other combination leaves both buttons as the
        // layout defines them.
        if (getPresenter().isSpravca()) {
            if (getPresenter().getZoznam().isPriznakSpravca() && getPresenter().getZoznam().isAkciaOdobrat() && getPresenter().isRemoveGroup()) {
                memberRemoveButton.setVisibility(View.GONE);
                groupRemoveButton.setVisibility(View.VISIBLE);
            } else if (!getPresenter().getZoznam().isPriznakSpravca() && getPresenter().getZoznam().isAkciaOdobrat()) {
                memberRemoveButton.setVisibility(View.VISIBLE);
                memberRemoveButton.setText(getString(R.string.fragment_wallet_member_remove_member));
                groupRemoveButton.setVisibility(View.GONE);
            }
        } else {
            // A non-spravca viewer never sees the group button, and the remove-me button follows
            // isAkciaOdobrat alone.
            groupRemoveButton.setVisibility(View.GONE);

            //members of wallet should be able to remove themselves
            if (getPresenter().getZoznam().isAkciaOdobrat()) {
                memberRemoveButton.setText(getString(R.string.fragment_wallet_member_remove_me));
                memberRemoveButton.setVisibility(View.VISIBLE);
            } else {
                memberRemoveButton.setVisibility(View.GONE);
            }
        }

        // The insure button follows isPriznakAkciaPoistenie, and tapping it runs insure().
        if (getPresenter().getZoznam().isPriznakAkciaPoistenie()) {
            memberInsureButton.setVisibility(View.VISIBLE);
        } else {
            memberInsureButton.setVisibility(View.GONE);
        }

        // A null field keeps the layout's text; only non-null values are copied in.
        if (getPresenter().getZoznam().getMeno() != null) {
            memberEditTextName.setText(getPresenter().getZoznam().getMeno());
        }
        if (getPresenter().getZoznam().getPriezvisko() != null) {
            memberEditTextSurname.setText(getPresenter().getZoznam().getPriezvisko());
        }
        // The date is treated as epoch milliseconds and formatted by getDate.
        if (getPresenter().getZoznam().getDatumPridania() != null) {
            memberEditTextDate.setText(getDate(getPresenter().getZoznam().getDatumPridania()));
        }

        // A null detail text becomes an empty string, so a single isEmpty check hides the input
        // layout and its delimiter for both null and empty.
        String insuranceState = getPresenter().getZoznam().getTextDetail() != null ? getPresenter().getZoznam().getTextDetail() : "";

        if (!insuranceState.isEmpty()) {
            insuranceStateInputLayout.setVisibility(View.VISIBLE);
            insuranceStateDelimiter.setVisibility(View.VISIBLE);
            memberEditTextInsuranceState.setText(insuranceState);
        } else {
            insuranceStateInputLayout.setVisibility(View.GONE);
            insuranceStateDelimiter.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dialog text defaults to text2. A state code of "N" gives text1 and takes precedence over
        // isRequest; otherwise isRequest gives text3. For example, state "N" with isRequest true
        // still shows text1. getStavKod() must not be null, because equals is called on it.
        String message = getContext().getString(R.string.dialog_wallet_remove_from_group_text2);

        if (zoznamValue.getStavKod().equals("N")) {
            message = getContext().getString(R.string.dialog_wallet_remove_from_group_text1);
        } else if (isRequest) {
            message = getContext().getString(R.string.dialog_wallet_remove_from_group_text3);
        }

        // The listener reads the id from the presenter only when the user confirms and routes it
        // through removeMember, so the result arrives via the presenter's removal observer.
        dialog = CDialogWalletRemoveFromGroup.newRemoveMemberInstance(message);
        dialog.setListener(() -> getPresenter().removeMember(getPresenter().getZoznam().getId()));
    }

    @Override
    public void showLoading() {
        // Only shows the loading view; hiding it is done by showError and onSuccess.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(EErrorCode error) {
        // Loading is hidden before the snackbar so that a failed removal leaves the screen usable.
        loadingView.setVisibility(View.GONE);

        showSnackBarError(error);
    }

    @Override
    public void onSuccess() {
        loadingView.setVisibility(View.GONE);

        // After a successful removal the screen closes by going back; the presenter has already
        // posted its success event by then.
        performBackPress();
    }

    @Override
    public void setUser(CUser user) {
        // Without a bitmap the image view keeps its layout default.
        if (user.getImageBitmap() != null) {
            mImagePerson.setImageBitmap(user.getImageBitmap());
        }
    }

    @OnClick(R.id.fragment_wallet_member_remove)
    void removeMember() {
        // Member removal needs confirmation; the listener set in onViewCreated sends the actual
        // request.
        dialog.show(requireActivity().getSupportFragmentManager(), "CDialogWalletRemoveFromGroup");
    }

    @OnClick(R.id.fragment_wallet_member_remove_group)
    void removeGroup() {
        // Group removal skips the dialog and sends the entry id straight to the presenter.
        getPresenter().removeGroup(getPresenter().getZoznam().getId());
    }

    private String getDate(long milliSeconds) {
        // android.text.format.DateFormat applies the pattern from a string resource in the
        // device's default time zone.
        return DateFormat.format(getString(R.string.user_det_date_format), milliSeconds).toString();
    }

    @OnClick(R.id.fragment_wallet_member_insure)
    void insure() {
        // Opens the URL from the user preferences in a browser via CVszpUtils.
        CVszpUtils.startWebBrowser(requireContext(), mAppPreferences.getUserPrefs().getPrihlaskaUrl(getContext()));
    }
}
