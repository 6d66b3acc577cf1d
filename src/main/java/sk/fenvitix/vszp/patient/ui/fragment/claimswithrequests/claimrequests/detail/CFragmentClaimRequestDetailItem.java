/*
 * Shows one benefit request that arrives serialized in the fragment arguments and lets the user
 * act on it. onCreate hands the request to the presenter, and setResourceData and setData later
 * render it: they pick icons and hide rows based on the final-state flag and the state code, and
 * show the storno, attachment and complaint controls from the request's action flags. Attachments
 * go through CPhotoHelper, which calls back into processResult. There the picked file is copied
 * into the cache directory, checked for size and wrapped in a progress-reporting multipart part
 * before the presenter is asked to upload it. The attachment button has two steps keyed on the
 * presenter's attachment id: with no id it opens the chooser, and with an id set by
 * setUploadedAttachment it sends the attachment through postPriloha.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodStavZiadosti;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaZiadostiOBenefit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressRequestBody;
import sk.fenvitix.vszp.patient.integration.service.api.progress.CProgressUploadEventNotifier;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel.CFragmentClaimRequestCancel;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment for Claim request detail
 */

public class CFragmentClaimRequestDetailItem extends AFragmentDefault<IViewClaimRequestDetailItem, IPresenterClaimRequestDetailItem> implements IViewClaimRequestDetailItem
{
    public static final String TAG = "CFragmentClaimRequestDetailItem";

    /**
     * Key under which prepareBundle stores the request and onCreate reads it back, so both must
     * use this same constant.
     */
    private static final String KEY_CLAIM_REQUEST = "KEY_CLAIM_REQUEST";
    /**
     * Tag passed when the upload dialog is shown in showProgressDialog.
     */
    private static final String TAG_DIALOG_UPLOAD = "TAG_DIALOG_UPLOAD";
    /**
     * Byte limit compared against the copied cache file with a strict greater-than test, so a file
     * of exactly 5000000 bytes is uploaded and one of 5000001 bytes is rejected with a snackbar.
     */
    private static final int MAX_ALLOWED_FILE_SIZE = 5000000;

    /**
     * Bound to the view with the text_type id but filled from getDruhBenefitu in setData, while
     * mTextBenefitType below, bound to the text_benefit id, gets getTypBenefitu.
     */
    @BindView(R.id.fragment_claim_request_detail_item_text_type)
    TextView mTextBenefitBrand;
    @BindView(R.id.fragment_claim_request_detail_item_text_benefit)
    TextView mTextBenefitType;
    @BindView(R.id.fragment_claim_request_detail_item_text_name)
    TextView mTextName;
    @BindView(R.id.fragment_claim_request_detail_item_text_execution_date)
    TextView mTextExecutionDate;
    @BindView(R.id.fragment_claim_request_detail_item_text_handling_date)
    TextView mTextHandlingDate;
    @BindView(R.id.fragment_claim_request_detail_item_text_required_price)
    TextView mTextRequiredPrice;
    @BindView(R.id.fragment_claim_request_detail_request_item_text_approved_price)
    TextView mTextApprovedPrice;
    @BindView(R.id.fragment_claim_request_detail_item_text_statement)
    TextView mTextStatement;

    @BindView(R.id.fragment_claim_request_detail_item_text_name_label)
    TextView mTextNameLabel;
    @BindView(R.id.fragment_claim_request_detail_item_text_handling_date_label)
    TextView mTextHandlingDateLabel;
    @BindView(R.id.fragment_claim_request_detail_item_text_required_price_label)
    TextView mTextPriceLabel;
    @BindView(R.id.fragment_claim_request_detail_item_text_execution_date_label)
    TextView mTextExecutionDateLabel;
    @BindView(R.id.fragment_claim_request_detail_item_text_benefit_type_label)
    TextView mTextBenefitTypeLabel;
    @BindView(R.id.fragment_claim_request_detail_item_text_statement_label)
    TextView mTextStatementLabel;
    @BindView(R.id.fragment_claim_request_detail_item_text_approved_price_label)
    TextView mTextApprovedPriceLabel;

