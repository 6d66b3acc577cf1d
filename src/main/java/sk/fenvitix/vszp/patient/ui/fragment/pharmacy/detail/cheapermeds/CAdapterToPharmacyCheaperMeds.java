/*
 * Lazily loaded list adapter that shows one row per ContentGenerikum item, with a title, a
 * description and a saving amount. The base adapter pages the data using the callbacks passed to
 * the constructor. Each page's list goes through processLazyData unchanged. Rows are inflated from
 * one layout and filled by CViewHolderData.bind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.cheapermeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.util.CViewUtils;

class CAdapterToPharmacyCheaperMeds extends BaseResourceLazyAdapter<CRequestGenerikum, List<ContentGenerikum>, ContentGenerikum> {

    CAdapterToPharmacyCheaperMeds(ResourceAdapterLazyCallback callback,
                                  ResourceAdapterClickCallback<ContentGenerikum> clickCallback) {
        super(callback, clickCallback);
    }

    @Override
    protected BaseViewHolder<ContentGenerikum> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_my_medicaments_alternatives, parent, false);
        // Every row uses the same layout and holder, whatever the viewType.
        return new CViewHolderData(view);
    }

    @Override
    protected List<ContentGenerikum> processLazyData(List<ContentGenerikum> data) {
        // Each loaded page is kept exactly as delivered, with no filtering or reordering.
        return data;
    }

    /**
     * Row holder whose four view fields are set by id from the row layout before bind uses them.
     */
    static class CViewHolderData extends BaseViewHolder<ContentGenerikum> {
        @BindView(R.id.item_my_medicaments_alternatives_text_title)
        TextView mTextMedicamentTitle;

        @BindView(R.id.item_my_medicaments_alternatives_text_description)
        TextView mTextMedicamentDescription;

        @BindView(R.id.item_my_medicaments_alternatives_text_saving_amount)
        TextView mTextSavingAmount;

        @BindView(R.id.item_my_medicament_alternatives_layout)
        RelativeLayout mLayout;

        CViewHolderData(final View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(ContentGenerikum data) {
            // A null getKod switches both texts to the ATC fields. For example, an item whose kod
            // is null shows getNazovATC and getDoplnokNazvuATC, and any other item shows getNazov
            // and getDoplnokNazvu.
            mTextMedicamentTitle.setText(data.getKod() == null ? data.getNazovATC() : data.getNazov());
            mTextMedicamentDescription.setText(data.getKod() == null ? data.getDoplnokNazvuATC() : data.getDoplnokNazvu());
            // The saving value is formatted by CViewUtils.getPrice, not shown raw.
            mTextSavingAmount.setText(CViewUtils.getPrice(data.getUspora()));
            // Every row gets the same gray background, whatever its data.
            mLayout.setBackgroundColor(getColor(R.color.color_gray_background));
        }
    }

}
