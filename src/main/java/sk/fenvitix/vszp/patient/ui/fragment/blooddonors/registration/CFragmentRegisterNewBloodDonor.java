/*
 * Runs the blood donor registration screen. It fills name and birth date from a donor object
 * passed in the arguments. It then collects two attachments: a donor card, picked through the
 * photo helper, and one proof of donation, returned as a fragment result from either the donation
 * or the acknowledgment sub-screen. Each accepted file is copied to a fixed temp file and wrapped
 * as a multipart part that reports upload progress. The register button hands both parts, the
 * sub-screen data and the checkbox state to the presenter. Fields on the fragment instance outlive
 * its view, so onViewCreated and onResume redraw the attachment sections from them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.LruCache;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telleza.ce.vszp.patient.presentation.ui.NavigationKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogBloodDonorDeliveryConfirmation;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentAlert;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentBloodDonorThanks;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogSnackBarInfo;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CFragmentBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CFragmentBloodDonorAddDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail.CFragmentBloodDonorImageDetail;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * View half of the presenter pair. The presenter drives loading, the upload dialog and progress
 * through the interface methods, and calls registrationSuccessful when it finishes.
 */
public class CFragmentRegisterNewBloodDonor
    extends AFragmentDefault<IViewRegisterNewBloodDonor, IPresenterRegisterNewBloodDonor>
    implements IViewRegisterNewBloodDonor {

  public static final String TAG = "CFragmentRegisterNewBloodDonor";

  /**
   * Fixed temp name for the donor card copy; the proof uses the second name, so the two copies
   * never overwrite each other. Both are deleted in onDestroy.
   */
  private static final String ATTACHMENT_1_FILE_NAME = "Attachment1.jpg";
  private static final String ATTACHMENT_2_FILE_NAME = "Attachment2.jpg";
  /**
   * Argument key written by prepareBundle and read back in onCreate.
   */
  private static final String BLOOD_DONOR_KEY = "BLOOD_DONOR_KEY";
  /**
   * Applied only to the donor card in processResult: a 5,000,001 byte file is rejected, while
   * exactly 5,000,000 bytes passes.
   */
  private static final int MAX_ALLOWED_FILE_SIZE = 5_000_000; // bytes
  /**
   * Passed to showSnackBar for the "already attached" messages shown by the three add buttons.
   */
  private static final int SNACKBAR_DURATION = 10000;
  /**
   * Fragment manager tag for the upload progress dialog opened in showProgressDialog.
   */
  private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";

  @BindView(R.id.edit_first_name)
  EditText firstName;
  @BindView(R.id.edit_last_name)
  EditText lastName;
  @BindView(R.id.content)
  View content;
  @BindView(R.id.too_old_text)
  View tooOldView;
  @BindView(R.id.check_box)
  CheckBox checkBox;
  @BindView(R.id.progress)
  View progress;
  @BindView(R.id.button_add_card_attachment)
  Button addButton;
  @BindView(R.id.button_add_acknowledgment_attachment)
  Button addButtonAcknowledgment;
  @BindView(R.id.button_add_donation_attachment)
  Button addButtonDonation;
  @BindView(R.id.blood_donor_profile_thumbnail_card)
  CardView imageCardView;
  @BindView(R.id.blood_donor_profile_thumbnail_card_donation)
  CardView imageCardViewDonation;
  @BindView(R.id.blood_donor_profile_thumbnail_card_acknowledgment)
  CardView imageCardViewAcknowledgment;
  @BindView(R.id.blood_donor_profile_pdf_card_donation)
  CardView pdfCardViewDonation;
  @BindView(R.id.blood_donor_profile_pdf_card_acknowledgment)
  CardView pdfCardViewAcknowledgment;
  @BindView(R.id.blood_donor_profile_pdf_card)
  CardView pdfCardView;
  @BindView(R.id.attachment_layout)
  LinearLayout attachmentLayoutSection;
  @BindView(R.id.attachment_layout_donation)
  LinearLayout attachmentLayoutSectionDonation;
  @BindView(R.id.attachment_layout_acknowledgment)
  LinearLayout attachmentLayoutSectionAcknowledgment;
  @BindView(R.id.blood_donor_profile_image_id_card)
  ImageView imageView;
  @BindView(R.id.blood_donor_profile_image_id_card_donation)
  ImageView imageViewDonation;
  @BindView(R.id.blood_donor_profile_image_id_card_acknowledgment)
  ImageView imageViewAcknowledgment;
  @BindView(R.id.blood_donor_profile_image_layout)
  LinearLayout attachmentLayout;
  @BindView(R.id.blood_donor_profile_image_layout_donation)
  LinearLayout attachmentLayoutDonation;
  @BindView(R.id.blood_donor_profile_image_layout_acknowledgment)
  LinearLayout attachmentLayoutAcknowledgment;
  @BindView(R.id.blood_donor_profile_attachment_name)
  TextView attachmentNameText;
  @BindView(R.id.blood_donor_profile_attachment_name_donation)
  TextView attachmentNameTextDonation;
  @BindView(R.id.blood_donor_profile_attachment_name_acknowledgment)
  TextView attachmentNameTextAcknowledgment;
  @BindView(R.id.blood_donor_profile_pdf_id_card)
  ImageView pdfView;
  @BindView(R.id.blood_donor_profile_pdf_id_card_donation)
  ImageView pdfViewDonation;
  @BindView(R.id.blood_donor_profile_pdf_id_card_acknowledgment)
  ImageView pdfViewAcknowledgment;
  @BindView(R.id.blood_donor_profile_attachment_progress)
  ProgressBar progressBar;
  @BindView(R.id.edit_identification_number)
  EditText birthdayText;
  /**
   * Read from the arguments in onCreate. It is used without a null check in onViewCreated and the
   * menu handlers, so the fragment must be created with a bundle from prepareBundle.
   */
  private ResponseBloodDonor bloodDonor;

  /**
   * App-wide cache shared with other screens; the donation and acknowledgment previews read their
   * image from it under a fixed key.
   */
  private LruCache<String, Bitmap> bitmapCache;
  /**
   * App-wide second cache; showProfileImage stores the donor card bitmap here under its own fixed
   * key.
   */
  private LruCache<String, Bitmap> bitmapCardCache;
  private CPhotoHelper photoHelper;
  /**
   * Set true once a donor card file passes the size check; onResume uses it to redraw the card
   * section.
   */
  private boolean attachmentPrepared = false;
  private String attachmentName = "";
  /**
   * Stays null while the card attachment is an image and holds the file URI when it is a PDF;
   * onResume branches on this.
   */
  private Uri pdfUri = null;
  /**
   * Last donor card bitmap, kept so onViewCreated can put the thumbnail back after the view is
   * rebuilt.
   */
  private Bitmap bitmapLocal;
  private CDialogFragmentBloodDonorThanks dialogFragment;
  private CDialogFragmentAlert dialog;
  /**
   * Marks that a donation proof is attached. Adding either proof hides both add buttons, and both
   * remove handlers clear both flags, so the UI allows only one proof type at a time.
   */
  private boolean isDonation = false;
  private boolean isAcknowledgment = false;
  /**
   * MIME type of the current proof. A "pdf" substring selects the PDF card; anything else selects
   * the cached image.
   */
  private String mimeDonationAcknowledgment = "";
  /**
   * URI of the proof when it is a PDF, kept so onResume can rebind the viewer click handlers.
   */
  private Uri pdfAttachmentUri;
  private MultipartData multipartCard = null;
  /**
   * Single slot shared by the donation and acknowledgment proofs; a new result replaces the
   * previous one, and the type field records which kind it holds.
   */
  private MultipartData multipartProofOfDonation = null;
  /**
   * Data returned by the donation sub-screen; while non-null, the donation add button refuses to
   * open that screen again. It is also passed to the presenter on registration.
   */
  private CFragmentBloodDonorAddDonation.BloodDonorAddDonationData donationData;
  private CFragmentBloodDonorAddAcknowledgment.BloodDonorAddAcknowledgmentData acknowledgmentData;
  /**
   * Most recent upload dialog; updateProgress and the dismiss branch act on this instance.
   */
  private CUploadDialogFragment uploadDialogFragment;

  /**
   * Builds the argument bundle that onCreate expects, with the donor stored as a Serializable.
   */
  public static Bundle prepareBundle(final ResponseBloodDonor bloodDonor) {

    final Bundle bundle = new Bundle();
    bundle.putSerializable(BLOOD_DONOR_KEY, bloodDonor);

    return bundle;
  }

  public CFragmentRegisterNewBloodDonor() {

    super(false);
  }

  @Override
  public Class<CPresenterRegisterNewBloodDonor> getPresenterClass() {

    return CPresenterRegisterNewBloodDonor.class;
  }

  /**
   * Reads the donor and registers result listeners on the activity's fragment manager, with this
   * fragment as lifecycle owner. The listeners therefore run only while this fragment is started,
   * when the bound views exist. They are removed when the fragment is destroyed.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    final Bundle args = getArguments();
    if (args != null) {
      bloodDonor = (ResponseBloodDonor) args.getSerializable(BLOOD_DONOR_KEY);
    }

    final FragmentActivity activity = getActivity();
    if (activity != null) {
      // Acknowledgment result: stores the data, copies the file to the second temp name as a
      // REWARD part, hides both add buttons and the donation section, then shows a PDF card or a
      // cached image. If the copy fails, the part is null and registration is refused.
      activity.getSupportFragmentManager().setFragmentResultListener("ADD_ACKNOWLEDGMENT_REQUEST_KEY", this,
          (s, bundle) -> {
            acknowledgmentData = (CFragmentBloodDonorAddAcknowledgment.BloodDonorAddAcknowledgmentData) bundle.getSerializable("ADD_ACKNOWLEDGMENT_REQUEST_KEY");
            isAcknowledgment = true;
            final File file = new File(acknowledgmentData.getAttachmentPath());
            final String name = file.getName();
            attachmentNameTextAcknowledgment.setText(name);
            attachmentLayoutSectionAcknowledgment.setVisibility(View.VISIBLE);
            addButtonAcknowledgment.setVisibility(View.GONE);
            addButtonDonation.setVisibility(View.GONE);
            multipartProofOfDonation = new MultipartData(copyAttachmentFileAndCreatePartBody(file, acknowledgmentData.getMimeType(), ATTACHMENT_2_FILE_NAME), file.getName(), BloodDonorAttachmentType.REWARD);
            attachmentLayoutSectionDonation.setVisibility(View.GONE);
            mimeDonationAcknowledgment = acknowledgmentData.getMimeType();
            // For example, "application/pdf" selects the PDF viewer card, while "image/jpeg" shows
            // the bitmap from the shared cache.
            if (mimeDonationAcknowledgment.contains("pdf")) {
              pdfAttachmentUri = acknowledgmentData.getPdfUri();
              provideAcknowledgmentUri(pdfAttachmentUri);
            } else {
              showAcknowledgmentImage();
            }
          });
      // Donation result: same steps as the acknowledgment listener, but it stores a DONATION part
      // and fills the donation section.
      activity.getSupportFragmentManager().setFragmentResultListener("ADD_DONATION_REQUEST_KEY", this, (s, bundle) -> {
        donationData = (CFragmentBloodDonorAddDonation.BloodDonorAddDonationData) bundle.getSerializable("ADD_DONATION_REQUEST_KEY");
        isDonation = true;
        final File file = new File(donationData.getAttachmentPath());
        final String name = file.getName();
        attachmentNameTextDonation.setText(name);
        attachmentLayoutSectionDonation.setVisibility(View.VISIBLE);
        addButtonDonation.setVisibility(View.GONE);
        addButtonAcknowledgment.setVisibility(View.GONE);
        multipartProofOfDonation = new MultipartData(copyAttachmentFileAndCreatePartBody(file, donationData.getMimeType(), ATTACHMENT_2_FILE_NAME), file.getName(), BloodDonorAttachmentType.DONATION);
        mimeDonationAcknowledgment = donationData.getMimeType();
        if (mimeDonationAcknowledgment.contains("pdf")) {
          pdfAttachmentUri = donationData.getPdfUri();
          provideDonationUri(pdfAttachmentUri);
        } else {
          showDonationImage();
        }
      });
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    // The presenter is attached before any view state is restored, so it can call back into the
    // view right away.
    getPresenter().onViewCreated(this);

    setTitle(R.string.blood_donor_registration_title);

    // Donors flagged as too old see only the notice; the form content is hidden.
    if (bloodDonor.isTooOldToRegister()) {
      tooOldView.setVisibility(View.VISIBLE);
      content.setVisibility(View.GONE);
    } else {
      tooOldView.setVisibility(View.GONE);
      content.setVisibility(View.VISIBLE);
    }

    firstName.setText(bloodDonor.getFirstName());
    lastName.setText(bloodDonor.getLastName());
    // A missing birthday is shown as "-" instead of a formatted date.
    String birthdayTextValue;
    if (bloodDonor.getBirthday() == null) {
      birthdayTextValue = "-";
    } else {
      birthdayTextValue = CTextUtils.getDate(requireContext(), bloodDonor.getBirthday());
    }
    birthdayText.setText(birthdayTextValue);

    // Photo helper subclass that sends permission and activity requests through this fragment, so
    // their results arrive in this fragment's callbacks. processResult handles the chosen file.
    photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {
      @Override
      protected void requestPermissions(final String[] perms, final int requestCode) {

        CFragmentRegisterNewBloodDonor.this.requestPermissions(perms, requestCode);
      }

      @Override
      protected void startActivityForResult(final Intent intent, final int requestCode) {

        CFragmentRegisterNewBloodDonor.this.startActivityForResult(intent, requestCode);
      }

      @Override
      protected void showMissingPermsError(final int errorResId) {

        showSnackBarSettings(errorResId);
      }

      @Override
      protected void processResult(final Pair<Uri, Bitmap> fileBitmapPair) {
        // A null URI means nothing usable was picked, so the result is ignored without an error.
        Uri uri = fileBitmapPair.first;
        if (uri == null) {
          return;
        }
        // Keeps only the last path segment of the display name. For example, "dir/scan.pdf"
        // becomes "scan.pdf", so the copy lands directly in the cache directory.
        final String fileName = lastPathSegment(CVszpUtils.getFileName(uri, getContext()));
        CVszpUtils.getImagePathFromUri(getActivity(), uri, fileName);
        final String mimetype = CVszpUtils.getMimeType(getContext(), uri);

        File file = null;
        // The whole file is read into memory and written to the cache directory under its own
        // name. Any IOException leaves file null, which leads to the generic attachment error
        // below.
        try {
          byte[] fileBytes = CVszpUtils.readBytesFromUri(getContext(), uri);

          file = new File(getContext().getCacheDir(), fileName);
          try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(fileBytes);
          }
        } catch (IOException e) {
          e.printStackTrace();
          file = null;
        }
        if (file != null) {
          final long fileSize = file.length();
          // The size is checked on the written copy, after the full read.
          if (fileSize > MAX_ALLOWED_FILE_SIZE) {
            showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
          } else {
            attachmentPrepared = true;
            // The cache copy is copied again to the fixed card temp file. The multipart part keeps
            // the original file name.
            multipartCard = new MultipartData(copyAttachmentFileAndCreatePartBody(file, mimetype, ATTACHMENT_1_FILE_NAME), file.getName(), BloodDonorAttachmentType.BLOOD_DONOR_CARD);
            addButton.setVisibility(View.GONE);
            attachmentLayoutSection.setVisibility(View.VISIBLE);
            attachmentName = file.getName();
            attachmentNameText.setText(attachmentName);
            // PDFs get the viewer card bound to the picked URI; images use the bitmap the helper
            // supplied.
            if (mimetype.contains("pdf")) {
              provideProfileUri(fileBitmapPair.first);
            } else {
              showProfileImage(fileBitmapPair.second);
            }
          }
        } else {
          showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
        }
      }
    };

    // Restores the card row from the stored part after the view is rebuilt, for example on
    // returning from a sub-screen.
    if (multipartCard != null) {
      addButton.setVisibility(View.GONE);
      attachmentLayoutSection.setVisibility(View.VISIBLE);
      attachmentNameText.setText(multipartCard.fileName);
    }

    // Restores only the proof section that matches the stored type; both add buttons stay hidden
    // because a proof is already held.
    if (multipartProofOfDonation != null) {
      if (multipartProofOfDonation.bloodDonorAttachmentType == BloodDonorAttachmentType.REWARD) {
        attachmentNameTextAcknowledgment.setText(multipartProofOfDonation.fileName);
        attachmentLayoutSectionAcknowledgment.setVisibility(View.VISIBLE);
        addButtonDonation.setVisibility(View.GONE);
        addButtonAcknowledgment.setVisibility(View.GONE);
      } else if (multipartProofOfDonation.bloodDonorAttachmentType == BloodDonorAttachmentType.DONATION) {
        attachmentNameTextDonation.setText(multipartProofOfDonation.fileName);
        attachmentLayoutSectionDonation.setVisibility(View.VISIBLE);
        addButtonDonation.setVisibility(View.GONE);
        addButtonAcknowledgment.setVisibility(View.GONE);
      }
    }

    // Caches are taken from the application object on every view creation.
    bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();
    bitmapCardCache = ((App) requireContext().getApplicationContext()).getBitmapSecondCache();

    if (bitmapLocal != null) {
      imageView.setImageBitmap(bitmapLocal);
    }

    // Confirmation dialog opened from the edit icon in takeNewPhoto; confirming it reopens the
    // file chooser to replace the card.
    dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(
        getContext().getString(R.string.blood_donor_attachment_dialog_title),
        getContext().getString(R.string.blood_donor_attachment_dialog_text));

    dialog.setListener(() -> photoHelper.openBottomSheetChooser());
  }

  @Override
  public void onDestroyView() {

    getPresenter().onDestroyView();

    super.onDestroyView();
  }

  /**
   * Deletes both fixed temp copies when the fragment itself is destroyed, not just its view, and
   * skips this if the fragment is already detached.
   */
  @Override
  public void onDestroy() {
    final Context context = getContext();
    if (context != null) {
      CVszpUtils.deleteTempContentFile(context, ATTACHMENT_1_FILE_NAME);
      CVszpUtils.deleteTempContentFile(context, ATTACHMENT_2_FILE_NAME);
    }
    super.onDestroy();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

    inflater.inflate(R.menu.menu_blood_donor_registration, menu);
  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu) {

    super.onPrepareOptionsMenu(menu);

    // The info item uses a custom action view, so a click listener on that view shows the tooltip;
    // a missing view is skipped.
    final View view = menu.findItem(R.id.action_info).getActionView();
    final ImageView iv = (ImageView) view;
    if (iv != null) {
      iv.setOnClickListener(v -> CCheatSheet.showTooltip(getActivity(), v,
          getString(R.string.blood_donor_registration_tooltip)));
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {

    // Two items open donor-specific URLs in a browser and one shows the thanks dialog; any other
    // item goes to the superclass.
    int id = item.getItemId();
    if (id == R.id.action_vop) {
      CVszpUtils.startWebBrowser(requireContext(), bloodDonor.getUrlVOP());
      return true;
    } else if (id == R.id.action_thanks) {
      showThanksDialog();
      return true;
    } else if (id == R.id.action_benefits) {
      CVszpUtils.startWebBrowser(requireContext(), bloodDonor.getUrlBenefits());
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    // Only successful results reach the photo helper; cancelled picks are dropped here.
    if (resultCode == Activity.RESULT_OK) {
      photoHelper.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected int getLayoutResource() {

    return R.layout.fragment_register_new_blood_donor;
  }

  @Override
  protected void injectDependencies(final IComponentFragment viewComponent) {

    viewComponent.inject(this);
  }

  @Override
  public void updateProgress(final int percentage) {
    // Progress from the presenter is ignored when no upload dialog has been created.
    if (uploadDialogFragment != null) {
      uploadDialogFragment.updateProgress(percentage);
    }
  }

  @Override
  public void showLoading(final boolean enabled) {

    progress.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showProgressDialog(final boolean status) {
    // True creates and shows a new dialog each time. False dismisses the last one created. If the
    // fragment manager is null, a true request falls through to the dismiss branch.
    FragmentManager fm = getFragmentManager();

    if (status && fm != null) {
      uploadDialogFragment = new CUploadDialogFragment();
      uploadDialogFragment.show(fm, TAG_DIALOG_UPLOAD);
    } else if (uploadDialogFragment != null) {
      uploadDialogFragment.dismiss();
    }
  }

  @Override
  public void registrationSuccessful() {

    showSnackBarSuccess(R.string.blood_donor_registration_successful);

    //log registration blood donor successful to firebase
    mFirebaseManager.logEventClick(getString(EFirebaseEvent.REGISTRATION_BLOOD_DONOR_SUCCESSFUL.getEventName()));

    NavigationKt.popBackTo(getActivity(), R.id.home_fragment);
    ENavigationItem.BLOOD_DONOR.navigate(getMenuCallback(), null, false);
  }

  /**
   * Opens the chooser only while no card part is held; otherwise it explains that a card is
   * already attached.
   */
  @OnClick(R.id.button_add_card_attachment)
  public void onAddCardAttachmentClicked() {
    if (multipartCard == null) {
      photoHelper.openBottomSheetChooser();
    } else {
      showSnackBar(R.string.blood_donor_error_attachment_blood_donor_card, SNACKBAR_DURATION);
    }
  }

  /**
   * Opens the donation sub-screen only if no donation data has been returned yet; its result comes
   * back through the listener registered in onCreate.
   */
  @OnClick(R.id.button_add_donation_attachment)
  public void onAddDonationClicked() {
    if (donationData == null) {
      ENavigationItem.BLOOD_DONOR_ADD_DONATION.navigate(getMenuCallback(), CFragmentBloodDonorAddDonation.prepareBundle(bloodDonor, true), true);
    } else {
      showSnackBar(R.string.blood_donor_error_attachment_donation, SNACKBAR_DURATION);
    }
  }

  /**
   * Opens the acknowledgment sub-screen only while no acknowledgment data is held.
   */
  @OnClick(R.id.button_add_acknowledgment_attachment)
  public void onAddAcknowledgmentClicked() {
    if (acknowledgmentData == null) {
      ENavigationItem.BLOOD_DONOR_ADD_ACKNOWLEDGMENT.navigate(getMenuCallback(), CFragmentBloodDonorAddAcknowledgment.prepareBundle(bloodDonor, true), true);
    } else {
      showSnackBar(R.string.blood_donor_error_attachment_acknowledgment, SNACKBAR_DURATION);
    }
  }

  /**
   * Clears the shared proof slot and both type flags, so onResume no longer redraws a proof and
   * either add button works again. The temp copy stays until it is overwritten or onDestroy runs.
   */
  @OnClick(R.id.remove_acknowledgment_attachment)
  public void removeAcknowledgmentAttachment() {
    acknowledgmentData = null;
    multipartProofOfDonation = null;
    isDonation = false;
    isAcknowledgment = false;
    addButtonAcknowledgment.setVisibility(View.VISIBLE);
    addButtonDonation.setVisibility(View.VISIBLE);
    attachmentLayoutSectionAcknowledgment.setVisibility(View.GONE);
  }

  /**
   * Same reset as removeAcknowledgmentAttachment, applied to the donation section.
   */
  @OnClick(R.id.remove_donation_attachment)
  public void removeDonationAttachment() {
    donationData = null;
    multipartProofOfDonation = null;
    isDonation = false;
    isAcknowledgment = false;
    addButtonAcknowledgment.setVisibility(View.VISIBLE);
    addButtonDonation.setVisibility(View.VISIBLE);
    attachmentLayoutSectionDonation.setVisibility(View.GONE);
  }

  /**
   * Requires both wrappers and both parts. A part is null when copying failed, and that case gets
   * the same missing-attachment error. Usually only one of the two data objects is non-null.
   */
  @OnClick(R.id.register_btn)
  public void onRegistrationClicked() {
    if (multipartCard != null && multipartProofOfDonation != null
        && multipartCard.multipart != null && multipartProofOfDonation.multipart != null) {
      getPresenter().register(multipartCard.multipart, multipartProofOfDonation.multipart, donationData, acknowledgmentData, checkBox.isChecked());
    } else {
      showSnackBarError(R.string.blood_donor_registration_missing_attachment);
    }
  }

  /**
   * The tag lookup keeps a second tap from stacking another info dialog on one that is already
   * showing.
   */
  @OnClick(R.id.vop_info_button)
  public void showVOPDialog() {
    final SpannableString spannableString = getInfoSpan(R.string.blood_donor_profile_checkbox_info_message, R.string.blood_donor_profile_checkbox_info_message_bold);
    final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    final CDialogSnackBarInfo dialogFragment = (CDialogSnackBarInfo) fragmentManager.findFragmentByTag("TAG_DIALOG_SNACKBAR_INFO");

    if (dialogFragment == null) {
      CDialogSnackBarInfo.newInstance(spannableString).show(fragmentManager, "TAG_DIALOG_SNACKBAR_INFO");
    }
  }

  @OnClick(R.id.blood_donor_profile_image_edit)
  public void takeNewPhoto() {

    dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
  }

  /**
   * Copies the source into the fixed temp file and builds a form part named "file" that carries
   * the source's name. The body is wrapped so upload progress is posted on the event bus. On
   * IOException it shows an error and returns null, which callers store as-is.
   */
  @Nullable
  private MultipartBody.Part copyAttachmentFileAndCreatePartBody(final File file, final String mimeType, final String fileName) {
    File filenew = CVszpUtils.getTempContentFile(requireContext(), fileName);

    try {
      CVszpUtils.copyFile(file, filenew);
      return MultipartBody.Part.createFormData("file", file.getName(), new CProgressRequestBody(RequestBody.create(MediaType.parse(mimeType), filenew), new CProgressUploadEventNotifier(mBus)));
    } catch (IOException ex) {
      ex.printStackTrace();
      showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
    }

    return null;
  }

  /**
   * Null-tolerant helper that returns the last segment of a path-like name.
   */
  private static String lastPathSegment(final String name) {
    return name == null ? null : new File(name).getName();
  }

  /**
   * Bolds the first occurrence of the bold string within the info string. For example, info "Read
   * this now" with bold "this" gives start 5 and end 9. The bold text must occur in the info text,
   * otherwise start is -1 and setSpan rejects the range.
   */
  private SpannableString getInfoSpan(final int infoText, final int boldText) {
    final String info = getContext().getString(infoText);
    final String bold = getContext().getString(boldText);
    final SpannableString spannableString = new SpannableString(info);
    final int start = info.indexOf(bold);
    final int end = start + bold.length();

    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }

  /**
   * Reuses a thanks dialog already present under the tag, so repeated menu taps show only one.
   */
  private void showThanksDialog() {
    FragmentManager fm = requireActivity().getSupportFragmentManager();
    dialogFragment = (CDialogFragmentBloodDonorThanks) fm.findFragmentByTag("TAG_DIALOG_DONOR_THANKS");
    if (dialogFragment == null) {
      dialogFragment = CDialogFragmentBloodDonorThanks.newInstance();
      dialogFragment.show(fm, "TAG_DIALOG_DONOR_THANKS");
    }
  }

  /**
   * Marks the card as a PDF by storing its URI, swaps the image card for the PDF card, and lets
   * both the name and the icon open a viewer. A toast appears if no app can handle the file. Hides
   * the progress bar.
   */
  public void provideProfileUri(Uri uri) {
    pdfUri = uri;
    imageCardView.setVisibility(View.GONE);
    pdfCardView.setVisibility(View.VISIBLE);
    attachmentNameText.setOnClickListener(v -> {
      final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
      if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
      }
    });
    pdfView.setOnClickListener(v -> {
      final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
      if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
      }
    });
    attachmentLayout.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Marks the card as an image, shows the bitmap and stores it in the second cache and in
   * bitmapLocal for later restores. Both the name and the thumbnail open the image detail screen
   * with createBundle(false).
   */
  public void showProfileImage(Bitmap bitmap) {
    pdfUri = null;
    pdfCardView.setVisibility(View.GONE);
    imageCardView.setVisibility(View.VISIBLE);
    imageView.setImageBitmap(bitmap);
    if (bitmapCardCache != null) {
      bitmapCardCache.put("BLOOD_DONOR_SECOND_CACHED_IMAGE_KEY", bitmap);
    }
    bitmapLocal = bitmap;
    final Bundle arguments = CFragmentBloodDonorImageDetail.createBundle(false);
    attachmentNameText.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), arguments, true));
    imageView.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), arguments, true));
    attachmentLayout.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Shows the PDF card for the donation proof; the name and the icon open the given URI in a
   * viewer, with a toast when no app handles it.
   */
  public void provideDonationUri(Uri uri) {
    imageCardViewDonation.setVisibility(View.GONE);
    pdfCardViewDonation.setVisibility(View.VISIBLE);
    attachmentNameTextDonation.setOnClickListener(v -> {
      final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
      if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
      }
    });
    pdfViewDonation.setOnClickListener(v -> {
      final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
      if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
      }
    });
    attachmentLayoutDonation.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the donation preview from the shared cache key rather than a passed bitmap; if nothing
   * is cached there, the image view is left empty. Clicks open image detail with no arguments.
   */
  public void showDonationImage() {
    pdfCardViewDonation.setVisibility(View.GONE);
    imageCardViewDonation.setVisibility(View.VISIBLE);
    imageViewDonation.setImageBitmap(bitmapCache.get("BLOOD_DONOR_CACHED_IMAGE_KEY"));
    attachmentNameTextDonation.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
    imageViewDonation.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
    attachmentLayoutDonation.setVisibility(View.VISIBLE);
  }

  /**
   * Acknowledgment counterpart of provideDonationUri, bound to the acknowledgment views.
   */
  public void provideAcknowledgmentUri(Uri uri) {
    imageCardViewAcknowledgment.setVisibility(View.GONE);
    pdfCardViewAcknowledgment.setVisibility(View.VISIBLE);
    attachmentNameTextAcknowledgment.setOnClickListener(v -> {
      final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
      if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
      }
    });
    pdfViewAcknowledgment.setOnClickListener(v -> {
      final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), uri);
      if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
        Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
      }
    });
    attachmentLayoutAcknowledgment.setVisibility(View.VISIBLE);
  }

  /**
   * Acknowledgment counterpart of showDonationImage, reading the same shared cache key.
   */
  public void showAcknowledgmentImage() {
    pdfCardViewAcknowledgment.setVisibility(View.GONE);
    imageCardViewAcknowledgment.setVisibility(View.VISIBLE);
    imageViewAcknowledgment.setImageBitmap(bitmapCache.get("BLOOD_DONOR_CACHED_IMAGE_KEY"));
    attachmentNameTextAcknowledgment.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
    imageViewAcknowledgment.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), null, true));
    attachmentLayoutAcknowledgment.setVisibility(View.VISIBLE);
  }

  /**
   * Immutable record of one prepared attachment. The part may be null when copying failed; the
   * name is used to refill labels and the type tells which section to redraw.
   */
  private static class MultipartData {
    private final MultipartBody.Part multipart;
    private final String fileName;
    private final BloodDonorAttachmentType bloodDonorAttachmentType;

    private MultipartData(MultipartBody.Part multipart, String fileName, BloodDonorAttachmentType bloodDonorAttachmentType) {
      this.multipart = multipart;
      this.fileName = fileName;
      this.bloodDonorAttachmentType = bloodDonorAttachmentType;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume. It redraws the card section from attachmentPrepared and pdfUri, and
    // the PDF listeners read pdfUri when clicked, not when bound.
    if (attachmentPrepared) {
      addButton.setVisibility(View.GONE);
      attachmentLayoutSection.setVisibility(View.VISIBLE);
      attachmentNameText.setText(attachmentName);
      if (pdfUri == null) {
        imageCardView.setVisibility(View.VISIBLE);
        final Bundle arguments = CFragmentBloodDonorImageDetail.createBundle(false);
        imageView.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), arguments, true));
        attachmentNameText.setOnClickListener(v -> ENavigationItem.IMAGE_DETAIL.navigate(getMenuCallback(), arguments, true));
      } else {
        pdfCardView.setVisibility(View.VISIBLE);
        pdfView.setOnClickListener(v -> {
          final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), pdfUri);
          if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
            Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
          }
        });
        attachmentNameText.setOnClickListener(v -> {
          final Intent intent = CIntentUtils.getViewPdfIntent(getContext(), pdfUri);
          if (!CIntentUtils.startActivitySafely(getContext(), intent)) {
            Toast.makeText(getContext(), R.string.toast_cannot_share_file, Toast.LENGTH_LONG).show();
          }
        });
      }
    }

    // The proof is redrawn from the flags and the shared MIME type, which calls the same show
    // methods the result listeners use.
    if (isDonation) {
      if (mimeDonationAcknowledgment.contains("pdf")) {
        provideDonationUri(pdfAttachmentUri);
      } else {
        showDonationImage();
      }
    }
    if (isAcknowledgment) {
      if (mimeDonationAcknowledgment.contains("pdf")) {
        provideAcknowledgmentUri(pdfAttachmentUri);
      } else {
        showAcknowledgmentImage();
      }
    }
  }

  /**
   * Attachment kinds. REWARD marks the acknowledgment proof; DONATION and REWARD share the single
   * proof slot.
   */
  private enum BloodDonorAttachmentType {
    BLOOD_DONOR_CARD, DONATION, REWARD
  }

}
