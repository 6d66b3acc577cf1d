/*
 * Turns one lazily loaded CHealthCare response into list rows and draws each row. processLazyData
 * wraps the data in MyHealthItem objects: at most one interaction-summary row comes first, then
 * one row for each care entry. onCreateViewHolder inflates the shared item layout and gives every
 * CViewHolder the same click listener. bind picks a visit, medicament, rating or interaction look
 * and reports clicks back through that listener with an EMyHealthType. Holders are recycled, so
 * each branch of bind sets the image, date, title, both subtitles, their caps and the lower
 * subtitle colour; this way no value left by an earlier row shows through.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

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
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Hodnotenie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Interakcie;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.EMyHealthType;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Adapter for MyHealth data
 */
class CAdapterMyHealth extends BaseResourceLazyAdapter<CRequestMyHealth, CHealthCare, CAdapterMyHealth.MyHealthItem> {

    /**
     * Created once by the fragment and passed to every holder, so all rows share one click
     * handler.
     */
    private final IOnMyHealthItemClickListener mListener;

    CAdapterMyHealth(ResourceAdapterLazyCallback resourceLazyLoadableCallback, IOnMyHealthItemClickListener listener) {
        super(resourceLazyLoadableCallback);
        mListener = listener;
    }

    @Override
    protected List<MyHealthItem> processLazyData(CHealthCare data) {
        List<MyHealthItem> itemList = new ArrayList<>();
        // The summary row is added only when at least one count is non-zero: for example, zero
        // less serious and 2 serious interactions add a row, but 0 and 0 add nothing.
        if (data.getInterakcie() != null && (data.getInterakcie().getMenejZavazne() != 0 || data.getInterakcie().getZavazne() != 0)) {
            itemList.add(new MyHealthItem(data.getInterakcie(), null));
        }
        // Content rows keep the server order and follow the optional summary row.
        for (ContentZdravotnaStarostlivost item : data.getContent()) {
            itemList.add(new MyHealthItem(null, item));
        }

        return itemList;
    }

