/*
 * Shows one wallet for a given year. onCreate reads the year and an optional benefit code from the
 * arguments and observes the presenter's merged LiveData. Each emission goes first to setData,
 * which sets the header, the refund button, the empty-list notice and the isSpravca, maxPocet and
 * removeGroup flags and then refreshes the options menu, and then to the base class through
 * setResourceData. Those flags are shared with the menu and with the member-detail navigation. The
 * refund button and the bus events, which arrive only between onResume and onPause, lead either to
 * a mini request through the presenter (answered in onMiniSuccess or onMiniError) or to the maxi
 * refund screen, after the member counts are stored in CSingletonHelp.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.math.BigDecimal;
import java.util.Calendar;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.events.CEventWalletDialogMaxi;
import sk.fenvitix.vszp.patient.events.CEventWalletDialogMini;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Skupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Sumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zoznam;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitUserListMerge;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletInfo;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentWalletSelect;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember.CFragmentAboutMember;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.CFragmentAddGroup;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CFragmentAddIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.editiban.CFragmentEditIban;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.CFragmentInvitation;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered.CFragmentInvitationUncovered;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.select.CFragmentWalletSelect;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * The Fragment is a detail of selected wallet.
 */
public class CFragmentWalletDetail extends BaseResourceListFragment<IViewWalletDetail, IPresenterWalletDetail, ResponseBenefitUserListMerge, CAdapterWalletDetail> implements IViewWalletDetail {

    public static final String TAG = "CFragmentWalletDetail";
    /**
     * Argument keys written by newInstance and read back in onCreate; the two must stay in step or
     * the values are silently lost.
     */
    private static final String BENEFIT_CODE = "BENEFIT_CODE";
    private static final String KEY_YEAR = "KEY_YEAR";
    /**
     * Benefit code compared in onViewCreated to choose between the two success snackbar texts.
     */
    private static final String P2_BENEFIT_CODE = "P2";

