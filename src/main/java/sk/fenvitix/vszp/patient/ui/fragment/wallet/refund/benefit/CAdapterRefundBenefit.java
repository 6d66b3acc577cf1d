/*
 * Filters the full list of benefit types down to those sharing the druh of the selected type,
 * shows each by its nazov with a check or plus icon, and hands the first match to a separate
 * callback. The owner must call setSelectedType before data reaches processData, as the fragment
 * does before setResource; taps go to the click callback given to the base adapter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;

class CAdapterRefundBenefit extends BaseResourceAdapter<List<ResponseBenefitZiadostTyp>, ResponseBenefitZiadostTyp> {

    /**
     * The type whose getDruh value each listed item must equal; null until setSelectedType is
     * called.
     */
    private ResponseBenefitZiadostTyp selectedType = null;
    /**
     * Receives the first item of each non-empty filtered list; the fragment passes its click
     * handler here too, so that item is handled as if tapped.
     */
    private ResourceAdapterClickCallback<ResponseBenefitZiadostTyp> firstSelectedCallback;

    CAdapterRefundBenefit(
            ResourceAdapterCallback adapterCallback,
            ResourceAdapterClickCallback<ResponseBenefitZiadostTyp> clickCallback,
            ResourceAdapterClickCallback<ResponseBenefitZiadostTyp> autoStartCallback) {
        super(adapterCallback, clickCallback);
        firstSelectedCallback = autoStartCallback;
    }

    @Override
    protected BaseViewHolder<ResponseBenefitZiadostTyp> onCreateViewHolder(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            int viewType) {
        View view = layoutInflater.inflate(R.layout.item_wallet_refund_benefit_type, viewGroup, false);
        return new CViewHolderClaim(view);
    }

    @Override
    protected Collection<ResponseBenefitZiadostTyp> processData(List<ResponseBenefitZiadostTyp> responseClaimTypes) {
        ArrayList<ResponseBenefitZiadostTyp> typeList = new ArrayList<>();
        // A null response yields an empty list and no preselection.
        if(responseClaimTypes != null) {
            for (ResponseBenefitZiadostTyp type : responseClaimTypes) {
                // For types with druh A, B, A and a selected druh A, the list keeps the first and
                // third in input order, and the first goes to the preselection callback.
                if (type.getDruh().equals(selectedType.getDruh())) {
                    typeList.add(type);
                }
            }
        }

        /**
         * If the filtered list is not empty, preselect its first item
         */
        if(typeList.size() > 0)
            firstSelectedCallback.onItemClicked(typeList.get(0));

        return typeList;
    }

    public void setSelectedType(ResponseBenefitZiadostTyp responseClaimType) {
        this.selectedType = responseClaimType;
    }

    static class CViewHolderClaim extends BaseViewHolder<ResponseBenefitZiadostTyp> {

        @BindView(R.id.item_wallet_refund_benefit_type)
        TextView mTextBenefitType;

        CViewHolderClaim(View view) {
            super(view);
        }

        @Override
        protected void bind(ResponseBenefitZiadostTyp data) {
            mTextBenefitType.setText(data.getNazov());

            // Both branches set the right-hand icon, so a recycled row never keeps the icon of the
            // item it showed before.
            if(data.isSelectedBenefit()) {
                mTextBenefitType.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.check_green), null);
            } else {
                mTextBenefitType.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.white_plus), null);

            }

        }
    }
}
