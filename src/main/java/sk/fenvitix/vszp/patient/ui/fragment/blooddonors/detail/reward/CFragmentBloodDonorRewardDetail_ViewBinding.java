/*
 * Wires the reward detail fragment to its layout: the constructor finds each view by id under the
 * given root and stores it in the fragment's matching field, and gives the pickup button a click
 * listener that calls the fragment's onPickupButtonClicked. unbind reverses this: it clears every
 * field it set and detaches the listener, so the fragment keeps no views once its layout is gone.
 * The constructor must run before the fragment touches any of these fields, and unbind may run
 * only once per instance.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

/**
 * Unbinder lets the owner release all of these view references with one unbind call, without
 * knowing the individual fields.
 */
public class CFragmentBloodDonorRewardDetail_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. It stays non-null from construction until unbind,
     * which uses null here to detect a second call.
     */
    private CFragmentBloodDonorRewardDetail target;

    /**
     * Keeps the pickup button view so unbind can still remove its click listener after the
     * fragment's own pickupBtn field has been cleared.
     */
    private View view7f0a07b6;

    /**
     * Every lookup here is required. If an id is missing under source, or the view found is not of
     * the requested class, the library throws IllegalStateException and names the field from the
     * quoted description. A layout change that drops or retypes a view therefore fails here, not
     * later as a null or cast error.
     */
    public CFragmentBloodDonorRewardDetail_ViewBinding(final CFragmentBloodDonorRewardDetail target, View source) {
        this.target = target;

        // Holds a view that needs both a field and a listener; only the pickup button uses it.
        View view;
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.identificationNumberText = Utils.findRequiredViewAsType(source, R.id.identification_number_text, "field 'identificationNumberText'", TextView.class);
        target.rewardDateLabel = Utils.findRequiredViewAsType(source, R.id.reward_date_label, "field 'rewardDateLabel'", TextView.class);
        target.rewardDateText = Utils.findRequiredViewAsType(source, R.id.reward_date_text, "field 'rewardDateText'", TextView.class);
        target.dateRewardedLabel = Utils.findRequiredViewAsType(source, R.id.date_rewarded_label, "field 'dateRewardedLabel'", TextView.class);
        target.dateRewardedText = Utils.findRequiredViewAsType(source, R.id.date_rewarded_text, "field 'dateRewardedText'", TextView.class);
        target.medalNameLabel = Utils.findRequiredViewAsType(source, R.id.medal_name_label, "field 'medalNameLabel'", TextView.class);
        target.medalNameText = Utils.findRequiredViewAsType(source, R.id.medal_name_text, "field 'medalNameText'", TextView.class);
        target.dateDonationLabel = Utils.findRequiredViewAsType(source, R.id.date_donation_label, "field 'dateDonationLabel'", TextView.class);
        target.dateDonationText = Utils.findRequiredViewAsType(source, R.id.date_donation_text, "field 'dateDonationText'", TextView.class);
        target.donationTypeLabel = Utils.findRequiredViewAsType(source, R.id.donation_type_label, "field 'donationTypeLabel'", TextView.class);
        target.donationTypeText = Utils.findRequiredViewAsType(source, R.id.donation_type_text, "field 'donationTypeText'", TextView.class);
        target.rewardNameText = Utils.findRequiredViewAsType(source, R.id.reward_name_text, "field 'rewardNameText'", TextView.class);
        target.untilText = Utils.findRequiredViewAsType(source, R.id.until_text, "field 'untilText'", TextView.class);
        target.pickupPlaceLabel = Utils.findRequiredViewAsType(source, R.id.pickup_place_label, "field 'pickupPlaceLabel'", TextView.class);
        target.pickupPlaceText = Utils.findRequiredViewAsType(source, R.id.pickup_place_text, "field 'pickupPlaceText'", TextView.class);
        target.pickupAddressLabel = Utils.findRequiredViewAsType(source, R.id.pickup_address_label, "field 'pickupAddressLabel'", TextView.class);
        target.pickupAddressText = Utils.findRequiredViewAsType(source, R.id.pickup_address_text, "field 'pickupAddressText'", TextView.class);
        target.addressTypeLabel = Utils.findRequiredViewAsType(source, R.id.address_type_label, "field 'addressTypeLabel'", TextView.class);
        target.addressTypeText = Utils.findRequiredViewAsType(source, R.id.address_type_text, "field 'addressTypeText'", TextView.class);
        target.deliveryOptionLabel = Utils.findRequiredViewAsType(source, R.id.delivery_option_label, "field 'deliveryOptionLabel'", TextView.class);
        target.deliveryOptionText = Utils.findRequiredViewAsType(source, R.id.delivery_option_text, "field 'deliveryOptionText'", TextView.class);
        target.rewardStateText = Utils.findRequiredViewAsType(source, R.id.reward_state_text, "field 'rewardStateText'", TextView.class);
        // The description names both the field and the handler because this one view fills both
        // roles, so a missing-view error mentions each.
        view = Utils.findRequiredView(source, R.id.pickup_btn, "field 'pickupBtn' and method 'onPickupButtonClicked'");
        // The view is cast separately from the lookup so the raw view can also be kept and given a
        // listener.
        target.pickupBtn = Utils.castView(view, R.id.pickup_btn, "field 'pickupBtn'", Button.class);
        view7f0a07b6 = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap calls onPickupButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the constructor's final parameter, not this.target, so clearing the
                // field in unbind does not stop the call. Only removing the listener there stops
                // it.
                target.onPickupButtonClicked();
            }
        });
        // progress and rootLayout are stored as plain View, so their type is not checked.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        // From here some ids differ from the field names; for example, item_payment_linear_check
        // fills checkboxLayout. When tracing a view to the layout, search by id.
        target.checkboxSectionLayout = Utils.findRequiredViewAsType(source, R.id.delivery_confirmation_linear_layout, "field 'checkboxSectionLayout'", LinearLayout.class);
        target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.item_payment_linear_check, "field 'checkboxLayout'", LinearLayout.class);
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.delivery_button_linear_layout, "field 'buttonLayout'", LinearLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.delivery_checkbox, "field 'checkbox'", CheckBox.class);
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_detail_layout, "field 'detailLayout'", ScrollView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_state_layout, "field 'stateLayout'", ConstraintLayout.class);
        // The delivered, sent and asked rows each get a circle image and a date text. Only
        // delivered and sent also get a label view.
        target.deliveredCircle = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_delivered_circle, "field 'deliveredCircle'", ImageView.class);
        target.deliveredLabel = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_delivered_label, "field 'deliveredLabel'", TextView.class);
        target.deliveredText = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_delivered_date, "field 'deliveredText'", TextView.class);
        target.sentCircle = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_sent_circle, "field 'sentCircle'", ImageView.class);
        target.sentLabel = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_sent_label, "field 'sentLabel'", TextView.class);
        target.sentText = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_sent_date, "field 'sentText'", TextView.class);
        target.askedCircle = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_asked_circle, "field 'askedCircle'", ImageView.class);
        target.askedText = Utils.findRequiredViewAsType(source, R.id.blood_donor_reward_asked_date, "field 'askedText'", TextView.class);
    }

    /**
     * The fields are cleared so the fragment does not keep the destroyed view tree alive. A second
     * call throws.
     */
    @Override
    public void unbind() {
        // The field is read into a local before it is cleared, so the method can still reach the
        // fragment while the instance already counts as unbound.
        CFragmentBloodDonorRewardDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameText = null;
        target.identificationNumberText = null;
        target.rewardDateLabel = null;
        target.rewardDateText = null;
        target.dateRewardedLabel = null;
        target.dateRewardedText = null;
        target.medalNameLabel = null;
        target.medalNameText = null;
        target.dateDonationLabel = null;
        target.dateDonationText = null;
        target.donationTypeLabel = null;
        target.donationTypeText = null;
        target.rewardNameText = null;
        target.untilText = null;
        target.pickupPlaceLabel = null;
        target.pickupPlaceText = null;
        target.pickupAddressLabel = null;
        target.pickupAddressText = null;
        target.addressTypeLabel = null;
        target.addressTypeText = null;
        target.deliveryOptionLabel = null;
        target.deliveryOptionText = null;
        target.rewardStateText = null;
        target.pickupBtn = null;
        target.progress = null;
        target.rootLayout = null;
        target.checkboxSectionLayout = null;
        target.checkboxLayout = null;
        target.buttonLayout = null;
        target.checkbox = null;
        target.detailLayout = null;
        target.stateLayout = null;
        target.deliveredCircle = null;
        target.deliveredLabel = null;
        target.deliveredText = null;
        target.sentCircle = null;
        target.sentLabel = null;
        target.sentText = null;
        target.askedCircle = null;
        target.askedText = null;

        // The listener is removed through the stored view because target.pickupBtn was cleared
        // above. Without this, the button would keep the handler and, through it, the fragment.
        view7f0a07b6.setOnClickListener(null);
        view7f0a07b6 = null;
    }
}
