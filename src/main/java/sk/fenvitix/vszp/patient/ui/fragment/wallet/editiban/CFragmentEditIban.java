/*
 * Screen where the user edits the IBAN kept for the wallet. An optional old IBAN arrives in the
 * fragment arguments under KEY_IBAN, is stored in the presenter in onCreate and is later copied
 * into the input field in onCreateView. On save, the typed text goes through
 * CIbanUtils.getPlainIban and is checked for being empty, then for being valid, and only a valid
 * value is handed to the presenter. The presenter drives the rest through the view interface:
 * showLoading while the request runs, showError, and openWalletFragment to leave the screen.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIbanUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment responsible for editing the IBAN.
 */
public class CFragmentEditIban extends AFragmentDefault<IViewEditIban, IPresenterEditIban> implements IViewEditIban
{
	public static final String TAG = "CFragmentEditIban";

	/**
	 * Key for old IBAN bundle.
	 */
	public static final String KEY_IBAN = "KEY_IBAN";

	@BindView(R.id.fragment_iban_edit_layout_scroll)
	ScrollView editIbanScrollView;

	@BindView(R.id.fragment_iban_edit_layout)
	LinearLayout editIbanLinearLayout;

	@BindView(R.id.fragment_iban_edit_text_info)
	TextView editIbanTextInfo;

	@BindView(R.id.fragment_iban_edit_edit)
	EditText editIbanEditText;

	@BindView(R.id.fragment_iban_edit_button_save)
	TextView editIbanButtonSave;

	@BindView(R.id.fragment_iban_edit_progress)
	View editIbanLoadingView;

	/**
	 * Creates new instance of whole fragment.
	 *
	 * @return instance of this fragment.
	 */
	public static CFragmentEditIban newInstance()
	{
		return new CFragmentEditIban();
	}

	/**
	 * Creates new instance of whole fragment.
	 *
	 * @param bundle this is a bundle that contains old value of iban.
	 * @return instance of this fragment.
	 */
	public static CFragmentEditIban newInstance(Bundle bundle)
	{
		// The arguments are set before the fragment is attached, so onCreate can read the old IBAN
		// from them; prepareBundle builds the expected bundle.
		CFragmentEditIban fragment = new CFragmentEditIban();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Prepares bundle with old iban.
	 *
	 * @param iban iban value.
	 * @return prepared bundle.
	 */
	public static Bundle prepareBundle(String iban)
	{
		Bundle bundle = new Bundle();
		bundle.putString(KEY_IBAN, iban);
		return bundle;
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_iban_edit;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent)
	{
		viewComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			// getString yields null when the bundle has no KEY_IBAN, and the presenter accepts
			// that; with no arguments at all the old IBAN stays unset and the field starts empty.
			getPresenter().setOldIban(getArguments().getString(KEY_IBAN));
		}
	}

	@Override
	public Class getPresenterClass()
	{
		return CPresenterEditIban.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);

		setTitle(R.string.toolbar_title_wallet_iban);

		//set formatting
		editIbanEditText.addTextChangedListener(new CIbanUtils.IbanTextWatcher());

		//set old value
		if (getPresenter().getOldIban() != null && !getPresenter().getOldIban().isEmpty())
		{
			// The formatting watcher was added just before this, so the prefilled value passes
			// through it the same way typed text does.
			editIbanEditText.setText(getPresenter().getOldIban());
		}

		return view;
	}

	@Override
	public void onPause()
	{
		//stop loading
		showLoading(false);
		// Clearing the loading state before pausing hides the progress view and enables the button
		// and input again if a request was still running.
		super.onPause();
	}

	@Override
	public void showLoading(boolean isLoading)
	{
		editIbanLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);

		// Both controls are disabled while loading so that no second save or edit can start; the
		// keyboard is hidden on every call, whether loading is being shown or hidden.
		editIbanButtonSave.setEnabled(!isLoading);
		editIbanEditText.setEnabled(!isLoading);

		//hide keyboard
		CVszpUtils.hideKeyboard(getContext(), editIbanScrollView);
	}

	@Override
	public void showError(EErrorCode errorCode, boolean showLoginAttemptView)
	{
		showSnackBarError(errorCode);
	}

	/**
	 * Handles touch on save button.
	 */
	@OnClick(R.id.fragment_iban_edit_button_save)
	void updateIban()
	{
		// The value is not yet validated here: an empty result asks for an IBAN, a non-empty one
		// that fails isIbanValid is reported as invalid, and only a value passing both checks
		// reaches the presenter.
		final String validIban = CIbanUtils.getPlainIban(editIbanEditText.getText().toString());

		if (!TextUtils.isEmpty(validIban))
		{
			if (CIbanUtils.isIbanValid(validIban))
			{
				getPresenter().updateIban(validIban);
			}
			else
			{
				showSnackBarInfo(R.string.iban_invalid);
			}
		}
		else
		{
			showSnackBarInfo(R.string.iban_required);
		}
	}

	@Override
	public void openWalletFragment()
	{
		//opens wallet fragment
		ENavigationItem.WALLET.navigate(getMenuCallback(), null, false);
	}
}