    @BindView(R.id.item_claim_header_text_claim_date)
    TextView mTextClaimDate;
    @BindView(R.id.item_claim_header_text_state)
    TextView mTextState;
    @BindView(R.id.item_claim_header_text_claim_number)
    TextView mTextClaimNumber;
    @BindView(R.id.item_claim_header_image_state)
    ImageView mImageClaimType;
    @BindView(R.id.fragment_claim_request_detail_item_text_benefit_label)
    TextView mTextBenefitLabel;
    @BindView(R.id.evidence_bullet)
    ImageView mImageEvidenceBullet;
    @BindView(R.id.item_claim_header_text_claim_number_label)
    TextView mTextHeaderClaimNumberLabel;

    @BindView(R.id.fragment_claim_request_detail_item_button_attachment)
    Button mButtonAttachment;
    /**
     * Bound to the button with the send id, but it is the storno button: setResourceData toggles
     * it with getAkciaStorno, and its click opens the storno screen.
     */
    @BindView(R.id.fragment_claim_request_detail_item_button_send)
    Button mButtonStorno;
    /**
     * Complaint button, shown only when getAkciaReklamacia is non-null and true.
     */
    @BindView(R.id.fragment_claim_request_detail_item_button_claim)
    Button mButtonComplaint;
    /**
     * Whole attachment section, shown or hidden by getAkciaPrilohaPP and by the
     * showLoadingPriloha, showSuccessPriloha and showErrorPriloha callbacks.
     */
    @BindView(R.id.fragment_claim_request_detail_item_layout_attachment)
    LinearLayout mAttachmentLayout;
    /**
     * Row holding the uploaded file's name and the remove control, hidden in onCreateView and by
     * removeAttachment, and shown only by setUploadedAttachment.
     */
    @BindView(R.id.fragment_claim_request_detail_item_attachment_holder)
    RelativeLayout mLayoutAttachment;
    @BindView(R.id.fragment_claim_request_detail_item_attachment_name)
    TextView mTextAttachmentName;
    /**
     * Full-screen progress toggled by showProgress, separate from the attachment spinner below,
     * which only the priloha callbacks toggle.
     */
    @BindView(R.id.fragment_progress)
    ProgressBar mFragmentProgress;
    @BindView(R.id.fragment_claim_request_detail_item_attachment_progress_bar)
    ProgressBar mProgressBarAttachment;
    @BindView(R.id.fragment_claim_request_detail_item_progress_bar)
    ProgressBar mProgressBar;

    /**
     * Created in onCreateView, so onActivityResult and the attachment button rely on the view
     * having been created first.
     */
    private CPhotoHelper photoHelper;
    /**
     * Last upload dialog shown, kept so updateProgress can feed it and a later
     * showProgressDialog(false) can dismiss it; it stays null until the first show.
     */
    private CUploadDialogFragment mUploadDialogFragment;


    @Override
    public Class getPresenterClass()
    {
        return CPresenterClaimRequestDetailItem.class;
    }


    /**
     * Create new instance of this fragment with benefit ziadost in bundle
     *
     * @param benefitZiadostDetail to show in this detail
     */
    public static CFragmentClaimRequestDetailItem newInstance(BenefitZiadost benefitZiadostDetail)
    {
        // Shortcut that combines prepareBundle and the Bundle overload, so both entry points
        // produce the same argument layout.
        return newInstance(prepareBundle(benefitZiadostDetail));
    }


