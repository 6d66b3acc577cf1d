/*
 * Lists blood-donor home items, inflating one row layout per item and filling it from that item.
 * The no-data string given to the constructor is wrapped in an adapter config, so the base adapter
 * can show it when there is nothing to list. Data passes through processData unchanged. Each row
 * is filled in the view holder's bind, which shows a dash for a missing date or missing additional
 * text and clears the image when none is given.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.IBloodDonorHomeItem;
import sk.fenvitix.vszp.patient.util.CTextUtils;

public class CAdapterBloodDonorHome extends BaseResourceAdapter<List<IBloodDonorHomeItem<?>>, IBloodDonorHomeItem<?>> {

    CAdapterBloodDonorHome(ResourceAdapterCallback callback, int noDataString, ResourceAdapterClickCallback<IBloodDonorHomeItem<?>> clickCallback) {
        super(callback, new AdapterConfigBloodDonorHome(noDataString), clickCallback);
    }

    @Override
    protected BaseViewHolder<IBloodDonorHomeItem<?>> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the list attach the row itself, while the
        // parent's layout parameters still apply.
        View view = inflater.inflate(R.layout.item_blood_donor, parent, false);
        return new CViewHolder(view);
    }

    @Override
    protected Collection<IBloodDonorHomeItem<?>> processData(List<IBloodDonorHomeItem<?>> data) {
        //no processing needed
        return data;
    }

    static class CViewHolder extends BaseViewHolder<IBloodDonorHomeItem<?>> {

        @BindView(R.id.label1)
        TextView label1;
        @BindView(R.id.value1)
        TextView value1;
        @BindView(R.id.label2)
        TextView label2;
        @BindView(R.id.value2)
        TextView value2;
        @BindView(R.id.additional_data)
        TextView additionalData;
        @BindView(R.id.image)
        ImageView image;

        CViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(IBloodDonorHomeItem<?> item) {

            label1.setText(item.getLabel1());
            value1.setText(item.getValue1());
            label2.setText(item.getLabel2());

            //get date
            String date = item.getDate() == null ? "-" : CTextUtils.getDate(itemView.getContext(), item.getDate());
            value2.setText(date);

            // Additional data is turned into text through the holder's getString; null shows "-"
            // instead.
            String additionalText = item.getAdditionalData() != null ? getString(item.getAdditionalData()) : "-";

            additionalData.setText(additionalText);

            // A null image resource clears the ImageView, so it shows no image.
            Integer imageRes = item.getImageRes();
            // The Integer is unboxed only after the null check. A reused holder would otherwise
            // keep the image of an earlier row.
            if (imageRes != null) {
                image.setImageResource(imageRes);
            } else {
                image.setImageDrawable(null);
            }
        }
    }
}
