/*
 * Shows one blood donation's date, type and state, the donor's name and birth number, and the
 * donation's attachment, and lets the user delete the donation or replace the attachment. onCreate
 * reads the donation from the arguments and asks the presenter to download the attachment as a PDF
 * or as an image. onViewCreated fills the text views and builds the confirmation dialog and a
 * photo helper; a picked file is copied into the cache directory, size-checked and uploaded
 * through the presenter. Presenter callbacks then update the views. onPause sets
 * attachmentPrepared so that onResume can re-show the attachment card and its click listeners.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EDonationState;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorDonationDetail extends AFragmentDefault<
		IViewBloodDonorDonationDetail,
		IPresenterBloodDonorDonationDetail
		> implements IViewBloodDonorDonationDetail {

	public static final String TAG = CFragmentBloodDonorDonationDetail.class.getSimpleName();
	/**
	 * Bundle key for the serialized CDonation; prepareBundle writes it and onCreate reads it.
	 */
	private static final String DONATION_EXTRA = "DONATION_EXTRA";
	/**
	 * Key under which bloodDonor is written in onSaveInstanceState and read back in onCreate.
	 */
	private static final String BLOOD_DONOR_EXTRA = "BLOOD_DONOR_EXTRA";
	@BindView(R.id.name_text)
	TextView nameText;

	@BindView(R.id.identification_number_text)
	TextView identificationNumberText;

	@BindView(R.id.donation_date_text)
	TextView donationDateText;

	@BindView(R.id.donation_type_text)
	TextView donationTypeText;

	@BindView(R.id.donation_state_text)
	TextView donationStateText;

	@BindView(R.id.delete_btn)
	View deleteBtn;

	@BindView(R.id.progress)
	View progress;

	@BindView(R.id.root_layout)
	View rootLayout;

	@BindView(R.id.blood_donor_profile_image_id_card)
	ImageView imageView;

	@BindView(R.id.blood_donor_profile_pdf_id_card)
	ImageView pdfView;

	@BindView(R.id.blood_donor_profile_attachment_progress)
	ProgressBar progressBar;

	@BindView(R.id.blood_donor_profile_image_layout)
	LinearLayout attachmentLayout;

	@BindView(R.id.blood_donor_profile_attachment_name)
	TextView attachmentNameText;

	@BindView(R.id.blood_donor_profile_thumbnail_card)
	CardView imageCardView;

	@BindView(R.id.blood_donor_profile_pdf_card)
	CardView pdfCardView;

	/**
	 * Set only from saved state in onCreate; showUserInfo shows its argument but does not store it
	 * here.
	 */
	private ResponseBloodDonor bloodDonor;

	private CPhotoHelper photoHelper;
	private CDialogFragmentAlert dialog;

	/**
	 * Last multipart part built in processResult and handed to uploadAttachment.
	 */
	private MultipartBody.Part filePart = null;
	/**
	 * Application-wide cache fetched in onViewCreated; showImage stores each downloaded bitmap in
	 * it under one fixed key.
	 */
	private LruCache<String, Bitmap> bitmapCache;
	private CUploadDialogFragment uploadDialogFragment;
	/**
	 * Stays false until the first onPause; after that, onResume rebuilds the attachment views.
	 */
	private boolean attachmentPrepared = false;

	/**
	 * Size limit in bytes for the copied file: a 6,000,000-byte photo is rejected with a snack bar
	 * and not uploaded, while a 4,900,000-byte one is uploaded.
	 */
	private final static int MAX_ALLOWED_FILE_SIZE = 5_000_000;
	private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";
	private CDonation donation;
	/**
	 * Set by provideUri for a PDF attachment; when it is null, onResume takes the image branch.
	 */
	private Uri pdfUri = null;
	private String attachmentName;
	/**
	 * Set when the user confirms the dialog, just before the chooser opens. processResult clears
	 * it on each failure path, and onResume clears it once it has shown the spinner.
	 */
	private boolean showLoading = false;
	/**
	 * Holds the last shown bitmap so that a recreated view can show it in onViewCreated before any
	 * new download finishes.
	 */
	private Bitmap bitmapLocal;

	/**
	 * Prepare bundle for this fragment containing the given donation.
	 */
	public static Bundle prepareBundle(CDonation donation) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(DONATION_EXTRA, donation);
		return bundle;
	}

	/**
	 * On take new photo clicked.
	 */
	@OnClick(R.id.blood_donor_profile_image_edit)
	public void takeNewPhoto() {
		// The dialog is created in onViewCreated, so this click handler depends on that having run
		// first.
		dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// prepare donation data from arguments
		if (getArguments() != null) {
			// The donation is used without checks below and in onViewCreated, so callers must
			// build the arguments with prepareBundle.
			donation = (CDonation) getArguments().getSerializable(DONATION_EXTRA);
		}

		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(BLOOD_DONOR_EXTRA)) {
				bloodDonor = (ResponseBloodDonor) savedInstanceState.getSerializable(BLOOD_DONOR_EXTRA);
			}
		}

		// The match ignores case, so a content type such as "application/PDF" goes to
		// downloadPdfAttachment, which ends in provideUri. Any other type goes through
		// downloadImageAttachment and showImage.
		if(donation.getAttachment().getContentType().toLowerCase().contains("pdf"))
			getPresenter().downloadPdfAttachment(donation.getAttachment().getId(), donation.getAttachment().getFileName());
		else
			getPresenter().downloadImageAttachment(donation.getAttachment().getId());
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(BLOOD_DONOR_EXTRA, bloodDonor);
	}
	
	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_blood_donor_donation_detail;
	}

	@Override
	public Class<CPresenterBloodDonorDonationDetail> getPresenterClass() {
		return CPresenterBloodDonorDonationDetail.class;
	}

	@Override
	protected void injectDependencies(IComponentFragment viewComponent) {
		viewComponent.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setTitle(R.string.blood_donor_donation_detail_title);
		donationDateText.setText(donation.getDate() == null ? "-" : CTextUtils.getDate(requireContext(), donation.getDate()));
		donationTypeText.setText(donation.getValue1());

		// getAdditionalData is used here as a string resource id.
		String stateText = getString(donation.getAdditionalData());
		donationStateText.setText(stateText);

		//state GRANTED can not be deleted
		deleteBtn.setVisibility(donation.getState() == EDonationState.GRANTED ? View.GONE : View.VISIBLE);

		attachmentNameText.setText(donation.getAttachment().getFileName());

		// show restored blood donor info
		if (bloodDonor != null) {
			showUserInfo(bloodDonor);
		}
		
		// The attachment stays hidden behind the spinner until showImage or provideUri reveals it.
		attachmentLayout.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);

		bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();

		if(bitmapLocal != null) {
			imageView.setImageBitmap(bitmapLocal);
		}
		dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(getContext().getString(R.string.blood_donor_attachment_dialog_title),
				getContext().getString(R.string.blood_donor_attachment_dialog_text));
		// Setting showLoading before the chooser opens makes onResume show the spinner when the
		// user comes back, while the picked file is processed.
		dialog.setListener(() -> {
			showLoading = true;
			photoHelper.openBottomSheetChooser();
		});

		// The overrides send permission requests and activity starts through this fragment, so
		// their results come back to this fragment's onActivityResult, which passes them to the
		// helper.
		photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {

			@Override
			protected void requestPermissions(String[] perms, int requestCode) {
				CFragmentBloodDonorDonationDetail.this.requestPermissions(perms, requestCode);
			}

			@Override
			protected void startActivityForResult(Intent intent, int requestCode) {
				CFragmentBloodDonorDonationDetail.this.startActivityForResult(intent, requestCode);
			}

			@Override
			protected void showMissingPermsError(int messageRes) {
				showSnackBarSettings(messageRes);
			}

			@Override
			protected void processResult(Pair<Uri, Bitmap> fileBitmapPair) {

				// A null Uri means nothing usable was picked, so only the loading flag is reset.
				if (fileBitmapPair.first != null) {

					String fileName = CVszpUtils.getFileName(fileBitmapPair.first, getContext());
					String mimeType = CVszpUtils.getMimeType(getContext(), fileBitmapPair.first);

					File file = null;
					try {
						// The picked content is copied into a real file in the cache directory
						// under its display name, because RequestBody.create below takes a File.
						byte[] bytes = CVszpUtils.readBytesFromUri(getContext(), fileBitmapPair.first);
						File cacheDir = getContext().getCacheDir();
						file = new File(cacheDir, fileName);
						// The canonical path must stay inside the cache directory. A name such as
						// "../x" that resolves outside it raises an IOException, which ends in the
						// not-uploaded error below.
						if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
							throw new IOException("Invalid file name: " + fileName);
						}
						try (FileOutputStream fos = new FileOutputStream(file)) {
							fos.write(bytes);
						}
					} catch (IOException e) {
						e.printStackTrace();
						// Any read, path or write failure leaves file null, so the error branch
						// below runs.
						file = null;
					}
					if (file == null) {
						showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
						showLoading = false;
					} else {

						// The size is checked on the copied file, after the whole content has been
						// read into memory.
						if (file.length() > MAX_ALLOWED_FILE_SIZE) {
							showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
							showLoading = false;
						} else {

							// The part is sent under the form field "file" and wrapped in
							// CProgressRequestBody, which reports upload progress to mBus. The
							// upload targets the current attachment id of the donation.
							filePart = MultipartBody.Part.createFormData("file", file.getName(),
									new CProgressRequestBody(RequestBody.create(
											MediaType.parse(mimeType),
											file),
											new CProgressUploadEventNotifier(mBus)));
							getPresenter().uploadAttachment(donation.getAttachment().getId(), fileName, filePart);
						}
					}
				}else {
					showLoading = false;
				}
			}
		};
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request is passed on without calling super; photoHelper handles camera and chooser
		// results and calls processResult when it finishes.
		photoHelper.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * On delete button clicked.
	 */
	@OnClick(R.id.delete_btn)
	void onDeleteButtonClicked() {
		// Only the positive button calls deleteDonation; the negative button just closes the
		// dialog.
		new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
				.setTitle(getString(R.string.blood_donor_donation_detail_dialog_title))
				.setMessage(R.string.blood_donor_donation_detail_dialog_message)
				.setPositiveButton(getString(R.string.dialog_button_yes), (dialogInterface, i) -> getPresenter().deleteDonation(donation))
				.setNegativeButton(R.string.dialog_back_button, (dialogInterface, i) -> {}).show();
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
	public void donationHasBeenDeleted() {
		showSnackBarSuccess(R.string.blood_donor_donation_detail_remove_success);
		performBackPress();
	}

	@Override
	public void showProgressDialog(boolean show) {
		// The child fragment manager ties the upload dialog to this fragment.
		FragmentManager fm = getChildFragmentManager();
		if (show) {
			// A new dialog is made on each show, and only the latest one is kept for dismissal.
			uploadDialogFragment = new CUploadDialogFragment();
			uploadDialogFragment.show(fm, TAG_DIALOG_UPLOAD);
		} else {
			if (uploadDialogFragment != null) {
				uploadDialogFragment.dismiss();
			}
		}
	}

	@Override
	public void showImage(Bitmap image) {
		imageCardView.setVisibility(View.VISIBLE);
		imageView.setImageBitmap(image);
		// The cache is null until onViewCreated has run, hence the check.
		if (bitmapCache != null) {
			bitmapCache.put("BLOOD_DONOR_CACHED_IMAGE_KEY", image);
		}
		bitmapLocal = image;
		// Both the image and its name open the image detail screen, with no arguments passed.
		imageView.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(),null,true));
		attachmentNameText.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(),null,true));

		attachmentLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void provideUri(Uri uri) {
		// The Uri is kept so that onResume can rebuild the PDF listeners after the user returns.
		this.pdfUri = uri;
		pdfCardView.setVisibility(View.VISIBLE);

		pdfView.setOnClickListener(view -> {
			Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
			if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
				Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
			}
		});

		attachmentNameText.setOnClickListener(view -> {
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
		// Navigation back happens first, then the success snack bar is shown.
		onBackPressed();
		showSnackBarSuccess(R.string.blood_donor_attachment_edit_success);
	}

	@Override
	public void onResume() {
		super.onResume();

		// restore attachment views and listeners after returning to the fragment
		if(attachmentPrepared) {
			if (pdfUri == null) {
				imageCardView.setVisibility(View.VISIBLE);
				imageView.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(),null,true));
				attachmentNameText.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(),null,true));
			} else {
				pdfCardView.setVisibility(View.VISIBLE);
				pdfView.setOnClickListener(view -> {
					Intent intent = CIntentUtils.getViewPdfIntent(getContext(), pdfUri);
					if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
						Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
					}
				});

				attachmentNameText.setOnClickListener(view -> {
					Intent intent = CIntentUtils.getViewPdfIntent(getContext(), pdfUri);
					if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
						Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
					}
				});
			}

			// The spinner is shown only on the first resume after the chooser; clearing the flag
			// makes later resumes show the attachment again.
			if(showLoading) {
				showAttachmentLoading(true);
				showLoading = false;
			}else{
				showAttachmentLoading(false);
			}
		}
	}

	/**
	 * Switches between the attachment layout and the spinner, so exactly one of them is visible.
	 */
	public void showAttachmentLoading(boolean load){
		if(load){
			attachmentLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		}else{
			attachmentLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Records that the fragment has been shown at least once, which makes onResume restore the
		// attachment views.
		attachmentPrepared = true;
	}
}
