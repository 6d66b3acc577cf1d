/*
 * Screen for filing a complaint against a health-care provider: it shows the provider name, takes
 * a description and lets the user add one attachment through the photo helper's chooser. A picked
 * file goes from processResult to uploadFile, which copies it into the cache, checks its size and
 * wraps it as a multipart part with a progress-reporting body. The presenter uploads the part and
 * relays the outcome to setUploadedAttachment, showProgressDialog and updateProgress. The
 * attachment id lives in the presenter, and sending is refused while the description is empty.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.databinding.FragmentClaimReportBinding;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Report of a health-care provider (complaint), opened from the provider detail
 * (ENavigationItem.CLAIM_REPORT): a description and one optional attachment.
 */
public class CFragmentReport extends AFragmentDefault<IViewReport, IPresenterReport> implements IViewReport {

	/**
	 * fragment tag
	 */
	public static final String TAG = CFragmentReport.class.getSimpleName();

	/**
	 * max allowed file size 5 MB [bytes], as on the claim form
	 */
	private static final int MAX_ALLOWED_FILE_SIZE = 5000000;

	private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";

	/**
	 * Valid only between onCreateView and onDestroyView and null after that, which is why
	 * callbacks that may arrive later check it.
	 */
	private FragmentClaimReportBinding mBinding;

	private CPhotoHelper photoHelper;

	/**
	 * Keeps the last shown upload dialog so that progress updates and dismissal can reach it.
	 */
	private CUploadDialogFragment mUploadDialogFragment;

	public static CFragmentReport newInstance(Bundle data) {
		CFragmentReport fragment = new CFragmentReport();
		fragment.setArguments(data);
		return fragment;
	}

	/**
	 * @param kodNZ code of the reported provider
	 * @param nazov name of the reported provider
	 */
	public static Bundle prepareBundle(String kodNZ, String nazov) {
		// Argument building is left to the presenter, which owns the keys it reads back in
		// onCreate.
		return CPresenterReport.prepareBundle(kodNZ, nazov);
	}

	@Override
	protected void injectDependencies(IComponentFragment fragmentComponent) {
		fragmentComponent.inject(this);
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterReport.class;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_claim_report;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		mBinding = FragmentClaimReportBinding.bind(view);
		setTitle(getString(R.string.toolbar_title_claim_report));
		mBinding.fragmentClaimReportName.setText(getPresenter().getPzsName());
		// The presenter keeps the attachment id when the view is recreated, so the row's
		// visibility is decided from that id.
		mBinding.fragmentClaimReportAttachmentHolder.setVisibility(getPresenter().getAttachmentId() == null ? View.GONE : View.VISIBLE);
		mBinding.fragmentClaimReportButtonReportAttachment.setOnClickListener(v -> {
			// Only one attachment is allowed.
			if (getPresenter().getAttachmentId() == null) {
				photoHelper.openBottomSheetChooser();
			} else {
				showSnackBarInfo(getString(R.string.snackbar_claim_only_one_attachment_allowed));
			}
		});
		// Removing only forgets the id and hides the row. No server call is made here, and the
		// next send goes without an attachment.
		mBinding.fragmentClaimReportRemoveAttachment.setOnClickListener(v -> {
			mBinding.fragmentClaimReportAttachmentHolder.setVisibility(View.GONE);
			getPresenter().setAttachmentId(null);
		});
		mBinding.fragmentClaimReportButtonSend.setOnClickListener(v -> sendData());
		// Its overrides route permission requests, activity starts and the settings snackbar
		// through this fragment. It exists before any click can reach the chooser listener.
		photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {

			@Override
			protected void requestPermissions(String[] permissions, int requestCode) {
				CFragmentReport.this.requestPermissions(permissions, requestCode);
			}

			@Override
			protected void startActivityForResult(Intent intent, int requestCode) {
				CFragmentReport.this.startActivityForResult(intent, requestCode);
			}

			@Override
			protected void showMissingPermsError(int errorMessageRes) {
				CFragmentReport.this.showSnackBarSettings(errorMessageRes);
			}

			@Override
			protected void processResult(Pair<Uri, Bitmap> fileBmpPair) {
				// A result with no file uri is ignored, and the bitmap half of the pair is not
				// used.
				if (fileBmpPair.first != null) {
					uploadFile(fileBmpPair.first);
				}
			}
		};
		return view;
	}

