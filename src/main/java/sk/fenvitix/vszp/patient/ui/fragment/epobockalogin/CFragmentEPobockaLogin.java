/*
 * Shows the pending ePobočka login challenge that CPresenterEPobockaLogin loads, and passes the
 * user's allow or deny tap back to it as confirmLoginAttempt(true) or confirmLoginAttempt(false).
 * The presenter drives the screen through the IViewEPobockaLogin callbacks. showLoading reveals
 * the loading view, and setResourceData with setLoginAttemptData hide it and fill in the
 * challenge. showError hides it and shows a snackbar, while ePobockaLoginConfirmationSuccess
 * switches to home. Every callback checks mBinding, which exists only between onViewCreated and
 * onDestroyView, so a late callback does no view work.
 */
package sk.fenvitix.vszp.patient.ui.fragment.epobockalogin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.databinding.FragmentEpobockaLoginBinding;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BpVyzva;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

/**
 * Confirmation of a login to the web ePobočka: shows who asks and when, and lets the user allow
 * or deny it. Once answered, the user returns to home.
 */
public class CFragmentEPobockaLogin
        extends AFragmentDefault<IViewEPobockaLogin, IPresenterEPobockaLogin>
        implements IViewEPobockaLogin
{
    public static final String TAG = CFragmentEPobockaLogin.class.getSimpleName();

    /**
     * Day and month have no leading zeros and the clock is 24-hour with two-digit minutes, so five
     * past nine in the morning shows as "09:05" after the date.
     */
    private static final String DATE_TIME_FORMAT = "d.M.yyyy HH:mm";

    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy between the two.
     */
    private FragmentEpobockaLoginBinding mBinding;

    public static CFragmentEPobockaLogin newInstance()
    {
        return new CFragmentEPobockaLogin();
    }

    @Override
    public Class getPresenterClass()
    {
        return CPresenterEPobockaLogin.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment component)
    {
        component.inject(this);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_epobocka_login;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view that was passed in instead of inflating a new one, then wires both answer
        // buttons to the presenter.
        mBinding = FragmentEpobockaLoginBinding.bind(view);
        mBinding.fragmentEpobockaLoginAccept.setOnClickListener(v -> getPresenter().confirmLoginAttempt(true));
        mBinding.fragmentEpobockaLoginDecline.setOnClickListener(v -> getPresenter().confirmLoginAttempt(false));
    }

    @Override
    public void onDestroyView()
    {
        // Cleared before the super call, so every presenter callback that arrives afterwards finds
        // null and returns early.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void setResourceData(Resource<List<BpVyzva>> resource)
    {
        if (mBinding == null) return;
        // Only hides the loading view; the challenge itself arrives through setLoginAttemptData,
        // which the presenter calls right after this with the first list item.
        mBinding.fragmentEpobockaLoginLoadingView.setVisibility(View.GONE);
    }

    /**
     * With no pending challenge only the info text stays, without the answer buttons.
     */
    @Override
    public void setLoginAttemptData(@Nullable BpVyzva vyzva)
    {
        if (mBinding == null) return;
        boolean hasAttempt = vyzva != null;
        // The challenge section and both buttons share one visibility, so the user can answer only
        // while a challenge is on screen.
        mBinding.fragmentEpobockaLoginAttemptLayout.getRoot().setVisibility(hasAttempt ? View.VISIBLE : View.GONE);
        mBinding.fragmentEpobockaLoginAccept.setVisibility(hasAttempt ? View.VISIBLE : View.GONE);
        mBinding.fragmentEpobockaLoginDecline.setVisibility(hasAttempt ? View.VISIBLE : View.GONE);
        if (hasAttempt) {
            mBinding.fragmentEpobockaLoginAttemptLayout.itemEpobockaNickname.setText(vyzva.getNickname());
            // getCas() is used as epoch milliseconds for Date; a null time gives an empty text
            // instead of an unboxing failure.
            mBinding.fragmentEpobockaLoginAttemptLayout.itemEpobockaDatetime.setText(
                    vyzva.getCas() != null
                            ? new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(new Date(vyzva.getCas()))
                            : "");
            mBinding.fragmentEpobockaInfo.setText(vyzva.getOtazka());
        }
    }

    @Override
    public void showLoading()
    {
        if (mBinding == null) return;
        mBinding.fragmentEpobockaLoginLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(EErrorCode errorCode, boolean checkResponseCode)
    {
        if (mBinding != null) mBinding.fragmentEpobockaLoginLoadingView.setVisibility(View.GONE);
        // The snackbar is shown whether or not the view still exists; only the loading view
        // depends on mBinding.
        showSnackBarError(errorCode);
    }

    @Override
    public void ePobockaLoginConfirmationSuccess()
    {
        if (mBinding != null) mBinding.fragmentEpobockaLoginLoadingView.setVisibility(View.GONE);
        // After the answer is accepted, the screen is left by switching content to the home
        // screen.
        switchAnyContent(new Phase2Screen.Home(false));
    }
}
