/*
 * Lazily paged list adapter that turns each loaded health-care page into a list of medicines and
 * shows each one in a row. processLazyData flattens the page's content entries and keeps only
 * those that carry a medicine. The holder maps each medicine to an icon, title, date and two
 * subtitle lines, all derived from its medicament state. Clicks reach the callback passed in by
 * the fragment.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentZdravotnaStarostlivost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.EMedicamentState;

/**
 * The type arguments are the request, the page payload and the item shown in each row.
 */
class CAdapterInteractionDetail extends BaseResourceLazyAdapter<CRequestMyHealth, CHealthCare, Liek> {

    protected CAdapterInteractionDetail(ResourceAdapterLazyCallback pLazyCallback, ResourceAdapterClickCallback<Liek> pCallback) {
        super(pLazyCallback, pCallback);
    }

    @Override
    protected List<Liek> processLazyData(CHealthCare data) {
        List<Liek> lLiekList = new ArrayList<>();

        // Entries without a medicine are skipped, so a page of 10 entries of which 3 have a
        // medicine yields 3 rows, and a page with no content entries yields an empty list.
        for (ContentZdravotnaStarostlivost lContent : data.getContent()) {
            if (lContent.getLiek() != null) {
                lLiekList.add(lContent.getLiek());
            }
        }

        return lLiekList;
    }

    @Override
    protected BaseViewHolder<Liek> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fragment_my_health_data, parent, false);

        return new CInteractionViewHolder(view);
    }

    static class CInteractionViewHolder extends BaseViewHolder<Liek> {

        @BindView(R.id.item_fragment_my_health_data_image_type)
        ImageView mImageMyHealthType;

        @BindView(R.id.item_fragment_my_health_data_text_title)
        TextView  mTextTitle;

        @BindView(R.id.item_fragment_my_health_data_text_subtitle_above)
        TextView  mTextSubtitleAbove;

        @BindView(R.id.item_fragment_my_health_data_text_subtitle_below)
        TextView  mTextSubtitleBelow;

        @BindView(R.id.item_fragment_my_health_data_text_date)
        TextView  mTextDate;

        /**
         * Instantiates a new interaction view holder.
         *
         * @param itemView the item view
         */
        CInteractionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Liek pData) {
            // The state comes from the stock status, whether a prescription validity is present,
            // and the next dispense date; it then chooses the icon, the date text and the issue
            // and saving texts below.
            EMedicamentState state = EMedicamentState.parse(pData.getStavLieku(), pData.getPlatnostReceptu() != null, pData.getDatumNajblizsiehoVyberu());
            mImageMyHealthType.setImageDrawable(ContextCompat.getDrawable(context, state.getDrawableResId()));
            mTextDate.setText(state.getTextDateOfPrescribe(pData.getDatumPredpis()));
            mTextTitle.setText(pData.getNazovLieku());
            // Caps, colour and both texts are set on every bind because recycled rows may keep
            // values from another item.
            mTextSubtitleAbove.setAllCaps(false);
            mTextSubtitleBelow.setAllCaps(false);
            mTextSubtitleBelow.setTextColor(getColor(R.color.color_gray_text));
            mTextSubtitleAbove.setText(state.getTextDateOfIssue(context, pData));

            // A non-empty surcharge message from the data takes priority; otherwise the state
            // builds a saving text from the patient's surcharge amount.
            if (!TextUtils.isEmpty(pData.getDoplatokSprava())) {
                mTextSubtitleBelow.setText(pData.getDoplatokSprava());
            } else {
                mTextSubtitleBelow.setText(state.getTextSaving(context, pData.getDoplatokPacienta()));
            }
        }
    }
}