	private void sendData() {
		CVszpUtils.hideKeyboard(requireContext(), mBinding.fragmentClaimReportDescription);
		// TextUtils.isEmpty treats a null text and a zero-length text alike; text made only of
		// spaces passes and is sent.
		if (TextUtils.isEmpty(mBinding.fragmentClaimReportDescription.getText())) {
			showSnackBarInfo(getString(R.string.fragment_claim_form_no_description));
		} else {
			getPresenter().sendReport(mBinding.fragmentClaimReportDescription.getText().toString());
		}
	}

	/**
	 * copies the picked file to the cache and hands it to the presenter as the "file" form part
	 */
	private void uploadFile(Uri uri) {
		// getName() drops any directory part of the picked name.
		File attachment = new File(requireContext().getCacheDir(), new File(CVszpUtils.getFileName(uri, getContext())).getName());
		// The whole file is read into memory and written to the cache copy, and try-with-resources
		// closes the stream even when the write fails.
		try (FileOutputStream fos = new FileOutputStream(attachment)) {
			fos.write(CVszpUtils.readBytesFromUri(getContext(), uri));
		} catch (IOException e) {
			showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
			return;
		}
		// The size is checked on the written copy. The limit of 5000000 bytes is decimal, so a 5
		// MiB file (5,242,880 bytes) is rejected.
		if (attachment.length() > MAX_ALLOWED_FILE_SIZE) {
			showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
			return;
		}
		// The progress body reports bytes written through the bus, where the presenter's
		// onProgress turns them into a percentage.
		MultipartBody.Part part = MultipartBody.Part.createFormData("file", attachment.getName(),
				new CProgressRequestBody(RequestBody.create(MediaType.parse(CVszpUtils.getMimeType(getContext(), uri)), attachment),
						new CProgressUploadEventNotifier(mBus)));
		getPresenter().uploadAttachment(part);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		photoHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroyView() {
		// The keyboard is hidden while the description field still exists. The binding is then
		// dropped so later presenter callbacks skip view updates.
		if (mBinding != null) {
			CVszpUtils.hideKeyboard(getContext(), mBinding.fragmentClaimReportDescription);
		}
		mBinding = null;
		super.onDestroyView();
	}

	@Override
	public void setUploadedAttachment(ResponseUpload resource) {
		// The id is stored before the binding check, so it is kept even when the view is already
		// gone.
		getPresenter().setAttachmentId(resource.getId());
		showProgressDialog(false);
		if (mBinding != null) {
			mBinding.fragmentClaimReportAttachmentName.setText(resource.getNazov());
			mBinding.fragmentClaimReportAttachmentHolder.setVisibility(View.VISIBLE);
		}
		showSnackBarSuccess(getString(R.string.snackbar_claim_attachment_added));
	}

	@Override
	public void showSuccessReportSend() {
		showSnackBarSuccess(getString(R.string.snackbar_claim_claim_successfully_send));
		performBackPress();
	}

	@Override
	public void showProgressDialog(boolean show) {
		// With no fragment manager, a show request shows nothing and falls through to dismissing
		// any earlier dialog.
		FragmentManager manager = getFragmentManager();
		if (show && manager != null) {
			mUploadDialogFragment = new CUploadDialogFragment();
			mUploadDialogFragment.show(manager, TAG_DIALOG_UPLOAD);
		} else if (mUploadDialogFragment != null) {
			mUploadDialogFragment.dismiss();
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