    /**
     * Create new instance of this fragment with given arguments
     * @return new instance of this class
     */
    public static CFragmentClaimRequestDetailItem newInstance(Bundle arguments)
    {
        CFragmentClaimRequestDetailItem fragment = new CFragmentClaimRequestDetailItem();
        // Setting the data as arguments rather than fields lets the Android framework restore it
        // when it recreates the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }



    /**
     * Prepare bundle for this fragment
     *
     * @param claim for detail information
     * @return bundle with claim wrapped in
     */
    public static Bundle prepareBundle(BenefitZiadost claim)
    {
        Bundle bundle = new Bundle();
        // putSerializable only compiles here because BenefitZiadost is Serializable, and onCreate
        // casts it back with the same key.
        bundle.putSerializable(KEY_CLAIM_REQUEST, claim);
        return bundle;
    }


    /**
     * Injects dependencies into specific fragment.
     */
    @Override
    protected void injectDependencies(IComponentFragment viewComponent)
    {
        viewComponent.inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle(R.string.toolbar_title_claims_with_requests_detail);

        // With no arguments the presenter is never given a request, so screens built without
        // prepareBundle get nothing to render from here.
        if(getArguments() != null)
        {
            getPresenter().setBenefitZiadost((BenefitZiadost) getArguments().getSerializable(KEY_CLAIM_REQUEST));
        }
    }


    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_claim_request_detail_item;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The bound views used below, such as mLayoutAttachment, must be ready once this super
        // call returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Anonymous subclass that sends permission requests and activity starts through this
        // fragment, so their results come back to this fragment, and onActivityResult forwards
        // them to the helper.
        photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false)
        {
            @Override
            protected void requestPermissions(String[] perms, int code)
            {
                CFragmentClaimRequestDetailItem.this.requestPermissions(perms, code);
            }


            @Override
            protected void startActivityForResult(Intent intent, int code)
            {
                CFragmentClaimRequestDetailItem.this.startActivityForResult(intent, code);
            }


            @Override
            protected void showMissingPermsError(int stringId)
            {
                showSnackBarSettings(stringId);
            }


            @Override
            protected void processResult(Pair<Uri, Bitmap> fileBitmapPair)
            {
                // A null Uri means nothing was picked, so the callback does nothing, and the
                // bitmap half of the pair is never used.
                if(fileBitmapPair.first != null)
                {
                    String fileName = CVszpUtils.getFileName(fileBitmapPair.first, CFragmentClaimRequestDetailItem.this.getContext());
                    String mimeType = CVszpUtils.getMimeType(CFragmentClaimRequestDetailItem.this.getContext(), fileBitmapPair.first);

                    File fileToUpload = null;

                    try
                    {
                        // The whole file is read into memory and written out before the size limit
                        // is checked, so even oversized files are copied in full first.
                        byte[] file = CVszpUtils.readBytesFromUri(CFragmentClaimRequestDetailItem.this.getContext(), fileBitmapPair.first);
                        File cacheDir = CFragmentClaimRequestDetailItem.this.getContext().getCacheDir();
                        // getName keeps only the last path part, so a reported name such as
                        // a/b/photo.jpg becomes photo.jpg directly under the cache directory.
                        fileToUpload = new File(cacheDir, new File(fileName).getName());
                        // Comparing canonical paths rejects names whose resolved parent is not the
                        // cache directory, such as "..", and the thrown IOException lands in the
                        // same catch as a read or write failure.
                        if(!cacheDir.getCanonicalFile().equals(fileToUpload.getCanonicalFile().getParentFile()))
                        {
                            throw new IOException("Invalid attachment file name");
                        }
                        // Try-with-resources closes the stream even if write throws, and a cached
                        // file of the same name is overwritten.
                        try(FileOutputStream fileOutputStream = new FileOutputStream(fileToUpload))
                        {
                            fileOutputStream.write(file);
                        }
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                        // Nulling the reference after any failure makes sure a partly written file
                        // is never uploaded and the user sees ATTACHMENT_NOT_UPLOADED instead.
                        fileToUpload = null;
                    }

                    if(fileToUpload != null)
                    {
                        // The limit is checked against the size on disk after copying. Returning
                        // here skips the upload, and the copied file is left in the cache.
                        if(fileToUpload.length() > MAX_ALLOWED_FILE_SIZE)
                        {
                            showSnackBarError(getString(R.string.fragment_refund_invalid_size_file));
                            return;
                        }

                        // The request body is wrapped so that upload progress is reported through
                        // a notifier built on mBus, and the MIME type comes from the source Uri,
                        // not from the cache file.
                        CProgressRequestBody fileBody = new CProgressRequestBody(RequestBody.create(MediaType.parse(mimeType), fileToUpload), new CProgressUploadEventNotifier(mBus));
                        // The multipart form field is named "file" and carries the cached file's
                        // name, not the original Uri.
                        MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("file", fileToUpload.getName(), fileBody);

                        getPresenter().uploadAttachment(uploadFile);
                    }
                    else
                    {
                        showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
                    }
                }
            }
        };

