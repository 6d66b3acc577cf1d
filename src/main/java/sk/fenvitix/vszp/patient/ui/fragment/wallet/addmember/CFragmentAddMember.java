/*
 * Screen for adding a member: five EditTexts are checked for emptiness in a fixed order. Once all
 * are filled, their text is packed into a RequestBenefitClen and handed to the presenter. The
 * presenter answers through the IViewAddMember callbacks: onSuccess hides the loader and goes
 * back, and showDialog asks for confirmation and resubmits the form with the check flag off. Error
 * codes arrive through showSnackBarError, whose override uses mMappingErrorToViewId (filled in
 * onCreateView) to paint the matching field red after resetting all fields to black.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addmember;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitClen;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CTextUtils;

public class CFragmentAddMember extends AFragmentDefault<IViewAddMember, IPresenterAddMember> implements IViewAddMember {

	public static final String TAG = "CFragmentAddMember";

	@BindView(R.id.fragment_add_member_edit_name)
	EditText addMemberEditTextName;

	@BindView(R.id.fragment_add_member_edit_surname)
	EditText addMemberEditTextSurname;

	@BindView(R.id.fragment_add_member_edit_birth)
	EditText addMemberEditTextBirth;

	@BindView(R.id.fragment_add_member_edit_phone)
	EditText addMemberEditTextPhone;

	@BindView(R.id.fragment_add_member_edit_email)
	EditText addMemberEditTextEmail;

	@BindView(R.id.fragment_add_member_accept)
	View addGroupAcceptView;

	@BindView(R.id.fragment_add_member_loading_view)
	View loadingView;

	// ALL EDITTEXTS
	@BindViews({R.id.fragment_add_member_edit_name, R.id.fragment_add_member_edit_surname, R.id.fragment_add_member_edit_birth, R.id.fragment_add_member_edit_phone, R.id.fragment_add_member_edit_email}) EditText[] allEditTexts;

	/**
	 * Resolved colour ints, not resource ids: setDefaultColor paints allEditTexts with colorBlack,
	 * and setRedColor marks a single failing field with colorRed.
	 */
	@BindColor(R.color.color_red) int colorRed;
	@BindColor(R.color.color_black) int colorBlack;

	public static CFragmentAddMember newInstance() {
		return new CFragmentAddMember();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_add_member;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent) {
		viewComponent.inject(this);
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterAddMember.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);

		setTitle(R.string.toolbar_title_add_member);

		// Filled after super.onCreateView has produced the view these fields belong to; the map is
		// keyed by error code, so re-creating the view overwrites the five entries instead of
		// adding more.
		mMappingErrorToViewId.put(EErrorCode.WALLET_MEMBER_NAME, addMemberEditTextName);
		mMappingErrorToViewId.put(EErrorCode.WALLET_MEMBER_SURNAME, addMemberEditTextSurname);
		mMappingErrorToViewId.put(EErrorCode.WALLET_BIRTH_NUMBER, addMemberEditTextBirth);
		mMappingErrorToViewId.put(EErrorCode.WALLET_MOBILE_NUMBER, addMemberEditTextPhone);
		mMappingErrorToViewId.put(EErrorCode.WALLET_EMAIL, addMemberEditTextEmail);

		setDefaultColor();

		return view;
	}

	@Override
	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(EErrorCode errorCode, boolean withRule) {
		// Hides the loader before reporting; withRule is not used here.
		loadingView.setVisibility(View.GONE);
		showSnackBarError(errorCode);
	}

	@Override
	public void showDialog() {
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
		dialog.setMessage(getString(R.string.fragment_add_member_dialog_message));
		dialog.setCancelable(false);

		// Confirming resends the request with the check turned off
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.fragment_add_member_dialog_ok), (d, w) -> {
			// addMember reaches the presenter through LiveData.postValue, whose value is
			// dispatched on the main thread after this click handler returns. The presenter's
			// switchMap therefore reads kontrola after setKontrola(false) has run. If a field was
			// emptied meanwhile, validation fails and nothing is sent, yet the flag still becomes
			// false until a successful result resets it.
			addMember();
			getPresenter().setKontrola(false);
			d.cancel();
		});

		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.fragment_add_member_dialog_cancel), (d, e) -> {
			d.cancel();
		});

		dialog.show();
	}

	@Override
	public void onSuccess() {
		loadingView.setVisibility(View.GONE);
		// The presenter posts CEventAddMemberSuccess before calling this, so bus listeners are
		// notified before the screen leaves.
		performBackPress();
	}

	@OnClick(R.id.fragment_add_member_accept)
	void addMember() {
		// The first empty field in the order name, surname, birth number, phone, email sets the
		// message and gets focus; later fields are not checked. Example: name filled and the other
		// four empty gives only wallet_text_no_surname, with focus on the surname field.
		String error = null;

		if (TextUtils.isEmpty(addMemberEditTextName.getText())) {
			error = getString(R.string.wallet_text_no_name);
			requestFocusAndScroll(addMemberEditTextName);
		} else if (TextUtils.isEmpty(addMemberEditTextSurname.getText())) {
			error = getString(R.string.wallet_text_no_surname);
			requestFocusAndScroll(addMemberEditTextSurname);
		} else if (TextUtils.isEmpty(addMemberEditTextBirth.getText())) {
			error = getString(R.string.wallet_text_no_birth_number);
			requestFocusAndScroll(addMemberEditTextBirth);
		} else if (TextUtils.isEmpty(addMemberEditTextPhone.getText())) {
			error = getString(R.string.wallet_text_mobile);
			requestFocusAndScroll(addMemberEditTextPhone);
		} else if (TextUtils.isEmpty(addMemberEditTextEmail.getText())) {
			error = getString(R.string.wallet_text_email);
			requestFocusAndScroll(addMemberEditTextEmail);
		}

		if (error == null) {
			// Logged only when every field passed, so a click that fails validation sends no
			// analytics event.
			mFirebaseManager.logEventClick(this.getString(EFirebaseEvent.WALLET_ADD_MEMBER.getEventName()));

			final RequestBenefitClen requestBenefitClen = new RequestBenefitClen();

			requestBenefitClen.setMeno(addMemberEditTextName.getText().toString());
			requestBenefitClen.setPriezvisko(addMemberEditTextSurname.getText().toString());
			requestBenefitClen.setRc(addMemberEditTextBirth.getText().toString());
			requestBenefitClen.setMobil(addMemberEditTextPhone.getText().toString());
			requestBenefitClen.setEmail(addMemberEditTextEmail.getText().toString());

			getPresenter().addMember(requestBenefitClen);
		} else {
			// This passes a String, so it goes to the inherited String overload rather than the
			// EErrorCode override below, and field colours stay as they are.
			showSnackBarError(error);
		}

	}

	/**
	 * Asks the direct parent, through requestChildFocus, to treat the field as its focused child.
	 * A detached field with no parent is skipped, and any Throwable is only logged so validation
	 * carries on.
	 */
	private void requestFocusAndScroll(View editText) {
		try {
			ViewParent viewParent = editText.getParent();
			if (viewParent != null) {
				viewParent.requestChildFocus(editText, editText);
			}
		} catch (Throwable t) {
			Log.e(TAG, "Cannot request focus", t);
		}
	}

	/**
	 * Maps each error code to the field it concerns; codes not in the map leave every field black
	 * and are only logged.
	 */
	private Map<EErrorCode, EditText> mMappingErrorToViewId = new HashMap<>();

	@Override
	public void showSnackBarError(EErrorCode errorCode) {
		super.showSnackBarError(errorCode);

		// Clearing all fields first means only the field of the latest error stays red.
		setDefaultColor();
		EditText textView = mMappingErrorToViewId.get(errorCode);
		if (textView != null) {
			setRedColor(textView);
		} else {
			Log.d(TAG, "Missing ViewId for errorCode" + errorCode);
		}
	}

	private void setDefaultColor() {
		CTextUtils.setColorFields(allEditTexts, colorBlack);
	}

	private void setRedColor(TextView textView) {
		textView.setTextColor(colorRed);
		// Reset the color on the first edit and stop listening
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The watcher removes itself inside the posted reset, so only the first edit after
				// an error turns the field black and later edits are not watched.
				textView.postDelayed(() -> {
					textView.setTextColor(colorBlack);
					textView.removeTextChangedListener(this);
				}, 0x01L);
			}

			@Override
			public void afterTextChanged(Editable s) {}
		};
		textView.addTextChangedListener(textWatcher);
		requestFocusAndScroll(textView);
	}
}
