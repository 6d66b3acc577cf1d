/*
 * Turns the doctors response into list rows. processData flattens the list of responses into a
 * single list of ZoznamLekarov items. onCreateViewHolder inflates one item_my_doctor row per
 * holder. CViewHolder.bind fills the texts and sends claim clicks to the
 * IOnClaimDoctorClickListener handed in by the fragment.
 */
package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZoznamLekarov;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Adapter for {@link CFragmentMyDoctors}.
 */
class CAdapterMyDoctors extends BaseResourceAdapter<List<ResponseMojiLekari>, ZoznamLekarov> {

    private final IOnClaimDoctorClickListener clickListener;

    /**
     * Default constructor.
     *
     * @param callback      callback for the adapter
     * @param clickListener click listener for the data item
     */
    public CAdapterMyDoctors(ResourceAdapterCallback callback, IOnClaimDoctorClickListener clickListener) {
        super(callback);

        this.clickListener = clickListener;
    }

    @Override
    protected Collection<ZoznamLekarov> processData(List<ResponseMojiLekari> data) {
        // A null list gives null, an empty list gives an empty result, and otherwise the items are
        // concatenated in order. For example, responses holding 3 and 2 doctors give 5 rows.
        if (data != null) {
            ArrayList<ZoznamLekarov> result = new ArrayList<>();

            for (ResponseMojiLekari responseMojiLekari : data) {
                result.addAll(responseMojiLekari.getZoznamLekarov());
            }

            return result;
        }

        return null;
    }

    @Override
    protected BaseViewHolder<ZoznamLekarov> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent; the new holder owns the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_doctor, parent, false);

        return new CViewHolder(view, clickListener);
    }

    static class CViewHolder extends BaseViewHolder<ZoznamLekarov> {

        private final IOnClaimDoctorClickListener listener;

        @BindView(R.id.item_my_doctor_deal)
        TextView mTextDeal;

        @BindView(R.id.item_my_doctor_name)
        TextView mTextName;

        @BindView(R.id.item_my_doctor_capitation)
        TextView mTextCapitation;

        @BindView(R.id.item_my_doctor_type)
        TextView mTextExpertise;

        @BindView(R.id.item_my_doctor_claim)
        View mViewClaim;

        CViewHolder(View view, IOnClaimDoctorClickListener listener) {
            super(view);

            this.listener = listener;

            // Fills the @BindView fields below from the row view; it must run before bind uses
            // them.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(ZoznamLekarov item) {
            mTextName.setText(item.getMenoLekara());
            // The expertise text comes from a string resource on the item's expertise value, so
            // getOdbornostPAS must not be null here.
            mTextExpertise.setText(item.getOdbornostPAS().getExpertiseStringRes());
            mTextCapitation.setText(CViewUtils.getPrice(item.getKapitacia()));
            // A missing start date clears the text instead of formatting a date.
            mTextDeal.setText(item.getDatumOd() == null ? null : CVszpUtils.getFullDateFromMilliseconds(item.getDatumOd()));

            // The click handler is set again on every bind, so it always reports the code and name
            // of the item currently shown in this row.
            mViewClaim.setOnClickListener(v -> listener.onClaimDoctorClick(item.getCisloLekara(), item.getMenoLekara()));
            // The claim button is hidden only when the flag is exactly Boolean.TRUE; null or false
            // leave it visible.
            mViewClaim.setVisibility(Boolean.TRUE.equals(item.getPriznakReklamacia()) ? View.GONE : View.VISIBLE);
        }
    }
}
