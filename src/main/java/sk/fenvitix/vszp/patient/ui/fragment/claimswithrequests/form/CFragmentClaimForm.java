/*
 * The fragment shows a claim form where the user picks a reason and a person from two spinners,
 * writes a description and may attach one file, then submits it through the presenter. The
 * presenter calls back into the view: setClaimReasons and setUsers fill the spinners,
 * setUploadedAttachment, showProgressDialog and updateProgress report the upload, and
 * showSuccessClaimSend closes the form. The chosen reason and person live in
 * mSelectedReasonPositionFromSpinner and mSelectedPerson, where -1 means none. The mFirstBuild
 * flags, which onPause resets, make the first selection callback after a spinner is built show the
 * remembered choice instead of replacing it. A picked file is copied into the cache directory,
 * checked against the size limit and uploaded as a multipart part.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKod;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Reklamacia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.DovodReklamacieZS;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * claim form fragment
 *
 */
public class CFragmentClaimForm extends AFragmentDefault<IViewClaimForm, IPresenterClaimForm> implements IViewClaimForm {

	/**
	 * fragment tag
	 */
	public static final String TAG = CFragmentClaimForm.class.getSimpleName();

	/**
	 * create fragment with data
	 */
	public static CFragmentClaimForm newInstance(Bundle data) {
		// The arguments are the bundle the caller passes, such as one built by prepareBundle.
		CFragmentClaimForm test = new CFragmentClaimForm();
		test.setArguments(data);
		return test;
	}

	/**
	 * prepare bundle data to get it easily
	 */
	public static Bundle prepareBundle(EKodTypZmeny typ, Reklamacia reklamacia, CUserEs user) {
		return CPresenterClaimForm.prepareBundle(typ, reklamacia, user);
	}

	@BindView(R.id.fragment_claim_form_scrollview)
	ScrollView mScrollView;

	/**
	 * Items are the DovodReklamacieZS filtered in setupReasonsSpinner, and
	 * mSelectedReasonPositionFromSpinner indexes into this adapter, not the spinner's own
	 * selection.
	 */
	@BindView(R.id.fragment_claim_form_spinner_claim_reason)
	CCustomSpinner mSpinnerClaimReasons;

	/**
	 * persons spinner
	 */
	@BindView(R.id.fragment_claim_form_spinner_person_selection)
	CCustomSpinner mSpinnerPersons;

	/**
	 * claim reason textview
	 */
	@BindView(R.id.fragment_claim_form_text_claim_reason)
	TextView mTextReasons;

	/**
	 * person name textview
	 */
	@BindView(R.id.fragment_claim_form_text_person_name)
	TextView mTextPersonName;

	/**
	 * doctor full name Textview
	 */
	@BindView(R.id.fragment_claim_form_text_claim_doctor_name)
	TextView mTextDoctorName;

	/**
	 * claim description
	 */
	@BindView(R.id.fragment_claim_form_edit_claim_description)
	EditText mTextClaimDescription;

	/**
	 * attachment layout
	 */
	@BindView(R.id.fragment_claim_form_layout_attachment)
	RelativeLayout mLayoutAttachment;

	/**
	 * attachment name
	 */
	@BindView(R.id.fragment_claim_form_text_attachment_name)
	TextView mTextAttachmentName;

	/**
	 * allow to build user spinner only for first time
	 */
	private boolean mFirstBuildUsers = true;

	/**
	 * allow to build reasons spinner only for first time
	 */
	private boolean mFirstBuildReasons = true;

	/**
	 * selected claim reason from spinner
	 */
	private int mSelectedReasonPositionFromSpinner = -1;

	/**
	 * selected person index (-1 when no person was picked from the spinner)
	 */
	private int mSelectedPerson = -1;

	/**
	 * adapter with persons
	 */
	private ArrayAdapter<CharSequence> mAdapterPersons;

	/**
	 * users in the same order as the persons spinner
	 */
	private List<ResponseEs> mListUsers;

	/**
	 * helper for picking the attachment photo or file
	 */
	private CPhotoHelper photoHelper;

