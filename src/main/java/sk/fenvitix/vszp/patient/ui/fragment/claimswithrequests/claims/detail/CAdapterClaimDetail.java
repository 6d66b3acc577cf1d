/*
 * Turns one claim or notification (Oznamenie) into a detail list made of a header row followed by
 * one row per request the Oznamenie contains. processData flattens the Oznamenie into ClaimItem
 * entries. getItemViewType picks a row kind from each item's position and its request's change
 * type, and onCreateViewHolder inflates the matching layout and holder, which fills its views in
 * bind. The storno callback given to the constructor is handed to every bank-connection row, so
 * that pressing its button reports the request id back to the caller.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import butterknife.BindView;

import com.telleza.ce.vszp.patient.domain.model.BooleanType;

import java.util.ArrayList;
import java.util.Collection;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EStavCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ETyp;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NotificationBankConnection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLieku;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaVysetrenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaZiadostiOBenefit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZiadostus;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZmena;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VseobecnaReklamacia;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.IbanUtils;
import sk.fenvitix.vszp.patient.util.StringUtils;

class CAdapterClaimDetail extends BaseResourceAdapter<Oznamenie, CAdapterClaimDetail.ClaimItem> {

    /**
     * Receives the id of a request whose storno button was pressed; the same consumer is shared by
     * every notification holder this adapter creates.
     */
    private final Consumer<Long> onStornoClicked;
    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder; ITEM_HEADER also
     * serves as the list index where processData puts the header item.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_DATA = 1;
    private static final int ITEM_NOTIFICATION_DATA = 2;

    @Override
    protected BaseViewHolder<ClaimItem> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Only codes 0 and 1 are tested explicitly; any other code, including
        // ITEM_NOTIFICATION_DATA, gets the bank-connection layout and a holder that carries the
        // storno callback.
        if (viewType == ITEM_HEADER) {
            final View view = inflater.inflate(R.layout.item_claim_detail_header, parent, false);
            return new CViewHolderHeader(view);
        } else if (viewType == ITEM_DATA) {
            final View view = inflater.inflate(R.layout.item_claim_detail_data, parent, false);
            return new CViewHolderData(view);
        } else {
            final View view = inflater.inflate(R.layout.item_claim_notification_detail_data, parent, false);
            return new CViewHolderNotificationData(view, onStornoClicked);
        }
    }

    @Override
    protected Collection<ClaimItem> processData(Oznamenie data) {
        // A null Oznamenie returns null instead of an empty list.
        if (data == null) return null;

        final ArrayList<ClaimItem> items = new ArrayList<>();

        // Inserting at index ITEM_HEADER (0) into the empty list puts the header first; its
        // ClaimItem holds the Oznamenie but no request. Each later item holds the same Oznamenie
        // and one request, in the Oznamenie's own order, so list position p carries request p - 1;
        // with three requests the list has four items.
        items.add(ITEM_HEADER, new ClaimItem(data, null));

        for (RexZiadostus request : data.getZiadosti()) {
            items.add(new ClaimItem(data, request));
        }

        return items;
    }

    /**
     * The click callback goes to the base adapter, while the storno consumer is kept here for
     * notification rows.
     */
    CAdapterClaimDetail(ResourceAdapterCallback resourceAdapterCallback,
                        Consumer<Long> onStornoClicked,
                        ResourceAdapterClickCallback<ClaimItem> resourceAdapterClickCallback) {
        super(resourceAdapterCallback, resourceAdapterClickCallback);
        this.onStornoClicked = onStornoClicked;
    }

    /**
     * Position 0 is always the header. For any other position, the request is read back from the
     * Oznamenie's request list at position - 1, matching the layout built by processData; for
     * example position 3 reads request index 2. Only a change of type bs selects the notification
     * row. A request with no change, or with any other change type, falls back to the plain data
     * row.
     */
    @Override
    protected int getItemViewType(int position, ClaimItem rexZiadostus) {
        if (position == 0) {
            return ITEM_HEADER;

        } else if (rexZiadostus.claim != null && rexZiadostus.claim.getZiadosti().get(position - 1).getZmena() != null && rexZiadostus.claim.getZiadosti().get(position - 1).getZmena().getTypZmeny() == EKodTypZmeny.bs) {
            return ITEM_NOTIFICATION_DATA;
        } else {
            return ITEM_DATA;
        }
    }

    /**
     * Pairs the whole Oznamenie with one of its requests so that every holder can read both; rex
     * is null only for the header item built in processData.
     */
    static class ClaimItem {

        final Oznamenie claim;
        final RexZiadostus rex;

        private ClaimItem(Oznamenie claim, RexZiadostus rex) {
            this.claim = claim;
            this.rex = rex;
        }
    }

    /**
     * Header row: shows the state icon and state text, registration date, number label and number,
     * and, when present, the response text with its date.
     */
    static class CViewHolderHeader extends BaseViewHolder<ClaimItem> {

        @BindView(R.id.item_claim_header_image_state)
        ImageView mImageClaimState;

        @BindView(R.id.item_claim_header_text_claim_date)
        TextView mTextClaimDate;

        @BindView(R.id.item_claim_header_text_state)
        TextView mTextClaimState;

        @BindView(R.id.item_claim_header_text_claim_number_label)
        TextView mTextClaimNumberLabel;

        @BindView(R.id.item_claim_header_text_claim_number)
        TextView mTextClaimNumber;

        @BindView(R.id.fragment_claim_detail_item_text_response)
        TextView mTextClaimResponse;

        @BindView(R.id.item_claim_detail_header_layout_response)
        LinearLayout mLayoutClaimResponse;

        @BindView(R.id.fragment_claim_detail_item_text_response_date)
        TextView mTextClaimResponseDate;

        CViewHolderHeader(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(ClaimItem data) {
            Oznamenie claim = data.claim;
            EClaimType type = claim.getClaimType() == null ? null : claim.getClaimType();
            String stateString = "";
            String numberString = "";

            // OZN items take the state text for getStateRes(true) and the obligation-number label;
            // every other type takes getStateRes(false) and the claim-number label. A null type
            // leaves both strings empty, so the label and state text are blanked while the icon,
            // date and number are still set.
            if (type != null) {
                switch (type) {
                    case OZN:
                        stateString = getString(claim.getStavCode().getStateRes(true));
                        numberString = getString(R.string.item_claim_detail_obligation_number);
                        break;
                    default:
                        stateString = getString(data.claim.getStavCode().getStateRes(false));
                        numberString = getString(R.string.item_claim_detail_claim_number);
                        break;
                }
            }

            mTextClaimNumberLabel.setText(numberString);
            // The icon depends only on the state code, not on the claim type.
            mImageClaimState.setImageResource(claim.getStavCode().getClaimTypeDrawableResId());
            mTextClaimDate.setText(CVszpUtils.getFullDateFromMilliseconds(claim.getDatumEvidencie()));
            mTextClaimState.setText(stateString);
            mTextClaimNumber.setText(String.valueOf(claim.getId()));

            // The response block is collapsed with GONE when the response is null or empty, so it
            // takes no space; otherwise a missing completion date is shown as "-".
            if (!StringUtils.INSTANCE.isNullOrEmpty(claim.getOdpoved())) {
                mLayoutClaimResponse.setVisibility(View.VISIBLE);
                mTextClaimResponse.setText(checkForNull(claim.getOdpoved()));
                mTextClaimResponseDate.setText((claim.getDatumVybavenia() != null)
                        ? CVszpUtils.getFullDateFromMilliseconds(claim.getDatumVybavenia()) : "-");
            } else {
                mLayoutClaimResponse.setVisibility(View.GONE);
            }
        }

        /**
         * Maps null to "-", the same placeholder used for a missing completion date; any other
         * string is returned unchanged.
         */
        String checkForNull(String text) {
            return text == null ? "-" : text;
        }
    }

    /**
     * Plain request row. OZN items give a non-clickable row that shows only the request's subtype
     * description; other items show the complaint reason name and text taken from the request's
     * change.
     */
    static class CViewHolderData extends BaseViewHolder<ClaimItem> {

        @BindView(R.id.item_claim_detail_data_text_claim_name)
        TextView mTextClaimName;

        @BindView(R.id.item_claim_detail_data_text_claim_text)
        TextView mTextClaimText;

        @BindView(R.id.item_claim_detail_data_layout)
        View mLayout;

        @BindView(R.id.item_claim_detail_data_image_arrow)
        View mArrowIndicator;

        CViewHolderData(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(ClaimItem data) {
            // The arrow is made INVISIBLE rather than GONE, so it still takes up its space; this
            // branch writes only the name view and leaves the body text as it was.
            if (data.claim.getClaimType() == EClaimType.OZN) {
                mLayout.setClickable(false);
                mArrowIndicator.setVisibility(View.INVISIBLE);
                mTextClaimName.setText(data.rex.getPodtypPopis());
            } else {
                RexZmena change = data.rex.getZmena();

                // Each of the four complaint kinds (rvs, rmv, rlk, rzb) reads its own nested
                // object from the change, and writes the name and text only when that object is
                // non-null. A null change, a null type or any other type writes nothing, leaving
                // both text views as they were.
                if (change != null && change.getTypZmeny() != null) {
                    switch (change.getTypZmeny()) {
                        case rvs:
                            VseobecnaReklamacia vseobecnaReklamacia = change.getVseobecnaReklamacia();
                            if (vseobecnaReklamacia != null) {
                                mTextClaimName.setText(vseobecnaReklamacia.getNazovDovoduReklamacie());
                                mTextClaimText.setText(vseobecnaReklamacia.getTextReklamacie());
                            }
                            break;
                        case rmv:
                            ReklamaciaVysetrenia reklamaciaVysetrenia = change.getReklamaciaVysetrenia();
                            if (reklamaciaVysetrenia != null) {
                                mTextClaimName.setText(reklamaciaVysetrenia.getNazovDovoduReklamacie());
                                mTextClaimText.setText(reklamaciaVysetrenia.getTextReklamacie());
                            }
                            break;
                        case rlk:
                            ReklamaciaLieku reklamaciaLieku = change.getReklamaciaLieku();
                            if (reklamaciaLieku != null) {
                                mTextClaimName.setText(reklamaciaLieku.getNazovDovoduReklamacie());
                                mTextClaimText.setText(reklamaciaLieku.getTextReklamacie());
                            }
                            break;
                        case rzb:
                            ReklamaciaZiadostiOBenefit reklamaciaZiadostiOBenefit = change.getReklamaciaZiadostiOBenefit();
                            if (reklamaciaZiadostiOBenefit != null) {
                                mTextClaimName.setText(reklamaciaZiadostiOBenefit.getNazovDovoduReklamacie());
                                mTextClaimText.setText(reklamaciaZiadostiOBenefit.getTextReklamacie());
                            }
                    }
                }
            }
        }
    }

    /**
     * Bank-connection notification row: shows whether the account record is new, updated or
     * deleted, the formatted IBAN and which refunds the account is used for, and offers a storno
     * button for requests in state E.
     */
    static class CViewHolderNotificationData extends BaseViewHolder<ClaimItem> {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.type_of_change_value)
        TextView typeOfChangeValue;

        @BindView(R.id.iban_value)
        TextView ibanValue;

        @BindView(R.id.usage_of_change_label)
        View usageOfChangeLabel;

        @BindView(R.id.usage_of_change_value)
        TextView usageOfChangeValue;

        @BindView(R.id.storno_button)
        Button stornoButton;

        /**
         * Supplied by the adapter and called with the request id when the storno button is
         * pressed.
         */
        private final Consumer<Long> onStornoClicked;

        CViewHolderNotificationData(View itemView, Consumer<Long> onStornoClicked) {
            super(itemView);

            this.onStornoClicked = onStornoClicked;
        }

        @Override
        protected void bind(ClaimItem claimItem) {
            RexZiadostus requestItem = claimItem.rex;

            // The header item, or a request without a change, returns before any view is written.
            if (requestItem == null) return;

            RexZmena claimChange = requestItem.getZmena();

            if (claimChange == null) return;

            NotificationBankConnection notificationBankConnection = claimChange.getNotificationBankConnection();

            ETyp typeOfChange = claimChange.getTyp();

            // Change type A maps to the updated-record text, N to the new-record text and U to the
            // deleted-record text; any other value leaves the text that was already there.
            switch (typeOfChange) {
                case A:
                    typeOfChangeValue.setText(R.string.notification_detail_screen_bank_connection_updated_record);
                    break;
                case N:
                    typeOfChangeValue.setText(R.string.notification_detail_screen_bank_connection_new_record);
                    break;
                case U:
                    typeOfChangeValue.setText(R.string.notification_detail_screen_bank_connection_deleted_record);
                    break;
            }

            title.setText(requestItem.getPodtypPopis());

            // Without bank-connection data, the IBAN and usage views are left as they were; the
            // title and storno button are still set below.
            if (notificationBankConnection != null) {
                ibanValue.setText(IbanUtils.INSTANCE.getFormattedIban(notificationBankConnection.getIban()));

                BooleanType annualRefundBoln = BooleanType.Companion.getByValue(notificationBankConnection.getAnnualRefund());
                BooleanType medicamentRefundBoln = BooleanType.Companion.getByValue(notificationBankConnection.getMedicamentRefund());
                BooleanType healthWalletRefundBoln = BooleanType.Companion.getByValue(notificationBankConnection.getHealthWalletRefund());

                // The usage section is hidden when all three refund flags are null, or when all
                // three map to FALSE. The label is made INVISIBLE so it keeps its space, while the
                // value is GONE and collapses.
                if ((notificationBankConnection.getAnnualRefund() == null && notificationBankConnection.getMedicamentRefund() == null && notificationBankConnection.getHealthWalletRefund() == null)
                        || (annualRefundBoln == BooleanType.FALSE && medicamentRefundBoln == BooleanType.FALSE && healthWalletRefundBoln == BooleanType.FALSE)) {
                    usageOfChangeLabel.setVisibility(View.INVISIBLE);
                    usageOfChangeValue.setVisibility(View.GONE);
                } else {
                    usageOfChangeLabel.setVisibility(View.VISIBLE);
                    usageOfChangeValue.setVisibility(View.VISIBLE);
                    // Builds a comma-separated list of the flags that map to TRUE, always in the
                    // order annual, medicament, health wallet. For example, annual TRUE,
                    // medicament FALSE and health wallet TRUE give the annual text, then ", ",
                    // then the health-wallet text.
                    String usageOfChanges = "";
                    if (notificationBankConnection.getAnnualRefund() != null && annualRefundBoln == BooleanType.TRUE) {
                        usageOfChanges = getString(R.string.notification_detail_screen_bank_connection_annual_refund);
                    }
                    if (notificationBankConnection.getMedicamentRefund() != null && medicamentRefundBoln == BooleanType.TRUE) {
                        if (!usageOfChanges.isEmpty()) usageOfChanges += ", ";
                        usageOfChanges += getString(R.string.notification_detail_screen_bank_connection_medicament_refund);
                    }
                    if (notificationBankConnection.getHealthWalletRefund() != null && healthWalletRefundBoln == BooleanType.TRUE) {
                        if (!usageOfChanges.isEmpty()) usageOfChanges += ", ";
                        usageOfChanges += getString(R.string.notification_detail_screen_bank_connection_health_wallet_refund);
                    }
                    usageOfChangeValue.setText(usageOfChanges);
                }
            }

            // Only state E shows the storno button; every other state, including null, hides it.
            EStavCode claimState = requestItem.getStavCode();
            if (claimState == EStavCode.E) {
                stornoButton.setVisibility(View.VISIBLE);
            } else {
                stornoButton.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a reused holder always reports the id of
            // the request it currently shows; it is set even when the button is hidden.
            stornoButton.setOnClickListener(v -> onStornoClicked.accept(requestItem.getId()));
        }
    }
}
