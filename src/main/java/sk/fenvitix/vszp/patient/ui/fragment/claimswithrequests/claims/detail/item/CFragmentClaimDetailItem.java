/*
 * Shows one claim's detail: a header with the number label, registration date, state name and
 * state icon, followed by label and value rows that depend on the kind of change the claim
 * carries. Callers build it through newInstance, which packs the claim, its id, state code, state
 * name and claim type into the arguments Bundle. onCreate copies those arguments into the
 * presenter. onViewCreated runs after onCreate, binds the views, then reads the values back from
 * the presenter to fill the layout. Between the two callbacks the presenter is the only place this
 * state is kept.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims.detail.item;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EClaimType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EStavCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLieku;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaVysetrenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaZiadostiOBenefit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZiadostus;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.RexZmena;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VseobecnaReklamacia;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment for display the claim detail item.
 *
 */
public class CFragmentClaimDetailItem extends AFragmentDefault<IViewClaimDetailItem, IPresenterClaimDetailItem> implements IViewClaimDetailItem {

    public static final String TAG = CFragmentClaimDetailItem.class.getSimpleName();
    /**
     * Argument keys are written by prepareBundle and read by onCreate, so both sides must use the
     * same constants or the presenter receives nulls.
     */
    private static final String KEY_CLAIM = "KEY_CLAIM";
    private static final String KEY_CLAIM_ID = "KEY_CLAIM_ID";
    private static final String KEY_CLAIM_STATE_CODE = "KEY_CLAIM_STATE_CODE";
    private static final String KEY_CLAIM_STATE_NAME = "KEY_CLAIM_STATE_NAME";
    private static final String KEY_CLAIM_TYPE = "KEY_CLAiM_TYPE";

    private TextView mTextHeaderClaimNumberLabel;
    private TextView mTextClaimDate;
    private TextView mTextState;
    private TextView mTextClaimNumber;
    private ImageView mImageClaimType;
    /**
     * Container that addField appends to, two TextViews per field: the label first, then the
     * value.
     */
    private LinearLayout mContentLinearLayout;

