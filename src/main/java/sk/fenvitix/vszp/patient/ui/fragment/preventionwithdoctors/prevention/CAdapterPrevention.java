/*
 * Shows preventive examination records as list rows, one row per ResponsePreventivnaPrehliadka.
 * The base adapter takes the list, passes it through processData, then creates and binds a
 * CViewHolder for each item. Each row can open a link through the listener that the owning
 * fragment supplies.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterPrevention extends BaseResourceAdapter<List<ResponsePreventivnaPrehliadka>, ResponsePreventivnaPrehliadka> {
    /**
     * Receives the row's URL when its link view is tapped.
     */
    private final IOnPreventionClickListener mListener;

    CAdapterPrevention(ResourceAdapterCallback callback, IOnPreventionClickListener listener) {
        super(callback);
        this.mListener = listener;
    }

    @Override
    protected BaseViewHolder<ResponsePreventivnaPrehliadka> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false so the list, not the inflater, adds the row to the parent.
        View v = inflater.inflate(R.layout.item_prevention_data, parent, false);
        return new CViewHolder(v);
    }

    @Override
    protected Collection<ResponsePreventivnaPrehliadka> processData(List<ResponsePreventivnaPrehliadka> data) {
        // Items are shown in the order the repository returned them, with no filtering or sorting.
        return data;
    }

    class CViewHolder extends BaseViewHolder<ResponsePreventivnaPrehliadka> {
        @BindView(R.id.item_prevention_data_text_frequency)
        TextView mTextFrequency;

        @BindView(R.id.item_prevention_data_text_doctor)
        TextView mTextDoctor;

        @BindView(R.id.item_prevention_data_text_last_examination_date)
        TextView mTextLastExaminationDate;

        @BindView(R.id.item_prevention_data_text_examination_desc)
        TextView mTextExaminationDesc;

        @BindView(R.id.item_prevention_data_text_url)
        View mViewUrl;

        public CViewHolder(View v) {
            super(v);
        }

        @Override
        public void bind(ResponsePreventivnaPrehliadka data) {
            mTextFrequency.setText(data.getFrekvencia());
            mTextDoctor.setText(data.getOdbornost());
            // The last examination date arrives in milliseconds and CVszpUtils formats it as a
            // full date.
            mTextLastExaminationDate.setText(CVszpUtils.getFullDateFromMilliseconds(data.getDatumPoslednejPP()));

            // Rows are recycled, so both branches set the visibility and the click listener.
            // Clearing the listener keeps a reused row from opening the previous item's URL. A
            // null or empty URL hides the link view.
            if (TextUtils.isEmpty(data.getUrl())) {
                mViewUrl.setOnClickListener(null);
                mViewUrl.setVisibility(View.GONE);
            } else {
                mViewUrl.setVisibility(View.VISIBLE);
                // The URL is read from this row's bound item when the click happens.
                mViewUrl.setOnClickListener(v -> mListener.showUrl(data.getUrl()));
            }

            mTextExaminationDesc.setText(data.getNazov());
        }
    }
}
