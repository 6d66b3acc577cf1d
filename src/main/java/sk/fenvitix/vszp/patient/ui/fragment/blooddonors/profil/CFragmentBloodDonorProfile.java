/*
 * Shows a blood donor's profile, their consent checkbox and an uploaded identity-card attachment,
 * either as a bitmap thumbnail or as a PDF card. The presenter pushes data in through the view
 * methods. The user replaces the attachment by confirming a dialog and picking a file through the
 * photo helper; the file is size-checked, wrapped into a multipart body and handed to the
 * presenter. The spinner and the attachment layout swap visibility. The showLoading flag and the
 * onPause/onResume pair restore the listeners and the spinner when the fragment resumes after the
 * chooser.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.profil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.LruCache;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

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
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogBloodDonorDeliveryConfirmation;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentAlert;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogSnackBarInfo;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorProfile extends AFragmentDefault<IViewBloodDonorProfile, IPresenterBloodDonorProfile> implements IViewBloodDonorProfile {

    public static final String TAG = CFragmentBloodDonorProfile.class.getSimpleName();

    private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";

    /**
     * Byte limit for an attachment; the check uses >, so a file of exactly 5000000 bytes is
     * accepted and one of 5000001 bytes is rejected.
     */
    private static final int MAX_ALLOWED_FILE_SIZE = 5000000;

    @BindView(R.id.fragment_blood_donor_profile_text_name)
    TextView nameTv;

    @BindView(R.id.fragment_blood_donor_profile_number)
    TextView numberTv;

    @BindView(R.id.fragment_blood_donor_profile_last_donation)
    TextView lastDonationDateTv;

    @BindView(R.id.fragment_blood_donor_profile_donation_count)
    TextView donationCountTv;

    @BindView(R.id.fragment_blood_donor_profile_medal)
    TextView medalTv;

    @BindView(R.id.fragment_blood_donor_profile_medal_label)
    TextView medalLabelTv;

    @BindView(R.id.fragment_blood_donor_profile_first_donation_label)
    TextView firstDonationDateLabelTv;

    @BindView(R.id.fragment_blood_donor_profile_first_donation)
    TextView firstDonationDateTv;

    @BindView(R.id.blood_donor_profile_image_id_card)
    ImageView imageView;

    @BindView(R.id.blood_donor_profile_pdf_id_card)
    ImageView pdfView;

    @BindView(R.id.blood_donor_profile_attachment_name)
    TextView attachmentNameText;

    @BindView(R.id.blood_donor_profile_image_layout)
    LinearLayout attachmentLayout;

    @BindView(R.id.blood_donor_profile_thumbnail_card)
    CardView imageCardView;

    @BindView(R.id.blood_donor_profile_pdf_card)
    CardView pdfCardView;

    @BindView(R.id.blood_donor_profile_attachment_progress)
    ProgressBar progressBar;

    @BindView(R.id.fragment_blood_donor_profile_checkbox)
    CheckBox ntsCheckbox;

    /**
     * Consent value from the last showProfileData call, used to skip saving when the checkbox was
     * not changed.
     */
    boolean agreementValue;

    /**
     * Application-wide bitmap cache assigned in onViewCreated; showImage skips caching while it is
     * still null.
     */
    private LruCache<String, Bitmap> mBitmapCache;

    private CUploadDialogFragment uploadDialogFragment;

    /**
     * Kept on the fragment instance so onViewCreated can put the last image and name back into a
     * recreated view.
     */
    private Bitmap bitmapLocal;
    private String attachmentName;

    private CPhotoHelper photoHelper;

    private CDialogFragmentAlert dialog;

    private MultipartBody.Part filePart = null;

    /**
     * Set in every onPause; once true, each onResume re-applies the attachment card visibility and
     * click listeners.
     */
    private boolean attachmentPrepared = false;

    /**
     * Non-null once provideUri has run; onResume uses it to choose the PDF card over the image
     * card.
     */
    private Uri pdfUri = null;

    /**
     * Set when the chooser opens. It is cleared when nothing was picked, the file is too large or
     * cannot be read, or after onResume has re-applied it once.
     */
    private boolean showLoading = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_profile;
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterBloodDonorProfile.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @OnClick(R.id.fragment_blood_donor_profile_save)
    public void setRevokeNTSAgreement() {
        // Saves only when the checkbox differs from the value loaded by showProfileData, so an
        // unchanged checkbox sends no request.
        if (agreementValue != ntsCheckbox.isChecked()) {
            getPresenter().setRevokeAgreement(ntsCheckbox.isChecked());
        }
    }

    @OnClick(R.id.blood_donor_profile_image_layout)
    public void takeNewPhoto() {
        // The dialog is created in onViewCreated, so this needs the view to exist; confirming the
        // dialog opens the file chooser.
        dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
    }

    @OnClick(R.id.fragment_blood_donor_profile_info)
    public void showThanksDialog() {
        SpannableString textSpan = getInfoSpan(R.string.blood_donor_profile_checkbox_info_message, R.string.blood_donor_profile_checkbox_info_message_bold);

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Looks up an existing dialog by tag so that repeated taps do not stack several copies.
        CDialogSnackBarInfo dialogSnackBarInfo = (CDialogSnackBarInfo) fm.findFragmentByTag("TAG_DIALOG_SNACKBAR_INFO");
        if (dialogSnackBarInfo == null) {
            dialogSnackBarInfo = CDialogSnackBarInfo.newInstance(textSpan);
            dialogSnackBarInfo.show(fm, "TAG_DIALOG_SNACKBAR_INFO");
        }
    }

    /**
     * Bolds the first occurrence of the second string inside the first. The bold text must occur
     * in the message, otherwise indexOf returns -1 and setSpan gets an invalid range. Example: the
     * message "Thank you, donor" with bold text "donor" gives start 11 and end 16.
     */
    private SpannableString getInfoSpan(int messageTextId, int valueTextId) {
        String message = getContext().getString(messageTextId);
        String messageBold = getContext().getString(valueTextId);
        SpannableString textSpan = new SpannableString(message);

        int startSearch = message.indexOf(messageBold);
        int endSearch = startSearch + messageBold.length();
        textSpan.setSpan(new StyleSpan(Typeface.BOLD), startSearch, endSearch, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return textSpan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.blood_donor_toolbar_menu_profil);

        // Starts with the spinner visible and the attachment hidden until an image, a PDF or
        // showLoading(false) arrives.
        attachmentLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        mBitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();


        if (bitmapLocal != null) {
            imageView.setImageBitmap(bitmapLocal);
        }

        if (attachmentName != null) {
            attachmentNameText.setText(attachmentName);
        }

        dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(getContext().getString(R.string.blood_donor_attachment_dialog_title), getContext().getString(R.string.blood_donor_attachment_dialog_text));
        // The flag is set before the chooser opens so that onResume, after the chooser returns,
        // keeps the spinner up. The listener reads photoHelper only when clicked, after it has
        // been assigned below.
        dialog.setListener(() -> {
                    showLoading = true;
                    photoHelper.openBottomSheetChooser();
                }
        );

        // Routes permission requests, activity starts and errors through the fragment, so results
        // come back to onActivityResult, which hands them to this helper.
        photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {

            @Override
            protected void requestPermissions(String[] permissions, int responseCode) {
                CFragmentBloodDonorProfile.this.requestPermissions(permissions,  responseCode);
            }

            @Override
            protected void startActivityForResult(Intent intent, int requestCode) {
                CFragmentBloodDonorProfile.this.startActivityForResult(intent, requestCode);
            }

            @Override
            protected void showMissingPermsError(int descriptionStringId) {
                CFragmentBloodDonorProfile.this.showSnackBarSettings(descriptionStringId);
            }

            @Override
            protected void processResult(Pair<Uri, Bitmap> uriPair) {
                Uri imageUri = uriPair.first;
                // A null URI means nothing was picked, so only the flag is cleared; onResume then
                // hides the spinner.
                if (imageUri != null) {
                    CFragmentBloodDonorProfile.this.showLoading(true);

                    String fileName = CVszpUtils.getFileName(imageUri, CFragmentBloodDonorProfile.this.getContext());
                    String mimeType = CVszpUtils.getMimeType(CFragmentBloodDonorProfile.this.getContext(), imageUri);

                    //read file as byte array and upload it
                    try {
                        // The whole file is read into memory before the size check runs.
                        byte[] fileBytes = CVszpUtils.readBytesFromUri(CFragmentBloodDonorProfile.this.getContext(), imageUri);
                        if (fileBytes.length > MAX_ALLOWED_FILE_SIZE) { //check if file has not exceeded max allowed size
                            CFragmentBloodDonorProfile.this.showSnackBarError(CFragmentBloodDonorProfile.this.getString(R.string.fragment_refund_invalid_size_file));
                            CFragmentBloodDonorProfile.this.showLoading = false;
                            CFragmentBloodDonorProfile.this.showLoading(false);
                        } else {

                            // The multipart part is named "file", and its body is wrapped together
                            // with a notifier that receives the event bus.
                            CFragmentBloodDonorProfile.this.filePart = MultipartBody.Part.createFormData("file", fileName,
                                    new CProgressRequestBody(RequestBody.create(MediaType.parse(mimeType), fileBytes), new CProgressUploadEventNotifier(CFragmentBloodDonorProfile.this.mBus)));

                            CFragmentBloodDonorProfile.this.getPresenter().uploadProfileAttachment(fileName, CFragmentBloodDonorProfile.this.filePart);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unreadable file is reported as a failed upload, and the loading state
                        // is reset in both the flag and the layout.
                        CFragmentBloodDonorProfile.this.showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
                        CFragmentBloodDonorProfile.this.showLoading = false;
                        CFragmentBloodDonorProfile.this.showLoading(false);
                    }
                } else {
                    CFragmentBloodDonorProfile.this.showLoading = false;
                }
            }
        };
    }

    @Override
    public void saveDataSuccessful()
    {
        showSnackBarSuccess(R.string.blood_donor_profile_save_successful_message);
    }

    @Override
    public void showProfileData(ResponseBloodDonor data) {

        nameTv.setText(data.getFirstName() + " " + data.getLastName());
        numberTv.setText(data.getBirthNumber());
        Long dateOfFirstDonation = data.getDateOfFirstDonation();
        // A missing first-donation date hides both the value and its label, so no empty field is
        // shown.
        if (dateOfFirstDonation == null) {
            firstDonationDateTv.setVisibility(View.GONE);
            firstDonationDateLabelTv.setVisibility(View.GONE);
        } else {
            firstDonationDateTv.setText(CVszpUtils.getFullDateFromMilliseconds(dateOfFirstDonation));
        }
        Long dateOfLastDonation = data.getDateOfLastDonation();
        if (dateOfLastDonation == null) {
            lastDonationDateTv.setVisibility(View.GONE);
            firstDonationDateLabelTv.setVisibility(View.GONE);
        } else {
            lastDonationDateTv.setText(CVszpUtils.getFullDateFromMilliseconds(dateOfLastDonation));
        }
        donationCountTv.setText(Long.toString(data.getDonationCount()));
        // The medal row is hidden for a null or empty achievement and made visible again
        // otherwise, so a refreshed profile can restore it.
        if (data.getHighestAchievement() == null || data.getHighestAchievement().equals("")) {
            medalLabelTv.setVisibility(View.GONE);
            medalTv.setVisibility(View.GONE);
        } else {
            medalLabelTv.setVisibility(View.VISIBLE);
            medalTv.setVisibility(View.VISIBLE);
            medalTv.setText(data.getHighestAchievement());
        }

        // Remembered so that setRevokeNTSAgreement can detect a change.
        agreementValue = data.isHasAgreedToNHICTerms();
        ntsCheckbox.setChecked(agreementValue);
    }

    @Override
    public void showImage(Bitmap image) {
        imageCardView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(image);
        // Stored under a fixed key, so each new image replaces the previous one in the shared
        // cache.
        if (mBitmapCache != null) {
            mBitmapCache.put("BLOOD_DONOR_CACHED_IMAGE_KEY", image);
        }

        bitmapLocal = image;
        imageView.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
        attachmentNameText.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));

        getPresenter().disableAttachmentLoad();
        showLoading(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_blood_donor_profile, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem actionMenuItem = menu.findItem(R.id.action_blood_donor_profile_info);
        // The action view can be null, and then no tooltip listener is set.
        ImageView actionView = (ImageView) actionMenuItem.getActionView();
        if (actionView != null) {
            actionView.setOnClickListener(v -> CCheatSheet.showTooltip(getActivity(), v, getString(R.string.blood_donor_profile_info_message)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tap is handled by the action view's own click listener, so this item is consumed
        // here and not passed to the base class.
        if (item.getItemId() == R.id.action_blood_donor_profile_info) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper started the chooser through the fragment's startActivityForResult, so its
        // results arrive here.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    // --------------------------- VIEW METHODS -----------------------------------

    @Override
    public void showProgressDialog(boolean show) {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (show) {
            // A new dialog is created on every show, and hiding dismisses only the most recent
            // one.
            uploadDialogFragment = new CUploadDialogFragment();
            uploadDialogFragment.show(fragmentManager, TAG_DIALOG_UPLOAD);
        } else {
            if (uploadDialogFragment != null) {
                uploadDialogFragment.dismiss();
            }
        }
    }

    @Override
    public void editSuccess() {
        onBackPressed();
        showSnackBarSuccess(R.string.blood_donor_attachment_edit_success);
    }

    @Override
    public void provideUri(Uri uri) {
        // Stored so that onResume can rebind the PDF listeners when the fragment comes back.
        pdfUri = uri;
        pdfCardView.setVisibility(View.VISIBLE);
        pdfView.setOnClickListener(v -> {
            Intent viewIntent = CIntentUtils.getViewPdfIntent(getContext(), uri);
            // A false result means nothing could open the PDF, and the user sees a toast instead.
            if (!CIntentUtils.startActivitySafely(getContext(), viewIntent)) {
                Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
            }
        });
        attachmentNameText.setOnClickListener(v -> {
            Intent viewIntent = CIntentUtils.getViewPdfIntent(getContext(), uri);
            if (!CIntentUtils.startActivitySafely(getContext(), viewIntent)) {
                Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
            }
        });

        getPresenter().disableAttachmentLoad();
        showLoading(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Opening the file chooser pauses the fragment, so on return onResume restores the
        // attachment card.
        attachmentPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (attachmentPrepared) {
            // Chooses the PDF card when provideUri has run, otherwise the image card.
            if (pdfUri == null) {
                imageCardView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
                attachmentNameText.setOnClickListener(view -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
            } else {
                pdfCardView.setVisibility(View.VISIBLE);
                pdfView.setOnClickListener(v -> {
                    Intent viewIntent = CIntentUtils.getViewPdfIntent(getContext(), pdfUri);
                    if (!CIntentUtils.startActivitySafely(getContext(), viewIntent)) {
                        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
                    }
                });
                attachmentNameText.setOnClickListener(v -> {
                    Intent viewIntent = CIntentUtils.getViewPdfIntent(getContext(), pdfUri);
                    if (!CIntentUtils.startActivitySafely(getContext(), viewIntent)) {
                        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
                    }
                });
            }
            // Keeps the spinner up once after returning from the chooser while the upload may be
            // running, then clears the flag so later resumes hide it.
            if (showLoading) {
                showLoading(true);
                showLoading = false;
            } else {
                showLoading(false);
            }
        }
    }

    @Override
    public void setAttachmentName(String name) {
        attachmentNameText.setText(name);
        // Kept so that onViewCreated can restore the name into a recreated view.
        attachmentName = name;
    }

    @Override
    public void showLoading(boolean show) {
        // After this call exactly one of the attachment layout and the spinner is visible.
        if (show) {
            attachmentLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            attachmentLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