	/**
	 * Null until showProgressDialog(true) first runs; a new instance replaces it on each show, and
	 * the reference stays after dismiss.
	 */
	private CUploadDialogFragment mUploadDialogFragment;

	/**
	 * tag of the upload dialog
	 */
	private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";

	/**
	 * max allowed file size 5 MB [bytes]
	 */
	private static final int MAX_ALLOWED_FILE_SIZE = 5000000;

	/**
	 * button to remove attachment
	 */
	@OnClick(R.id.fragment_claim_form_image_remove_attachment)
	public void removeAttachment() {
		// Clearing the presenter's attachment id is what lets uploadAttachment open the chooser
		// again.
		mLayoutAttachment.setVisibility(View.GONE);
		getPresenter().setAttachmentId(null);
	}

	/**
	 * upload attachment button
	 */
	@OnClick(R.id.fragment_claim_form_button_add_attachment)
	void uploadAttachment() {
		// A non-null id means a file was already uploaded, so at most one attachment is allowed.
		if (getPresenter().getAttachmentId() == null) {
			photoHelper.openBottomSheetChooser();
		} else {
			showSnackBarInfo(getString(R.string.snackbar_claim_only_one_attachment_allowed));
		}
	}

	/**
	 * send data if all mandatory inputs are filled
	 */
	@OnClick(R.id.fragment_claim_form_button_send)
	public void sendData() {
		// Checks run in order reason, person, description, and only the first failing one is shown
		// in the snackbar.
		CVszpUtils.hideKeyboard(requireContext(), mTextClaimDescription);
		String errorMsg = null;
		if (mSelectedReasonPositionFromSpinner == -1) {
			errorMsg = getString(R.string.fragment_claim_form_no_reason_selected);
		} else {
			// The person check passes either when a spinner entry was picked or when the
			// presenter's user carries a responseEs, which then supplies the relation id.
			if(mSelectedPerson == -1 && getPresenter().getUser().responseEs == null) {
				errorMsg = getString(R.string.fragment_claim_form_no_person_selected);
			} else {
				// TextUtils.isEmpty only rejects null or zero-length text, so a description of
				// spaces passes.
				if (TextUtils.isEmpty(mTextClaimDescription.getText())) {
					errorMsg = getString(R.string.fragment_claim_form_no_description);
				}
			}
		}
		if (errorMsg == null) {
			// The reason is read from the adapter at the remembered position, which may be a
			// default set in setupReasonsSpinner without the user touching the spinner.
			DovodReklamacieZS selectedReason = (DovodReklamacieZS) mSpinnerClaimReasons.getItemAtPosition(mSelectedReasonPositionFromSpinner);
			// The spinner position is looked up in mListUsers, which keeps the spinner order, so
			// users sharing the same "first last" name stay distinct.
			Long idVztahZP = mSelectedPerson != -1 ? mListUsers.get(mSelectedPerson).getVztahKVsZPId() : getPresenter().getUser().responseEs.getVztahKVsZPId();
			// The event is logged before sendClaim, so it counts send attempts, not confirmed
			// sends.
			mFirebaseManager.logEventClick(getString(EFirebaseEvent.CLAIM_FORM_SEND.getEventName()));
			getPresenter().sendClaim(new CPresenterClaimForm.CClaimInput(selectedReason, mTextClaimDescription.getText().toString(), idVztahZP));
		} else {
			showSnackBarInfo(errorMsg);
		}
	}

