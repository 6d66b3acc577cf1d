/*
 * Lets the user pick two attachments, one for the ID slot and one for the JD slot, and submit them
 * with a birth number as an entrusted-person request. Each slot button sets firstAttachment and
 * opens the photo helper chooser. The chosen content is copied into the cache directory, checked
 * for size, copied again to a fixed temp file and wrapped as a progress-reporting multipart part.
 * Sending needs both parts; it disables the send button and passes birthNumber and both parts to
 * the presenter. Results come back through the view methods as upload dialog progress, a success
 * whose info message decides navigation, or errors shown as snackbars.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addentrusted;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.main.RedesignMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.custom.CSpannableUtil;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentAddEntrustedPerson extends AFragmentDefault<IViewAddEntrustedPerson, IPresenterAddEntrustedPerson> implements IViewAddEntrustedPerson {

    public static final String TAG = "CFragmentAddEntrustedPerson";

	/**
	 * Bundle keys written by createBundle and read back in onCreateView.
	 */
	public static final String KEY_BIRTH_NUMBER = "KEY_BIRTH_NUMBER";
	public static final String KEY_IS_USER_INSURED = "KEY_IS_USER_INSURED";
	private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";
	/**
	 * Upper limit in bytes, compared with File.length(); a file of exactly 5,000,000 bytes still
	 * passes because the check is strictly greater.
	 */
	private static final int MAX_ALLOWED_FILE_SIZE = 5000000;

	/**
	 * Starts as true and is overwritten from the arguments in onCreateView; it decides where an
	 * in-progress activation navigates in addEntrustedSuccess.
	 */
	private boolean isUserInsured = true;
    private String birthNumber = "";

    private FrameLayout loadingLayout;
    private Button addIdButton;
    private Button addJdButton;
    private Button sendRequestButton;
    private TextView selectedIdTextView;
    private TextView selectedJdTextView;

    private CPhotoHelper photoHelper;
    /**
     * Selected parts for the two slots; each is null until a file is accepted and is reset to null
     * when a replacement is too large.
     */
    private MultipartData multipartId = null;
    private MultipartData multipartJd = null;
	/**
	 * Current upload dialog; showProgressDialog replaces it on each call.
	 */
	private CUploadDialogFragment mUploadDialogFragment;
    /**
     * Records which slot the next photo-helper result fills; it is set just before the chooser
     * opens and read later in processResult.
     */
    private boolean firstAttachment = true;

	/**
	 * Content Filenames
	 */
	private final static String ATTACHMENT_1_FILE_NAME = "Attachment1.jpg";
	private final static String ATTACHMENT_2_FILE_NAME = "Attachment2.jpg";

	/**
	 * Pairs the upload part with the chosen file's display name, which onViewCreated uses to
	 * restore the slot label; the part itself may be null when copying failed.
	 */
	private static class MultipartData {
		private final MultipartBody.Part multipart;
		private final String fileName;

		private MultipartData(MultipartBody.Part multipart, String fileName) {
			this.multipart = multipart;
			this.fileName = fileName;
		}
	}

	@Override
	public void onDestroy() {
		// Temp files are removed only while a context is available; otherwise they are left in
		// place.
		Context context = getContext();
		if (context != null) {
			CVszpUtils.deleteTempContentFile(context, ATTACHMENT_1_FILE_NAME);
			CVszpUtils.deleteTempContentFile(context, ATTACHMENT_2_FILE_NAME);
		}
		super.onDestroy();
	}

	/** {@inheritDoc} */
	@Override
	public Class getPresenterClass() {
		return CPresenterAddEntrustedPerson.class;
	}

	/** {@inheritDoc} */
	@Override
	protected void injectDependencies(IComponentFragment component) {
		component.inject(this);
	}

	/**
	 * Simplified method to create instances of this class with necessary parameters
	 *
	 * @param args Optional arguments to be passed into this fragment
	 * @return New instance
	 */
	public static CFragmentAddEntrustedPerson newInstance(Bundle args) {
		CFragmentAddEntrustedPerson instance = new CFragmentAddEntrustedPerson();
		instance.setArguments(args);
		return instance;
	}

	/**
	 * Builds the arguments newInstance expects; for example createBundle(false, number) makes
	 * onCreateView set isUserInsured to false and birthNumber to that number.
	 */
	public static Bundle createBundle(final boolean isUserInsured, final String birthNumber) {
		Bundle args = new Bundle();
		args.putString(CFragmentAddEntrustedPerson.KEY_BIRTH_NUMBER, birthNumber);
		args.putBoolean(CFragmentAddEntrustedPerson.KEY_IS_USER_INSURED, isUserInsured);
		return args;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_add_entrusted_person;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_to_add_entrusted_person, menu);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The info item uses a custom action view, so its tap is handled by this listener showing
		// a tooltip rather than by onOptionsItemSelected.
		ImageView imageView = (ImageView) menu.findItem(R.id.action_show_info).getActionView();
		if (imageView != null) {
			imageView.setOnClickListener(view -> CCheatSheet.showTooltip(getActivity(), view, getString(R.string.fragment_add_entrusted_person_info)));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//noinspection SimplifiableIfStatement
		if (item.getItemId() == R.id.action_show_info) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

    /** Called to have the fragment instantiate its user interface view. */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getString(R.string.toolbar_title_add_child));

        // The anonymous subclass routes permission requests, activity launches and permission
        // errors to this fragment; onActivityResult forwards results back so processResult runs.
        photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {
            @Override
            protected void requestPermissions(String[] perms, int permsRequestCode) {
                CFragmentAddEntrustedPerson.this.requestPermissions(perms, permsRequestCode);
            }

            @Override
            protected void startActivityForResult(Intent intent, int requestCode) {
                CFragmentAddEntrustedPerson.this.startActivityForResult(intent, requestCode);
            }

            @Override
            protected void showMissingPermsError(int msgResId) {
                CFragmentAddEntrustedPerson.this.showSnackBarSettings(msgResId);
            }

            @Override
            protected void processResult(Pair<Uri, Bitmap> result) {
                // A result without a Uri is ignored, leaving both slots unchanged.
                if (result.first != null){
                    Uri uri = result.first;
                    // Name and MIME type both come from the content Uri; the name becomes the
                    // cached file name and the shown label, and the MIME type becomes the part's
                    // media type.
                    String fileName = CVszpUtils.getFileName(uri, getContext());
                    String mime = CVszpUtils.getMimeType(getContext(), uri);
                    File file = null;
                    try {
                        byte[] bytes = CVszpUtils.readBytesFromUri(getContext(), uri);
                        // resolveInDirectory keeps the provided name inside the cache directory; a
                        // rejected name throws IOException, which leaves file null and shows the
                        // not-uploaded error.
                        File fOut = resolveInDirectory(getContext().getCacheDir(), fileName);
                        try (FileOutputStream fileOutputStream = new FileOutputStream(fOut)) {
                            fileOutputStream.write(bytes);
                        }
                        file = fOut;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file != null){
                        // The presenter is told to drop the previous attachment at index 0 for the
                        // ID slot or 1 for the JD slot before the new file is judged.
                        getPresenter().removeAttachment(firstAttachment ? 0 : 1);
                        // An oversized file clears the current slot and hides its label, so
                        // sendRequest reports missing attachments until a valid file is chosen.
                        if (file.length() > MAX_ALLOWED_FILE_SIZE){
                            showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
                            if (firstAttachment){
                                multipartId = null;
                                selectedIdTextView.setVisibility(View.GONE);
                            }else {
                                multipartJd = null;
                                selectedJdTextView.setVisibility(View.GONE);
                            }
                        }else if (firstAttachment){
                            // The part may be null if copying failed, but MultipartData is still
                            // stored, which is why sendRequest also checks the inner part.
                            multipartId = new MultipartData(copyAttachmentFileAndCreatePartBody(file, mime, ATTACHMENT_1_FILE_NAME), file.getName());
                            selectedIdTextView.setVisibility(View.VISIBLE);
                            selectedIdTextView.setText(file.getName());
                        }else {
                            multipartJd = new MultipartData(copyAttachmentFileAndCreatePartBody(file, mime, ATTACHMENT_2_FILE_NAME), file.getName());
                            selectedJdTextView.setVisibility(View.VISIBLE);
                            selectedJdTextView.setText(file.getName());
                        }
                    }else {
                        showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
                    }
                }
            }
        };

        if (v != null) {
            loadingLayout = v.findViewById(R.id.fragment_add_entrusted_person_progress_bar_overlay);
            addIdButton = v.findViewById(R.id.fragment_add_entrusted_person_attachment_id_button);
            addJdButton = v.findViewById(R.id.fragment_add_entrusted_person_attachment_jd_button);
            sendRequestButton = v.findViewById(R.id.fragment_add_entrusted_person_button_send);

            selectedIdTextView = v.findViewById(R.id.fragment_add_entrusted_person_attachment_id);
            selectedJdTextView = v.findViewById(R.id.fragment_add_entrusted_person_attachment_jd);
            addIdButton.setOnClickListener(view -> addAttachmentId());
            addJdButton.setOnClickListener(view -> addAttachmentJd());
            // The button is disabled at once to block repeated sends; enableButton turns it back
            // on after a validation failure or an error.
            sendRequestButton.setOnClickListener(view -> {sendRequestButton.setEnabled(false);sendRequest();});


            TextView stepTwoFirst = v.findViewById(R.id.fragment_add_entrusted_person_step_two_first_text);
            String secondTextFirst = getString(R.string.fragment_add_entrusted_person_step_two_first);
            stepTwoFirst.setText(CSpannableUtil.
                    getBoldAndNormal(getString(R.string.fragment_add_entrusted_person_id) + " ", secondTextFirst));

            TextView stepTwoSecond = v.findViewById(R.id.fragment_add_entrusted_person_step_two_second_text);
            String secondTextSecond = getString(R.string.fragment_add_entrusted_person_step_two_second);
            stepTwoSecond.setText(CSpannableUtil.
                    getBoldAndNormal(getString(R.string.fragment_add_entrusted_person_jd) + " ", secondTextSecond));


        }

        // Arguments are read after the view is built; a missing insured flag defaults to true, and
        // a missing birth number gives null.
        if ( getArguments() != null ) {
            isUserInsured = getArguments().getBoolean(KEY_IS_USER_INSURED, true);
            birthNumber = getArguments().getString(KEY_BIRTH_NUMBER);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selections live in fields that outlive the view, so the labels are shown again when the
        // view is recreated for the same fragment instance.
        if (multipartId != null){
            selectedIdTextView.setVisibility(View.VISIBLE);
            selectedIdTextView.setText(multipartId.fileName);
        }
        if(multipartJd != null){
            selectedJdTextView.setVisibility(View.VISIBLE);
            selectedJdTextView.setText(multipartJd.fileName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the photo helper never receives camera or picker results, and
        // processResult would not run.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading(boolean show) {
        loadingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the back action twice in a row; the success paths use it to leave this fragment and go
     * one further step back.
     */
    private void doubleBack(){
	    performBackPress();
        performBackPress();
    }

    private void sendRequest() {
	    // Both slots need a non-null wrapper and a non-null part; otherwise the error is shown and
	    // the send button is re-enabled, since the click disabled it.
	    if (multipartId == null || multipartJd == null || multipartId.multipart == null || multipartJd.multipart == null){
            showSnackBarError(R.string.error_code_entrusted_attachments_missing);
            enableButton();
        }else {
            getPresenter().sendRequest(birthNumber, multipartId.multipart, multipartJd.multipart);
        }
    }

    /**
     * The slot flag must be set before the chooser opens, because the result arrives later through
     * processResult.
     */
    private void addAttachmentId() {
        firstAttachment = true;
        photoHelper.openBottomSheetChooser();
    }

    private void addAttachmentJd() {
        firstAttachment = false;
	    photoHelper.openBottomSheetChooser();
    }

    /**
     * Enabled button if error happens
     */
    @Override
    public void enableButton(){
        sendRequestButton.setEnabled(true);
    }

	@Override
	public void showProgressDialog(Integer fragment) {
		FragmentManager fm = getChildFragmentManager();
		// The text is formatted with the given attachment index and a total of 2, and any earlier
		// dialog is dismissed first so only one stays on screen.
		String text = getString(R.string.fragment_uload_attachment_of, fragment, 2);
		hideProgressDialog();
		mUploadDialogFragment = CUploadDialogFragment.newInstance(text);
		mUploadDialogFragment.show(fm, TAG_DIALOG_UPLOAD);
	}

	@Override
	public void hideProgressDialog() {
		if (mUploadDialogFragment != null) {
			mUploadDialogFragment.dismiss();
		}
	}

	@Override
	public void updateProgress(int progress) {
		// Progress updates that arrive before any dialog exists are dropped.
		if (mUploadDialogFragment != null) {
			mUploadDialogFragment.updateProgress(progress);
		}
	}

    @Override
    public void addEntrustedSuccess(ResponseChildRequest response) {
		// Without a response or an info message, nothing is shown and nothing navigates.
		if (response == null || response.getInfoMessage() == null) {
			return;
		}

		// The info message is mapped to an error code: three codes count as in progress and two as
		// activated, and any other code gives the general error.
		EErrorCode errorCode = EErrorCode.getErrorCode(response.getInfoMessage());

		boolean isActivationInProgress =
				errorCode == EErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATION_IN_PROGRESS
						|| errorCode == EErrorCode.SERVICE_CHILD_ACTIVATION_IN_PROGRESS
						|| errorCode == EErrorCode.SERVICE_ENTRUSTED_PERSON_INFO_ACTIVATION_IN_PROGRESS;

		boolean isActivated =
				errorCode == EErrorCode.SERVICE_ENTRUSTED_PERSON_ACTIVATED
						|| errorCode == EErrorCode.SERVICE_CHILD_ACTIVATED;

		// Insured users leave with two back presses in both success cases; for uninsured users
		// only full activation does so, while an in-progress activation opens the main activity
		// instead, if a context exists.
		if (isUserInsured) {
			if (isActivated) {
				showSnackBarSuccess(getString(R.string.fragment_add_child_text_entrusted_person_added));
				doubleBack();
			} else if (isActivationInProgress){
				showSnackBarSuccess(getString(R.string.fragment_add_child_text_entrusted_person_adding_in_progress));
				doubleBack();
			} else {
				showSnackBarError(getString(EErrorCode.GENERAL.getLocalizedErrorMessage()));
			}
		} else {
			if (isActivated) {
				showSnackBarSuccess(getString(R.string.fragment_add_child_text_entrusted_person_added));
				doubleBack();
			} else if (isActivationInProgress) {
				showSnackBarSuccess(getString(R.string.fragment_add_child_text_entrusted_person_adding_in_progress));
				Context context = getContext();
				if (context != null) {
					startActivity(RedesignMainActivity.Companion.createIntent(context));
				}
			} else {
				showSnackBarError(getString(EErrorCode.GENERAL.getLocalizedErrorMessage()));
			}
		}
    }

    @Override
    public void addEntrustedError( EErrorCode errorCode ) {
		// A null code falls back to the general message.
		if (errorCode != null) {
			showSnackBarError(getString(errorCode.getLocalizedErrorMessage()));
		} else {
			showSnackBarError(getString(EErrorCode.GENERAL.getLocalizedErrorMessage()));
		}
    }

    @Override
    public void addEntrustedError( String errorMessage ) {
        showSnackBarError(errorMessage);
    }

	@Override
	public void addEntrustedError() {
		showSnackBarError(getString(EErrorCode.GENERAL.getLocalizedErrorMessage()));
    }

	/**
	 * Keeps only the last name component, so "../x.jpg" becomes "x.jpg", then checks that the
	 * canonical path still starts with the directory plus a separator; a name such as ".."
	 * resolves to the parent and throws IOException.
	 */
	private static File resolveInDirectory(File directory, String fileName) throws IOException {
		File target = new File(directory, new File(fileName).getName());
		String directoryPath = directory.getCanonicalPath() + File.separator;
		if (!target.getCanonicalPath().startsWith(directoryPath)) {
			throw new IOException("Invalid file name: " + fileName);
		}
		return target;
	}

	private MultipartBody.Part copyAttachmentFileAndCreatePartBody(File file, String mime, String attachmentFileName) {
		// Copies into the slot's fixed temp file, so the part reads from a file that onDestroy
		// later deletes.
		File contentFile = CVszpUtils.getTempContentFile(requireContext(), attachmentFileName);
		try {
			CVszpUtils.copyFile(file, contentFile);
			// The body is wrapped with a notifier built on mBus so upload progress can be
			// reported; the form field is named "file" and the original name is sent as the
			// filename.
			RequestBody requestFile = new CProgressRequestBody(
					RequestBody.create(MediaType.parse(mime), contentFile),
					new CProgressUploadEventNotifier(mBus));
			return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
		} catch (IOException e) {
			e.printStackTrace();
			// On a copy failure the error is shown and null is returned, which sendRequest later
			// treats as a missing attachment.
			showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
		}
		return null;
	}
}