    @BindView(R.id.fragment_wallet_empty_list)
    TextView walletEmptyList;
    @BindView(R.id.fragment_wallet_list_header_layout)
    LinearLayout walletLayoutHeader;
    @BindView(R.id.fragment_wallet_list_header_layout_sum)
    LinearLayout walletLayoutHeaderSum;
    @BindView(R.id.fragment_wallet_list_header_info)
    TextView walletTextHeaderInfo;
    @BindView(R.id.fragment_wallet_list_header_text_sum)
    TextView walletTextHeaderSum;
    @BindView(R.id.fragment_wallet_list_header_text_message)
    TextView walletTextHeaderMessage;
    @BindView(R.id.fragment_wallet_list_refund_button)
    Button walletButtonRefund;
    @BindView(R.id.fragment_select_wrapper)
    LinearLayout fragmentSelectWrapper;
    @BindView(R.id.fragment_wallet_content_wrapper)
    LinearLayout contentWrapper;
    @BindView(R.id.fragment_wallet_wrapper)
    LinearLayout walletWrapper;
    @BindView(R.id.fragment_base_list)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_wallet_err)
    LinearLayout errWrapper;
    @BindView(R.id.fragment_wallet_err_text)
    TextView errTextView;
    @BindView(R.id.err_button_insure_me)
    TextView errButtonView;
    @BindView(R.id.fragment_wallet_content_wrapper2)
    LinearLayout contentWrapper2;
    @BindView(R.id.fragment_wallet_content_loader)
    ProgressBar progressBar;
    @BindView(R.id.fragment_wallet_need_update_text)
    TextView mTextUpdateText;
    @BindView(R.id.fragment_wallet_need_update_linear)
    LinearLayout updateWrapper;

    /**
     * Looked up again from the child fragment manager on every setSumar call, so it stays null
     * until that call finds the child.
     */
    private CFragmentWalletSelect fragmentSelect;
    private Skupina skupina;
    /**
     * Boxed so that a missing argument shows up as null; onCreate then replaces null with the
     * current calendar year.
     */
    private Integer year;
    /**
     * Set only in setData when the group, the sumar and getMyWalletZoznams are all present. It
     * drives the menu items and the empty-list notice, and it is passed on to the member detail.
     */
    private boolean isSpravca = false;
    /**
     * Starts true, so the add-member menu item stays hidden until loaded data reports otherwise
     * through skupina.isMaxPocet().
     */
    private boolean maxPocet = true;
    /**
     * True only when getMyWalletZoznams holds exactly one entry; passed to the member detail
     * screen.
     */
    private boolean removeGroup = false;
    /**
     * Non-null only when the caller passed a benefit code; in that case a success snackbar is
     * shown whenever the view is created.
     */
    private String benefitCode;
    private CDialogFragmentWalletInfo mDialogFragment;
    private CDialogFragmentWalletSelect mDialogFragmentSelect;
    /**
     * Kept so the maxi refund paths can read the member counts from the adapter's
     * getBenefitSkupina().
     */
    private CAdapterWalletDetail mAdapter;

    /**
     * The year may be null, because onCreate falls back to the current year; a null benefitCode
     * means no snackbar is shown.
     */
    public static CFragmentWalletDetail newInstance(Integer year, String benefitCode) {
        CFragmentWalletDetail fragment = new CFragmentWalletDetail();
        Bundle args = new Bundle();
        args.putSerializable(KEY_YEAR, year);
        args.putString(BENEFIT_CODE, benefitCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterWalletDetail.class;
    }

    @Override
    protected CAdapterWalletDetail createAdapter(ResourceAdapterCallback resourceAdapterCallback) {
        // Item taps on a member go to openUserDetail; invitation taps go to onClick with an id and
        // name pair.
        mAdapter = new CAdapterWalletDetail(resourceAdapterCallback, this::openUserDetail, this::onClick);
        return mAdapter;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.toolbar_title_wallet);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_list_wallet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The year was stored with putSerializable, so it comes back as a Serializable and is
            // cast back to Integer.
            this.year = (Integer) args.getSerializable(KEY_YEAR);
            this.benefitCode = args.getString(BENEFIT_CODE);
        }

        // For example, newInstance(null, null), or a fragment with no arguments at all, ends up
        // showing the current calendar year.
        if (this.year == null) {
            this.year = Calendar.getInstance().get(Calendar.YEAR);
        }

        // Registered in onCreate against the fragment's lifecycle, so one observer exists per
        // fragment instance and not per recreated view. setData runs before setResourceData on
        // every emission.
        getPresenter().getBenefitMergedLiveData().observe(this, new Observer<Resource<ResponseBenefitUserListMerge>>() {
            @Override
            public void onChanged(Resource<ResponseBenefitUserListMerge> responseBenefitUserListMergeResource) {
                CFragmentWalletDetail.this.setData(responseBenefitUserListMergeResource);
                CFragmentWalletDetail.this.setResourceData(responseBenefitUserListMergeResource);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered only while the fragment is resumed, so dialog events posted while
        // it is paused are not delivered here.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause(), mirroring the registration that follows
        // super.onResume().
        mBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments survive view recreation, so the snackbar is shown again each time the view
        // is rebuilt, for example on return from the back stack.
        if (this.benefitCode != null) {
            if (this.benefitCode.equals(P2_BENEFIT_CODE)) {
                showSnackBarSuccess(getString(R.string.fragment_wallet_refund_attachment_success_p2));
            } else {
                showSnackBarSuccess(getString(R.string.fragment_wallet_refund_attachment_success));
            }
        }
    }

    /**
     * Derives all of its pieces null-safely from resource.data. With no data, both the header and
     * the refund button are hidden, the flags keep their previous values and the empty-list notice
     * is hidden.
     */
    private void setData(Resource<ResponseBenefitUserListMerge> resource) {
        ResponseBenefitSkupina responseBenefitSkupina = resource.data != null ? resource.data.getResponseBenefitSkupina() : null;
        this.skupina = responseBenefitSkupina != null ? responseBenefitSkupina.getSkupina() : null;
        Sumar sumar = responseBenefitSkupina != null ? responseBenefitSkupina.getSumar() : null;
        BenefitMini benefitMini = responseBenefitSkupina != null ? responseBenefitSkupina.getBenefitMini() : null;

        // 	Hlavicka s celkovou sumou benefitu danej skupiny
        if (resource.data != null && this.skupina != null && resource.data.getResponseBenefitSkupina().getZoznams() != null) {
            // The header appears only when the group and its getZoznams list are both present.
            this.walletLayoutHeader.setVisibility(View.VISIBLE);

            if (skupina.isAktivnaPenazenka()) {
                // The sum is shown only when it is strictly positive. For a sum of 0,
                // BigDecimal.ZERO.compareTo returns 0, which is not below 0, so intro text2 is
                // shown instead of the sum.
                if (BigDecimal.ZERO.compareTo(skupina.getSumaBenefit()) < 0) {
                    this.walletTextHeaderInfo.setVisibility(View.GONE);
                    this.walletLayoutHeaderSum.setVisibility(View.VISIBLE);
                    this.walletTextHeaderSum.setText(getString(R.string.fragment_wallet_sum, CTextUtils.formatSumNoDecimal(this.skupina.getSumaBenefit())));
                    // A pending sum is shown only to a user whose sumar has isPriznakSpravca set
                    // and only when that sum is non-null. Other users get the generic member
                    // message. A flagged user with no pending sum gets no message.
                    if (skupina.getSumaNevybaveneZiadosti() != null && sumar != null && sumar.isPriznakSpravca()) {
                        this.walletTextHeaderMessage.setVisibility(View.VISIBLE);
                        this.walletTextHeaderMessage.setText(getString(R.string.fragment_wallet_list_header_text_message, CTextUtils.formatSumNoDecimal(resource.data.getResponseBenefitSkupina().getSkupina().getSumaNevybaveneZiadosti())));
                    } else if (sumar != null && !sumar.isPriznakSpravca()) {
                        this.walletTextHeaderMessage.setVisibility(View.VISIBLE);
                        this.walletTextHeaderMessage.setText(getString(R.string.fragment_wallet_list_header_text_message_clen));
                    } else {
                        this.walletTextHeaderMessage.setVisibility(View.GONE);
                    }
                } else {
                    this.walletTextHeaderInfo.setVisibility(View.VISIBLE);
                    this.walletTextHeaderInfo.setText(getString(R.string.fragment_wallet_intro_text2));
                    this.walletLayoutHeaderSum.setVisibility(View.GONE);
                }
            } else {
                this.walletTextHeaderInfo.setVisibility(View.VISIBLE);
                // The wallet is not active, so the intro text is formatted with
                // getPocetClenovAktivnaPenazenka and the sum row is hidden.
                this.walletTextHeaderInfo.setText(getString(R.string.fragment_wallet_intro_text, skupina.getPocetClenovAktivnaPenazenka()));
                this.walletLayoutHeaderSum.setVisibility(View.GONE);
            }
        } else {
            this.walletLayoutHeader.setVisibility(View.GONE);
        }

        if (resource.data != null && responseBenefitSkupina != null && this.skupina != null) {
            // First branch: the group forbids refunds and carries a non-empty error text. A mini
            // request can still be offered there; otherwise the error text itself fills a gray,
            // non-clickable button.
            if (!this.skupina.isAkciaZiadostRefundacia() && this.skupina.getChybaAkciaZiadostRefundacia() != null && !this.skupina.getChybaAkciaZiadostRefundacia().isEmpty()) {

                if (benefitMini != null && benefitMini.isAkciaZiadost()) {
                    // Mini refundacia je povolena
                    walletButtonRefund.setVisibility(View.VISIBLE);
                    walletButtonRefund.setText(requireContext().getString(R.string.fragment_wallet_list_refund_button_mini));
                    walletButtonRefund.setBackground(requireContext().getDrawable(R.drawable.selector_button_round));
                    walletButtonRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    walletButtonRefund.setClickable(true);
                    walletButtonRefund.setAllCaps(true);
                } else {
                    // Refundacia zablokovana kvoli chybe zo servera
                    walletButtonRefund.setVisibility(View.VISIBLE);
                    // The server's error text is shown as it is, and setAllCaps(false) below keeps
                    // its casing.
                    walletButtonRefund.setText(this.skupina.getChybaAkciaZiadostRefundacia());
                    walletButtonRefund.setBackground(requireContext().getDrawable(R.drawable.selector_button_full_round_gray));
                    walletButtonRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.drawable.info_white), null, null, null);
                    // Making the button non-clickable stops openRefund from running in this state.
                    walletButtonRefund.setClickable(false);
                    walletButtonRefund.setAllCaps(false);
                }
            } else if (this.skupina.isAkciaZiadostRefundacia() && (benefitMini == null || !benefitMini.isAkciaZiadost())) {
                // Iba Maxi Refundacia povolena
                walletButtonRefund.setVisibility(View.VISIBLE);
                walletButtonRefund.setText(requireContext().getString(R.string.fragment_wallet_list_refund_button_maxi));
                walletButtonRefund.setBackground(requireContext().getDrawable(R.drawable.selector_button_round));
                walletButtonRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                walletButtonRefund.setClickable(true);
                walletButtonRefund.setAllCaps(true);
            } else if (this.skupina.isAkciaZiadostRefundacia() && benefitMini != null && benefitMini.isAkciaZiadost()) {
                // MAXI je povolene, aj MINI je povolene
                walletButtonRefund.setVisibility(View.VISIBLE);
                walletButtonRefund.setText(requireContext().getString(R.string.fragment_wallet_list_refund_button));
                walletButtonRefund.setBackground(requireContext().getDrawable(R.drawable.selector_button_round));
                walletButtonRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                walletButtonRefund.setClickable(true);
                walletButtonRefund.setAllCaps(true);
            } else if (benefitMini != null && benefitMini.isAkciaZiadost()) {
                // Len mini je povolene
                walletButtonRefund.setVisibility(View.VISIBLE);
                walletButtonRefund.setText(requireContext().getString(R.string.fragment_wallet_list_refund_button_mini));
                walletButtonRefund.setBackground(requireContext().getDrawable(R.drawable.selector_button_round));
                walletButtonRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                walletButtonRefund.setClickable(true);
                walletButtonRefund.setAllCaps(true);
            } else {
                // Nic nie je povolene, tlacidlo skryt
                walletButtonRefund.setVisibility(View.GONE);
            }
        } else {
            // Without a group or its response the refund button is hidden.
            walletButtonRefund.setVisibility(View.GONE);
        }

        // The flags change only when all three objects and getMyWalletZoznams are present;
        // otherwise they keep their last or initial values.
        if (responseBenefitSkupina != null && this.skupina != null && sumar != null) {
            if (responseBenefitSkupina.getMyWalletZoznams() != null) {
                this.isSpravca = sumar.isPriznakSpravca();
                //check number of groups
                // nastavi ze ci moze pridat dalsiu skupinu alebo nie
                maxPocet = skupina.isMaxPocet();
                // A list of size 1 gives true; sizes 0 or 2 give false.
                removeGroup = responseBenefitSkupina.getMyWalletZoznams().size() == 1;
            }
        }

        // Relies on isSpravca as just updated above. Exactly one getZoznams entry shows the notice
        // and shrinks the list to wrap content so the notice stays visible; any other count hides
        // the notice and lets the list fill the parent.
        if ( responseBenefitSkupina != null && responseBenefitSkupina.getZoznams() != null && responseBenefitSkupina.getZoznams().size() == 1 && isSpravca ) {
            this.walletEmptyList.setVisibility(View.VISIBLE);
            this.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            this.walletEmptyList.setVisibility(View.GONE);
            this.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        // Causes onPrepareOptionsMenu to run again with the updated isSpravca and maxPocet.
        refreshOptionsMenu();
    }

    @Override
    public void setSumar(Sumar sumar, BenefitMini benefitMini) {
        // If the child is not attached yet, the sumar and mini data from this call are dropped.
        fragmentSelect = (CFragmentWalletSelect) getChildFragmentManager().findFragmentById(R.id.wallet_select_fragment_hlp);

        if (fragmentSelect != null) {
            fragmentSelect.setDataExternal(year, sumar, benefitMini);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_wallet, menu);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onPrepareOptionsMenu(Menu menu) {
        // If the item is missing, the wallet menu is inflated into this menu. The item was looked
        // up before inflating, so the visibility rules below take effect on a later pass.
        MenuItem wallerAddMemberItem = menu.findItem(R.id.action_wallet_add_member);

        if (wallerAddMemberItem == null && getActivity() != null) {
            onCreateOptionsMenu(menu, getActivity().getMenuInflater());
        }

        if (wallerAddMemberItem != null) {
            // maxPocet wins: when it is true the item is hidden even for an isSpravca user;
            // otherwise it follows isSpravca.
            if ( maxPocet ){
                wallerAddMemberItem.setVisible(false);
            } else {
                wallerAddMemberItem.setVisible(this.isSpravca);
            }
        }

        MenuItem wallerIbanItem = menu.findItem(R.id.action_wallet_iban);

        if (wallerIbanItem != null) {
            // The IBAN item follows isSpravca alone.
            wallerIbanItem.setVisible(this.isSpravca);
        }

        super.onPrepareOptionsMenu(menu);
    }

    private String getUrlStringForPdf() {
        // CSingletonHelp supplies a string resource id, and getString resolves it to the address
        // opened in the browser.
        return (getString(CSingletonHelp.getInstance().getGeneralTermsForCurrentYear()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true below; unknown ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_wallet_info:
                showInfoDialog(year);
                break;
            case R.id.action_wallet_add_member:
                ENavigationItem.WALLET_ADD_MEMBER.navigate(getMenuCallback(), null, true);
                break;
            case R.id.action_wallet_iban:
                // The current IBAN is taken from the presenter and packed into the edit screen's
                // bundle.
                final Bundle prepareBundle = CFragmentEditIban.prepareBundle(getPresenter().getIban());
                ENavigationItem.IBAN_EDIT.navigate(getMenuCallback(), prepareBundle, true);
                break;
            case R.id.action_wallet_general_conditions:
                CVszpUtils.startWebBrowser(getActivity(), getUrlStringForPdf(), true);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void openSelectWalletFragment() {
        // Swaps the main content for the embedded select fragment's wrapper; nothing in this class
        // swaps it back.
        this.contentWrapper.setVisibility(View.GONE);
        this.fragmentSelectWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void openInvitationUncoveredFragment() {
        // Passes the presenter's group manager name and mini data to the uncovered-invitation
        // screen, with false as the last flag where the other navigations here pass true.
        ENavigationItem.WALLET_INSURE.navigate(getMenuCallback(), CFragmentInvitationUncovered.prepareBundle(getPresenter().getGroupManagerName(), getPresenter().getBenefityMini()), false);
    }

    @Override
    public void showErrLayout(String errText, boolean showInsureMe) {
        // Replaces the whole wallet area with the error area; the insure button follows
        // showInsureMe.
        this.walletWrapper.setVisibility(View.GONE);
        this.errWrapper.setVisibility(View.VISIBLE);
        this.errTextView.setText(errText);
        showInsureButton(showInsureMe);
    }

    @Override
    public void showErrLayout(boolean deactVszp) {
        this.walletWrapper.setVisibility(View.GONE);
        this.errWrapper.setVisibility(View.VISIBLE);
        // Uses a fixed message; deactVszp alone decides whether the insure button appears.
        this.errTextView.setText(getString(R.string.fragment_wallet_err_no_group_no_action_create));
        showInsureButton(deactVszp);
    }

    @Override
    public void hideErrLayout() {
        this.walletWrapper.setVisibility(View.VISIBLE);
        this.errWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateLayout(String neaktualnaAplikacia) {
        this.updateWrapper.setVisibility(View.VISIBLE);
        // A null or empty message keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(neaktualnaAplikacia)) {
            this.mTextUpdateText.setText(neaktualnaAplikacia);
        }
        // The wallet and error areas are both hidden, so the update notice stands alone.
        this.walletWrapper.setVisibility(View.GONE);
        this.errWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The loader and contentWrapper2 are always in opposite states: loading shows the loader
        // and hides the content, and the reverse when loading ends.
        final int contentLoaderMode = isLoading ? View.VISIBLE : View.GONE;
        final int mode = isLoading ? View.GONE : View.VISIBLE;

        progressBar.setVisibility(contentLoaderMode);
        contentWrapper2.setVisibility(mode);
    }

    @Override
    public void onMiniSuccess(ResponseBenefitZiadostSumar responseBenefitMiniSumar) {
        // Ends the loading started by openRefund or onEventMiniSelected before navigating away.
        showLoading(false);

        // Without the consent flag the user goes to add-group first; with it the user goes
        // straight to adding an IBAN. Both screens receive true, the response and the year.
        if (!responseBenefitMiniSumar.isPriznakSuhlasSpracovanieUdajov()) {
            ENavigationItem.WALLET_ADD_GROUP.navigate(getMenuCallback(), CFragmentAddGroup.prepareBundle(true, responseBenefitMiniSumar, year), true);
        } else {
            ENavigationItem.IBAN_ADD.navigate(getMenuCallback(), CFragmentAddIban.prepareBundle(true, responseBenefitMiniSumar, year), true);
        }
    }

    @Override
    public void onMiniError(EErrorCode code) {
        // Ends the same loading and shows a snackbar chosen by the error code.
        showLoading(false);
        showSnackBarError(code);
    }

    @Override
    public Integer getYear() {
        // The year after onCreate's fallback, so it is non-null once the fragment has been
        // created.
        return year;
    }


    private void showInsureButton(boolean showInsureMe) {
        if (showInsureMe) {
            errButtonView.setVisibility(View.VISIBLE);
        } else {
            errButtonView.setVisibility(View.GONE);
        }
    }

    private void onClick(Pair<Long, String> idGroupManagerName) {
        // A null name in the pair falls back to the presenter's group manager name; the pair's
        // first value is passed as the id.
        ENavigationItem.WALLET_INVITATION.navigate(getMenuCallback(), CFragmentInvitation.prepareBundle(idGroupManagerName.second != null ? idGroupManagerName.second : getPresenter().getGroupManagerName(), idGroupManagerName.first), true);
    }

    private void openUserDetail(Zoznam zoznam) {
        // Uses the flags from the last setData, and skupina must already be loaded because
        // isPriznakRequest is read from it.
        ENavigationItem.WALLET_ABOUT_MEMBER.navigate(getMenuCallback(), CFragmentAboutMember.prepareBundle(zoznam, this.isSpravca, this.removeGroup, skupina.isPriznakRequest()), true);
    }

    @OnClick(R.id.fragment_wallet_add_user_button)
    void addUser() {
        // Same destination as the add-member menu item, but without that item's maxPocet and
        // isSpravca visibility checks.
        ENavigationItem.WALLET_ADD_MEMBER.navigate(getMenuCallback(), null, true);
    }

    @OnClick(R.id.fragment_wallet_list_refund_button)
    void openRefund() {
        // Reads the presenter's stored response rather than the last LiveData value. It can only
        // run while the button is clickable, which excludes the gray error state.
        ResponseBenefitSkupina data = getPresenter().getResponseBenefitSkupina();
        // When both kinds are allowed, a choice dialog is shown; the user's choice comes back as a
        // CEventWalletDialogMini or CEventWalletDialogMaxi bus event.
        if (data != null && data.getSkupina().isAkciaZiadostRefundacia() && data.getBenefitMini() != null && data.getBenefitMini().isAkciaZiadost()) {
            //Select ponuka
            showSelectDialog();
        } else if (data != null && data.getBenefitMini() != null && data.getBenefitMini().isAkciaZiadost()) {
            //klasicka mini ziadost
            showLoading(true);
            // The answer arrives in onMiniSuccess or onMiniError, and both of them hide the
            // loader.
            getPresenter().getBenefitMini();
        } else {
            //Maxi ziadost
            // zistenie rozsahu poctu clenov v skupine
            Integer maxPocetClenov = mAdapter.getBenefitSkupina().getResponseBenefitSkupina().getSkupina().getMaxPocetClenov();
            Integer pocetClenov = mAdapter.getBenefitSkupina().getResponseBenefitSkupina().getSkupina().getPocetClenov();
            CSingletonHelp.getInstance().setMembersCounts(pocetClenov, maxPocetClenov);

            ENavigationItem.WALLET_REFUND.navigate(getMenuCallback(), null, true);
        }
    }

    private void showInfoDialog(int year) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Reuses a dialog already shown under this tag, so repeated taps do not stack copies; a
        // new one is created only when none is found.
        this.mDialogFragment = (CDialogFragmentWalletInfo) fm.findFragmentByTag("TAG_DIALOG_WALLET_INFO");

        if (this.mDialogFragment == null) {
            this.mDialogFragment = CDialogFragmentWalletInfo.newInstance(year);
            this.mDialogFragment.show(fm, "TAG_DIALOG_WALLET_INFO");
        }
    }

    private void showSelectDialog() {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Same tag-based reuse as the info dialog, keyed separately so the two dialogs are tracked
        // on their own.
        this.mDialogFragmentSelect = (CDialogFragmentWalletSelect) fm.findFragmentByTag("TAG_DIALOG_WALLET_SELECT");

        if (this.mDialogFragmentSelect == null) {
            this.mDialogFragmentSelect = CDialogFragmentWalletSelect.newInstance();
            this.mDialogFragmentSelect.show(fm, "TAG_DIALOG_WALLET_SELECT");
        }
    }

    @OnClick(R.id.err_button_insure_me)
    void insure() {
        // Opens the browser at the URL that the stored user preferences give for the current
        // context.
        CVszpUtils.startWebBrowser(requireContext(), mAppPreferences.getUserPrefs().getPrihlaskaUrl(getContext()));
    }

    @Subscribe
    public void onEventMiniSelected(CEventWalletDialogMini event) {
        // Mini was chosen in the select dialog; this follows the same loading path as the
        // mini-only branch of openRefund.
        showLoading(true);
        getPresenter().getBenefitMini();
    }

    @Subscribe
    public void onEventMaxiSelected(CEventWalletDialogMaxi event) {
        // zistenie rozsahu poctu clenov v skupine
        Integer maxPocetClenov = mAdapter.getBenefitSkupina().getResponseBenefitSkupina().getSkupina().getMaxPocetClenov();
        Integer pocetClenov = mAdapter.getBenefitSkupina().getResponseBenefitSkupina().getSkupina().getPocetClenov();
        CSingletonHelp.getInstance().setMembersCounts(pocetClenov, maxPocetClenov);

        //Maxi ziadost
        ENavigationItem.WALLET_REFUND.navigate(getMenuCallback(), null, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any snackbar still showing, such as the success message from onViewCreated,
        // when the fragment is destroyed.
        this.dismissSnackBar();
    }
}
