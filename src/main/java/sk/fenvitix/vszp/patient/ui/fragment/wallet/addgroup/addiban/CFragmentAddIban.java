/*
 * Screen where the user enters an IBAN in the wallet flow. onCreate reads the year, the mini flag
 * and an optional ResponseBenefitZiadostSumar from the arguments and passes the flag and sumar to
 * the presenter. onCreateView then picks the title by that flag, attaches the IBAN text watcher
 * and prefills the field from the sumar, so onCreate must run first. The add button validates the
 * text and then takes one of two routes. In mini mode it navigates straight to the refund screen.
 * In maxi mode it hands off to the presenter, which calls back into showLoading, getIban,
 * openEntrustedPersonsScreen and finish.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons.CFragmentEntrustedPersons;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.CFragmentRefund;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIbanUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentAddIban extends AFragmentDefault<IViewAddIban, IPresenterAddIban> implements IViewAddIban
{

	public static final String TAG = "CFragmentAddIban";

	/**
	 * Argument keys are written by prepareBundle and read back in onCreate, so both sides must use
	 * these same constants.
	 */
	public static final String KEY_WALLET_IBAN_IS_MINI = "KEY_WALLET_IBAN_IS_MINI";

	public static final String KEY_WALLET_IBAN_MINI_SUMAR = "KEY_WALLET_IBAN_MINI_SUMAR";

	public static final String KEY_YEAR = "KEY_YEAR";

	/**
	 * The bundle is attached unchanged; build it with prepareBundle so that onCreate finds the
	 * year, mini flag and sumar under the expected keys.
	 */
	public static CFragmentAddIban newInstance(Bundle b)
	{
		CFragmentAddIban dialog = new CFragmentAddIban();
		dialog.setArguments(b);
		return dialog;
	}

	/**
	 * These views are assigned by the generated binding class, which also routes clicks on the add
	 * button to addIban.
	 */
	@BindView(R.id.fragment_iban_add_edit)
	EditText addIbanEditText;

	@BindView(R.id.fragment_iban_add_progress)
	View addIbanLoadingView;

	@BindView(R.id.fragment_iban_add_button_add)
	Button addIbanButtonAdd;

	/**
	 * Only forwarded to the refund screen in mini mode; it stays 0 when the fragment has no
	 * arguments.
	 */
	private int year;

	/**
	 * miniSumar may be null, in which case onCreateView leaves the IBAN field empty.
	 */
	public static Bundle prepareBundle(boolean isMini, ResponseBenefitZiadostSumar miniSumar, int year)
	{
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_YEAR, year);
		bundle.putBoolean(KEY_WALLET_IBAN_IS_MINI, isMini);
		bundle.putSerializable(KEY_WALLET_IBAN_MINI_SUMAR, miniSumar);
		return bundle;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent)
	{
		viewComponent.inject(this);
	}

	@Override
	public Class getPresenterClass()
	{
		return CPresenterAddIban.class;
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_iban_add;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//set data from arguments
		if (getArguments() != null)
		{
			// If arguments exist but a key is missing, Bundle returns 0, false and null, so the
			// screen runs as maxi with year 0 and no prefill.
			year = getArguments().getInt(KEY_YEAR);
			getPresenter().setMini(getArguments().getBoolean(KEY_WALLET_IBAN_IS_MINI));
			getPresenter().setMiniSumar((ResponseBenefitZiadostSumar) getArguments().getSerializable(KEY_WALLET_IBAN_MINI_SUMAR));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The title depends on the mini flag, which must already be set on the presenter by
		// onCreate.
		View view = super.onCreateView(inflater, container, savedInstanceState);

		//set page title
		if (getPresenter().isMini())
		{
			setTitle(R.string.toolbar_title_wallet_mini);
		}
		else
		{
			setTitle(R.string.toolbar_title_wallet_maxi);
		}

		// iban mask
		addIbanEditText.addTextChangedListener(new CIbanUtils.IbanTextWatcher());

		// iban local cache
		if (getPresenter().getMiniSumar() != null && getPresenter().getMiniSumar().getIban() != null)
		{
			// setText fires the watcher added just above, so the cached IBAN passes through it
			// just like typed input.
			addIbanEditText.setText(getPresenter().getMiniSumar().getIban());
		}
		return view;
	}

	@Override
	public void onPause()
	{
		// Returns to the idle state when paused: the progress view is hidden and the field and
		// button are enabled again.
		showLoading(false);
		super.onPause();
	}

	@Override
	public void showLoading(boolean loading)
	{
		// Both the loading and the idle calls also hide the keyboard.
		addIbanLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
		addIbanButtonAdd.setEnabled(!loading);
		addIbanEditText.setEnabled(!loading);
		CVszpUtils.hideKeyboard(getContext(), addIbanEditText);
	}

	@Override
	public void showError(EErrorCode errorCode)
	{
		showSnackBarError(errorCode);
	}

	@Override
	public void finish()
	{
		// Goes back to the wallet with no bundle; the presenter calls this after the group is
		// created.
		ENavigationItem.WALLET.navigate(getMenuCallback(), null, false);
	}

	@Override
	public String getIban()
	{
		// The presenter calls this after the entrusted-persons list comes back empty. It re-reads
		// and re-checks the field and returns null, with an info snackbar, when the text is empty
		// or invalid. The presenter then stops and clears loading.
		String iban = CIbanUtils.getPlainIban(addIbanEditText.getText().toString());

		if (!TextUtils.isEmpty(iban))
		{
			if (CIbanUtils.isIbanValid(iban))
			{
				return iban;
			}
			else
			{
				// Info o neplatnom IBANe
				showSnackBarInfo(R.string.iban_invalid);
				return null;
			}
		}
		else
		{
			// Info o chybajucom IBANe
			showSnackBarInfo(R.string.iban_required);
			return null;
		}
	}

	@Override
	public void openEntrustedPersonsScreen(List<ResponseBenefitSkupinaZastup> entrustedPersons)
	{
		// The IBAN passed on is read again from the field through getIban, not taken from the
		// value checked in addIban.
		ENavigationItem.ENTRUSTED_PERSONS.navigate(getMenuCallback(), CFragmentEntrustedPersons.createBundle(getIban(), entrustedPersons), true);
	}

	@OnClick(R.id.fragment_iban_add_button_add)
	void addIban()
	{
		// The empty check runs before isIbanValid. Each failure shows its own info message and
		// navigates nowhere.
		String plainIban = CIbanUtils.getPlainIban(addIbanEditText.getText().toString());

		if (!TextUtils.isEmpty(plainIban))
		{
			if (CIbanUtils.isIbanValid(plainIban))
			{
				// Mini goes straight to refund with the IBAN and year. Maxi goes through the
				// presenter, which either opens the entrusted persons screen or posts the
				// create-group request.
				if (getPresenter().isMini())
				{
					// mini - iba refundacie
					ENavigationItem.WALLET_REFUND.navigate(getMenuCallback(), CFragmentRefund.prepareBundle(true, plainIban, year), true);
				}
				else
				{
					// maxi - iba zastupcovskej skupiny
					getPresenter().getEntrustedPersons(plainIban);
				}
			}
			else
			{
				// Info o neplatnom IBANe
				showSnackBarInfo(R.string.iban_invalid);
			}
		}
		else
		{
			// Info o chybajucom IBANe
			showSnackBarInfo(R.string.iban_required);
		}
	}
}