        // The uploaded-file row starts hidden and is only shown once setUploadedAttachment reports
        // a result.
        mLayoutAttachment.setVisibility(View.GONE);

        return v;
    }


    /**
     * Puts the button back into its "add" state, and clearing the presenter's attachment id makes
     * the next click open the chooser again instead of sending.
     */
    @OnClick(R.id.fragment_claim_request_detail_item_remove_attachment)
    public void removeAttachment()
    {
        mLayoutAttachment.setVisibility(View.GONE);
        mButtonAttachment.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selector_button_round_green));
        mButtonAttachment.setText(getString(R.string.fragment_claim_form_add_attachment));
        getPresenter().setAttachmentId(null);
    }


    @OnClick(R.id.fragment_claim_request_detail_item_button_attachment)
    void uploadAttachment()
    {
        // The presenter's attachment id decides which step runs: null means pick and upload a
        // file, non-null means send the already uploaded attachment.
        if(getPresenter().getAttachmentId() == null)
        {
            photoHelper.openBottomSheetChooser();
        }
        else
        {
            getPresenter().postPriloha();
        }
    }


    @OnClick(R.id.fragment_claim_request_detail_item_button_send)
    void openStorno()
    {
        // Opens the storno screen with only the request id, taken from the presenter's copy of the
        // request.
        ENavigationItem.STORNO_REQUEST.navigate(getMenuCallback(), CFragmentClaimRequestCancel.prepareBundle(getPresenter().getBenefitZiadost().getId()), true);
    }


    @OnClick(R.id.fragment_claim_request_detail_item_button_claim)
    void sendClaim()
    {
        // The complaint object carries only the claim number from the presenter. The claim form is
        // opened with change type rzb and the presenter's user.
        ReklamaciaZiadostiOBenefit benefitZiadost = new ReklamaciaZiadostiOBenefit();
        benefitZiadost.setCisloZiadosti(getPresenter().getClaimId());
        ENavigationItem.CLAIM_FORM.navigate(getMenuCallback(), CFragmentClaimForm.prepareBundle(EKodTypZmeny.rzb, benefitZiadost, getPresenter().getUser()), true);
    }


    @Override
    public void onDestroyView()
    {
        // The keyboard is hidden using a view of this fragment before super tears down the view
        // hierarchy.
        CVszpUtils.hideKeyboard(getContext(), mTextName);
        super.onDestroyView();
    }


    @Override
    public void setUploadedAttachment(ResponseUpload responseUploadResource)
    {
        mTextAttachmentName.setText(responseUploadResource.getNazov());
        getPresenter().setAttachmentId(responseUploadResource.getId());
        mLayoutAttachment.setVisibility(View.VISIBLE);
        mButtonAttachment.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.selector_button_round_green));

        showProgressDialog(false);
        showSnackBarSuccess(getString(R.string.snackbar_claim_attachment_added));
        mButtonAttachment.setText(getString(R.string.fragment_claim_form_send_attachment));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so CPhotoHelper can process camera or chooser results for the
        // requests it started through this fragment.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showProgressDialog(boolean show)
    {
        // getFragmentManager can return null when the fragment is detached. In that case a show
        // request falls through to the else branch and only dismisses any existing dialog.
        FragmentManager fragmentManager = getFragmentManager();

        if(show && fragmentManager != null)
        {
            // Every show creates a new dialog and replaces the stored reference, which
            // updateProgress and the dismiss branch then use.
            mUploadDialogFragment = new CUploadDialogFragment();
            mUploadDialogFragment.show(fragmentManager, TAG_DIALOG_UPLOAD);
        }
        else
        {
            if(mUploadDialogFragment != null)
            {
                mUploadDialogFragment.dismiss();
            }
        }
    }


    @Override
    public void updateProgress(int progress)
    {
        if(mUploadDialogFragment != null)
        {
            mUploadDialogFragment.updateProgress(progress);
        }
    }


    @Override
    public void showLoadingPriloha(boolean showProgressBar)
    {
        // The argument is ignored: the spinner is always shown and the attachment section hidden
        // while the attachment is sent.
        mProgressBarAttachment.setVisibility(View.VISIBLE);
        mAttachmentLayout.setVisibility(View.GONE);
    }


    @Override
    public void showSuccessPriloha()
    {
        mProgressBarAttachment.setVisibility(View.GONE);
        showSnackBarSuccess(R.string.snackbar_attachment_uploaded);
        // After a successful send the attachment section stays hidden, so it cannot be sent again
        // from this screen.
        mAttachmentLayout.setVisibility(View.GONE);
    }


    @Override
    public void showErrorPriloha()
    {
        // On failure the section comes back so the user can retry the send.
        mProgressBarAttachment.setVisibility(View.GONE);
        mAttachmentLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void setData(BenefitZiadost benefitZiadostDetail)
    {
        mTextHeaderClaimNumberLabel.setText(getString(R.string.item_claim_request_detail_number));

        // Coloured state icons need both a final state and a non-null state code, so a final
        // request with no code still gets the grey icon and bullet.
        if(benefitZiadostDetail.getFinalnyStav() && benefitZiadostDetail.getKodStavZiadosti() != null)
        {
            mImageClaimType.setImageResource(benefitZiadostDetail.getKodStavZiadosti().getClaimTypeDrawableResId());
            mImageEvidenceBullet.setImageResource(benefitZiadostDetail.getKodStavZiadosti().getClaimTypeBulletDrawableResId());
        }
        else
        {
            mImageClaimType.setImageResource(R.drawable.reklamacia_ziadost_grey);
            mImageEvidenceBullet.setImageResource(R.drawable.bullet_grey);
        }
        mImageEvidenceBullet.setVisibility(View.VISIBLE);
        mTextState.setText(benefitZiadostDetail.getStavZiadosti());
        mTextClaimNumber.setText(String.valueOf(benefitZiadostDetail.getId()));
        mTextClaimDate.setText(CVszpUtils.getFullDateFromMilliseconds(benefitZiadostDetail.getDatumZiadosti()));
        mTextName.setText(benefitZiadostDetail.getMeno() + " " + benefitZiadostDetail.getPriezvisko());
        mTextBenefitBrand.setText(benefitZiadostDetail.getDruhBenefitu());
        mTextBenefitType.setText(benefitZiadostDetail.getTypBenefitu());
        mTextExecutionDate.setText(CVszpUtils.getFullDateFromMilliseconds(benefitZiadostDetail.getDatumUhrady()));
        mTextRequiredPrice.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(benefitZiadostDetail.getSumaPozadovana())));

        // Requests not yet final lose their handling-date row. setData never makes hidden rows
        // visible again, so they stay hidden on later calls.
        if(benefitZiadostDetail.getFinalnyStav())
        {
            mTextHandlingDate.setText(CVszpUtils.getFullDateFromMilliseconds(benefitZiadostDetail.getDatumSpracovania()));
        }
        else
        {
            hideViewsForUnfinishedRequest();
        }

        // Only S fills the approved price and the statement. Z fills the handling date and
        // statement and hides the approved price, and E hides price, handling date and statement
        // text. Other codes leave those views as laid out, and for a non-final Z the handling date
        // is set into a row already hidden above.
        if(EKodStavZiadosti.S.equals(benefitZiadostDetail.getKodStavZiadosti()))
        {
            mTextApprovedPrice.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(benefitZiadostDetail.getSumaSchvalena())));
            mTextStatement.setText(benefitZiadostDetail.getVyjadrenie());
        }
        else if(EKodStavZiadosti.Z.equals(benefitZiadostDetail.getKodStavZiadosti()))
        {
            mTextHandlingDate.setText(CVszpUtils.getFullDateFromMilliseconds(benefitZiadostDetail.getDatumSpracovania()));
            mTextStatement.setText(benefitZiadostDetail.getVyjadrenie());
            hideViewsForRefusedClaim();
        }
        else if(EKodStavZiadosti.E.equals(benefitZiadostDetail.getKodStavZiadosti()))
        {
            hideViewsForRegisteredClaim();
        }

        // Only the statement label is hidden for a null or empty statement; the statement text
        // view itself keeps its visibility.
        if(benefitZiadostDetail.getVyjadrenie() == null || benefitZiadostDetail.getVyjadrenie().length() == 0)
        {
            mTextStatementLabel.setVisibility(View.GONE);
        }
    }


    /**
     * Hides both the handling-date label and its value; it is also used when a request is
     * registered.
     */
    private void hideViewsForUnfinishedRequest()
    {
        mTextHandlingDateLabel.setVisibility(View.GONE);
        mTextHandlingDate.setVisibility(View.GONE);
    }


    /**
     * Hides the approved price and its label; it is also reused for registered requests.
     */
    private void hideViewsForRefusedClaim()
    {
        mTextApprovedPrice.setVisibility(View.GONE);
        mTextApprovedPriceLabel.setVisibility(View.GONE);
    }


    /**
     * Registered requests show the fewest rows: no approved price, no handling date and no
     * statement text.
     */
    private void hideViewsForRegisteredClaim()
    {
        hideViewsForRefusedClaim();
        hideViewsForUnfinishedRequest();
        mTextStatement.setVisibility(View.GONE);
    }


    @Override
    public void setResourceData(Resource<BenefitZiadost> benefitZiadostResource)
    {
        // A resource without data changes nothing, so the buttons and sections keep their previous
        // visibility.
        if(benefitZiadostResource.data != null)
        {
            setData(benefitZiadostResource.data);

            if(benefitZiadostResource.data.getAkciaStorno())
            {
                mButtonStorno.setVisibility(View.VISIBLE);
            }
            else
            {
                mButtonStorno.setVisibility(View.GONE);
            }
            if(benefitZiadostResource.data.getAkciaPrilohaPP())
            {
                mAttachmentLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                mAttachmentLayout.setVisibility(View.GONE);
            }

            // getAkciaReklamacia is null-checked before use, and a null value hides the complaint
            // button the same as false.
            if(benefitZiadostResource.data.getAkciaReklamacia() != null && benefitZiadostResource.data.getAkciaReklamacia())
            {
                mButtonComplaint.setVisibility(View.VISIBLE);
            }
            else
            {
                mButtonComplaint.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showProgress(boolean show)
    {
        if(show)
        {
            mFragmentProgress.setVisibility(View.VISIBLE);
        }
        else
        {
            mFragmentProgress.setVisibility(View.GONE);
        }
    }


    @Override
    public void getBack()
    {
        // Leaves the screen through the same path as the back button.
        onBackPressed();
    }


}
