/*
 * Contact form screen: the user picks an area from a spinner, enters an email and a question, and
 * sends them through the presenter. The presenter supplies the area list through setAreas and
 * account data through setMojeKonto. It reports the send result through
 * setContactFormResultSuccess or one of the showErrorMessage variants. The send button stays
 * disabled while a request is pending, and each result callback enables it again. A separate
 * TextView acts as the visible label of the spinner, and the first-build flag keeps that label in
 * step with the remembered selection when the view is rebuilt.
 */
package sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestKontaktnyFormular;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojeKonto;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOblast;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Shows panel for a new question to contacts.
 *
 * @see AFragmentDefault
 * @see IViewWriteUs
 */
public class CFragmentWriteUs extends AFragmentDefault<IViewWriteUs, IPresenterWriteUs> implements IViewWriteUs {

	/**
	 * Tag for logging purposes.
	 */
	public static final String TAG = CFragmentWriteUs.class.getSimpleName();

	@BindView(R.id.fragment_write_us_spinner_area)
	CCustomSpinner mSpinnerArea;

	@BindView(R.id.fragment_write_us_scrollview)
	ScrollView mScrollView;

	@BindView(R.id.fragment_write_us_text_spinner)
	TextView mTextAreas;

	@BindView(R.id.fragment_write_us_edit_email)
	EditText mEditEmail;

	@BindView(R.id.fragment_write_us_edit_question)
	EditText mEditTextQuestion;

	@BindView(R.id.fragment_write_us_button_send)
	Button mSendButton;

	/**
	 * Maps each area's display name back to its area object. Areas that share a name collapse to
	 * the last one in the list, because put overwrites the earlier entry.
	 */
	private HashMap<String, ResponseOblast> mHashMap;

	private boolean mFirstBuildAreas = true;
	/**
	 * Stays -1 until the user picks an area. It is kept across view rebuilds and checked by
	 * sendData before anything is sent.
	 */
	private int mSelectedPosition = -1;

	public static CFragmentWriteUs newInstance() {
		return new CFragmentWriteUs();
	}

	@OnClick(R.id.fragment_write_us_button_send)
	void sendData() {
		CVszpUtils.hideKeyboard(getActivity(), mEditTextQuestion);
		// All three inputs are required. Whitespace-only text counts as filled, because only
		// isEmpty is checked.
		if (mEditEmail.getText().toString().isEmpty() || mEditTextQuestion.getText().toString().isEmpty() || mSelectedPosition == -1) {
			showSnackBarError(R.string.dialog_emergency_info_edit_not_all_data_selected);
		} else {
			RequestKontaktnyFormular requestKontaktnyFormular = new RequestKontaktnyFormular();
			requestKontaktnyFormular.setEmail(mEditEmail.getText().toString());
			requestKontaktnyFormular.setText(mEditTextQuestion.getText().toString());
			// The code is looked up by the name shown at the selected position, so mHashMap must
			// already have been built by setUpAreasSpinner.
			requestKontaktnyFormular.setOblastKod(mHashMap.get(mSpinnerArea.getItemAtPosition(mSelectedPosition)).getCode());
			// Disabled before the call so the form cannot be sent twice; only the success and
			// error callbacks enable it again.
			mSendButton.setEnabled(false);
			getPresenter().sendContactForm(requestKontaktnyFormular);
		}
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent) {
		viewComponent.inject(this);
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterWriteUs.class;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_write_us;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		setTitle(getString(R.string.toolbar_title_write_us));
		// Reset so that the first selection callback of the rebuilt spinner is treated as a
		// restore, not as a user choice.
		mFirstBuildAreas = true;
		return view;
	}

	@Override
	public void setAreas(Resource<List<ResponseOblast>> areas) {
		if (areas.status.equals(Status.SUCCESS) && Resource.hasData(areas) && (areas.data != null && areas.data.size() > 0)) {
			setUpAreasSpinner(areas.data);
		}
	}

	@Override
	public void setMojeKonto(Resource<ResponseMojeKonto> mojeKonto) {
		if (mojeKonto.status.equals(Status.SUCCESS)) {
			if (Resource.hasData(mojeKonto) && mojeKonto.data.getEmail() != null) {
				mEditEmail.setText(mojeKonto.data.getEmail());
			}
		} else {
			// Any status other than success, loading included, clears the email and turns the area
			// label into an error trigger. It shows a general error when a network is available
			// and a no-connection error otherwise. If setUpAreasSpinner runs later, it replaces
			// this listener with one that opens the spinner.
			mEditEmail.setText("");
			mTextAreas.setOnClickListener(view -> {
				if (CVszpUtils.getNetworkAvailability(getContext())) {
					showSnackBarError(EErrorCode.GENERAL);
				} else {
					showSnackBarError(EErrorCode.NO_CONNECTION);
				}
			});
		}
	}

	@Override
	public void setContactFormResultSuccess() {
		mSendButton.setEnabled(true);
		showSnackBarSuccess(getString(R.string.dialog_contact_form_question_sent));
		performBackPress();
	}

	@Override
	public void showErrorMessage(String message) {
		mSendButton.setEnabled(true);
		showSnackBarError(message);
	}

	@Override
	public void showErrorMessage(EErrorCode errorCode) {
		mSendButton.setEnabled(true);
		showSnackBarError(errorCode);
	}

	private void setUpAreasSpinner(List<ResponseOblast> areas) {
		mHashMap = new HashMap<>();
		List<String> values = new ArrayList<>();
		for (int i = 0; i < areas.size(); i++) {
			values.add(areas.get(i).getName());
			mHashMap.put(areas.get(i).getName(), areas.get(i));
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this.getContext(), R.layout.item_spinner, values);
		dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
		mSpinnerArea.setAdapter(dataAdapter);

		mSpinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (mTextAreas != null) {
					// The spinner reports a selection as soon as its adapter is set, and this
					// first callback only restores the label. For example, with mSelectedPosition
					// 2 left from before a pause, the label shows item 2 rather than the item at
					// the reported position.
					if (mFirstBuildAreas) {
						if (mSelectedPosition == -1) {
							mTextAreas.setText(getString(R.string.fragment_write_us_text_area));
						} else {
							mTextAreas.setText((String) mSpinnerArea.getItemAtPosition(mSelectedPosition));
						}
						mFirstBuildAreas = false;
					} else {
						mTextAreas.setText((String) mSpinnerArea.getItemAtPosition(position));
						mSelectedPosition = position;
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		mTextAreas.setOnClickListener(view -> {
			mSpinnerArea.performClick();
		});
	}

	@Override
	public void onPause() {
		CVszpUtils.hideKeyboard(getActivity(), mEditTextQuestion);
		super.onPause();
		// Set after super.onPause so that, on return, the next spinner callback restores the label
		// from mSelectedPosition.
		mFirstBuildAreas = true;
	}
}
