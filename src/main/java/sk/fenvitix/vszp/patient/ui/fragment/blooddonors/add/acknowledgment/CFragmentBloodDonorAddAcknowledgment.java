/*
 * Lets a blood donor add an acknowledgment record by choosing a date in a picker dialog, a type
 * from a spinner filled by the presenter, and one attachment (a photo or a PDF) obtained through
 * CPhotoHelper. A chosen attachment is copied into the app cache, refused above 5,000,000 bytes,
 * and wrapped as a multipart part that reports upload progress. On save, the date, the type and
 * the attachment are checked in that order. The form is then either returned to the caller as a
 * serializable fragment result, followed by a pop of the back stack, or passed to the presenter
 * for upload. Form values are kept in fields so that onResume can put them back on the views once
 * an attachment has been prepared.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogBloodDonorDeliveryConfirmation;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentAlert;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorAddAcknowledgment extends AFragmentDefault<IViewBloodDonorAddAcknowledgment, IPresenterBloodDonorAddAcknowledgment> implements IViewBloodDonorAddAcknowledgment {

    /**
     * Argument keys written by prepareBundle and read back in onCreate; the two must match for the
     * donor and the result flag to reach the fragment.
     */
    private static final String BLOOD_DONOR_KEY = "BLOOD_DONOR_KEY";
    private static final String SET_FRAGMENT_RESULT_KEY = "SET_FRAGMENT_RESULT_KEY";
    /**
     * Passed as the duration to showSnackBar when a second attachment is refused.
     */
    private static final int SNACKBAR_DURATION = 10000;
    private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";

    /**
     * Serves as both the fragment-result request key and the bundle key for the result, so a
     * listener registered under this key finds the data under the same key.
     */
    public static final String ADD_ACKNOWLEDGMENT_REQUEST_KEY = "ADD_ACKNOWLEDGMENT_REQUEST_KEY";
    public static final String TAG = "CFragmentBloodDonorAddAcknowledgment";

    @BindView(R.id.group) Group group;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.item_base_error_text) TextView errorTextView;
    @BindView(R.id.item_base_error_button) Button errorButton;
    @BindView(R.id.label_select_date) TextView labelSelectDate;
    @BindView(R.id.spinner_select_type) CCustomSpinner selectTypeSpinner;
    @BindView(R.id.attachment_layout) LinearLayout attachmentLayoutSection;
    @BindView(R.id.label_select_type) TextView labelSelectType;
    private CPhotoHelper photoHelper;

    private CDialogFragmentAlert dialog;
    /**
     * Limit in bytes on the cached copy of the attachment: 5 * 1000 * 1000 = 5,000,000, so a
     * 5,000,001-byte file is rejected.
     */
    private static final int MAX_ALLOWED_FILE_SIZE = 5 * 1000 * 1000;
    /**
     * Set only after an attachment passes the size check; onResume restores the form views only
     * while this is true.
     */
    private boolean attachmentPrepared = false;
    /**
     * Text of the date label saved in onPause and written back in onResume.
     */
    private String date = "";
    private String attachmentName = "";
    /**
     * The spinner listener sets this together with typeName, and onResume copies it back into
     * selectedAcknowledgment.
     */
    private ResponseCodeList selectedTypeOfAcknowledgmentTemp = null;
    private String typeName = "";
    private ResponseCodeList selectedAcknowledgment = null;
    /**
     * Non-null once an attachment is accepted; onAddAttachmentClicked treats it as "attachment
     * already present", and onSaveClicked requires it.
     */
    private MultipartBody.Part filePart = null;
    AttachmentData attachment = null;
    private LruCache<String, Bitmap> bitmapCache;
    private ResponseBloodDonor bloodDonor;

    private CUploadDialogFragment uploadDialogFragment;

    @BindView(R.id.button_add_attachment) Button addButton;
    @BindView(R.id.blood_donor_profile_thumbnail_card) CardView imageCardView;
    @BindView(R.id.blood_donor_profile_image_id_card) ImageView imageView;

    private Bitmap bitmapLocal;

    @BindView(R.id.blood_donor_profile_image_layout) LinearLayout attachmentLayout;
    @BindView(R.id.blood_donor_profile_attachment_name) TextView attachmentNameText;
    @BindView(R.id.blood_donor_profile_pdf_card) CardView pdfCardView;
    @BindView(R.id.blood_donor_profile_pdf_id_card) ImageView pdfView;
    @BindView(R.id.blood_donor_profile_attachment_progress) ProgressBar progressBar;
    private Uri pdfUri = null;
    /**
     * When true, saving returns the data as a fragment result instead of uploading it through the
     * presenter.
     */
    private boolean setFragmentResult;

    /**
     * Expects the Bundle built by prepareBundle; other arguments leave bloodDonor null, and
     * showDatePicker reads its minimum date from that object.
     */
    public static CFragmentBloodDonorAddAcknowledgment newInstance(Bundle arguments) {
        CFragmentBloodDonorAddAcknowledgment fragment = new CFragmentBloodDonorAddAcknowledgment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Bundle prepareBundle(ResponseBloodDonor bloodDonor, boolean setFragmentResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BLOOD_DONOR_KEY, bloodDonor);
        bundle.putBoolean(SET_FRAGMENT_RESULT_KEY, setFragmentResult);
        return bundle;
    }

    /**
     * Needs the dialog created in onViewCreated; confirming it opens the attachment chooser
     * through the listener set there.
     */
    @OnClick(R.id.blood_donor_profile_image_edit)
    public void takeNewPhoto() {
        dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            bloodDonor = (ResponseBloodDonor) args.getSerializable(BLOOD_DONOR_KEY);
            setFragmentResult = args.getBoolean(SET_FRAGMENT_RESULT_KEY);
        }

        // The overrides route permission requests and activity starts through this fragment, so
        // their results come back to onRequestPermissions/onActivityResult here, and
        // onActivityResult forwards them to photoHelper.
        photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {
            @Override
            protected void requestPermissions(final String[] permissions, final int requestCode) {
                CFragmentBloodDonorAddAcknowledgment.this.requestPermissions(permissions, requestCode);
            }

            @Override
            protected void startActivityForResult(final Intent intent, final int requestCode) {
                CFragmentBloodDonorAddAcknowledgment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            protected void showMissingPermsError(@StringRes final int errorMessage) {
                showSnackBarSettings(errorMessage);
            }

            @Override
            protected void processResult(Pair<Uri, Bitmap> fileBitmapPair) {
                // A pair with a null Uri is ignored: no state changes and no error is shown.
                if(fileBitmapPair.first != null){

                    String filename = CVszpUtils.getFileName(fileBitmapPair.first, getContext());
                    if (filename != null) {
                        // Reduces the resolved name to its last path segment before it is used as
                        // a cache file name.
                        filename = new File(filename).getName();
                    }
                    String localPath = CVszpUtils.getImagePathFromUri(getActivity(), fileBitmapPair.first, filename);
                    String mimeType = CVszpUtils.getMimeType(getContext(), fileBitmapPair.first);

                    File file = null;
                    try {
                        byte[] bytes = CVszpUtils.readBytesFromUri(getContext(), fileBitmapPair.first);
                        File cacheDir = getContext().getCacheDir();
                        file = new File(cacheDir, filename);
                        // Throws if the canonical parent of the target differs from the cache
                        // directory, for example a name that resolves into another folder; the
                        // catch below then clears file and the attachment-not-uploaded error is
                        // shown.
                        if (!cacheDir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                            throw new IOException("Invalid attachment file name");
                        }
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            outputStream.write(bytes);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        file = null;
                    }
                    if (file != null) {
                        // An oversized file leaves the previous attachment state untouched and
                        // only shows an error.
                        if(file.length() > MAX_ALLOWED_FILE_SIZE){
                            showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
                        }else{
                            attachmentPrepared = true;
                            attachment = new AttachmentData(localPath, mimeType);
                            // The multipart field name is "file". CProgressRequestBody wraps the
                            // raw body so that writing it notifies the event bus through
                            // CProgressUploadEventNotifier.
                            filePart = MultipartBody.Part.createFormData("file", file.getName(), new CProgressRequestBody(RequestBody.create(MediaType.parse(mimeType), file), new CProgressUploadEventNotifier(mBus)));
                            addButton.setVisibility(View.GONE);
                            attachmentLayoutSection.setVisibility(View.VISIBLE);
                            attachmentName = file.getName();
                            attachmentNameText.setText(attachmentName);
                            // A simple substring test on the MIME type picks the preview: any type
                            // containing "pdf" gets the PDF card with a viewer link, and
                            // everything else is shown as the bitmap from the pair.
                            if(mimeType.contains("pdf")){
                                provideUri(fileBitmapPair.first);
                            }else{
                                showImage(fileBitmapPair.second);
                            }
                        }
                    } else {
                        showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
                    }
                }
            }
        };
    }

    /**
     * Shows the PDF card in place of the image card and makes both the name label and the PDF icon
     * open the document in an external viewer; a toast appears when no activity can handle the
     * intent.
     */
    public void provideUri(Uri uri) {

        pdfUri = uri;
        imageCardView.setVisibility(View.GONE);
        pdfCardView.setVisibility(View.VISIBLE);
        attachmentNameText.setOnClickListener(view -> {
            Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
            if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
                Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
            }
        });
        pdfView.setOnClickListener(view -> {
            Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
            if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
                Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
            }
        });
        attachmentLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Clears pdfUri so that onResume and onSaveClicked treat the attachment as an image. The
     * bitmap is also kept in bitmapLocal for a recreated view and put into the shared app cache
     * under a fixed key, which each new image overwrites.
     */
    public void showImage(Bitmap photoBitmap) {

        pdfUri = null;
        pdfCardView.setVisibility(View.GONE);
        imageCardView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(photoBitmap);
        if (bitmapCache != null) {
            bitmapCache.put("BLOOD_DONOR_CACHED_IMAGE_KEY", photoBitmap);
        }
        this.bitmapLocal = photoBitmap;

        // Image detail is opened with null arguments, so the bitmap is not passed through
        // navigation.
        attachmentNameText.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
        imageView.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(),null, true));
        attachmentLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.blood_donor_add_acknowledgment_title);

        errorTextView.setText(R.string.base_adapter_no_data);
        errorButton.setText(R.string.base_adapter_error_button);

        getPresenter().onViewCreated(this);

        // The cache is obtained only here, so a showImage call before the view exists skips the
        // cache put because of its null check.
        bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();

        // The fragment instance can outlive its view, for example on the back stack; this puts the
        // kept bitmap back on the recreated ImageView.
        if (bitmapLocal != null) {
            imageView.setImageBitmap(bitmapLocal);
        }
        dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(getContext().getString(R.string.blood_donor_attachment_dialog_title),
                getContext().getString(R.string.blood_donor_attachment_dialog_text));
        // The confirmation dialog must exist before takeNewPhoto runs, because takeNewPhoto shows
        // it directly.
        dialog.setListener(() -> photoHelper.openBottomSheetChooser());
    }

    @Override
    public void onDestroyView() {
        getPresenter().onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the label text so that it survives the view being rebuilt while this instance is
        // kept.
        date = labelSelectDate.getText().toString();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing is restored until an attachment exists, so a date or type picked without an
        // attachment is not put back here.
        if (attachmentPrepared) {
            labelSelectDate.setText(date);
            addButton.setVisibility(View.GONE);
            attachmentLayoutSection.setVisibility(View.VISIBLE);
            attachmentNameText.setText(attachmentName);
            selectedAcknowledgment = selectedTypeOfAcknowledgmentTemp;
            labelSelectType.setText(typeName);

            // pdfUri decides which preview card and which click targets are restored, matching
            // what showImage or provideUri set up.
            if(pdfUri == null) {

                imageCardView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
                attachmentNameText.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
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
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_blood_donor_add_acknowledgment, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The info item has an action view; its own click listener shows the tooltip, so
        // onOptionsItemSelected only consumes the menu click.
        final MenuItem item = menu.findItem(R.id.action_add_acknowledgment_info);
        ImageView infoView = (ImageView) item.getActionView();
        if (infoView != null) {
            infoView.setOnClickListener(view -> CCheatSheet.showTooltip(getActivity(), view, getString(R.string.blood_donor_add_acknowledgment_tooltip)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_acknowledgment_info:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each show creates a new upload dialog in the child fragment manager; hiding dismisses only
     * the last one created and does nothing if none was shown.
     */
    @Override
    public void showProgressDialog(boolean show) {
        FragmentManager manager = getChildFragmentManager();
        if (show) {
            uploadDialogFragment = new CUploadDialogFragment();
            uploadDialogFragment.show(manager, TAG_DIALOG_UPLOAD);
        } else {
            if (uploadDialogFragment != null) {
                uploadDialogFragment.dismiss();
            }
        }
    }

    @Override
    public void acknowledgmentAdded() {
        showSnackBarSuccess(R.string.blood_donor_add_acknowledgment_success);
        onBackPressed();
    }

    @NonNull
    @Override
    public Class<CPresenterBloodDonorAddAcknowledgment> getPresenterClass() {
        return CPresenterBloodDonorAddAcknowledgment.class;
    }

    @Override
    protected void injectDependencies(@NonNull IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading(boolean isLoading) {
        errorView.setVisibility(View.GONE);
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(@NonNull EErrorCode errorCode) {
        errorView.setVisibility(View.VISIBLE);
        group.setVisibility(View.GONE);
        showSnackBarError(errorCode);
    }

    @Override
    public void showContent() {
        group.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAcknowledgments(final List<ResponseCodeList> acknowledgments) {
        if (this.selectedAcknowledgment == null) {
            ArrayAdapter<ResponseCodeList> ad = new ArrayAdapter<>(requireContext(), R.layout.item_spinner, acknowledgments);
            ad.setDropDownViewResource(R.layout.item_spinner_dropdown);

            selectTypeSpinner.setAdapter(ad);

            // The listener is attached in a posted runnable, so it is set after the current
            // message rather than during setAdapter. Choosing an item updates both the live
            // selection and the copies restored by onResume.
            selectTypeSpinner.post(() -> selectTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    selectedTypeOfAcknowledgmentTemp = acknowledgments.get(position);
                    selectedAcknowledgment = selectedTypeOfAcknowledgmentTemp;
                    typeName = acknowledgments.get(position).getName();
                    labelSelectType.setText(typeName);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            }));
            // The visible label stands in for the spinner; tapping it opens the spinner dropdown.
            labelSelectType.setOnClickListener(view -> selectTypeSpinner.performClick());
        }
    }

    @Override
    public void updateProgress(int progress) {
        if (uploadDialogFragment != null) {
            uploadDialogFragment.updateProgress(progress);
        }
    }

    @OnClick(R.id.item_base_error_button)
    void refreshData() {
        getPresenter().refresh();
    }

    @OnClick(R.id.label_select_date)
    void onSelectDateClicked() {
        showDatePicker();
    }

    @OnClick(R.id.save_btn)
    void onSaveClicked() {
        // The label holds the "day.month.year" text written by the date picker, or an empty string
        // after a cancel.
        DateTime date = CVszpUtils.parseDate(labelSelectDate.getText().toString());
        
        if (date == null) {
            showSnackBarError(R.string.blood_donor_add_acknowledgment_date_not_selected);
        } else if (selectedAcknowledgment == null) {
            showSnackBarError(R.string.blood_donor_add_acknowledgment_type_not_selected);
        } else if (filePart == null || attachment == null) {
            showSnackBarError(R.string.blood_donor_add_donation_attachment_not_selected);
        } else {
            // The result path sends the local file path, MIME type and PDF Uri instead of
            // filePart; the upload path sends the parsed DateTime, the type and the multipart part
            // to the presenter.
            if (setFragmentResult) {
                setResult(new BloodDonorAddAcknowledgmentData(date.getMillis(), selectedAcknowledgment, attachment.filePath, attachment.mimeType, pdfUri));
            } else {
                getPresenter().addAcknowledgment(date, selectedAcknowledgment, filePart);
            }
        }
    }

    @OnClick(R.id.button_add_attachment)
    void onAddAttachmentClicked() {
        // Allows only one attachment; once filePart is set, a snackbar is shown instead and the
        // existing attachment must be replaced through takeNewPhoto.
        if (filePart == null) {
            photoHelper.openBottomSheetChooser();
        } else {
            showSnackBar(R.string.blood_donor_error_attachment_acknowledgment, SNACKBAR_DURATION);
        }
    }

    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);

        // DatePicker months are zero-based, so the listener adds one: day 5 in month index 2
        // becomes "5.3." followed by the year. The picker opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (view, year, monthOfYear, dayOfMonth) -> labelSelectDate.setText(dayOfMonth + "." + (monthOfYear + 1) + "." + year), mYear, mMonth, mDay);
        // The allowed range runs from the donor's acknowledgment minimum date up to the current
        // time, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(bloodDonor.getAcknowledgmentMinDate());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Cancelling clears any date chosen earlier, so saving then reports that no date is
        // selected, provided parseDate returns null for empty text.
        datePickerDialog.setOnCancelListener(dialog -> labelSelectDate.setText(""));
        datePickerDialog.show();
    }

    /**
     * The result is posted on the activity's fragment manager, so the listener must be registered
     * there under ADD_ACKNOWLEDGMENT_REQUEST_KEY. Without an attached activity, nothing is sent
     * and the fragment stays open.
     */
    private void setResult(BloodDonorAddAcknowledgmentData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADD_ACKNOWLEDGMENT_REQUEST_KEY, data);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().setFragmentResult(ADD_ACKNOWLEDGMENT_REQUEST_KEY, bundle);
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_add_acknowledgment;
    }
    /**
     * Result payload read by the receiver of the fragment result: the date as epoch milliseconds
     * from DateTime.getMillis, the chosen type, the local attachment path and its MIME type, and a
     * PDF Uri that is null for images.
     */
    public static class BloodDonorAddAcknowledgmentData implements Serializable {

        private final long date;
        private final ResponseCodeList acknowledgment;
        private final String attachmentPath;
        private final String mimeType;
        private final Uri pdfUri;

        public BloodDonorAddAcknowledgmentData(long date, ResponseCodeList acknowledgment, String attachmentPath, String mimeType, Uri pdfUri) {
            this.date = date;
            this.acknowledgment = acknowledgment;
            this.attachmentPath = attachmentPath;
            this.mimeType = mimeType;
            this.pdfUri = pdfUri;
        }

        public long getDate() {
            return date;
        }

        public ResponseCodeList getAcknowledgment() {
            return acknowledgment;
        }

        public String getAttachmentPath() {
            return attachmentPath;
        }

        public String getMimeType() {
            return mimeType;
        }

        public Uri getPdfUri() {
            return pdfUri;
        }
    }

    /**
     * Holds the local path and MIME type of the accepted attachment for the fragment-result path,
     * which does not use the multipart part.
     */
    private static class AttachmentData {

        private final String filePath;
        private final String mimeType;

        private AttachmentData(String filePath, String mimeType) {
            this.filePath = filePath;
            this.mimeType = mimeType;
        }
    }
}
