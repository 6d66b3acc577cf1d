/*
 * Shows the benefit types for a refund as a list. processData reduces the incoming list to one
 * entry per distinct getDruh() value, keeping the first occurrence, and reports the first kept
 * entry through firstSelectedCallback right away. Rows are inflated from
 * item_wallet_refund_benefit_type and held by CViewHolderClaim. Each row shows the druh text, with
 * a check icon when the entry's selected flag is set and a plus icon otherwise.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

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

class CAdapterRefundBenefitType extends BaseResourceAdapter<List<ResponseBenefitZiadostTyp>, ResponseBenefitZiadostTyp> {

    /**
     * Invoked with the first deduplicated entry each time processData produces a non-empty list,
     * so a selection is made without any tap.
     */
    ResourceAdapterClickCallback<ResponseBenefitZiadostTyp> firstSelectedCallback;

    CAdapterRefundBenefitType(ResourceAdapterCallback callback, ResourceAdapterClickCallback<ResponseBenefitZiadostTyp> clickCallback, ResourceAdapterClickCallback<ResponseBenefitZiadostTyp> firstSelectedCallback) {
        super(callback, clickCallback);
        this.firstSelectedCallback = firstSelectedCallback;
    }

    @Override
    protected BaseViewHolder<ResponseBenefitZiadostTyp> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_wallet_refund_benefit_type, parent, false);
        return new CViewHolderClaim(view);
    }

    @Override
    protected Collection<ResponseBenefitZiadostTyp> processData(List<ResponseBenefitZiadostTyp> responseBenefitZiadostTyp) {
        ArrayList<ResponseBenefitZiadostTyp> filtered = new ArrayList<>();
        // Records the druh values already kept; contains is a linear scan, so the work grows
        // quadratically with the list size.
        ArrayList<String> filteredStrings = new ArrayList<>();

        if (responseBenefitZiadostTyp != null) {

            for(ResponseBenefitZiadostTyp model : responseBenefitZiadostTyp){
                // The first model with a given druh wins: for druh values A, B, A, C the result
                // holds the first A, then B and C, in that order.
                if(!filteredStrings.contains(model.getDruh())){
                    filteredStrings.add(model.getDruh());
                    filtered.add(model);
                }
            }

        }

        // A null or empty input returns an empty list and fires no callback.
        if(filtered.size()> 0){
            // The fragment passes its onClick here, so processing data also runs the selection
            // logic and updates the presenter's chosen type.
            firstSelectedCallback.onItemClicked(filtered.get(0));
        }

        return filtered;
    }

    static class CViewHolderClaim extends BaseViewHolder<ResponseBenefitZiadostTyp> {

        @BindView(R.id.item_wallet_refund_benefit_type)
        TextView mTextBenefitType;

        CViewHolderClaim(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(ResponseBenefitZiadostTyp responseBenefit) {
            mTextBenefitType.setText(responseBenefit.getDruh());

            // The icon follows the model's flag only when the row is rebound, so the list must be
            // redrawn after flags change.
            if(responseBenefit.isSelectedType()){
                mTextBenefitType.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.check_green), null);
            }else{
                mTextBenefitType.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.white_plus), null);
            }
        }
    }
}
