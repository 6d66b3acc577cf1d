/*
 * Runs the attachment step of a refund request. It builds one row per attachment type of the
 * benefit type held by the presenter, lets the user pick one file per row through a photo or file
 * chooser, and then submits the request. onCreate copies the arguments from prepareBundle into the
 * presenter. onCreateView builds the rows and the photo helper, and onViewCreated fills the
 * summary steps and starts listening for attached files. A chooser result finds its row through
 * the processing flag set when that row's add button was pressed. The presenter's attached-file
 * data then drives both the row display and the required-attachment check.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostTypPriloha;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestBenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.custom.CUploadDialogFragment;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.CPhotoHelper;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.CFragmentWallet;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.UtilsKt;

public class CFragmentRefundAttachment extends AFragmentDefault<IViewRefundAttachment,
        IPresenterRefundAttachment> implements IViewRefundAttachment {

    public static final String TAG = "CFragmentRefundAttachment";
    /**
     * Argument keys that prepareBundle writes and onCreate reads back.
     */
    public static final String KEY_WALLET_REFUND_ATTACHMENT_INFO = "KEY_WALLET_REFUND_RECEIPT_INFO";
    public static final String KEY_WALLET_REFUND_ATTACHMENT_KONTROLA = "KEY_WALLET_REFUND_RECEIPT_KONTROLA";
    public static final String KEY_WALLET_REFUND_ATTACHMENT_PAYER = "KEY_WALLET_REFUND_ATTACHMENT_PAYER";
    public static final String KEY_WALLET_REFUND_ATTACHMENT_IS_MINI = "KEY_WALLET_REFUND_ATTACHMENT_IS_MINI";
    /**
     * Prefixes joined with an attachment code to tag a row's views, so findViewWithTag can find
     * that row's button, remove icon, name row and name text. For example, code "A1" gives the
     * button the tag "BUTTONA1".
     */
    private static final String TAG_BUTTON = "BUTTON";
    private static final String TAG_REMOVE = "REMOVE";
    private static final String TAG_REMOVE_LAYOUT = "TAG_REMOVE_LAYOUT";
    private static final String TAG_REMOVE_NAME = "TAG_REMOVE_NAME";
    private static final String TAG_DIALOG_UPLOAD = "DIALOG_UPLOAD";
    /**
     * Year keys are private because only prepareBundle and onCreate use them.
     */
    private static final String KEY_WALLET_REFUND_SELECTED_YEAR = "KEY_WALLET_REFUND_SELECTED_YEAR";
    private static final String KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET = "KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET";

    @BindView(R.id.fragment_wallet_list_refund_header_one_info)
    CVerticalStepItem stepOne;

    @BindView(R.id.fragment_wallet_list_refund_header_two_info)
    CVerticalStepItem stepTwo;

    @BindView(R.id.fragment_wallet_list_refund_header_three_info)
    CVerticalStepItem stepThree;

    @BindView(R.id.fragment_wallet_list_refund_four_next_step)
    Button sendRefundButton;

    @BindView(R.id.fragment_wallet_list_refund_scroll_view)
    ScrollView scrollViewLayout;

    @BindView(R.id.fragment_wallet_list_refund_attachment_progress)
    ProgressBar progressBar;

    private CPhotoHelper photoHelper;
    /**
     * Each pair is one inflated row and the attachment type it shows. The list is rebuilt in every
     * onCreateView. A processing flag on a pair marks the row the chooser was opened for.
     */
    private ArrayList<Pair<View, BenefitZiadostTypPriloha>> attachmentLayouts = new ArrayList<Pair<View, BenefitZiadostTypPriloha>>();

    private CUploadDialogFragment uploadDialogFragment;

    /**
     * Year that sendRefund puts into the request. It is null if the argument was null.
     */
    private Integer selectedYear;
    /**
     * Year handed back to the wallet screen by refundSuccess.
     */
    private Integer selectedYearTabWallet;

    public static CFragmentRefundAttachment newInstance(Bundle args) {

        CFragmentRefundAttachment fragment = new CFragmentRefundAttachment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The years are stored as Serializable rather than int, so a null year survives the trip
     * through the Bundle.
     */
    public static Bundle prepareBundle(ResponseBenefitZiadostTyp type, BenefitZiadostKontrola kontrola, String nazovPlatitela, Integer selectedYear, Integer selectedYearTabWallet, boolean isMini) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_WALLET_REFUND_ATTACHMENT_INFO, type);
        args.putSerializable(KEY_WALLET_REFUND_ATTACHMENT_KONTROLA, kontrola);
        args.putString(KEY_WALLET_REFUND_ATTACHMENT_PAYER, nazovPlatitela);
        args.putBoolean(KEY_WALLET_REFUND_ATTACHMENT_IS_MINI, isMini);
        args.putSerializable(KEY_WALLET_REFUND_SELECTED_YEAR, selectedYear);
        args.putSerializable(KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET, selectedYearTabWallet);
        return args;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Class getPresenterClass() {
        return CPresenterRefundAttachment.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the presenter keeps whatever it already had, and both years stay null.
        if (getArguments() != null) {
            getPresenter().setSelectedInfo((ResponseBenefitZiadostTyp) getArguments().getSerializable(KEY_WALLET_REFUND_ATTACHMENT_INFO));
            getPresenter().setKontrolaRequest((BenefitZiadostKontrola) getArguments().getSerializable(KEY_WALLET_REFUND_ATTACHMENT_KONTROLA));
            getPresenter().setNazovPlatitela(getArguments().getString(KEY_WALLET_REFUND_ATTACHMENT_PAYER));
            getPresenter().setMini(getArguments().getBoolean(KEY_WALLET_REFUND_ATTACHMENT_IS_MINI));
            selectedYear = (Integer) getArguments().getSerializable(KEY_WALLET_REFUND_SELECTED_YEAR);
            selectedYearTabWallet = (Integer) getArguments().getSerializable(KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The previous list is kept only so each new row can inherit its processing flag through
        // isProcessing. This lets a chooser result that arrives after the view was rebuilt still
        // find its row.
        ArrayList<Pair<View, BenefitZiadostTypPriloha>> oldAttachmentLayout = attachmentLayouts;
        attachmentLayouts = new ArrayList<Pair<View, BenefitZiadostTypPriloha>>();

        // Permission requests and activity starts go through this fragment so their results come
        // back here. processResult runs once onActivityResult has forwarded the result to the
        // helper.
        photoHelper = new CPhotoHelper(this, CPhotoHelper.Mode.NORMAL_CAMERA, false) {

            @Override
            protected void requestPermissions(String[] permissions, int requestCode) {
                CFragmentRefundAttachment.this.requestPermissions(permissions, requestCode);
            }

            @Override
            protected void startActivityForResult(Intent intent, int requestCode) {
                CFragmentRefundAttachment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            protected void showMissingPermsError(int errorMessage) {
                showSnackBarSettings(errorMessage);
            }

            @Override
            protected void processResult(Pair<Uri, Bitmap> fileBitmapPair) {
                // A null Uri means nothing was chosen, so the else branch only clears the pending
                // flags.
                if (fileBitmapPair.first != null) {
                    Uri fileUri = fileBitmapPair.first;
                    String documentName = CVszpUtils.getFileName(fileUri, CFragmentRefundAttachment.this.getContext());
                    String mimeType = CVszpUtils.getMimeType(CFragmentRefundAttachment.this.getContext(), fileUri);
                    String code = null;

                    // The attachment slot the chooser was opened for
                    for (Pair<View, BenefitZiadostTypPriloha> layout : attachmentLayouts) {
                        // The loop does not stop at the first match, so every flag is cleared and,
                        // if several rows were flagged, the last one's code wins. If no row was
                        // flagged, code stays null.
                        if (layout.second.isProcessing()) {
                            code = layout.second.getKod();
                            layout.second.setProcessing(false);
                        }
                    }

                    try {
                        byte[] bytes = CVszpUtils.readBytesFromUri(CFragmentRefundAttachment.this.getContext(), fileUri);

                        // An effectively final copy is needed for the lambda. The presenter call
                        // is posted to the global handler, after the file has been read here.
                        String attachmentCode = code;
                        UtilsKt.getGlobalHandler().post(() -> getPresenter().attachAttachment(bytes, mimeType, attachmentCode, documentName));
                    } catch (IOException e) {
                        e.printStackTrace();
                        showSnackBarError(EErrorCode.ATTACHMENT_NOT_UPLOADED);
                    }
                } else {
                    for (Pair<View, BenefitZiadostTypPriloha> layout : attachmentLayouts) {
                        if (layout.second.isProcessing()) {
                            layout.second.setProcessing(false);
                        }
                    }
                }
            }
        };

        if (getPresenter().isMini()) {
            setTitle(R.string.toolbar_title_wallet_refund_step_mini);
        } else {
            setTitle(R.string.toolbar_title_wallet_refund_step);
        }

        if (view != null) {
            LinearLayout layout = view.findViewById(R.id.fragment_wallet_list_refund_layout_linear);
            // Rows are built only when the type lists attachments. With none, the list stays empty
            // and the loops below do nothing.
            if (getPresenter().getSelectedInfo().getPrilohy() != null && getPresenter().getSelectedInfo().getPrilohy().size() > 0) {

                for (BenefitZiadostTypPriloha priloha : getPresenter().getSelectedInfo().getPrilohy()) {
                    // The row is inflated against the header container for its layout parameters
                    // but not attached there. All rows are added to the linear layout afterwards,
                    // in list order.
                    View itemLayout = inflater.inflate(R.layout.fragment_wallet_refund_attachment_item, view.findViewById(R.id.fragment_wallet_list_refund_header_four), false);
                    TextView header = itemLayout.findViewById(R.id.fragment_wallet_list_refund_attachment_header_info);
                    Button attachmentButton = itemLayout.findViewById(R.id.fragment_wallet_refund_attachment_item_add_button);
                    ImageView btnRemove = itemLayout.findViewById(R.id.fragment_wallet_refund_attachment_item_remove);
                    RelativeLayout layoutRemove = itemLayout.findViewById(R.id.fragment_wallet_refund_attachment_item_relative_layout);
                    TextView textViewRemove = itemLayout.findViewById(R.id.fragment_wallet_refund_attachment_item_name);

                    attachmentButton.setTag(TAG_BUTTON + priloha.getKod());
                    btnRemove.setTag(TAG_REMOVE + priloha.getKod());
                    layoutRemove.setTag(TAG_REMOVE_LAYOUT + priloha.getKod());
                    textViewRemove.setTag(TAG_REMOVE_NAME + priloha.getKod());

                    header.setVisibility(View.VISIBLE);
                    // The asterisk marks mandatory types, the same rule
                    // allRequiredAttachmentsAdded enforces.
                    if (priloha.isPovinna()) {
                        header.setText("*" + priloha.getNazov());
                    } else {
                        header.setText(priloha.getNazov());
                    }

                    // Carries over a pending chooser flag from the previous view for the same
                    // code.
                    priloha.setProcessing(isProcessing(oldAttachmentLayout, priloha.getKod()));

                    attachmentLayouts.add(new Pair<View, BenefitZiadostTypPriloha>(itemLayout, priloha));
                }

                for (Pair<View, BenefitZiadostTypPriloha> v : attachmentLayouts) {
                    layout.addView(v.first);
                }
            }

            for (Pair<View, BenefitZiadostTypPriloha> v : attachmentLayouts) {
                Button attachmentButton = v.first.findViewWithTag(TAG_BUTTON + v.second.getKod());
                ImageView btnRemove = v.first.findViewWithTag(TAG_REMOVE + v.second.getKod());

                // Allows one file per code. If the presenter already holds one, a message is
                // shown; otherwise the row is flagged so processResult knows where the file
                // belongs.
                attachmentButton.setOnClickListener(view1 -> {
                    if (getPresenter().hasAttachment(v.second.getKod())) {
                        showSnackBarInfo(getString(R.string.snackbar_claim_only_one_attachment_allowed));
                    } else {
                        v.second.setProcessing(true);
                        photoHelper.openBottomSheetChooser();
                    }
                });

                // Hides the name row, restores the empty-state button background and drops the
                // file from the presenter. The processing flag is left untouched.
                btnRemove.setOnClickListener(view1 -> {
                    v.first.findViewWithTag(TAG_REMOVE_LAYOUT + v.second.getKod()).setVisibility(View.GONE);
                    Button attachmentCurrentButton = v.first.findViewWithTag(TAG_BUTTON + v.second.getKod());
                    attachmentCurrentButton.setBackground(requireContext().getDrawable(R.drawable.selector_button_full_round_gray));
                    getPresenter().removeAttachment(v.second.getKod());
                });
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stepOne.setText(getPresenter().getSelectedInfo().getDruh());
        stepTwo.setText(getPresenter().getSelectedInfo().getNazov());
        // Step three lists payer, payment date, paid sum and requested sum on separate lines.
        String bldr = getPresenter().getNazovPlatitela() + '\n' +
                getString(R.string.fragment_wallet_refund_attachment_date, CVszpUtils.formatDate(getPresenter().getKontrolaRequest().getDatumUhrady())) + '\n' +
                getString(R.string.fragment_wallet_refund_attachment_payed, getPresenter().getKontrolaRequest().getSumaUhradena()) + '\n' +
                getString(R.string.fragment_wallet_refund_attachment_requested, getPresenter().getKontrolaRequest().getSumaPozadovana());
        stepThree.setText(bldr);

        // The observer is tied to the view's lifecycle, so a rebuilt view registers again. Because
        // LiveData gives a new observer its current value, rows that already have files are marked
        // again.
        getPresenter().getFilePartLiveData().observe(getViewLifecycleOwner(), files -> {
            for (CPresenterRefundAttachment.RefundAttachmentData file : files) {
                String code = file.getCode();
                String name = file.getFileName();

                // This only marks rows as filled. Rows whose files were removed are reset by the
                // remove listener, not here.
                onFileAttached(name, code);
            }
        });
    }

    @OnClick(R.id.fragment_wallet_list_refund_four_next_step)
    void nextStep() {
        uploadAttachments();
    }


    @Override
    public void showProgressDialog(boolean show) {
        // Each show creates a new dialog. A hide dismisses only the latest dialog and does nothing
        // if none was ever shown.
        if (show) {
            uploadDialogFragment = new CUploadDialogFragment();
            uploadDialogFragment.show(getChildFragmentManager(), TAG_DIALOG_UPLOAD);
        } else {
            if (uploadDialogFragment != null) {
                uploadDialogFragment.dismiss();
            }
        }
    }

    @Override
    public void updateProgress(int percentage) {
        // Progress updates are ignored while no dialog exists.
        if (uploadDialogFragment != null) {
            uploadDialogFragment.updateProgress(percentage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chooser and camera results reach processResult only through this forwarding.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadAttachments() {

        String error = null;
        // Required attachments are checked before anything is uploaded; if any is missing, the
        // user sees a message and nothing is sent.
        if (!allRequiredAttachmentsAdded()) {
            error = "Vložte povinné prílohy";
        }

        if (error == null) {
            // Uploading starts at index 0. A false result sends the request right away; otherwise
            // this method does not send it.
            if (!getPresenter().uploadAttachments(0)) {
                sendRefund();
            }

        } else {

            showSnackBarInfo(error);
        }
    }

    @Override
    public void sendRefund() {
        RequestBenefitZiadost ziadost = new RequestBenefitZiadost();

        // Mini requests set poistenecId and all others set clenId, so exactly one of the two is
        // filled from the check data.
        if (!getPresenter().isMini()) {
            ziadost.setClenId(getPresenter().getKontrolaRequest().getClenId());
        }

        if (getPresenter().isMini()) {
            ziadost.setPoistenecId(getPresenter().getKontrolaRequest().getPoistenecId());
        }

        ziadost.setBenefitKod(getPresenter().getSelectedInfo().getKod());
        ziadost.setDatumUhrady(getPresenter().getKontrolaRequest().getDatumUhrady());
        ziadost.setPzsIco(getPresenter().getKontrolaRequest().getPzsIco());
        ziadost.setSumaPozadovana(getPresenter().getKontrolaRequest().getSumaPozadovana());
        ziadost.setSumaUhradena(getPresenter().getKontrolaRequest().getSumaUhradena());
        // Attachments come from the presenter. The year comes from the fragment argument, not from
        // the check data.
        ziadost.setPrilohy(getPresenter().getPrilohy());
        ziadost.setRok(selectedYear);

        getPresenter().sendZiadost(ziadost);
    }

    @Override
    public void refundSuccess(String benefitCode) {
        // Returns to the wallet on the tab year it was opened from, passing the benefit code
        // along.
        Bundle bundle = CFragmentWallet.prepareBundle(selectedYearTabWallet, benefitCode);
        ENavigationItem.WALLET.navigate(getMenuCallback(), bundle, false);
    }

    @Override
    public void refundError() {

    }

    @Override
    public void showLoading(boolean show) {
        // Shows either the form with its send button or the progress bar, never both.
        if (show) {
            scrollViewLayout.setVisibility(View.GONE);
            sendRefundButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            scrollViewLayout.setVisibility(View.VISIBLE);
            sendRefundButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_refund_attachment;
    }

    /**
     * Updates every row with a matching code: grey button, visible name row and the file name. An
     * unknown code changes nothing.
     */
    private void onFileAttached(String name, String kod) {
        for (Pair<View, BenefitZiadostTypPriloha> v : attachmentLayouts) {
            if (v.second.getKod().equals(kod)) {
                Button attachmentCurrentButton = v.first.findViewWithTag(TAG_BUTTON + v.second.getKod());
                attachmentCurrentButton.setBackground(requireContext().getDrawable(R.drawable.selector_button_round_grey));
                RelativeLayout relativeLayout = v.first.findViewWithTag(TAG_REMOVE_LAYOUT + v.second.getKod());
                relativeLayout.setVisibility(View.VISIBLE);
                TextView textView = v.first.findViewWithTag(TAG_REMOVE_NAME + v.second.getKod());
                textView.setText(name);
            }
        }
    }

    /**
     * Returns false at the first mandatory type that has no attached file with the same code. For
     * example, mandatory A and B with only A attached gives false. A null list of types gives
     * true.
     */
    private boolean allRequiredAttachmentsAdded() {
        if (getPresenter().getSelectedInfo().getPrilohy() == null) {
            return true;
        }
        for (BenefitZiadostTypPriloha priloha : getPresenter().getSelectedInfo().getPrilohy()) {
            if (priloha.isPovinna()) {
                boolean contains = false;
                for (CPresenterRefundAttachment.RefundAttachmentData attachmentData : getPresenter().getAttachedFiles()) {
                    if (priloha.getKod().equals(attachmentData.getCode())) {
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the flag of the first old row with this code, or false if there is none. The first
     * build always gives false, because the list starts empty.
     */
    private boolean isProcessing(List<Pair<View, BenefitZiadostTypPriloha>> oldAttachmentLayout, String code) {
        for (Pair<View, BenefitZiadostTypPriloha> p : oldAttachmentLayout) {
            if (code.equals(p.second.getKod())) {
                return p.second.isProcessing();
            }
        }
        return false;
    }
}
