/*
 * Turns a medicament response into a flat list of rows for a resource-backed list. processData
 * emits at most one interactions summary row first, followed by one row per visit. getItemViewType
 * picks the row kind by which field of VisitWithInteractions is set. onCreateViewHolder inflates
 * the matching layout for that kind. The two holders then read only their own field, so the kind
 * chosen for a row and the field filled in processData must stay in step.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseAdapterConfig;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * E-recipes/Prescriptions adapter
 */
class CAdapterToPharmacy extends BaseResourceAdapter<ResponseUnclaimedMedicaments, CAdapterToPharmacy.VisitWithInteractions> {

    /**
     * View type ids, returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ITEM_EXAMINATION = 0;
    private static final int ITEM_INTERACTIONS = 1;

    CAdapterToPharmacy(ResourceAdapterCallback callback, ResourceAdapterClickCallback<VisitWithInteractions> itemClick) {
        super(callback, itemClick);
    }

    @NonNull
    @Override
    protected BaseViewHolder<VisitWithInteractions> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Any type other than ITEM_EXAMINATION falls through to the interactions layout.
        if (viewType == ITEM_EXAMINATION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_pharmacy, parent, false);
            return new CViewHolderExamination(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_pharmacy_interactions, parent, false);
            return new CViewHolderInteractions(view);
        }
    }

    @Nullable
    @Override
    protected Collection<VisitWithInteractions> processData(ResponseUnclaimedMedicaments data) {
        // A null response yields null rather than an empty list, and the base adapter decides what
        // to show for that.
        if (data == null) {
            return null;
        }

        List<VisitWithInteractions> vwisList = new ArrayList<>();

        // Serious and less serious interactions are summed into one number. For example, 2 serious
        // plus 3 less serious gives one row at index 0 showing 5. A total of 0 adds no row.
        if (data.getInterakcie() != null) {
            int interactionsCount = 0;
            interactionsCount += data.getInterakcie().getZavazne();
            interactionsCount += data.getInterakcie().getMenejZavazne();

            if (interactionsCount > 0) {
                vwisList.add(new VisitWithInteractions(null, interactionsCount));
            }
        }

        // Each visit becomes its own row after the optional summary row. getNavstevy() must return
        // a non-null list here, or the loop throws.
        for (Navsteva navsteva : data.getNavstevy()) {
            vwisList.add(new VisitWithInteractions(navsteva, null));
        }

        return vwisList;
    }

    @Override
    protected BaseAdapterConfig getAdapterConfig() {
        // Adds the "no prescription" text to the base configuration, shown when there are no rows.
        return super.getAdapterConfig()
                .setNoDataStringRes(R.string.fragment_to_pharmacy_no_prescription);
    }

    @Override
    protected int getItemViewType(int position, VisitWithInteractions vwi) {
        // Only rows built from the interactions total carry a non-null interactionCount, so this
        // check separates the two row kinds.
        if (vwi.interactionCount != null) {
            return ITEM_INTERACTIONS;
        }

        return ITEM_EXAMINATION;
    }

    static class CViewHolderExamination extends BaseViewHolder<VisitWithInteractions> {

        @BindView(R.id.item_to_pharmacy_saving_amount) TextView mTextSavingAmount;
        @BindView(R.id.item_to_pharmacy_doctor_name) TextView mTextDoctorName;
        @BindView(R.id.item_to_pharmacy_prescription_date) TextView mTextPrescriptionDate;

        CViewHolderExamination(View view) {
            super(view);
        }

        @Override
        protected void bind(VisitWithInteractions item) {
            // Examination rows always carry a non-null navsteva because processData builds them
            // from a visit.
            Navsteva examination = item.navsteva;
            mTextDoctorName.setText(examination.getMenoLekara());
            mTextSavingAmount.setText(CViewUtils.getPrice(examination.getMoznaUsporaZaLieky()));
            mTextPrescriptionDate.setText(CVszpUtils.getFullDateFromMilliseconds(examination.getDatumNavstevy()));
        }
    }

    static class CViewHolderInteractions extends BaseViewHolder<VisitWithInteractions> {

        @BindView(R.id.item_to_pharmacy_text_title) TextView mTextInteractionsTitle;

        private CViewHolderInteractions(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(VisitWithInteractions item) {
            // The interaction total is formatted into the title string resource.
            mTextInteractionsTitle.setText(context.getString(R.string.item_my_health_interaction_title, item.interactionCount));
        }
    }

    /**
     * Row model in which exactly one field is set: navsteva for a visit row, interactionCount for
     * the summary row.
     */
    static class VisitWithInteractions {
        final Navsteva navsteva;
        final Integer interactionCount;

        private VisitWithInteractions(Navsteva navsteva, Integer interactionCount) {
            this.navsteva = navsteva;
            this.interactionCount = interactionCount;
        }
    }
}