	@Override
	protected void injectDependencies(IComponentFragment fragmentComponent) {
		fragmentComponent.inject(this);
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterClaimForm.class;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_claim_form;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The helper is rebuilt with each view; its overrides route permission requests, activity
		// starts and permission errors through this fragment, and onActivityResult forwards
		// results back to it.
		photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {

			@Override
			protected void requestPermissions(String[] permissions, int requestCode) {
				CFragmentClaimForm.this.requestPermissions(permissions, requestCode);
			}

			@Override
			protected void startActivityForResult(Intent intent, int requestCode) {
				CFragmentClaimForm.this.startActivityForResult(intent, requestCode);
			}

			@Override
			protected void showMissingPermsError(int errorMessageRes) {
				CFragmentClaimForm.this.showSnackBarSettings(errorMessageRes);
			}

			@Override
			protected void processResult(Pair<Uri, Bitmap> fileBmpPair) {
				Uri u = fileBmpPair.first;
				// A result without a Uri ends processing with no message.
				if (u == null) {
					return;
				}

				String fileName = CVszpUtils.getFileName(u, CFragmentClaimForm.this.getContext());
				String mimeType = CVszpUtils.getMimeType(CFragmentClaimForm.this.getContext(), u);

				File attachment;
				try {
					// The whole file is read into memory and written to a cache file so
					// RequestBody.create can read it; any IOException, including a name rejected
					// by resolveCacheFile, leaves attachment null and shows
					// ATTACHMENT_NOT_UPLOADED.
					byte[] data = CVszpUtils.readBytesFromUri(CFragmentClaimForm.this.getContext(), u);
					attachment = resolveCacheFile(CFragmentClaimForm.this.getContext().getCacheDir(), fileName);
					try (FileOutputStream fos = new FileOutputStream(attachment)) {
						fos.write(data);
					}
				} catch (IOException e) {
					e.printStackTrace();
					attachment = null;
				}
				if (attachment != null) {

					// The limit applies to the copied file, e.g. 5,000,000 bytes is accepted and
					// 5,000,001 is rejected with a snackbar and no upload.
					if(attachment.length() > MAX_ALLOWED_FILE_SIZE) {
						CFragmentClaimForm.this.showSnackBarError(CFragmentClaimForm.this.getString(R.string.fragment_refund_invalid_size_file));
					} else {

						// The form field is named "file" and carries the cache file's name; the
						// body is wrapped in CProgressRequestBody with a notifier on mBus so
						// upload progress is reported as it is written.
						MultipartBody.Part part = MultipartBody.Part.createFormData(
								"file",
								attachment.getName(),
								new CProgressRequestBody(
										RequestBody.create(MediaType.parse(mimeType), attachment),
										new CProgressUploadEventNotifier(CFragmentClaimForm.this.mBus)
								)
						);

						// The stored attachment id is set only later, in setUploadedAttachment,
						// once the presenter reports the upload.
						CFragmentClaimForm.this.getPresenter().uploadAttachment(part);
					}
				} else {
					CFragmentClaimForm.this.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
				}

			}
		};
		// The attachment row stays hidden until an upload succeeds.
		mLayoutAttachment.setVisibility(View.GONE);
		mTextDoctorName.setVisibility(getPresenter().isDoctorClaim() ? View.VISIBLE : View.GONE);
		setTitle(getString(R.string.toolbar_title_claim));

		// Doctor claims lock and gray both fields; examination claims lock only the person; other
		// claims leave both editable, but rzb gets no arrow on the person field because its click
		// listener ignores rzb.
		if (getPresenter().isDoctorClaim()) {
			mTextPersonName.setEnabled(false);
			mTextReasons.setEnabled(false);
			mTextPersonName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_text_dark));
			mTextReasons.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_text_dark));
		} else if (getPresenter().isExaminationClaim()) {
			mTextPersonName.setEnabled(false);
			mTextReasons.setEnabled(true);
			mTextPersonName.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_text_dark));
			mTextReasons.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24, 0);
		} else {
			if (getPresenter().getClaimType() == EKodTypZmeny.rzb) {
				mTextPersonName.setEnabled(true);
				mTextReasons.setEnabled(true);
				mTextReasons.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24, 0);
			} else {
				mTextPersonName.setEnabled(true);
				mTextReasons.setEnabled(true);
				mTextPersonName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24, 0);
				mTextReasons.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24, 0);
			}
		}

		return view;
	}

	/**
	 * resolves the given file name as a direct child of the given directory
	 */
	private static File resolveCacheFile(File dir, String fileName) throws IOException {
		// getName drops any directory part, e.g. "a/b/photo.jpg" becomes "photo.jpg". The
		// canonical check then rejects names such as "..", which resolve outside dir. A file with
		// the same name in the cache is overwritten.
		File file = new File(dir, new File(fileName).getName());
		if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
			throw new IOException("Invalid file name: " + fileName);
		}
		return file;
	}

	@Override
	public void onDestroyView() {
		// Adapters and listeners are detached before the views are released; the null checks cover
		// fields already cleared by the binding.
		if (mSpinnerPersons != null) {
			mSpinnerPersons.setAdapter(null);
			mSpinnerPersons.setOnItemSelectedListener(null);
		}
		if (mSpinnerClaimReasons != null) {
			mSpinnerClaimReasons.setAdapter(null);
			mSpinnerClaimReasons.setOnItemSelectedListener(null);
		}
		CVszpUtils.hideKeyboard(getContext(), mTextClaimDescription);
		super.onDestroyView();
	}

	@Override
	public void setClaimReasons(Resource<List<DovodReklamacieZS>> resource) {
		// Only a SUCCESS status with a non-empty list rebuilds the spinner; anything else leaves
		// it as it was.
		if (resource.status.equals(Status.SUCCESS)) {
			if (Resource.hasData(resource) && resource.data != null && resource.data.size() > 0) {
				setupReasonsSpinner(resource.data);
			}
		}
	}

	@Override
	public void setUploadedAttachment(ResponseUpload resource) {
		// The name shown comes from the upload response, not from the local file.
		mTextAttachmentName.setText(resource.getNazov());
		getPresenter().setAttachmentId(resource.getId());
		mLayoutAttachment.setVisibility(View.VISIBLE);
		showProgressDialog(false);
		showSnackBarSuccess(getString(R.string.snackbar_claim_attachment_added));
	}

	@Override
	public void showSuccessClaimSend() {
		showSnackBarSuccess(getString(R.string.snackbar_claim_claim_successfully_send));
		// After the success snackbar the form is left by a back press.
		performBackPress();
	}

	@Override
	public void setUsers(Resource<List<CUserEs>> resource) {
		// Unlike setClaimReasons, no status is checked, only that a non-empty list is present.
		if (Resource.hasData(resource) && resource.data != null && resource.data.size() > 0) {
			setupSpinnerPersons(resource.data);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Resetting the flags makes the first callback after the spinners are rebuilt restore the
		// remembered choices.
		mFirstBuildReasons = true;
		mFirstBuildUsers = true;
	}

	/**
	 * process and setup reasons spinner
	 */
	private void setupReasonsSpinner(List<DovodReklamacieZS> reasonList) {
		
		/*
		 * Now we need to build correct dynamic list
		 */
		List<DovodReklamacieZS> orderedClaimReasons = new ArrayList<>();
		// Only reasons whose change type equals the claim type are kept, in server order; a null
		// claim type leaves the list empty. With nothing remembered, the default is the first
		// LEKAR_RVS reason for doctor claims, otherwise the first flagged for default display.
		// Example: [A rzb, B rzb default, C other] with type rzb gives [A, B] and position 1.
		EKodTypZmeny claimType = getPresenter().getClaimType();
		if (claimType != null) {
			for (int i = 0; i < reasonList.size(); i++) {
				DovodReklamacieZS claimReason = reasonList.get(i);
				if (claimReason.getKodTypZmenyZiadosti() == claimType) {
					orderedClaimReasons.add(claimReason);
					if (mSelectedReasonPositionFromSpinner == -1) {
						if (getPresenter().isDoctorClaim() && claimReason.getKod() == EKod.LEKAR_RVS) {
							mSelectedReasonPositionFromSpinner = orderedClaimReasons.indexOf(claimReason);
						} else {
							if (!getPresenter().isDoctorClaim() && claimReason.isDefaultZobrazenie()) {
								mSelectedReasonPositionFromSpinner = orderedClaimReasons.indexOf(claimReason);
							}
						}
					}
				}
			}
		}

		ArrayAdapter<DovodReklamacieZS> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner, orderedClaimReasons);
		adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
		mSpinnerClaimReasons.setAdapter(adapter);
		mSpinnerClaimReasons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The first callback after the listener is set shows the remembered reason, or the
				// hint if there is none, instead of storing its position, so a default or earlier
				// choice is not lost to that callback's position.
				if (mFirstBuildReasons) {
					if (mSelectedReasonPositionFromSpinner == -1) {
						mTextReasons.setText(getString(R.string.hint_claim_reason));
					} else {
						DovodReklamacieZS selected = (DovodReklamacieZS) parent.getItemAtPosition(mSelectedReasonPositionFromSpinner);
						mTextReasons.setText(selected.getNazov());
					}
					mFirstBuildReasons = false;
				} else {
					DovodReklamacieZS selected = (DovodReklamacieZS) parent.getItemAtPosition(position);
					mTextReasons.setText(selected.getNazov());
					// Later callbacks come from the user, so their position becomes the chosen
					// reason.
					mSelectedReasonPositionFromSpinner = position;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// The spinner is opened by tapping the text view, which shows the chosen name.
		mTextReasons.setOnClickListener(view -> mSpinnerClaimReasons.performClick());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		photoHelper.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Names and users are built at the same indexes, so spinner position i maps to
	 * mListUsers.get(i); each CUserEs needs a non-null responseEs.
	 */
	private void setupSpinnerPersons(List<CUserEs> users) {
		mListUsers = new ArrayList<>();
		List<CharSequence> userNames = new ArrayList<>();
		for (int i = 0; i < users.size(); i++) {
			mListUsers.add(users.get(i).responseEs);
			userNames.add(users.get(i).responseEs.getMeno() + " " + users.get(i).responseEs.getPriezvisko());
		}
		mAdapterPersons = new ArrayAdapter<>(requireContext(), R.layout.item_spinner, userNames);
		mAdapterPersons.setDropDownViewResource(R.layout.item_spinner_dropdown);
		mSpinnerPersons.setAdapter(mAdapterPersons);
		mSpinnerPersons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// With no person remembered, the first callback matches the presenter's user
				// through setSelectedPerson.
				if (mFirstBuildUsers) {
					if (mSelectedPerson == -1) {
						setSelectedPerson();
					} else {
						mTextPersonName.setText((String) mSpinnerPersons.getItemAtPosition(mSelectedPerson));
					}
					mFirstBuildUsers = false;
				} else {
					mTextPersonName.setText((String) mSpinnerPersons.getItemAtPosition(position));
					mSelectedPerson = position;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		mTextPersonName.setOnClickListener(view -> {
			// For rzb claims the person cannot be changed, so the dropdown is not opened.
			if (getPresenter().getClaimType() != EKodTypZmeny.rzb) {
				mSpinnerPersons.performClick();
			}
		});
	}

	@Override
	public void setDoctorName(String doctorName) {
		mTextDoctorName.setText(doctorName);
	}

	@Override
	public void setSelectedPerson() {
		CUserEs selectedUser = getPresenter().getUser();
		if (selectedUser != null && selectedUser.responseEs != null) {
			mTextPersonName.setText(selectedUser.responseEs.getMeno() + " " + selectedUser.responseEs.getPriezvisko());
			// Before setupSpinnerPersons has run, only the name is shown and mSelectedPerson is
			// left unchanged.
			if (mAdapterPersons != null) {
				// The user is looked up by relation id in mListUsers, so a namesake earlier in the
				// spinner is not taken instead. A user not in the list leaves the form treating no
				// person as picked.
				mSelectedPerson = -1;
				for (int i = 0; i < mListUsers.size(); i++) {
					if (Objects.equals(mListUsers.get(i).getVztahKVsZPId(), selectedUser.responseEs.getVztahKVsZPId())) {
						mSelectedPerson = i;
						break;
					}
				}
			}
		}
	}

	@Override
	public void showProgressDialog(boolean show) {
		// With show true but no FragmentManager, the else branch runs and dismisses any existing
		// dialog.
		FragmentManager manager = getFragmentManager();
		if (show && manager != null) {
			mUploadDialogFragment = new CUploadDialogFragment();
			mUploadDialogFragment.show(manager, TAG_DIALOG_UPLOAD);
		} else {
			if (mUploadDialogFragment != null) {
				mUploadDialogFragment.dismiss();
			}
		}
	}

	@Override
	public void updateProgress(int progress) {
		// Progress that arrives before a dialog exists is dropped.
		if (mUploadDialogFragment != null) {
			mUploadDialogFragment.updateProgress(progress);
		}
	}
}
