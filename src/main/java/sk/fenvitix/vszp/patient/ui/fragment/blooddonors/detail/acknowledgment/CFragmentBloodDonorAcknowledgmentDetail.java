/*
 * Shows one blood-donor acknowledgment taken from the argument bundle: its date, type and state,
 * the donor's name and birth number, and its attachment. The attachment download starts in
 * onCreate, either as a PDF (later opened through a viewer intent) or as an image (shown inline
 * and put in the app bitmap cache). The overridden view methods are where the donor data, the
 * image, the PDF URI and the delete and upload outcomes arrive. Replacing the attachment runs from
 * the edit button through a confirmation dialog to the photo helper, whose result is copied into
 * the cache directory, size-checked and uploaded. onPause sets a flag so that onResume rebuilds
 * the attachment card and click handlers, while showLoading carries a pending upload across the
 * trip to the chooser.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogBloodDonorDeliveryConfirmation;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentAlert;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EAcknowledgmentState;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorAcknowledgmentDetail extends AFragmentDefault<IViewBloodDonorAcknowledgmentDetail, IPresenterBloodDonorAcknowledgmentDetail> implements IViewBloodDonorAcknowledgmentDetail {

	//region Constants

	public static final String TAG = "CFragmentBloodDonorAcknowledgmentDetail";

	/**
	 * Argument key for the serialized acknowledgment; onCreate reads it from the arguments.
	 */
	private static final String ACKNOWLEDGMENT_EXTRA = "ACKNOWLEDGMENT_EXTRA";
	/**
	 * Saved-state key for the donor, written in onSaveInstanceState and read back in onCreate.
	 */
	private static final String BLOOD_DONOR_EXTRA = "BLOOD_DONOR_EXTRA";

	private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";
	/**
	 * Limit in bytes, compared with the cached copy's length: a 5,000,000-byte file is accepted
	 * and a 5,000,001-byte file is rejected.
	 */
	private static final int MAX_ALLOWED_FILE_SIZE = 5_000_000;

	//endregion

	//region Views

	@BindView (R.id.name_text)
	TextView nameText;
	@BindView (R.id.identification_number_text)
	TextView identificationNumberText;

	@BindView (R.id.acknowledgment_date_text)
	TextView acknowledgmentDateText;
	@BindView (R.id.acknowledgment_type_text)
	TextView acknowledgmentTypeText;
	@BindView (R.id.acknowledgment_state_text)
	TextView acknowledgmentStateText;

	/**
	 * Hidden when the acknowledgment state is GRANTED, so deletion is offered only for other
	 * states.
	 */
	@BindView (R.id.delete_btn)
	View deleteBtn;

	/**
	 * Full-screen progress indicator, toggled by showLoading(boolean).
	 */
	@BindView (R.id.progress)
	View progress;

	@BindView (R.id.root_layout)
	View rootLayout;

	@BindView (R.id.blood_donor_profile_image_id_card)
	ImageView imageView;

	@BindView (R.id.blood_donor_profile_pdf_id_card)
	ImageView pdfView;

	@BindView (R.id.blood_donor_profile_attachment_progress)
	ProgressBar progressBar;

	/**
	 * Starts hidden, with progressBar visible, until showImage or provideUri swaps the two.
	 */
	@BindView (R.id.blood_donor_profile_image_layout)
	LinearLayout attachmentLayout;

	@BindView (R.id.blood_donor_profile_attachment_name)
	TextView attachmentNameText;

	@BindView (R.id.blood_donor_profile_thumbnail_card)
	CardView imageCardView;

	@BindView (R.id.blood_donor_profile_pdf_card)
	CardView pdfCardView;

	/**
	 * Built in onViewCreated; its overrides send permission requests and activity starts through
	 * this fragment.
	 */
	private CPhotoHelper photoHelper;

	//endregion

	//region Member variables

	private CAcknowledgment acknowledgment;

	/**
	 * Created in onViewCreated; takeNewPhoto shows it, and its listener opens the photo chooser.
	 */
	private CDialogFragmentAlert dialog;

	/**
	 * App-wide cache taken from the Application; showImage stores the downloaded image in it.
	 */
	private LruCache <String, Bitmap> bitmapCache;

	private MultipartBody.Part filePart = null;

	/**
	 * Last image shown, reapplied in onViewCreated when the view is rebuilt while this instance is
	 * kept.
	 */
	private Bitmap bitmapLocal;

	/**
	 * Survives recreation through the saved-state bundle and is shown in onViewCreated when
	 * present.
	 */
	private ResponseBloodDonor bloodDonor;

	// Set once the fragment has been paused, so the attachment preview is restored on resume
	private boolean attachmentPrepared = false;

	/**
	 * Only the most recently shown upload dialog is kept, so hiding dismisses just that one.
	 */
	private CUploadDialogFragment uploadDialogFragment;
	/**
	 * A non-null value makes onResume rebuild the PDF card instead of the image card.
	 */
	private Uri pdfUri = null;
	/**
	 * Set when the user confirms the dialog; cleared when processResult fails or picks nothing, or
	 * consumed by onResume.
	 */
	private boolean showLoading = false;

	//endregion

	//region Factory

	public static Bundle prepareBundle(CAcknowledgment acknowledgment) {
		Bundle b = new Bundle();
		// Only the acknowledgment goes in; the donor is restored from saved state, not from
		// arguments.
		b.putSerializable(ACKNOWLEDGMENT_EXTRA, acknowledgment);

		return b;
	}

	//endregion

	@OnClick (R.id.blood_donor_profile_image_edit)
	public void takeNewPhoto() {
		dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// The acknowledgment and its attachment must be present, because the branch below
			// dereferences them.
			acknowledgment = (CAcknowledgment) getArguments().getSerializable(ACKNOWLEDGMENT_EXTRA);
		}

		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(BLOOD_DONOR_EXTRA)) {
				bloodDonor = (ResponseBloodDonor) savedInstanceState.getSerializable(BLOOD_DONOR_EXTRA);
			}
		}

		// Case-insensitive substring test: "application/pdf" or "APPLICATION/PDF" takes the PDF
		// download, while "image/jpeg" takes the image download.
		if (acknowledgment.getAttachment().getContentType().toLowerCase().contains("pdf")) {
			getPresenter().downloadPdfAttachment(acknowledgment.getAttachment().getId(), acknowledgment.getAttachment().getFileName());
		}
		else {
			getPresenter().downloadImageAttachment(acknowledgment.getAttachment().getId());
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Written even when null; onCreate checks only that the key exists.
		outState.putSerializable(BLOOD_DONOR_EXTRA, bloodDonor);
	}

	@Override
	public Class <CPresenterBloodDonorAcknowledgmentDetail> getPresenterClass() {
		return CPresenterBloodDonorAcknowledgmentDetail.class;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent) {
		viewComponent.inject(this);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_blood_donor_acknowledgment_detail;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setTitle(R.string.blood_donor_acknowledgment_detail_title);

		// A missing date is shown as "-".
		acknowledgmentDateText.setText(acknowledgment.getDate() == null ? "-" : CTextUtils.getDate(requireContext(), acknowledgment.getDate()));
		acknowledgmentTypeText.setText(acknowledgment.getValue1());
		// getAdditionalData is used as a string resource id.
		String stateText = getString(acknowledgment.getAdditionalData());
		acknowledgmentStateText.setText(stateText);

		deleteBtn.setVisibility(acknowledgment.getState() == EAcknowledgmentState.GRANTED ? View.GONE : View.VISIBLE);

		if (bloodDonor != null) {
			showUserInfo(bloodDonor);
		}

		attachmentNameText.setText(acknowledgment.getAttachment().getFileName());
		attachmentLayout.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		// Restart the attachment area in its loading state until the download result arrives.
		bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();

		// Restores an image that was already received before the view was recreated.
		if (bitmapLocal != null) {
			imageView.setImageBitmap(bitmapLocal);
		}

		dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(getContext().getString(R.string.blood_donor_attachment_dialog_title), getContext().getString(R.string.blood_donor_attachment_dialog_text));
		dialog.setListener(() -> {
			// Raised before the chooser opens so that onResume, which runs on return, shows the
			// attachment spinner.
			showLoading = true;
			photoHelper.openBottomSheetChooser();
		});

		photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {

			@Override
			protected void requestPermissions(String[] perms, int requestCode) {
				CFragmentBloodDonorAcknowledgmentDetail.this.requestPermissions(perms, requestCode);
			}

			@Override
			protected void startActivityForResult(Intent photoIntent, int request) {
				CFragmentBloodDonorAcknowledgmentDetail.this.startActivityForResult(photoIntent, request);
			}

			@Override
			protected void showMissingPermsError(int error) {
				showSnackBarSettings(error);
			}

			@Override
			protected void processResult(Pair <Uri, Bitmap> fileBitmapPair) {
				// A null URI means nothing was picked, so only the pending-loading flag is
				// cleared.
				if (fileBitmapPair.first != null) {
					String fileName = CVszpUtils.getFileName(fileBitmapPair.first, getContext());
					String mimeType = CVszpUtils.getMimeType(getContext(), fileBitmapPair.first);

					File file = null;
					try {
						byte[] fileBytes = CVszpUtils.readBytesFromUri(getContext(), fileBitmapPair.first);
						File cacheDir = getContext().getCacheDir();
						// getName drops any directory part, so "a/b/photo.jpg" becomes "photo.jpg"
						// inside the cache directory.
						file = new File(cacheDir, new File(fileName).getName());
						// Canonical parent check: a name like ".." still resolves outside the
						// cache directory, so its parent differs and the name is rejected.
						if (!cacheDir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
							throw new IOException("Invalid file name: " + fileName);
						}
						try (FileOutputStream fos = new FileOutputStream(file)) {
							fos.write(fileBytes);
						}
					}
					catch (IOException e) {
						// Any read, path or write failure ends in the ATTACHMENT_NOT_UPLOADED
						// error below.
						e.printStackTrace();
						file = null;
					}

					if (file != null) {
						// The size is checked on the cached copy, after it has been written.
						if (file.length() > MAX_ALLOWED_FILE_SIZE) {
							showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
							showLoading = false;
							return;
						}
						// Multipart field "file"; the body is wrapped so that upload progress is
						// reported through the event bus.
						filePart = MultipartBody.Part.createFormData("file", file.getName(), new CProgressRequestBody(RequestBody.create(MediaType.parse(mimeType), file), new CProgressUploadEventNotifier(mBus)));
						// The existing attachment's id is sent with the original file name, not
						// the trimmed cache name.
						getPresenter().uploadAttachment(acknowledgment.getAttachment().getId(), fileName, filePart);
					}
					else {
						showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
						showLoading = false;
					}
				}
				else {
					showLoading = false;
				}
			}
		};
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result goes to the photo helper, which calls processResult for a picked
		// file.
		photoHelper.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick (R.id.delete_btn)
	void onDeleteButtonClicked() {
		// Deletion runs only from the positive button; the negative button just closes the dialog.
		new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
				.setTitle(getString(R.string.blood_donor_acknowledgment_detail_dialog_title))
				.setMessage(R.string.blood_donor_acknowledgment_detail_dialog_message)
				.setPositiveButton(getString(R.string.dialog_button_yes), (di, i) -> {
					getPresenter().deleteAcknowledgment(acknowledgment);
				})
				.setNegativeButton(R.string.dialog_back_button, (di, i) -> {
				})
				.show();
	}

	@Override
	public void showUserInfo(ResponseBloodDonor bloodDonor) {
		// First and last name are joined with a single space.
		nameText.setText(bloodDonor.getFirstName() + " " + bloodDonor.getLastName());
		identificationNumberText.setText(bloodDonor.getBirthNumber());
	}

	@Override
	public void showLoading(boolean showLoading) {
		progress.setVisibility(showLoading ? View.VISIBLE : View.GONE);
	}

	@Override
	public void acknowledgmentHasBeenDeleted() {
		showSnackBarSuccess(R.string.blood_donor_acknowledgment_detail_remove_success);
		// Leaves the screen once the delete is confirmed.
		performBackPress();
	}

	@Override
	public void showProgressDialog(boolean visible) {
		FragmentManager fm = getChildFragmentManager();

		if (visible) {
			// A new dialog is created on each show; an earlier one is replaced in the field
			// without being dismissed.
			uploadDialogFragment = new CUploadDialogFragment();
			uploadDialogFragment.show(fm, TAG_DIALOG_UPLOAD);
		}
		else {
			if (uploadDialogFragment != null) {
				uploadDialogFragment.dismiss();
			}
		}
	}

	@Override
	public void showImage(Bitmap image) {
		imageCardView.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(image);
		if (bitmapCache != null) {
			// Stored under a fixed key, so each new image replaces the previous cached one.
			bitmapCache.put("BLOOD_DONOR_CACHED_IMAGE_KEY", image);
		}
		this.bitmapLocal = image;
		imageView.setOnClickListener(v -> {
			// The image-detail destination gets no arguments; the image is reached through the
			// shared cache.
			ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
		});
		attachmentNameText.setOnClickListener(v -> {
			ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
		});

		attachmentLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void provideUri(Uri uri) {
		// Kept so that onResume can rebuild the PDF click handlers after a pause.
		this.pdfUri = uri;
		pdfCardView.setVisibility(View.VISIBLE);
		pdfView.setOnClickListener(v -> {
			Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
			// If no activity can open the PDF intent, a toast is shown instead.
			if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
				Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
			}
		});
		attachmentNameText.setOnClickListener(v -> {
			Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
			if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
				Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
			}
		});
		attachmentLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void editSuccess() {
		// Goes back first, then shows the success snackbar.
		onBackPressed();
		showSnackBarSuccess(R.string.blood_donor_attachment_edit_success);
	}

	@Override
	public void onResume() {
		super.onResume();
		// False until the first pause, so the first resume leaves the download-driven layout
		// alone.
		if (attachmentPrepared) {
			if (this.pdfUri == null) {
				imageCardView.setVisibility(View.VISIBLE);
				imageView.setOnClickListener(v -> {
					ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
				});
				attachmentNameText.setOnClickListener(v -> {
					ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
				});
			}
			else {
				pdfCardView.setVisibility(View.VISIBLE);
				pdfView.setOnClickListener(v -> {
					Intent intent = CIntentUtils.getViewPdfIntent(getContext(), this.pdfUri);
					if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
						Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
					}
				});
				attachmentNameText.setOnClickListener(v -> {
					Intent intent = CIntentUtils.getViewPdfIntent(getContext(), this.pdfUri);
					if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
						Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
					}
				});
			}

			// A pending upload keeps the spinner up once, and the flag is cleared so later resumes
			// show the attachment.
			if (showLoading) {
				showAttachmentLoading(true);
				showLoading = false;
			}
			else {
				showAttachmentLoading(false);
			}
		}
	}

	/**
	 * Swaps between the attachment layout and its spinner; the two are never visible together.
	 */
	public void showAttachmentLoading(boolean show) {
		if (show) {
			attachmentLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		}
		else {
			attachmentLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Marks that the attachment area must be rebuilt on the next resume.
		attachmentPrepared = true;
	}
}
