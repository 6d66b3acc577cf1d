/*
 * Shows one blood donor reward in one of two modes chosen by a boolean argument: a detail mode,
 * with reward fields and a request or change button, and a state mode, with an asked, sent and
 * delivered timeline. onCreate reads the reward and the mode from the arguments and asks the
 * presenter to fetch the full detail by the reward id. onViewCreated fills the screen from the
 * summary reward it already holds. Presenter callbacks such as showRewardInfo, showUserInfo,
 * setBloodDonorDeliveryType and hideRequestButton then refine it. The donor is kept across
 * recreation in the saved state, the delivery type list is handed on to the pickup request screen,
 * and absent values show as "-".
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorReward;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorRewardDetail;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonorDeliveryTypeList;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogBloodDonorDeliveryConfirmation;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentAlert;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CReward;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EPickupOption;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.ERewardStatus;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest.CFragmentBloodDonorPickupRequest;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CTextUtils;

public class CFragmentBloodDonorRewardDetail extends AFragmentDefault<IViewBloodDonorRewardDetail, IPresenterBloodDonorRewardDetail> implements IViewBloodDonorRewardDetail {

    public static final String TAG = CFragmentBloodDonorRewardDetail.class.getSimpleName();

    /**
     * REWARD_EXTRA and BLOOD_DONOR_DETAIL are argument keys written by prepareBundle, while
     * BLOOD_DONOR_EXTRA is used only for the saved instance state.
     */
    private static final String REWARD_EXTRA = "REWARD_EXTRA";
    private static final String BLOOD_DONOR_DETAIL = "BLOOD_DONOR_DETAIL";
    private static final String BLOOD_DONOR_EXTRA = "BLOOD_DONOR_EXTRA";

    /**
     * Butter Knife fills these fields from the layout ids when the view is bound, so code that
     * touches them needs a bound view.
     */
    @BindView(R.id.root_layout)
    View rootLayout;
    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.identification_number_text)
    TextView identificationNumberText;

    @BindView(R.id.reward_date_label)
    TextView rewardDateLabel;
    @BindView(R.id.reward_date_text)
    TextView rewardDateText;
    @BindView(R.id.reward_name_text)
    TextView rewardNameText;
    @BindView(R.id.until_text)
    TextView untilText;

    @BindView(R.id.pickup_place_label)
    TextView pickupPlaceLabel;
    @BindView(R.id.pickup_place_text)
    TextView pickupPlaceText;
    @BindView(R.id.delivery_option_text)
    TextView deliveryOptionText;
    @BindView(R.id.reward_state_text)
    TextView rewardStateText;

    /**
     * These detail rows are switched to visible in showRewardInfo only when the matching value is
     * non-null; nothing here hides them again, so their starting visibility comes from the layout.
     */
    @BindView(R.id.date_rewarded_label)
    TextView dateRewardedLabel;
    @BindView(R.id.date_rewarded_text)
    TextView dateRewardedText;
    @BindView(R.id.medal_name_label)
    TextView medalNameLabel;
    @BindView(R.id.medal_name_text)
    TextView medalNameText;
    @BindView(R.id.date_donation_label)
    TextView dateDonationLabel;
    @BindView(R.id.date_donation_text)
    TextView dateDonationText;
    @BindView(R.id.donation_type_label)
    TextView donationTypeLabel;
    @BindView(R.id.donation_type_text)
    TextView donationTypeText;
    @BindView(R.id.pickup_address_label)
    TextView pickupAddressLabel;
    @BindView(R.id.pickup_address_text)
    TextView pickupAddressText;
    @BindView(R.id.address_type_label)
    TextView addressTypeLabel;
    @BindView(R.id.address_type_text)
    TextView addressTypeText;
    @BindView(R.id.delivery_option_label)
    TextView deliveryOptionLabel;

    /**
     * Three places set buttonLayout's visibility (onViewCreated, hideRequestButton and
     * showRewardInfo), and whichever of them runs last decides it.
     */
    @BindView(R.id.pickup_btn)
    Button pickupBtn;
    @BindView(R.id.delivery_button_linear_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.item_payment_linear_check)
    LinearLayout checkboxLayout;

    @BindView(R.id.blood_donor_reward_state_layout)
    ConstraintLayout stateLayout;

    /**
     * Each timeline step turns its circle green in showRewardInfo once that step's date is known.
     */
    @BindView(R.id.blood_donor_reward_asked_circle)
    ImageView askedCircle;
    @BindView(R.id.blood_donor_reward_asked_date)
    TextView askedText;

    @BindView(R.id.blood_donor_reward_delivered_circle)
    ImageView deliveredCircle;
    @BindView(R.id.blood_donor_reward_delivered_label)
    TextView deliveredLabel;
    @BindView(R.id.blood_donor_reward_delivered_date)
    TextView deliveredText;

    @BindView(R.id.blood_donor_reward_sent_circle)
    ImageView sentCircle;
    @BindView(R.id.blood_donor_reward_sent_label)
    TextView sentLabel;
    @BindView(R.id.blood_donor_reward_sent_date)
    TextView sentText;

    @BindView(R.id.blood_donor_reward_detail_layout)
    ScrollView detailLayout;

    /**
     * setDelivered and showRewardInfo set the checked state of this checkbox; no code here reads
     * it.
     */
    @BindView(R.id.delivery_checkbox)
    CheckBox checkbox;

    @BindView(R.id.delivery_confirmation_linear_layout)
    LinearLayout checkboxSectionLayout;

    /**
     * The summary reward from the arguments; onViewCreated and the pickup button both dereference
     * it.
     */
    private CReward reward;

    /**
     * Set by showUserInfo and restored in onCreate from the saved state, so the name and number
     * can be shown again after recreation.
     */
    private ResponseBloodDonor bloodDonor;
    /**
     * Stays null until the presenter calls setBloodDonorDeliveryType, and is passed unchanged to
     * the pickup request screen.
     */
    private CBloodDonorDeliveryTypeList deliveryTypeList;

    //if true user is on detail of fragment
    private boolean isDetail;
    /**
     * Built in onViewCreated and shown only from the checkbox row's click listener that
     * showRewardInfo sets up.
     */
    private CDialogFragmentAlert dialog;

    /**
     * The boolean becomes isDetail: true selects the detail layout and false selects the state
     * timeline.
     */
    public static Bundle prepareBundle(CReward reward, boolean detail) {
        Bundle args = new Bundle();
        args.putSerializable(REWARD_EXTRA, reward);
        args.putBoolean(BLOOD_DONOR_DETAIL, detail);
        return args;
    }

    public static CFragmentBloodDonorRewardDetail newInstance(Bundle args) {
        CFragmentBloodDonorRewardDetail fragment = new CFragmentBloodDonorRewardDetail();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.blood_donor_reward_detail_title);
        // Without arguments, reward stays null and no fetch starts.
        if (getArguments() != null) {
            reward = (CReward) getArguments().getSerializable(REWARD_EXTRA);
            isDetail = getArguments().getBoolean(BLOOD_DONOR_DETAIL);
            if (reward != null) {
                // The fetch starts before the view exists; its results arrive through the view
                // callbacks.
                getPresenter().fetchDetailData(reward.getResponse().getId());
            }
        }

        // onSaveInstanceState always writes this key, even with a null donor; in that case the
        // read gives null and bloodDonor stays null.
        if (savedInstanceState != null && savedInstanceState.containsKey(BLOOD_DONOR_EXTRA)) {
            bloodDonor = (ResponseBloodDonor) savedInstanceState.getSerializable(BLOOD_DONOR_EXTRA);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BLOOD_DONOR_EXTRA, bloodDonor);
    }

    @Override
    public Class<CPresenterBloodDonorRewardDetail> getPresenterClass() {
        return CPresenterBloodDonorRewardDetail.class;
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_reward_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This local shadows the field, so the code below uses this.reward wherever it needs the
        // status held by CReward.
        ResponseBloodDonorReward reward = this.reward.getResponse();

        dialog = CDialogBloodDonorDeliveryConfirmation.newBloodDonorInstance(getContext().getString(R.string.blood_donor_reward_detail_dialog_title),
                getContext().getString(R.string.blood_donor_reward_detail_dialog_text));

        // The listener captures this reward's id, so confirming in the dialog asks the presenter
        // to confirm delivery of exactly this reward.
        dialog.setListener(() -> getPresenter().confirmDelivery(reward.getId()));

        rewardDateText.setText(formatDate(reward.getDateAsk()));
        rewardNameText.setText(formatString(reward.getNameOfReward()));
        untilText.setText(formatDate(reward.getRequestBy()));

        // The two modes are mutually exclusive: exactly one of the scroll detail and the state
        // timeline is visible.
        if (isDetail) {
            detailLayout.setVisibility(View.VISIBLE);
            stateLayout.setVisibility(View.GONE);
        } else {
            detailLayout.setVisibility(View.GONE);
            stateLayout.setVisibility(View.VISIBLE);
        }

        // A non-empty address wins, and otherwise the branch name is used. For example, an address
        // of "" with branch B gives B's name, while a null address with a null branch gives null,
        // which formatString shows as "-".
        String pickupPlace = (reward.getAddress() != null && !reward.getAddress().isEmpty())
                ? reward.getAddress()
                : (reward.getBranch() == null ? null : reward.getBranch().getName());
        pickupPlaceText.setText(formatString(pickupPlace));

        // A pickup code that EPickupOption.get does not map yields null, and the delivery option
        // then shows "-".
        EPickupOption pickupOption = EPickupOption.get(reward.getPickupMethod());
        String deliveryOption = pickupOption != null ? getString(pickupOption.getLabelRes()) : null;

        deliveryOptionText.setText(formatString(deliveryOption));

        // A reward without a status shows "-" instead of a short title.
        String rewardState = this.reward.getRewardStatus() == null ? "-" : getString(this.reward.getRewardStatus().getTitleShortRes());
        rewardStateText.setText(rewardState);

        // Only detail mode sets the button here, showing it just for GRANTED rewards; in state
        // mode it keeps its layout visibility until showRewardInfo hides it.
        if (isDetail) {
            buttonLayout.setVisibility(this.reward.getRewardStatus() == ERewardStatus.GRANTED ? View.VISIBLE : View.GONE);
        }

        // A donor restored from saved state is shown at once, without waiting for the presenter.
        if (bloodDonor != null) {
            showUserInfo(bloodDonor);
        }
    }

    @OnClick(R.id.pickup_btn)
    void onPickupButtonClicked() {
        // deliveryTypeList is passed as it stands, which is null if the presenter has not yet
        // delivered it.
        ENavigationItem.BLOOD_DONOR_PICKUP_REQUEST.navigate(getMenuCallback(), CFragmentBloodDonorPickupRequest.prepareBundle(reward.getResponse().getId(), deliveryTypeList), true);
    }

    @Override
    public void showUserInfo(ResponseBloodDonor bloodDonor) {
        this.bloodDonor = bloodDonor;
        // The name is the first and last name joined by one space.
        nameText.setText(bloodDonor.getFirstName() + " " + bloodDonor.getLastName());
        identificationNumberText.setText(bloodDonor.getBirthNumber());
    }

    @Override
    public void showLoading(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void donationHasBeenDeleted() {
        // When the presenter reports the donation deleted, the screen leaves by a back press.
        performBackPress();
    }

    @Override
    public void setBloodDonorDeliveryType(CBloodDonorDeliveryTypeList data) {
        deliveryTypeList = data;
    }

    @Override
    public void hideRequestButton(boolean created) {
        // The button shows only in detail mode and only if no request was created; for example,
        // created false with isDetail true shows it, while any call in state mode hides it.
        if (created || !isDetail) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRewardInfo(ResponseBloodDonorRewardDetail rewardDetail) {
        // Detail mode replaces the summary values set in onViewCreated with the fetched ones;
        // state mode only fills the timeline.
        if (isDetail) {
            // For GRANTED rewards the ask date and delivery option rows are hidden, though their
            // texts are still updated below.
            if (this.reward.getRewardStatus() == ERewardStatus.GRANTED) {
                rewardDateText.setVisibility(View.GONE);
                rewardDateLabel.setVisibility(View.GONE);
                deliveryOptionText.setVisibility(View.GONE);
                deliveryOptionLabel.setVisibility(View.GONE);
            }
            rewardDateText.setText(formatDate(rewardDetail.getDateAsk()));
            rewardNameText.setText(formatString(rewardDetail.getNameOfReward()));

            if (rewardDetail.getDateRewarded() != null) {
                dateRewardedLabel.setVisibility(View.VISIBLE);
                dateRewardedText.setVisibility(View.VISIBLE);
                dateRewardedText.setText(formatDate(rewardDetail.getDateRewarded()));
            }

            if (rewardDetail.getRewardType() != null) {
                medalNameLabel.setVisibility(View.VISIBLE);
                medalNameText.setVisibility(View.VISIBLE);
                medalNameText.setText(formatString(rewardDetail.getRewardType().getName()));
            }

            if (rewardDetail.getDateDonation() != null) {
                dateDonationLabel.setVisibility(View.VISIBLE);
                dateDonationText.setVisibility(View.VISIBLE);
                dateDonationText.setText(formatDate(rewardDetail.getDateDonation()));
            }

            if (rewardDetail.getDonationType() != null) {
                donationTypeLabel.setVisibility(View.VISIBLE);
                donationTypeText.setVisibility(View.VISIBLE);
                donationTypeText.setText(formatString(rewardDetail.getDonationType().getName()));
            }

            deliveryOptionText.setText(formatString(rewardDetail.getPickupMethodName()));

            // Pickup code "P" shows the branch name as the pickup place, and code "L" instead
            // shows the formatted address and its address type.
            if (rewardDetail.getPickupMethod() != null && rewardDetail.getPickupMethod().equals("P")) {
                pickupPlaceLabel.setVisibility(View.VISIBLE);
                pickupPlaceText.setVisibility(View.VISIBLE);
                pickupPlaceText.setText(formatString(rewardDetail.getBranch().getName()));
            }

            if (rewardDetail.getPickupMethod() != null && rewardDetail.getPickupMethod().equals("L")) {
                pickupAddressLabel.setVisibility(View.VISIBLE);
                pickupAddressText.setVisibility(View.VISIBLE);
                pickupAddressText.setText(formatAddress(rewardDetail));
                addressTypeLabel.setVisibility(View.VISIBLE);
                addressTypeText.setVisibility(View.VISIBLE);
                addressTypeText.setText(formatString(rewardDetail.getAddressTypeName()));
            }

            // Asking takes priority over changing the branch. In both cases state code "V" labels
            // the button as a repeat request, and otherwise it gets the request label or the
            // change delivery label.
            if (rewardDetail.getCanAskForReward()) {
                buttonLayout.setVisibility(View.VISIBLE);
                if (rewardDetail.getStateCode().equals("V")) {
                    pickupBtn.setText(getContext().getString(R.string.blood_donor_reward_detail_request_again_button));
                } else {
                    pickupBtn.setText(getContext().getString(R.string.blood_donor_reward_detail_state_button));
                }
            } else if (rewardDetail.getCanChangeBranch()) {
                buttonLayout.setVisibility(View.VISIBLE);
                if (rewardDetail.getStateCode().equals("V")) {
                    pickupBtn.setText(getContext().getString(R.string.blood_donor_reward_detail_request_again_button));
                } else {
                    pickupBtn.setText(getContext().getString(R.string.blood_donor_reward_detail_change_delivery_button));
                }
            } else {
                // With neither action allowed, the button hides and the delivery confirmation
                // section appears unless the state code is "E".
                buttonLayout.setVisibility(View.GONE);
                if (rewardDetail.getStateCode().equals("E")) {
                    checkboxSectionLayout.setVisibility(View.GONE);
                } else {
                    checkboxSectionLayout.setVisibility(View.VISIBLE);
                }

                // With getDelivered true, the box is unchecked and tapping its row opens the
                // confirmation dialog; otherwise the box is checked and no listener is set here.
                if (rewardDetail.getDelivered()) {
                    this.checkbox.setChecked(false);
                    this.checkboxLayout.setOnClickListener(view -> {
                        dialog.show(requireActivity().getSupportFragmentManager(), "CDialogBloodDonorDeliveryConfirmation");
                    });
                } else{
                    this.checkbox.setChecked(true);
                }
            }
        } else {
            // The sent step is hidden first, so it only reappears when an ask date exists, and its
            // label depends on the pickup code: "L" gives the post label and anything else the
            // branch label.
            buttonLayout.setVisibility(View.GONE);
            sentText.setVisibility(View.GONE);
            sentLabel.setVisibility(View.GONE);
            sentCircle.setVisibility(View.GONE);
            if (rewardDetail.getDateAsk() != null) {
                sentLabel.setVisibility(View.VISIBLE);
                sentCircle.setVisibility(View.VISIBLE);
                if (rewardDetail.getPickupMethod() != null && rewardDetail.getPickupMethod().equals("L")) {
                    sentLabel.setText(getContext().getString(R.string.blood_donor_reward_post_date_label));
                } else {
                    sentLabel.setText(getContext().getString(R.string.blood_donor_reward_state_branch_label));
                }
                askedText.setVisibility(View.VISIBLE);
                askedText.setText(formatDate(rewardDetail.getDateAsk()));
                askedCircle.setImageResource(R.drawable.ic_circle_green_16);
            }

            if (rewardDetail.getDateDelivered() != null) {
                deliveredText.setVisibility(View.VISIBLE);
                deliveredText.setText(formatDate(rewardDetail.getDateDelivered()));
                deliveredCircle.setImageResource(R.drawable.ic_circle_green_16);
            }

            // This runs after the delivered block, so when both dates exist the refund date and
            // the returned label overwrite the delivered values.
            if (rewardDetail.getDateRefunded() != null) {
                deliveredLabel.setText(getContext().getString(R.string.blood_donor_reward_returned_date_label));
                deliveredText.setVisibility(View.VISIBLE);
                deliveredText.setText(formatDate(rewardDetail.getDateRefunded()));
                deliveredCircle.setImageResource(R.drawable.ic_circle_green_16);
            }

            // The sent date is filled only when present; with an ask date but no send date, the
            // sent label and circle show without a date.
            if (rewardDetail.getDateSend() != null) {
                sentText.setVisibility(View.VISIBLE);
                sentText.setText(formatDate(rewardDetail.getDateSend()));
                sentCircle.setImageResource(R.drawable.ic_circle_green_16);
            }
        }
    }

    @Override
    public void setDelivered() {
        // Only checks the box; the click listener set in showRewardInfo stays attached.
        this.checkbox.setChecked(true);
    }

    private String formatDate(Long dateLong) {
        // A null timestamp shows "-", and otherwise CTextUtils formats it for the current context.
        return dateLong != null ? CTextUtils.getDate(requireContext(), dateLong) : "-";
    }

    private String formatString(String string) {
        // Both null and empty strings become "-", so every field shows some text.
        return string != null && !string.isEmpty() ? string : "-";
    }

    private String formatAddress(ResponseBloodDonorRewardDetail rewardDetail) {
        // For street S, number N, zip Z and city C the result is "S N, Z C"; a null street drops
        // its part and gives "N, Z C".
        return (rewardDetail.getStreet() != null ? (rewardDetail.getStreet() + " ") : "") + rewardDetail.getNumber() + ", " + rewardDetail.getZip() + " " + rewardDetail.getCity();
    }
}
