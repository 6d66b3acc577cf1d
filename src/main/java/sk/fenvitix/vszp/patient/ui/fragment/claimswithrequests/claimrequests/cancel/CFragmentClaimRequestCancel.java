/*
 * Screen for cancelling one request. The request id travels in the fragment arguments and is
 * handed to the presenter in onCreate. A tap on the send button builds a ZiadostStorno from the
 * optional reason text and passes it to the presenter. The presenter reports back through
 * showLoading, showSuccess and showSnackBarError, which swap the button for a progress bar, open
 * the claims list on success, or leave the screen after an error. The id has to reach the
 * presenter before the first send; onCreate does this because it runs before the view is created.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZiadostStorno;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment pre storno žiadosti
 */
public class CFragmentClaimRequestCancel
        extends AFragmentDefault<IViewClaimRequestCancel, IPresenterClaimRequestCancel>
        implements IViewClaimRequestCancel
{
    public static final String TAG = CFragmentClaimRequestCancel.class.getSimpleName();

    /**
     * Argument key written by prepareBundle and read back in onCreate; both sides must use this
     * same key or the id never reaches the presenter.
     */
    private static final String KEY_ZIADOST_ID = "KEY_ZIADOST_ID";

    /**
     * Optional free-text reason; it is copied into the request only when it is non-empty.
     */
    @BindView(R.id.fragment_cancel_claim_text)
    EditText mTextReason;
    /**
     * Hidden while a request is loading, so the user cannot start a second send during one
     * request.
     */
    @BindView(R.id.fragment_cancel_claim_button_send)
    Button mButtonSend;
    @BindView(R.id.fragment_cancel_claim_progress_bar)
    ProgressBar mProgressBar;

    // =================================================================================================================
    //  Methods
    // =================================================================================================================

    @Override
    public Class getPresenterClass()
    {
        // Presenter class paired with this fragment.
        return CPresenterClaimRequestCancel.class;
    }

    /**
     * Metóda vráti bundle pre vytvorenie novej inštancie fragmentu
     *
     * @param ziadostId
     *        id žiadosti, ktorá sa bude stornovať
     * @return vráti bundle pre vytvorenie novej inštancie fragmentu
     */
    public static Bundle prepareBundle(Long ziadostId)
    {
        Bundle bundle = new Bundle();
        // The id is stored as a Serializable Long, and onCreate reads it back with getLong.
        bundle.putSerializable(KEY_ZIADOST_ID, ziadostId);
        return bundle;
    }

    /**
     * Metóda vytvorí novú inštanciu fragmentu
     *
     * @param arguments
     *        argumenty pre fragment
     * @return vytvorená inštancia fragmentu
     */
    public static CFragmentClaimRequestCancel newInstance(Bundle arguments)
    {
        CFragmentClaimRequestCancel fragment = new CFragmentClaimRequestCancel();
        // Arguments are set on the fragment rather than passed to a constructor, so the framework
        // keeps them when it recreates the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Metóda vytvorí novú inštanciu fragmentu
     *
     * @param ziadostId
     *        id žiadosti, ktorá sa bude stornovať
     * @return vytvorená inštancia fragmentu
     */
    public static CFragmentClaimRequestCancel newInstance(Long ziadostId)
    {
        // Shorthand for newInstance(prepareBundle(ziadostId)), so both factory methods build the
        // same bundle.
        return newInstance(prepareBundle(ziadostId));
    }

    // =================================================================================================================
    //  LIFECYCLE
    // =================================================================================================================

    @Override
    protected void injectDependencies(IComponentFragment viewComponent)
    {
        viewComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(R.string.toolbar_title_claims_with_requests_storno);

        // Without arguments the presenter keeps the id it already holds, null at first, and the
        // repository call later receives that value.
        if (getArguments() != null) {
            Long ziadostId = getArguments().getLong(KEY_ZIADOST_ID);
            // Must happen before stornoZiadost runs, because the presenter reads the id only when
            // a cancel request is triggered.
            getPresenter().setZiadostId(ziadostId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        // Runs before super.onDestroyView so the reason field is still available when the keyboard
        // is hidden.
        CVszpUtils.hideKeyboard(getContext(), mTextReason);
        super.onDestroyView();
    }

    @Override
    public void showLoading(boolean show)
    {
        // The button and the progress bar are shown one at a time: loading hides the button, and
        // finishing restores it.
        if (show) {
            mButtonSend.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);

        } else {
            mButtonSend.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Zobrazí správu o úspešnom storne žiadosti a presmeruje na zoznam žiadostí.
     */
    @Override
    public void showSuccess()
    {
        showSnackBarSuccess(this.getString(R.string.snackbar_storno_request));
        // After a successful cancel the user is sent to the claims list through the menu callback
        // instead of going back one screen.
        ENavigationItem.CLAIMS.navigate(getMenuCallback(), null, false);
    }

    // =================================================================================================================
    //  EVENTS
    // =================================================================================================================

    @OnClick(R.id.fragment_cancel_claim_button_send)
    public void stornoZiadost()
    {
        ZiadostStorno ziadostStorno = new ZiadostStorno();

        // An empty reason leaves poznamka unset instead of sending an empty string.
        if (!TextUtils.isEmpty(mTextReason.getText())) {
            ziadostStorno.setPoznamka(mTextReason.getText().toString());
        }

        // No loading state is set here; the button is hidden only when the presenter reports
        // LOADING.
        getPresenter().postStornoZiadost(ziadostStorno);
    }

    @Override
    public void showSnackBarError(EErrorCode errorCode)
    {
        super.showSnackBarError(errorCode);
        // After the error snackbar the fragment performs a back press, so the user returns to the
        // previous screen instead of retrying here.
        performBackPress();
    }

    // =================================================================================================================
    //  Getter & Setter
    // =================================================================================================================

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_cancel_claim;
    }
}