    /**
     * Wraps an already prepared Bundle, for example one from prepareBundle, without checking its
     * contents.
     */
    public static CFragmentClaimDetailItem newInstance(Bundle bundle) {
        CFragmentClaimDetailItem fragment = new CFragmentClaimDetailItem();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Goes through prepareBundle so the keys always match what onCreate reads.
     */
    public static CFragmentClaimDetailItem newInstance(RexZiadostus claim, Long claimId, EStavCode claimStateCode, String claimStateName, EClaimType claimType) {

        Bundle bundle = prepareBundle(claim, claimId, claimStateCode, claimStateName, claimType);
        CFragmentClaimDetailItem fragment = CFragmentClaimDetailItem.newInstance(bundle);
        return fragment;
    }

    /**
     * Stores every value as Serializable, including the Long id and the String state name.
     * onCreate reads them back with getLong and getString, which accept these stored objects, and
     * a null claimId comes back as the default -1.
     */
    public static Bundle prepareBundle(RexZiadostus claim, Long claimId, EStavCode stateCode, String stateName, EClaimType claimType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CLAIM, claim);
        bundle.putSerializable(KEY_CLAIM_ID, claimId);
        bundle.putSerializable(KEY_CLAIM_STATE_CODE, stateCode);
        bundle.putSerializable(KEY_CLAIM_STATE_NAME, stateName);
        bundle.putSerializable(KEY_CLAIM_TYPE, claimType);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments nothing is copied, and onViewCreated fills the view only if the
        // presenter then returns a non-null claim.
        if (getArguments() != null) {
            getPresenter().setClaim((RexZiadostus) getArguments().getSerializable(KEY_CLAIM));
            // getLong falls back to -1 when the id entry is absent or null, so the header can show
            // "-1".
            getPresenter().setClaimId(getArguments().getLong(KEY_CLAIM_ID, -1));
            getPresenter().setClaimStateCode((EStavCode) getArguments().getSerializable(KEY_CLAIM_STATE_CODE));
            getPresenter().setClaimStateName(getArguments().getString(KEY_CLAIM_STATE_NAME));
            getPresenter().setClaimType((EClaimType) getArguments().getSerializable(KEY_CLAIM_TYPE));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_claim_detail_item;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterClaimDetailItem.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before setData runs, because setData and addField write into these
        // fields.
        this.mTextHeaderClaimNumberLabel = view.findViewById(R.id.item_claim_header_text_claim_number_label);
        this.mImageClaimType = view.findViewById(R.id.item_claim_header_image_state);
        this.mTextClaimDate = view.findViewById(R.id.item_claim_header_text_claim_date);
        this.mTextState = view.findViewById(R.id.item_claim_header_text_state);
        this.mTextClaimNumber = view.findViewById(R.id.item_claim_header_text_claim_number);
        this.mContentLinearLayout = view.findViewById(R.id.fragment_claim_detail_item_view_list);

        RexZiadostus claim = getPresenter().getClaim();
        EClaimType claimType = getPresenter().getClaimType();

        // With no claim the header keeps its layout defaults and no detail rows are added.
        if (claim != null) {
            setData(claim, claimType);
        }
    }

    /**
     * Fills the header from the presenter's id, state name and state code, then adds rows for the
     * single change type present. data.getZmena(), type and stateCode are dereferenced directly,
     * so they must be non-null whenever a claim is shown.
     */
    private void setData(RexZiadostus data, EClaimType type) {

        Long claimId = getPresenter().getClaimId();
        String claimStateName = getPresenter().getClaimStateName();
        EStavCode stateCode = getPresenter().getStateCode();

        RexZmena zmeny = data.getZmena();
        EKodTypZmeny typZmeny = zmeny.getTypZmeny();

        // The default label is the claim number. Only claim type OZN switches to the
        // obligation-number label, and every other type keeps the default.
        int textHeaderClaimNumberLabelResource = R.string.item_claim_detail_claim_number;
        switch (type) {
            case OZN:
                textHeaderClaimNumberLabelResource = R.string.item_claim_detail_obligation_number;
                break;
        }

        this.mTextHeaderClaimNumberLabel.setText(textHeaderClaimNumberLabelResource);
        this.mTextState.setText(claimStateName);

        // The header icon is chosen from the state code, not from the claim type.
        mImageClaimType.setImageResource(stateCode.getClaimTypeDrawableResId());

        this.mTextClaimDate.setText(CVszpUtils.getFullDateFromMilliseconds(data.getDatumEvidencie()));
        this.mTextClaimNumber.setText(String.valueOf(claimId));

        // A missing change type leaves the header filled but adds no rows, and a value without a
        // case below also adds nothing.
        if (typZmeny == null) return;

        switch (typZmeny) {
            case rzb: {

                // Rows appear on screen in the order of the addField calls, and a missing detail
                // object for the matched type adds no rows.
                ReklamaciaZiadostiOBenefit reklamaciaZiadostiOBenefit = zmeny.getReklamaciaZiadostiOBenefit();
                if (reklamaciaZiadostiOBenefit != null) {

                    // Formats the requested sum with two decimals in the device locale, so 12.5
                    // becomes "12,50 €" under a Slovak locale and "12.50 €" under an English one.
                    String price = String.format(Locale.getDefault(), "%.02f €", reklamaciaZiadostiOBenefit.getSumaPozadovana());
                    addField(R.string.item_claim_detail_reason, reklamaciaZiadostiOBenefit.getNazovDovoduReklamacie());
                    addField(R.string.item_claim_detail_text, reklamaciaZiadostiOBenefit.getTextReklamacie());
                    // The request number is turned into text with toString, so it must be non-null
                    // here, unlike the String fields that are passed through unchanged.
                    addField(R.string.item_claim_detail_order_number, reklamaciaZiadostiOBenefit.getCisloZiadosti().toString());
                    addField(R.string.item_claim_detail_required_price, price);
                }

            }
            break;
            case rlk: {

                ReklamaciaLieku reklamaciaLieku = zmeny.getReklamaciaLieku();
                if (reklamaciaLieku != null) {
                    addField(R.string.item_claim_detail_reason, reklamaciaLieku.getNazovDovoduReklamacie());
                    addField(R.string.item_claim_detail_subject, reklamaciaLieku.getNazovLieku());
                    addField(R.string.item_claim_detail_text, reklamaciaLieku.getTextReklamacie());
                    // Dates become display text through the same helper used for the header
                    // registration date.
                    addField(R.string.item_claim_detail_medicament_prescription_date, CVszpUtils.getFullDateFromMilliseconds(reklamaciaLieku.getDatumPredpisu()));
                    addField(R.string.item_claim_detail_medicament_prescribed, reklamaciaLieku.getMenoPredpisujucehoLekara());
                }
            }
            break;
            case rmv: {

                ReklamaciaVysetrenia reklamaciaVysetrenia = zmeny.getReklamaciaVysetrenia();
                if (reklamaciaVysetrenia != null) {
                    addField(R.string.item_claim_detail_reason, reklamaciaVysetrenia.getNazovDovoduReklamacie());
                    addField(R.string.item_claim_detail_text, reklamaciaVysetrenia.getTextReklamacie());
                    addField(R.string.item_claim_detail_examination_date, CVszpUtils.getFullDateFromMilliseconds(reklamaciaVysetrenia.getDatumNavstevyLekara()));
                    addField(R.string.item_claim_detail_examined, reklamaciaVysetrenia.getMenoOsetrujucehoLekara());
                }
            }
            break;
            case rvs: {

                VseobecnaReklamacia vseobecnaReklamacia = zmeny.getVseobecnaReklamacia();
                if (vseobecnaReklamacia != null) {
                    addField(R.string.item_claim_detail_reason, vseobecnaReklamacia.getNazovDovoduReklamacie());
                    addField(R.string.item_claim_detail_doctor_name, vseobecnaReklamacia.getMenoLekara());
                    addField(R.string.item_claim_detail_doctor_code, vseobecnaReklamacia.getKodLekara());
                    addField(R.string.item_claim_detail_text, vseobecnaReklamacia.getTextReklamacie());
                }
            }
            break;
        }
    }

    /**
     * Appends a label from a string resource and its value below it. Both use one shared
     * LayoutParams with 16 dp side margins, an 8 dp top margin and no bottom margin, so
     * consecutive rows sit 8 dp apart. The views are created even when the container is missing,
     * but they are added only if onViewCreated found it.
     */
    private void addField(Integer id, String value) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int dp16 = CVszpUtils.getDpValue(16);
        int dp8 = CVszpUtils.getDpValue(8);

        layoutParams.setMargins(dp16, dp8, dp16, 0);

        TextView labelTextView = new TextView(getContext());
        labelTextView.setText(id);

        TextView valueTextView = new TextView(getContext());
        valueTextView.setText(value);
        // Only the value text is set to black, and the label keeps the default TextView colour.
        valueTextView.setTextColor(getResources().getColor(R.color.color_black));

        if (mContentLinearLayout != null) {
            mContentLinearLayout.addView(labelTextView, layoutParams);
            mContentLinearLayout.addView(valueTextView, layoutParams);
        }
    }
}
