/*
 * Screen that reads a birth number and a radio choice. Send either hands the number to the
 * entrusted person screen or asks the presenter to post a request of type MO. The presenter first
 * toggles the progress view. On success it reloads the user list, and only then calls
 * addChildSuccess, which maps the reply's info message to an error code. That code decides between
 * a success message, going back, opening the main activity, or an error snackbar. The binding
 * lives from onCreateView to onDestroyView, so every view callback checks it.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addchild;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.databinding.FragmentAddChildBinding;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EChildType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.addentrusted.CFragmentAddEntrustedPerson;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

/**
 * First screen of the add-another-person flow: takes a birth number and either sends the request
 * for a minor, or goes on to the entrusted person screen that collects the attachments.
 */
public class CFragmentAddChild extends AFragmentDefault<IViewAddChild, IPresenterAddChild> implements IViewAddChild {

	public static final String TAG = "CFragmentAddChild";

	/**
	 * The same key as the entrusted person screen, so one bundle works for both.
	 */
	public static final String KEY_IS_USER_INSURED = CFragmentAddEntrustedPerson.KEY_IS_USER_INSURED;

	private FragmentAddChildBinding binding;

	/**
	 * Defaults to true when the fragment has no arguments or no such key.
	 */
	private boolean isUserInsured = true;

	public static CFragmentAddChild newInstance(Bundle args) {
		CFragmentAddChild instance = new CFragmentAddChild();
		instance.setArguments(args);
		return instance;
	}

	public static Bundle createBundle(final boolean isUserInsured) {
		Bundle args = new Bundle();
		args.putBoolean(KEY_IS_USER_INSURED, isUserInsured);
		return args;
	}

	/** {@inheritDoc} */
	@Override
	public Class getPresenterClass() {
		return CPresenterAddChild.class;
	}

	/** {@inheritDoc} */
	@Override
	protected void injectDependencies(IComponentFragment component) {
		component.inject(this);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_add_child;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The base class inflates the layout from getLayoutResource, and the binding wraps that
		// view.
		View v = super.onCreateView(inflater, container, savedInstanceState);

		setTitle(getString(R.string.toolbar_title_add_child));

		if (getArguments() != null) {
			isUserInsured = getArguments().getBoolean(KEY_IS_USER_INSURED, true);
		}

		binding = FragmentAddChildBinding.bind(v);
		binding.fragmentAddChildButtonSend.setOnClickListener(view -> sendRequest());
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so a late presenter callback finds null instead of touching a destroyed view.
		binding = null;
	}

	private void sendRequest() {
		// Trimmed, so spaces typed around the number are not sent.
		String birthNumber = binding.fragmentAddChildEditBirthNumber.getText().toString().trim();
		if (binding.fragmentAddChildRadioButtonAddEntrustedPerson.isChecked()) {
			// An entrusted person needs the attachments, which the next screen collects and sends.
			ENavigationItem.ADD_ENTRUSTED.navigate(getMenuCallback(), CFragmentAddEntrustedPerson.createBundle(isUserInsured, birthNumber), true);
		} else {
			// Only this branch contacts the server from here, always with type MO and no
			// attachments.
			getPresenter().sendRequest(birthNumber, EChildType.MO);
		}
	}

	@Override
	public void showProgressDialog(boolean show) {
		// Progress may be reported after the view is gone, so a null binding skips the update.
		if (binding != null) {
			binding.fragmentAddChildProgress.setVisibility(show ? View.VISIBLE : View.GONE);
			// The send button is disabled while a request runs, so one tap cannot send twice.
			binding.fragmentAddChildButtonSend.setEnabled(!show);
		}
	}

	@Override
	public void addChildSuccess(boolean isUserInsured, ResponseChildRequest response) {
		// A reply without an info message is dropped silently, with no message and no navigation.
		if (response == null || response.getInfoMessage() == null) {
			return;
		}
		// The info message text is mapped to a code, and the code chooses the outcome.
		EErrorCode errorCode = EErrorCode.getErrorCode(response.getInfoMessage());
		if (errorCode == EErrorCode.SERVICE_CHILD_ACTIVATED) {
			showSnackBarSuccess(getString(R.string.fragment_add_child_text_child_added));
			performBackPress();
		} else if (errorCode == EErrorCode.SERVICE_CHILD_ACTIVATION_IN_PROGRESS) {
			showSnackBarSuccess(getString(R.string.fragment_add_child_text_child_adding_in_progress));
			// The flag comes from the presenter, which read it from the same arguments as this
			// screen.
			if (isUserInsured) {
				performBackPress();
			} else {
				// getContext is null once the fragment is detached, and then nothing is started.
				Context context = getContext();
				if (context != null) {
					startActivity(RedesignMainActivity.Companion.createIntent(context));
				}
			}
		} else {
			// Any other code, including one the mapping does not know, is shown as an error.
			showSnackBarError(errorCode);
		}
	}

	@Override
	public void addChildError(EErrorCode errorCode) {
		// A missing code falls back to GENERAL so the user still sees a message.
		showSnackBarError(errorCode != null ? errorCode : EErrorCode.GENERAL);
	}
}
