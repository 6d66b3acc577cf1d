/*
 * Collects the receipt details of a refund request (payment date, paid sum, requested sum and the
 * editIco value), checks them locally and hands them to the presenter as a BenefitZiadostKontrola.
 * onCreate copies the bundle arguments into the presenter and two year fields. The view callback
 * kontrolaSuccess then either shows a duplicate-request dialog, shows an alert listing warnings or
 * errors, or moves on to the attachment step. The duplicate dialog answers through a fragment
 * result listener. A confirmed warning alert answers through the event bus. Both answers end in
 * the same navigation to the attachment step, carrying the same info, ids, years and mini flag.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DuplicatedRefundDialogBuilder;
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Calendar;

import org.joda.time.DateTime;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.events.CEventDialogRefundAlert;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentRefundAlert;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment.CFragmentRefundAttachment;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

import timber.log.Timber;

/**
 * Pairs IViewRefundReceipt with IPresenterRefundReceipt; the concrete presenter class is the one
 * returned by getPresenterClass.
 */
public class CFragmentRefundReceipt extends AFragmentDefault<IViewRefundReceipt, IPresenterRefundReceipt> implements IViewRefundReceipt {

    public static final String KEY_WALLET_REFUND_RECEIPT_INFO = "KEY_WALLET_REFUND_RECEIPT_INFO";
    public static final String KEY_WALLET_REFUND_CLEN_ID = "KEY_WALLET_REFUND_CLEN_ID";
    public static final String KEY_WALLET_REFUND_POISTENEC_ID = "KEY_WALLET_REFUND_POISTENEC_ID";
    /**
     * Both year keys are private, so only prepareBundle writes them and only onCreate reads them
     * back.
     */
    private static final String KEY_WALLET_REFUND_SELECTED_YEAR = "KEY_WALLET_REFUND_SELECTED_YEAR";
    private static final String KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET = "KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET";
    /**
     * The mini flag decides the toolbar title and which id, clen or poistenec, goes into the check
     * request.
     */
    public static final String KEY_WALLET_REFUND_MINI = "KEY_WALLET_REFUND_MINI";

    @BindView(R.id.fragment_wallet_list_refund_layout_linear)
    LinearLayout linearLayout;

    @BindView(R.id.fragment_wallet_list_refund_three_next_step)
    Button buttonNextStep;

    @BindView(R.id.fragment_wallet_refund_receipt_edit_date)
    EditText editDate;

    @BindView(R.id.fragment_wallet_refund_receipt_date_hidden_view)
    View hiddenView;

    @BindView(R.id.fragment_wallet_refund_receipt_edit_sum)
    EditText editPayedSum;

    @BindView(R.id.fragment_wallet_refund_receipt_edit_new_sum)
    EditText editRequestedSum;

    @BindView(R.id.fragment_wallet_refund_receipt_edit_ico)
    EditText editIco;

    @BindView(R.id.fragment_wallet_list_refund_receipt_progress)
    ProgressBar progressBar;

    @BindView(R.id.first_step)
    CVerticalStepItem firstStep;

    @BindView(R.id.second_step)
    CVerticalStepItem secondStep;

    @BindView(R.id.third_step)
    CVerticalStepItem thirdStep;

    /**
     * The tag of class.
     */
    public static final String TAG = CFragmentRefundReceipt.class.getSimpleName();

    /**
     * Set from the activity fragment manager before each alert, so it holds either an alert
     * already showing under the tag or the one just created.
     */
    private CDialogFragmentRefundAlert mDialogFragment;

    DatePickerDialog picker;
    /**
     * Set from the picker callback; null until a date is picked or when the picked text fails to
     * parse.
     */
    DateTime selectedDate;

    /**
     * Sent as the request year and forwarded to the attachment step; selectedYearTabWallet is only
     * forwarded.
     */
    private Integer selectedYear;
    private Integer selectedYearTabWallet;

