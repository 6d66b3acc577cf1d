/*
 * Screen where a blood donor records a new donation by choosing a date, a donation type, a city
 * and a single attachment (a photo or a PDF). Picked files go through an anonymous CPhotoHelper
 * subclass. Each one is copied into the app cache directory, checked for size and turned into a
 * multipart part, and the matching preview is shown. Save checks every input, then takes one of
 * two paths. It either hands a BloodDonorAddDonationData back to the caller as a fragment result
 * and pops the back stack, or it passes the multipart part to the presenter, which uploads it and
 * reports progress through showProgressDialog and updateProgress. Selections made on the form are
 * mirrored in fields so that onPause and onResume can restore them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCity;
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
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorAddDonation extends AFragmentDefault<IViewBloodDonorAddDonation, IPresenterBloodDonorAddDonation> implements IViewBloodDonorAddDonation {
    public static final String TAG = "CFragmentBloodDonorAddDonation";

    private static final String BLOOD_DONOR_KEY = "BLOOD_DONOR_KEY";
    private static final String SET_FRAGMENT_RESULT_KEY = "SET_FRAGMENT_RESULT_KEY";
    private static final String SELECTED_CITY_INSTANCE_STATE_KEY = "SELECTED_CITY_INSTANCE_STATE_KEY";

    private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";

    public static final String ADD_DONATION_REQUEST_KEY = "ADD_DONATION_REQUEST_KEY";

    /**
     * Upper bound in bytes, compared with File.length() of the cached copy: a 5,000,000-byte file
     * is accepted, a 5,000,001-byte file is rejected with an error snackbar.
     */
    private static final int MAX_ALLOWED_FILE_SIZE = 5000000;
    /**
     * Duration passed to showSnackBar when the user tries to add a second attachment.
     */
    private static final int SNACKBAR_DURATION = 10000;

    public static CFragmentBloodDonorAddDonation newInstance(@Nullable Bundle args) {
        CFragmentBloodDonorAddDonation fragment = new CFragmentBloodDonorAddDonation();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static Bundle prepareBundle(@NonNull ResponseBloodDonor bloodDonor, boolean setFragmentResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BLOOD_DONOR_KEY, bloodDonor);
        bundle.putBoolean(SET_FRAGMENT_RESULT_KEY, setFragmentResult);

        return bundle;
    }

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.group)
    Group group;

    @BindView(R.id.item_base_error_text)
    TextView errorTextView;

    @BindView(R.id.item_base_error_button)
    Button errorButton;

    @BindView(R.id.select_city_autocomplete)
    MaterialAutoCompleteTextView selectCityAutocomplete;

    @BindView(R.id.spinner_select_type)
    CCustomSpinner selectTypeSpinner;

    @BindView(R.id.label_select_type)
    TextView labelSelectType;

    @BindView(R.id.info_message)
    TextView infoMessageText;

    @BindView(R.id.blood_donor_profile_image_layout)
    LinearLayout attachmentLayout;

    @BindView(R.id.blood_donor_profile_image_id_card)
    ImageView imageView;

    @BindView(R.id.blood_donor_profile_pdf_id_card)
    ImageView pdfView;

    @BindView(R.id.blood_donor_profile_attachment_progress)
    ProgressBar progressBar;

    @BindView(R.id.blood_donor_profile_attachment_name)
    TextView attachmentNameText;

    @BindView(R.id.button_add_attachment)
    Button addButton;

    @BindView(R.id.attachment_layout)
    LinearLayout attachmentLayoutSection;

    @BindView(R.id.label_select_date)
    TextView labelSelectDate;

    @BindView(R.id.blood_donor_profile_thumbnail_card)
    CardView imageCardView;

    @BindView(R.id.blood_donor_profile_pdf_card)
    CardView pdfCardView;

    private CPhotoHelper photoHelper;
    private CDialogFragmentAlert dialog;

    private ResponseCity selectedCity = null;
    private ResponseCodeList selectedTypeOfDonation = null;
    private MultipartBody.Part filePart = null;
    /**
     * Set together with filePart and attachmentPrepared once a picked file passes the size check;
     * onSaveClicked rejects the form while it is null.
     */
    private CFragmentBloodDonorAddDonation.AttachmentData attachment = null;
    /**
     * Only ever set to true, in processResult; from then on onResume rebuilds the attachment
     * section, date label and type label.
     */
    private boolean attachmentPrepared = false;
    /**
     * Snapshot of the date label text taken in onPause and written back in onResume, but only when
     * an attachment is prepared.
     */
    private String date = "";
    private String attachmentName = "";
    /**
     * Copy of the last spinner selection and its name, kept so onResume can restore
     * selectedTypeOfDonation and the type label.
     */
    private ResponseCodeList selectedTypeOfDonationTemp = null;
    private String typeName = "";
    /**
     * Non-null only while the current attachment is a PDF; showImage resets it, onResume uses it
     * to pick the preview type, and it is copied into the fragment result.
     */
    private Uri pdfUri = null;

    private CUploadDialogFragment uploadDialogFragment;

    private ResponseBloodDonor bloodDonor;

    // True if result is requested
    private boolean setFragmentResult;

    /**
     * Application-wide cache obtained in onViewCreated; showImage stores the picked bitmap under a
     * fixed key, but only once this is non-null.
     */
    private LruCache<String, Bitmap> bitmapCache;
    /**
     * Last picked bitmap, reapplied to imageView in onViewCreated so the preview survives the view
     * being recreated.
     */
    private Bitmap bitmapLocal;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_add_donation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the selected city goes into saved state (see onSaveInstanceState); the other
        // selections live in fields and last only as long as the fragment instance.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable(SELECTED_CITY_INSTANCE_STATE_KEY);
            if (serializable != null) {
                selectedCity = (ResponseCity) serializable;
            }
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            bloodDonor = (ResponseBloodDonor) bundle.getSerializable(BLOOD_DONOR_KEY);
            setFragmentResult = bundle.getBoolean(SET_FRAGMENT_RESULT_KEY);
        }

        // Permission requests and activity starts are routed through the fragment, so their
        // results come back to this fragment; onActivityResult forwards them to the helper.
        photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {
            @Override
            protected void requestPermissions(@NonNull String[] permissions, int requestCode) {
                CFragmentBloodDonorAddDonation.this.requestPermissions(permissions, requestCode);
            }

            @Override
            protected void startActivityForResult(@NonNull Intent intent, int requestCode) {
                CFragmentBloodDonorAddDonation.this.startActivityForResult(intent, requestCode);
            }

            @Override
            protected void showMissingPermsError(int titleRes) {
                CFragmentBloodDonorAddDonation.this.showSnackBarSettings(titleRes);
            }

            @Override
            protected void processResult(Pair<Uri, Bitmap> fileBitmapPair) {
                // A result without a Uri is ignored with no feedback.
                if (fileBitmapPair.first != null) {
                    // get the file name, path and mime type
                    String fileName = CVszpUtils.getFileName(fileBitmapPair.first, getContext());
                    String filePath = CVszpUtils.getImagePathFromUri(getActivity(), fileBitmapPair.first, fileName);
                    String mimeType = CVszpUtils.getMimeType(getContext(), fileBitmapPair.first);

                    File file;
                    try {
                        // The picked content is copied into the cache directory under its display
                        // name, and the upload is built from that copy.
                        byte[] bytes = CVszpUtils.readBytesFromUri(getContext(), fileBitmapPair.first);
                        File cacheDir = getContext().getCacheDir();
                        file = new File(cacheDir, fileName);
                        // Rejects names whose canonical path escapes the cache directory. For
                        // example, a name such as "../x" resolves outside cacheDir, the
                        // IOException is caught below, file becomes null and the user sees
                        // ATTACHMENT_NOT_UPLOADED.
                        if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                            throw new IOException("Invalid file name: " + fileName);
                        }
                        // try-with-resources closes the stream even when write throws; that
                        // exception is caught by the outer catch.
                        try (OutputStream output = new FileOutputStream(file)) {
                            output.write(bytes);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // null is the failure signal checked right below.
                        file = null;
                    }

                    if (file != null) {
                        if (file.length() > MAX_ALLOWED_FILE_SIZE) {
                            showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
                        } else {
                            // The size check runs on the copied file, so an oversized pick leaves
                            // any earlier attachment state untouched.
                            attachmentPrepared = true;

                            // attachment keeps the path resolved from the Uri and is used only for
                            // the fragment result. The next statement builds filePart from the
                            // cached copy, as form field "file", with a CProgressRequestBody that
                            // gets a CProgressUploadEventNotifier on mBus.
                            attachment = new AttachmentData(filePath, mimeType);

                            // prepare the file to upload
                            filePart = MultipartBody.Part.createFormData("file", file.getName(), new CProgressRequestBody(RequestBody.create(MediaType.parse(mimeType), file), new CProgressUploadEventNotifier(mBus)));

                            // Hides the add button because only one attachment is allowed; the
                            // edit button (takeNewPhoto) replaces it after a confirmation dialog.
                            addButton.setVisibility(View.GONE);
                            attachmentLayoutSection.setVisibility(View.VISIBLE);

                            attachmentName = file.getName();
                            attachmentNameText.setText(attachmentName);

                            // Preview choice is a substring test on the MIME type:
                            // "application/pdf" goes to provideUri, and anything else, such as
                            // "image/jpeg", goes to showImage with the bitmap from the pair.
                            if (mimeType.contains("pdf")) {
                                provideUri(fileBitmapPair.first);
                            } else {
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
     * Switches the preview to the PDF card and records the Uri. Both the name label and the icon
     * then open a PDF viewer intent, and a toast appears when startActivitySafely reports that
     * nothing could handle it.
     */
    public void provideUri(Uri uri) {
        pdfUri = uri;

        imageCardView.setVisibility(View.GONE);
        pdfCardView.setVisibility(View.VISIBLE);

        View.OnClickListener clickListener = view -> {
            Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
            if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
                Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
            }
        };

        attachmentNameText.setOnClickListener(clickListener);
        pdfView.setOnClickListener(clickListener);

        attachmentLayout.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Switches the preview to the image card. Clearing pdfUri makes onResume and the fragment
     * result treat the attachment as an image. Tapping the name or the thumbnail navigates to
     * IMAGE_DETAIL with null arguments.
     */
    public void showImage(Bitmap image) {
        pdfUri = null;

        pdfCardView.setVisibility(View.GONE);
        imageCardView.setVisibility(View.VISIBLE);

        imageView.setImageBitmap(image);

        if (bitmapCache != null) {
            bitmapCache.put("BLOOD_DONOR_CACHED_IMAGE_KEY", image);
        }

        bitmapLocal = image;

        attachmentNameText.setOnClickListener(view -> {
            ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
        });

        imageView.setOnClickListener(view -> {
            ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
        });

        attachmentLayout.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the city chosen from the autocomplete so onCreate can restore it after
        // recreation.
        outState.putSerializable(SELECTED_CITY_INSTANCE_STATE_KEY, selectedCity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.blood_donor_add_donation_title);

        errorTextView.setText(R.string.base_adapter_no_data);
        errorButton.setText(R.string.base_adapter_error_button);
        // Fills the hint with the donor's earliest allowed donation date, the same value used as
        // the date picker minimum.
        infoMessageText.setText(getString(R.string.blood_donor_add_donation_info_message, CTextUtils.getDate(requireContext(), bloodDonor.getBloodDonationMinDate())));

        // Presenter is attached here and detached in onDestroyView, so presenter callbacks line up
        // with the view's lifetime.
        getPresenter().onViewCreated(this);

        bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();

        if (bitmapLocal != null) {
            imageView.setImageBitmap(bitmapLocal);
        }

        // Confirmation dialog shown by the edit button; confirming reopens the file chooser to
        // replace the current attachment.
        dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(getContext().getString(R.string.blood_donor_attachment_dialog_title),
                getContext().getString(R.string.blood_donor_attachment_dialog_text));
        dialog.setListener(() -> {
            photoHelper.openBottomSheetChooser();
        });
    }

    @OnClick(R.id.blood_donor_profile_image_edit)
    public void takeNewPhoto() {
        dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
    }

    @Override
    public void onDestroyView() {
        getPresenter().onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the picked date text so onResume can write it back.
        date = labelSelectDate.getText().toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is restored until a file has been prepared; before that the views keep whatever
        // state they have.
        if (attachmentPrepared) {
            labelSelectDate.setText(date);
            addButton.setVisibility(View.GONE);
            attachmentLayoutSection.setVisibility(View.VISIBLE);

            attachmentNameText.setText(attachmentName);
            // Re-applies the last spinner choice, since the spinner listener may not have fired
            // again after the pause.
            selectedTypeOfDonation = selectedTypeOfDonationTemp;
            labelSelectType.setText(typeName);

            // Click listeners are rebuilt for the attachment type: the image detail screen for
            // photos, a PDF viewer intent (with a toast on failure) for PDFs.
            if (pdfUri == null) {
                imageCardView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(view -> {
                    ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
                });
                attachmentNameText.setOnClickListener(view -> {
                    ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true);
                });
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
    public Class<CPresenterBloodDonorAddDonation> getPresenterClass() {
        return CPresenterBloodDonorAddDonation.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment iComponentFragment) {
        iComponentFragment.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_blood_donor_add_donotation, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The info menu item uses an ImageView action view; tapping it shows a tooltip instead of
        // going through onOptionsItemSelected.
        ImageView image = (ImageView) menu.findItem(R.id.action_add_donation_info).getActionView();
        if(image != null) {
            image.setOnClickListener(view -> CCheatSheet.showTooltip(getActivity(), view, getString(R.string.blood_donor_add_donation_tooltip)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_add_donation_info) {
            // Consumes selection of the info item so it is not passed on to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog(boolean show) {
        FragmentManager fm = getChildFragmentManager();

        // Each show creates a new upload dialog in the child fragment manager; hide dismisses only
        // the most recently created one.
        if (show) {
            uploadDialogFragment = new CUploadDialogFragment();
            uploadDialogFragment.show(fm, TAG_DIALOG_UPLOAD);
        } else {
            if (uploadDialogFragment != null) {
                uploadDialogFragment.dismiss();
            }
        }
    }

    @Override
    public void updateProgress(int progress) {
        // Progress that arrives while no dialog has been created is dropped.
        if (uploadDialogFragment != null) {
            uploadDialogFragment.updateProgress(progress);
        }
    }

    @Override
    public void donationAdded() {
        // Called after a successful upload; shows a confirmation and leaves the screen.
        showSnackBarSuccess(R.string.blood_donor_add_donation_success);
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is forwarded to the photo helper, which handles camera and picker
        // results.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading(boolean loading) {
        // Starting or stopping loading always hides the error view; showContent reveals the form
        // group separately.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(EErrorCode e) {
        errorView.setVisibility(View.VISIBLE);
        // On error the form group is hidden and the error view with its retry button (refreshData)
        // is shown.
        group.setVisibility(View.GONE);
        showSnackBarError(e);
    }

    @Override
    public void showContent() {
        group.setVisibility(View.VISIBLE);
    }


    @Override
    public void setCities(@NonNull List<ResponseCity> cityList) {
        // Tapping a suggestion maps its text back to a city by full name. If no city matches, the
        // field is cleared. selectedCity is set only on a matching pick, so typed text alone never
        // selects a city.
        DiacriticsArrayAdapter<ResponseCity> adapter = new DiacriticsArrayAdapter<>(requireContext(), R.layout.item_spinner_dropdown, cityList);
        selectCityAutocomplete.setAdapter(adapter);
        selectCityAutocomplete.setOnItemClickListener((parent, view, position, id) -> {
            CharSequence item = ((TextView) view).getText();

            ResponseCity city = findCity(cityList, item.toString());
            if (city == null) {
                selectCityAutocomplete.setText("");
            } else {
                selectCityAutocomplete.setText(item);
                selectedCity = city;
            }
        });
    }

    @Override
    public void setDonationTypes(List<ResponseCodeList> donationTypeList) {
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), R.layout.item_spinner, donationTypeList);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        selectTypeSpinner.setAdapter(adapter);
        // The item-selected listener is attached in a Runnable posted to the spinner, not
        // immediately after setAdapter.
        selectTypeSpinner.post(() ->{
            selectTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The choice is written to both the live and the Temp field, plus its name, so
                    // onResume can restore it.
                    selectedTypeOfDonationTemp = donationTypeList.get(position);
                    selectedTypeOfDonation = selectedTypeOfDonationTemp;
                    typeName = donationTypeList.get(position).getName();
                    labelSelectType.setText(typeName);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        });
        // The visible label opens the spinner, whose own view acts only as the dropdown.
        labelSelectType.setOnClickListener(view -> {
            selectTypeSpinner.performClick();
        });
    }

    /**
     * Linear search that returns the first city whose localized full name equals the text exactly,
     * or null when none match.
     */
    private ResponseCity findCity(@NonNull List<ResponseCity> list, @NonNull String text) {
        ResponseCity city;
        for (ResponseCity item : list) {
            city = item;
            if (city.getFullName(requireContext()).equals(text)) {
                return city;
            }
        }
        return null;
    }

    @OnClick(R.id.button_add_attachment)
    void onAddAttachmentClicked() {
        // Allows one attachment per donation; once filePart exists, only a message is shown.
        if (filePart == null){
            photoHelper.openBottomSheetChooser();
        } else {
            showSnackBar(R.string.blood_donor_error_attachment_donation, SNACKBAR_DURATION);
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
        // The label holds "day.month.year" as written by showDatePicker; a blank or unparseable
        // label has to come back as null here for the date check to catch it.
        DateTime date = CVszpUtils.parseDate(labelSelectDate.getText().toString());

        // Checks run in the order date, type, city, attachment, upload part; the first missing
        // item shows its own message and stops the save.
        if (date == null) {
            showSnackBarError(R.string.blood_donor_add_donation_date_not_selected);
            return;
        }
        if (selectedTypeOfDonation == null) {
            showSnackBarError(R.string.blood_donor_add_donation_type_not_selected);
            return;
        }
        if (selectedCity == null) {
            showSnackBarError(R.string.blood_donor_add_donation_city_not_selected);
            return;
        }
        if (attachment == null) {
            showSnackBarError(R.string.blood_donor_add_donation_attachment_not_selected);
            return;
        }
        if (filePart == null) {
            showSnackBarError(R.string.blood_donor_add_donation_attachment_not_selected);
            return;
        }

        // Chosen by the argument from prepareBundle: true returns the data to the caller without
        // uploading, false uploads through the presenter.
        if (setFragmentResult) {
            setResult(
                    new BloodDonorAddDonationData(
                            date.getMillis(),
                            selectedTypeOfDonation,
                            selectedCity,
                            attachment.filePath,
                            attachment.mimeType,
                            pdfUri
                    )
            );
        } else {
            getPresenter().addDonation(date, selectedTypeOfDonation, selectedCity, filePart);
        }
    }

    @OnClick(R.id.clear_selected_city)
    void onClearSelectedCityClicked() {
        // Resets the selection so save reports a missing city until another suggestion is picked.
        selectedCity = null;
        selectCityAutocomplete.setText("");
        selectCityAutocomplete.requestFocus();
    }

    private void showDatePicker() {
        // Get Current Date
        Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are zero-based, so day 5 with monthOfYear 2 and year Y is
                    // written as "5.3.Y".
                    labelSelectDate.setText(dayOfMonth + "." + (monthOfYear + 1) + "." + year);
                }, mYear, mMonth, mDay);
        // Limits the range to dates from the donor's earliest allowed donation date up to the
        // current moment.
        datePickerDialog.getDatePicker().setMinDate(bloodDonor.getBloodDonationMinDate());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Cancelling clears any date picked earlier, not just the one being edited.
        datePickerDialog.setOnCancelListener(dialog -> labelSelectDate.setText(""));
        datePickerDialog.show();
    }

    /**
     * Publishes the data on the activity's fragment manager under ADD_DONATION_REQUEST_KEY, which
     * callers listen on, then pops this screen. When the fragment is detached, nothing happens.
     */
    private void setResult(@NonNull BloodDonorAddDonationData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADD_DONATION_REQUEST_KEY, data);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().setFragmentResult(ADD_DONATION_REQUEST_KEY, bundle);
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Serializable result sent back by setResult. date is epoch milliseconds taken from the parsed
     * DateTime, and pdfUri is null for image attachments.
     */
    public static class BloodDonorAddDonationData implements Serializable {
        private final long date;
        private final ResponseCodeList donation;
        private final ResponseCity selectedCity;
        private final String attachmentPath;
        private final String mimeType;
        private final Uri pdfUri;

        public BloodDonorAddDonationData(long date, ResponseCodeList donation, ResponseCity selectedCity, String attachmentPath, String mimeType, Uri pdfUri) {
            this.date = date;
            this.donation = donation;
            this.selectedCity = selectedCity;
            this.attachmentPath = attachmentPath;
            this.mimeType = mimeType;
            this.pdfUri = pdfUri;
        }

        public long getDate() {
            return date;
        }

        public ResponseCodeList getDonation() {
            return donation;
        }

        public ResponseCity getSelectedCity() {
            return selectedCity;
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
     * Path and MIME type of the prepared attachment; onSaveClicked reads them only when building
     * the fragment result.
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
