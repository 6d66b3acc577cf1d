/*
 * Feeds the my-health search list: each loaded CHealthCare page is filtered down to the entries
 * that carry a getLiek() or a getNavstevaLekara() value, and every kept entry is drawn in the same
 * row layout by CViewHolder. The base lazy adapter gets the ResourceAdapterLazyCallback; this
 * class only converts pages and creates holders. The click listener passed to the constructor is
 * handed to every holder, which reports the row's type and item back to it.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentZdravotnaStarostlivost;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.EMyHealthType;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.EMedicamentState;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.IOnMyHealthItemClickListener;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterMyHealthSearch extends BaseResourceLazyAdapter<CRequestMyHealth, CHealthCare, ContentZdravotnaStarostlivost> {

    /**
     * Passed unchanged to every CViewHolder, so row clicks reach whoever built the adapter.
     */
    private final IOnMyHealthItemClickListener mListener;

    CAdapterMyHealthSearch(ResourceAdapterLazyCallback callbacks, IOnMyHealthItemClickListener listener) {
        super(callbacks);

        mListener = listener;
    }

    @Override
    protected List<ContentZdravotnaStarostlivost> processLazyData(CHealthCare data) {
        // Entries with neither value are dropped, so bind() can rely on at least one being
        // present; e.g. a page of 10 entries with 2 empty ones yields 8 rows.
        List<ContentZdravotnaStarostlivost> response = new ArrayList<>();
        for (ContentZdravotnaStarostlivost item : data.getContent()) {
            if (item.getLiek() != null || item.getNavstevaLekara() != null) {
                response.add(item);
            }
        }
        return response;
    }

    @Override
    protected BaseViewHolder<ContentZdravotnaStarostlivost> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself.
        View view = inflater.inflate(R.layout.item_my_health_search, parent, false);
        return new CViewHolder(view, mListener);
    }

    static class CViewHolder extends BaseViewHolder<ContentZdravotnaStarostlivost> {

        @BindView(R.id.item_my_health_search_text_date)
        TextView mTextDate;
        @BindView(R.id.item_my_health_search_image_type)
        ImageView mImageType;
        @BindView(R.id.item_my_health_search_text_title)
        TextView mTextTitle;
        @BindView(R.id.item_my_health_search_text_subtitle_above)
        TextView mTextSubtitleAbove;
        @BindView(R.id.item_my_health_search_text_subtitle_below)
        TextView mTextSubtitleBelow;

        private final IOnMyHealthItemClickListener mListener;
        /**
         * Set on each bind() and read by the click lambda, so a recycled holder reports the type
         * of the item it was last bound to.
         */
        private EMyHealthType mType;

        CViewHolder(View itemView, IOnMyHealthItemClickListener listener) {
            super(itemView);
            mListener = listener;
        }

        @Override
        protected void bind(ContentZdravotnaStarostlivost item) {

            // The getLiek() check decides first: an item with both values is shown as MEDICAMENT,
            // and one without getLiek() is treated as a visit, which is only sound because
            // processLazyData removed items lacking both.
            if (item.getLiek() == null) {

                mType = EMyHealthType.VISIT;
                mImageType.setImageDrawable(getDrawable(R.drawable.doctor));
                mTextDate.setText(CVszpUtils.getMonthAndDayFromMilliseconds(item.getNavstevaLekara().getDatumVykonu()));
                mTextTitle.setText(item.getNavstevaLekara().getMenoPriezviskoOsetrujuceho());
                mTextSubtitleAbove.setText(item.getNavstevaLekara().getNazovZariadenia());
                mTextSubtitleBelow.setText(item.getNavstevaLekara().getOdbornostOsetrujucehoLekara());
            } else {
                mType = EMyHealthType.MEDICAMENT;

                // The state comes from getStavLieku(), whether getPlatnostReceptu() is non-null,
                // and getDatumNajblizsiehoVyberu(); it then supplies the icon and the three texts
                // below.
                EMedicamentState state = EMedicamentState.parse(item.getLiek().getStavLieku(), item.getLiek().getPlatnostReceptu() != null, item.getLiek().getDatumNajblizsiehoVyberu());
                mImageType.setImageDrawable(getDrawable(state.getDrawableResId()));
                mTextDate.setText(state.getTextDateOfPrescribe(item.getLiek().getDatumPredpis()));
                mTextTitle.setText(item.getLiek().getNazovLieku());
                mTextSubtitleAbove.setText(state.getTextDateOfIssue(context, item.getLiek()));
                mTextSubtitleBelow.setText(state.getTextSaving(context, item.getLiek().getDoplatokPacienta()));
            }
            // The listener is replaced on every bind, so a click passes the current item rather
            // than one from an earlier binding of this recycled view.
            itemView.setOnClickListener(v -> mListener.onClick(mType, item));
        }
    }
}