    /**
     * Instantiates a new fragment.
     *
     * @return the new instance of fragment
     */
    public static CFragmentRefundReceipt newInstance(Bundle bundle) {
        final CFragmentRefundReceipt fragment = new CFragmentRefundReceipt();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * clenId and poistenecId are unboxed by putLong, so both must be non-null; the two Integer
     * years are stored as Serializable and may be null.
     */
    public static Bundle prepareBundle(ResponseBenefitZiadostTyp info, Long clenId, Long poistenecId, Integer selectedYear, Integer selectedYearTabWallet, boolean isMini) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_WALLET_REFUND_RECEIPT_INFO, info);
        arguments.putLong(KEY_WALLET_REFUND_CLEN_ID, clenId);
        arguments.putLong(KEY_WALLET_REFUND_POISTENEC_ID, poistenecId);
        arguments.putSerializable(KEY_WALLET_REFUND_SELECTED_YEAR, selectedYear);
        arguments.putSerializable(KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET, selectedYearTabWallet);
        arguments.putBoolean(KEY_WALLET_REFUND_MINI, isMini);

        return arguments;
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public Class<? extends IPresenterRefundReceipt> getPresenterClass() {
        return CPresenterRefundReceipt.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // The presenter must receive the selected info here, because onViewCreated and
            // nextStep read it without a null check.
            getPresenter().setSelectedInfo((ResponseBenefitZiadostTyp) arguments.getSerializable(KEY_WALLET_REFUND_RECEIPT_INFO));
            // Bundle.getLong returns 0 for a missing key, and nextStep treats 0 as no id.
            getPresenter().setClenId(arguments.getLong(KEY_WALLET_REFUND_CLEN_ID));
            getPresenter().setPoistenecId(arguments.getLong(KEY_WALLET_REFUND_POISTENEC_ID));
            getPresenter().setMini(arguments.getBoolean(KEY_WALLET_REFUND_MINI));
            selectedYear = (Integer) arguments.getSerializable(KEY_WALLET_REFUND_SELECTED_YEAR);
            selectedYearTabWallet = (Integer) arguments.getSerializable(KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Relies on setMini from onCreate, which the fragment lifecycle runs before onCreateView.
        if (getPresenter().isMini()) {
            this.setTitle(R.string.toolbar_title_wallet_refund_step_mini);
        } else {
            this.setTitle(R.string.toolbar_title_wallet_refund_step);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With TYPE_NULL no keyboard input reaches the field, so its text comes only from the date
        // picker below.
        editDate.setInputType(InputType.TYPE_NULL);
        editDate.setOnClickListener(v -> {
            CVszpUtils.hideKeyboard(requireContext(), v);

            // The picker opens on today's date each time, not on the date already entered.
            final Calendar calendar = Calendar.getInstance();
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            final int month = calendar.get(Calendar.MONTH);
            final int year = calendar.get(Calendar.YEAR);

            picker = new DatePickerDialog(requireContext(), (view1, year1, monthOfYear, dayOfMonth) -> {
                // DatePickerDialog months are zero-based, so the +1 is needed: day 5 with
                // monthOfYear 2 gives "5.3." followed by the year, which is then parsed back with
                // CVszpUtils.parseDate.
                editDate.setText(dayOfMonth + "." + (monthOfYear + 1) + "." + year1);
                selectedDate = CVszpUtils.parseDate(editDate.getText().toString());
            }, year, month, day);
            picker.show();
        });

        // The hidden view opens the same picker with the same callback, so touching it fills
        // editDate just as tapping the field does.
        hiddenView.setOnClickListener(v -> {
            CVszpUtils.hideKeyboard(requireContext(), v);

            final Calendar calendar = Calendar.getInstance();
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            final int month = calendar.get(Calendar.MONTH);
            final int year = calendar.get(Calendar.YEAR);

            picker = new DatePickerDialog(requireContext(), (view1, year1, monthOfYear, dayOfMonth) -> {
                editDate.setText(dayOfMonth + "." + (monthOfYear + 1) + "." + year1);
                selectedDate = CVszpUtils.parseDate(editDate.getText().toString());
            }, year, month, day);
            picker.show();
        });
        // The first two step labels show the selected benefit's druh and nazov from the presenter.
        firstStep.setText(getPresenter().getSelectedInfo().getDruh());
        secondStep.setText(getPresenter().getSelectedInfo().getNazov());
        // Both sum fields get the money text watcher, while editIco gets the digits-only watcher.
        editRequestedSum.addTextChangedListener(CVszpUtils.getTextWatcherMoney());
        editPayedSum.addTextChangedListener(CVszpUtils.getTextWatcherMoney());
        editIco.addTextChangedListener(CVszpUtils.getTextWatcherOnlyNumbers());

    }

    @Override
    public void onStart() {
        super.onStart();
        // The request key matches the tag used in kontrolaSuccess to show the duplicate dialog.
        // Passing this as lifecycle owner means results are delivered only while the fragment is
        // started.
        getParentFragmentManager()
                .setFragmentResultListener(
                        "DUPLICATED_REFUND_DIALOG_REQUEST",
                        this,
                        (requestKey, bundle) -> {
                            if (!requestKey.equals("DUPLICATED_REFUND_DIALOG_REQUEST")) {
                                return;
                            }

                            // A bundle without ARG_RESULT is logged and dropped.
                            if (!bundle.containsKey("ARG_RESULT")) {
                                Timber.e("Duplicated refund dialog returned without result.");
                                return;
                            }

                            SimpleDialogFragment.Result result = (SimpleDialogFragment.Result) bundle.get("ARG_RESULT");
                            if (result == null) {
                                Timber.e("No result to continue with after agreed with duplicate refund receipt.");
                                return;
                            }

                            // Only POSITIVE_CLICKED continues; any other result leaves the form as
                            // it is.
                            switch (result) {
                                case POSITIVE_CLICKED:
                                    ResponseBenefitZiadostKontrola kontrola = (ResponseBenefitZiadostKontrola) bundle.get("PASS_THROUGH_DATA_OBJECT_KEY");
                                    if (kontrola == null) {
                                        Timber.e("No response to continue with after agreed with duplicate refund receipt.");
                                        return;
                                    }

                                    // Clearing the duplicate flag before calling kontrolaSuccess
                                    // again makes the second pass skip the duplicate dialog and go
                                    // on to the normal warning or navigation handling.
                                    kontrola.setDuplicitnaZiadost(false);
                                    kontrolaSuccess(kontrola);
                            }
                        }
                );
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bus subscription exists only between onResume and onPause, so an alert event posted
        // while the fragment is paused does not reach onEventDialogPaymentsPay.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        mBus.unregister(this);

        super.onPause();
    }

    @OnClick(R.id.fragment_wallet_list_refund_three_next_step)
    void nextStep() {
        // Hides the keyboard for all four inputs before validating.
        CVszpUtils.hideKeyboard(requireContext(), editDate, editIco, editPayedSum, editRequestedSum);

        String mistake = null;
        // The checks run in form order and only the first failure is reported. An empty date, or
        // one parseDate cannot read, wins over empty sums or an empty editIco.
        if (TextUtils.isEmpty(editDate.getText()) || CVszpUtils.parseDate(editDate.getText().toString()) == null) {
            mistake = "Zadajte povinný údaj: Dátum úhrady";
        } else if (TextUtils.isEmpty(editPayedSum.getText())) {
            mistake = "Zadajte povinný údaj: Uhradená suma na doklade";
        } else if (TextUtils.isEmpty(editRequestedSum.getText())) {
            mistake = "Zadajte povinný údaj: Požadovaná suma";
        } else if (TextUtils.isEmpty(editIco.getText())) {
            mistake = "Zadajte povinný údaj: IČO poskytovateľa";
        }

        if (mistake == null) {
            BenefitZiadostKontrola ziadostKontrola = new BenefitZiadostKontrola();
            // At most one id is sent. A non-zero clenId is sent only outside mini mode, and a
            // non-zero poistenecId only in mini mode.
            if (getPresenter().getClenId() != 0 && !getPresenter().isMini())
                ziadostKontrola.setClenId(getPresenter().getClenId());
            if (getPresenter().getPoistenecId() != 0 && getPresenter().isMini())
                ziadostKontrola.setPoistenecId(getPresenter().getPoistenecId());
            ziadostKontrola.setBenefitKod(getPresenter().getSelectedInfo().getKod());
            // parseDate cannot return null here, because the date check above already required a
            // parsable value.
            ziadostKontrola.setDatumUhrady(CVszpUtils.parseDate(editDate.getText().toString()).getMillis());
            ziadostKontrola.setPzsIco(editIco.getText().toString());
            // The sums and editIco go out as the raw text the watchers left in the fields.
            ziadostKontrola.setSumaPozadovana(editRequestedSum.getText().toString());
            ziadostKontrola.setSumaUhradena(editPayedSum.getText().toString());
            ziadostKontrola.setRok(selectedYear);

            getPresenter().sendZiadostKontrola(ziadostKontrola);
        } else {
            showSnackBarInfo(mistake);
        }
    }

    @Override
    public void kontrolaSuccess(ResponseBenefitZiadostKontrola response) {
        // A null duplicate flag counts as false. When it is true, nothing else in the response is
        // handled until the user confirms the dialog.
        if (response.getDuplicitnaZiadost() != null && response.getDuplicitnaZiadost()) {
            new DuplicatedRefundDialogBuilder(response).show(getParentFragmentManager(), "DUPLICATED_REFUND_DIALOG_REQUEST");
            return;
        }

        if (response.isVysledok()) {
            // Warnings with a positive result do not navigate directly. They are joined one per
            // line into an alert, and onEventDialogPaymentsPay proceeds later if that alert
            // reports back with the alert title.
            if (response.getUpozornenia() != null && response.getUpozornenia().size() > 0) {
                StringBuilder message = new StringBuilder();

                for (String s : response.getUpozornenia()) {
                    message.append(s);
                    message.append("\n");
                }

                // Looking up the tag first keeps a second alert from opening while one is already
                // showing.
                mDialogFragment = (CDialogFragmentRefundAlert) requireActivity()
                        .getSupportFragmentManager()
                        .findFragmentByTag("TAG_DIALOG_REFUND_ALERT");

                if (mDialogFragment == null) {
                    mDialogFragment = CDialogFragmentRefundAlert.newInstance(getString(R.string.dialog_refund_alert_title), message.toString(), response.getNazovPlatitela());
                    mDialogFragment.show(requireActivity().getSupportFragmentManager(), "TAG_DIALOG_REFUND_ALERT");
                }
            } else {
                // With a positive result and no warnings, the code clears the presenter's live
                // data and navigates at once. The request it passes is the one kept by the
                // presenter, not a rebuilt one.
                getPresenter().resetLiveData();
                ENavigationItem.WALLET_REFUND_ATTACHMENT.navigate(getMenuCallback(), CFragmentRefundAttachment.prepareBundle(getPresenter().getSelectedInfo(), getPresenter().getRequestZiadostKontrola(), response.getNazovPlatitela(), selectedYear, selectedYearTabWallet, getPresenter().isMini()), true);
            }
        } else {
            // A negative result lists the chyby one per line under the error title. Since
            // onEventDialogPaymentsPay only reacts to the alert title, this dialog never leads to
            // navigation.
            StringBuilder message = new StringBuilder();

            for (String s : response.getChyby()) {
                message.append(s);
                message.append("\n");
            }

            mDialogFragment = (CDialogFragmentRefundAlert) requireActivity()
                    .getSupportFragmentManager()
                    .findFragmentByTag("TAG_DIALOG_REFUND_ALERT");

            if (mDialogFragment == null) {
                mDialogFragment = CDialogFragmentRefundAlert.newInstance(getString(R.string.dialog_refund_error_title), message.toString(), response.getNazovPlatitela());
                mDialogFragment.show(requireActivity().getSupportFragmentManager(), "TAG_DIALOG_REFUND_ALERT");
            }
        }
    }

    @Subscribe
    public void onEventDialogPaymentsPay(CEventDialogRefundAlert event) {
        // The dialog title decides the outcome: only the warning alert's title continues to the
        // attachment step, using the nazovPlatitela carried by the event.
        if (getString(R.string.dialog_refund_alert_title).equals(event.getTitle())) {
            getPresenter().resetLiveData();
            ENavigationItem.WALLET_REFUND_ATTACHMENT.navigate(getMenuCallback(), CFragmentRefundAttachment.prepareBundle(getPresenter().getSelectedInfo(), getPresenter().getRequestZiadostKontrola(), event.getNazovPlatitela(), selectedYear, selectedYearTabWallet, getPresenter().isMini()), true);
        }
    }

    /**
     * The overridden method shows (if true) or hides (if false) the progress bar of fragment.
     *
     * @param show the {@link Boolean} to decide (true = show, false = hide) progress bar
     */
    @Override
    public void showLoading(boolean show) {
        // The form and the next button are hidden while loading, so nextStep cannot be clicked
        // again until loading ends.
        if (show) {
            linearLayout.setVisibility(View.GONE);
            buttonNextStep.setVisibility(View.GONE);

            progressBar.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            buttonNextStep.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_refund_receipt;
    }

}