    @Override
    protected BaseViewHolder<MyHealthItem> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_fragment_my_health_data, parent, false);
        return new CViewHolder(view, mListener);
    }

    /**
     * Holds one row's data. Exactly one of the two fields is non-null, because processLazyData
     * builds it either from the interactions summary or from a single care entry; bind uses this
     * to choose the layout.
     */
    static class MyHealthItem {
        private final Interakcie interakcie;
        private final ContentZdravotnaStarostlivost starostlivost;

        private MyHealthItem(Interakcie interakcie, ContentZdravotnaStarostlivost starostlivost) {
            this.interakcie = interakcie;
            this.starostlivost = starostlivost;
        }
    }

    /**
     * ViewHolder class for {@link CAdapterMyHealth}
     */
    public static class CViewHolder extends BaseViewHolder<MyHealthItem> {

        /**
         * The five view fields are filled in by CAdapterMyHealth$CViewHolder_ViewBinding, so they
         * stay package-visible and not private.
         */
        @SuppressWarnings({"unused", "squid:S1450"})
        @BindView(R.id.item_fragment_my_health_data_image_type)
        ImageView mImageMyHealthType;

        @SuppressWarnings({"unused", "squid:S1450"})
        @BindView(R.id.item_fragment_my_health_data_text_title)
        TextView mTextTitle;

        @SuppressWarnings({"unused", "squid:S1450"})
        @BindView(R.id.item_fragment_my_health_data_text_subtitle_above)
        TextView mTextSubtitleAbove;

        @SuppressWarnings({"unused", "squid:S1450"})
        @BindView(R.id.item_fragment_my_health_data_text_subtitle_below)
        TextView mTextSubtitleBelow;

        @SuppressWarnings({"unused", "squid:S1450"})
        @BindView(R.id.item_fragment_my_health_data_text_date)
        TextView mTextDate;

        private final IOnMyHealthItemClickListener mListener;

        CViewHolder(View view, IOnMyHealthItemClickListener listener) {
            super(view);
            mListener = listener;
        }

        /**
         * The checks go from most to least specific. A care entry that has a doctor visit is shown
         * as a visit even if it also has a medicament, and the interactions branch runs only for
         * the summary row.
         */
        @Override
        public void bind(MyHealthItem item) {
            if (item.starostlivost != null) {
                EMyHealthType type;
                final ContentZdravotnaStarostlivost zStarostlivost = item.starostlivost;
                if (zStarostlivost.getNavstevaLekara() != null) {
                    type = EMyHealthType.VISIT;
                    // context is inherited from BaseViewHolder and is used to resolve drawables,
                    // colours and strings.
                    mImageMyHealthType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doctor));
                    mTextDate.setText(CVszpUtils.getMonthAndDayFromMilliseconds(zStarostlivost.getNavstevaLekara().getDatumVykonu()));
                    mTextTitle.setText(zStarostlivost.getNavstevaLekara().getMenoPriezviskoOsetrujuceho());
                    mTextSubtitleAbove.setAllCaps(true);
                    mTextSubtitleBelow.setAllCaps(true);
                    mTextSubtitleAbove.setText(zStarostlivost.getNavstevaLekara().getNazovZariadenia());
                    mTextSubtitleBelow.setText(zStarostlivost.getNavstevaLekara().getOdbornostOsetrujucehoLekara());
                    mTextSubtitleBelow.setTextColor(ContextCompat.getColor(context, R.color.color_gray_text));
                } else if (zStarostlivost.getLiek() != null) {
                    type = EMyHealthType.MEDICAMENT;
                    // The drug state comes from three inputs: the state value, whether a
                    // prescription validity is present, and the nearest pick-up date. That state
                    // then chooses the icon, the date text, the issue text and the saving text.
                    EMedicamentState state = EMedicamentState.parse(zStarostlivost.getLiek().getStavLieku(), zStarostlivost.getLiek().getPlatnostReceptu() != null, zStarostlivost.getLiek().getDatumNajblizsiehoVyberu());
                    mImageMyHealthType.setImageDrawable(ContextCompat.getDrawable(context, state.getDrawableResId()));
                    mTextDate.setText(state.getTextDateOfPrescribe(zStarostlivost.getLiek().getDatumPredpis()));
                    mTextTitle.setText(zStarostlivost.getLiek().getNazovLieku());
                    mTextSubtitleAbove.setAllCaps(false);
                    mTextSubtitleBelow.setAllCaps(false);
                    mTextSubtitleBelow.setTextColor(ContextCompat.getColor(context, R.color.color_gray_text));
                    mTextSubtitleAbove.setText(state.getTextDateOfIssue(context, zStarostlivost.getLiek()));
                    // When the copayment message is non-empty it takes priority; only when it is
                    // empty does the row show the saving text the state builds from the patient's
                    // copayment.
                    mTextSubtitleBelow.setText(!TextUtils.isEmpty(zStarostlivost.getLiek().getDoplatokSprava()) ? zStarostlivost.getLiek().getDoplatokSprava() : state.getTextSaving(context, zStarostlivost.getLiek().getDoplatokPacienta()));
                } else {
                    // Every entry with neither a visit nor a medicament is drawn as a rating, and
                    // its rating object is read without a null check.
                    type = EMyHealthType.RATING;
                    Hodnotenie rating = zStarostlivost.getHodnotenie();

                    mImageMyHealthType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hodnotenie));
                    mTextDate.setText(CVszpUtils.getMonthAndDayFromMilliseconds(rating.getDatumUdalosti()));
                    mTextSubtitleAbove.setText(R.string.item_my_health_rating_title);
                    mTextTitle.setText(rating.getMenoLekara());
                    mTextSubtitleBelow.setAllCaps(true);
                    mTextSubtitleAbove.setAllCaps(false);
                    mTextSubtitleBelow.setText(rating.getOdbornostLekara());
                    mTextSubtitleBelow.setTextColor(ContextCompat.getColor(context, R.color.color_gray_text));

                }

                final EMyHealthType clickType = type;
                // Setting the listener on every bind replaces the one left by the row this
                // recycled view showed before. The lambda captures this row's type and entry.
                itemView.setOnClickListener(v -> mListener.onClick(clickType, zStarostlivost));
            } else if (item.interakcie != null) {

                final Integer highRiskInteractions = item.interakcie.getZavazne();
                final Integer lowRiskInteractions = item.interakcie.getMenejZavazne();

                mImageMyHealthType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.interakcie_do_lekarne));
                // The date and upper subtitle are cleared so text from a recycled row does not
                // stay visible.
                mTextDate.setText(null);
                // The title formats the sum of both counts; for example, 2 serious and 1 less
                // serious give 3.
                mTextTitle.setText(context.getString(R.string.item_my_health_interaction_title, highRiskInteractions + lowRiskInteractions));
                mTextSubtitleAbove.setText(null);
                mTextSubtitleAbove.setAllCaps(true);
                mTextSubtitleBelow.setAllCaps(false);
                mTextSubtitleBelow.setText(R.string.item_my_health_interaction_subtitle);
                mTextSubtitleBelow.setTextColor(ContextCompat.getColor(context, R.color.color_orange_button));
                // The summary row sends a null entry; the fragment's INTERACTION case reads the
                // selected user instead of the entry.
                itemView.setOnClickListener((view) -> mListener.onClick(EMyHealthType.INTERACTION, null));
            }
        }
    }
}
