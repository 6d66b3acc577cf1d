/*
 * Feeds a RecyclerView list that shows one Liek followed by a row for each loaded
 * ContentGenerikum. When the lazily loaded list arrives, processLazyData wraps the Liek passed to
 * the constructor into a header MedicamentItem, flagged with whether the list is non-empty, and
 * appends one data item per element. getItemViewType maps position 0 to the header type and every
 * other position to the data type, and onCreateViewHolder inflates the matching layout, so the
 * header holder reads headerItem and the data holder reads contentGenerikum. Both holders forward
 * taps to one IOnMedicamentClickListener: leaflet requests carry a medicament code, and claims
 * carry the whole Liek.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentGenerikum;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestGenerikum;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceLazyAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.EMedicamentState;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * The second type argument is what processLazyData receives, and the third is the row model it
 * returns.
 */
class CAdapterMyMedicaments
        extends BaseResourceLazyAdapter<CRequestGenerikum, List<ContentGenerikum>, CAdapterMyMedicaments.MedicamentItem> {

    /**
     * View type for the single header row at position 0.
     */
    private static final int VIEW_TYPE_ITEM_HEADER = 1;

    /**
     * View type for each row after the header; onCreateViewHolder treats any non-header type as
     * this one.
     */
    private static final int VIEW_TYPE_ITEM_DATA = 2;

    /**
     * The medicament shown in the header. The same instance is reused every time processLazyData
     * rebuilds the list.
     */
    private final Liek mMedicament;

    /**
     * Passed to every holder created by onCreateViewHolder, so all rows report taps to one
     * listener.
     */
    private final IOnMedicamentClickListener mListener;

    CAdapterMyMedicaments(ResourceAdapterLazyCallback resourceAdapterLazyCallback, Liek medicament, IOnMedicamentClickListener listener) {
        super(resourceAdapterLazyCallback);
        mMedicament = medicament;
        mListener = listener;
        // With stable ids, RecyclerView keys rows by getItemId, so those ids must stay fixed for a
        // row and differ between rows.
        setHasStableIds(true);
    }

    @Override
    protected BaseViewHolder<MedicamentItem> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Only the header type gets the header layout; any other value, not just
        // VIEW_TYPE_ITEM_DATA, produces a data row.
        if (viewType == VIEW_TYPE_ITEM_HEADER) {
            View view = inflater.inflate(R.layout.item_my_medicaments_header, parent, false);
            return new CViewHolderHeader(view, mListener);
        } else {
            View view = inflater.inflate(R.layout.item_my_medicaments_alternatives, parent, false);
            return new CViewHolderData(view, mListener);
        }
    }

    @Override
    protected List<MedicamentItem> processLazyData(List<ContentGenerikum> contentGenerikums) {
        List<MedicamentItem> medicamentItems = new ArrayList<>();
        medicamentItems.add(new MedicamentItem(Pair.create(mMedicament, !contentGenerikums.isEmpty()), null));
        for (ContentGenerikum generikum : contentGenerikums) {
            medicamentItems.add(new MedicamentItem(null, generikum));
        }
        return medicamentItems;
    }

    @Override
    protected int getItemViewType(int relativePosition, MedicamentItem item) {
        if (relativePosition == 0) {
            return VIEW_TYPE_ITEM_HEADER;
        } else {
            return VIEW_TYPE_ITEM_DATA;
        }
    }

    /**
     * Row model for the list. processLazyData fills headerItem for the first row and
     * contentGenerikum for each later row, leaving the other field null; each holder reads only
     * its own field.
     */
    static class MedicamentItem {
        /**
         * first is the medicament; second is true when at least one ContentGenerikum was loaded.
         */
        Pair<Liek, Boolean> headerItem;

        ContentGenerikum contentGenerikum;

        private MedicamentItem(Pair<Liek, Boolean> headerItem, ContentGenerikum contentGenerikum) {
            this.headerItem = headerItem;
            this.contentGenerikum = contentGenerikum;
        }
    }

    /**
     * Header row. Its annotated view fields are filled by
     * CAdapterMyMedicaments$CViewHolderHeader_ViewBinding, and bind sets each section's content
     * and visibility from one Liek.
     */
    static class CViewHolderHeader extends BaseViewHolder<MedicamentItem> {

        @BindView(R.id.item_my_medicaments_header_text_medicament_date)
        TextView mTextMedicamentDate;

        @BindView(R.id.item_my_medicaments_header_text_medicament_title)
        TextView mTextMedicamentTitle;

        @BindView(R.id.item_my_medicaments_header_text_medicament_desc)
        TextView mTextMedicamentDescription;

        @BindView(R.id.item_my_medicaments_header_text_back_pay_amount)
        TextView mBackPayAmount;

        @BindView(R.id.item_my_medicaments_header_text_back_pay_message)
        TextView mBackPayMessage;

        @BindView(R.id.item_my_medicaments_header_text_back_pay_info)
        TextView mBackPayInfo;

        @BindView(R.id.item_my_medicaments_header_text_back_pay)
        View mBackPayTitle;

        @BindView(R.id.item_my_medicaments_header_text_medicament_state_date)
        TextView mTextMedicamentStateDate;

        @BindView(R.id.item_my_medicaments_header_text_pharmacy_name)
        TextView mTextPharmacyName;

        @BindView(R.id.item_my_medicaments_header_text_pharmacy_address)
        TextView mTextPharmacyAddress;

        @BindView(R.id.item_my_medicaments_header_layout_leaflet)
        View mLayoutLeaflet;

        @BindView(R.id.item_my_medicaments_header_text_generics)
        TextView mTextGenerics;

        @BindView(R.id.item_my_medicaments_header_text_no_generics)
        TextView mTextNoGenerics;

        @BindView(R.id.item_my_medicaments_header_text_prescription_date)
        TextView mTextPrescriptionDate;

        @BindView(R.id.item_my_medicaments_header_text_prescription_doctor_name)
        TextView mTextPrescriptionDoctorName;

        @BindView(R.id.item_my_medicaments_header_text_prescription_department)
        TextView mTextPrescriptionDepartment;

        @BindView(R.id.item_my_medicaments_header_text_prescription_clinic_name)
        TextView mTextPrescriptionClinicName;

        @BindView(R.id.item_my_medicaments_header_text_prescription_clinic_address)
        TextView mTextPrescriptionClinicAddress;

        @BindView(R.id.item_my_medicaments_header_separator)
        View mViewSeparator;

        @BindView(R.id.item_my_medicaments_header_text_recommendation_date)
        TextView mTextRecommendationDate;

        @BindView(R.id.item_my_medicaments_header_layout_recommendation_doctor)
        View mLayoutRecommendationDoctor;

        @BindView(R.id.item_my_medicaments_header_text_recommendation_doctor_name)
        TextView mTextRecommendationDoctorName;

        @BindView(R.id.item_my_medicaments_header_text_recommendation_department)
        TextView mTextRecommendationDepartment;

        @BindView(R.id.item_my_medicaments_header_layout_medicament_issue)
        ViewGroup mLayoutMedicamentIssue;

        @BindView(R.id.item_my_medicaments_header_image_medicament)
        ImageView mImageMedicament;

        @BindView(R.id.item_my_medicaments_header_text_number_of_packages)
        TextView mTextPackagesCount;

        @BindView(R.id.item_my_medicaments_header_repeatable_holder)
        View mRepeatableHolder;

        @BindView(R.id.item_my_medicaments_header_repeatable_closest_removal)
        TextView mRepeatableClosestRemoval;

        @BindView(R.id.item_my_medicaments_header_repeatable_period)
        TextView mRepeatablePeriod;

        @BindView(R.id.item_my_medicaments_header_repeatable_validity)
        TextView mRepeatableValidity;

        @BindView(R.id.item_my_medicaments_header_repeatable_num_of_times)
        TextView mRepeatableNumOfTimes;

        @BindView(R.id.item_my_medicaments_header_button_claim)
        Button mButtonClaim;

        private final IOnMedicamentClickListener mListener;

        CViewHolderHeader(View itemView, IOnMedicamentClickListener listener) {
            super(itemView);
            mListener = listener;
        }

        @Override
        protected void bind(MedicamentItem medicamentItem) {
            Pair<Liek, Boolean> headerItem = medicamentItem.headerItem;
            Liek medicament = headerItem.first;
            mLayoutLeaflet.setOnClickListener(view -> mListener.onLeafletClick(medicament.getKodLieku()));
            mButtonClaim.setOnClickListener(view -> mListener.onClaimButtonClick(medicament));

            // The state is derived from getStavLieku, whether getPlatnostReceptu is non-null, and
            // getDatumNajblizsiehoVyberu. It chooses both the icon and which section below is
            // filled.
            EMedicamentState state = EMedicamentState.parse(
                    medicament.getStavLieku(),
                    medicament.getPlatnostReceptu() != null,
                    medicament.getDatumNajblizsiehoVyberu());

            mImageMedicament.setImageDrawable(ContextCompat.getDrawable(context, state.getDrawableResId()));

            mTextMedicamentDate.setText(CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumPredpis()));
            mTextMedicamentTitle.setText(medicament.getNazovLieku());
            mTextMedicamentDescription.setText(medicament.getDoplnokLieku());

            mBackPayMessage.setText(medicament.getDoplatokSprava());
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // view instead of leaving an empty line.
            mBackPayMessage.setVisibility(TextUtils.isEmpty(medicament.getDoplatokSprava()) ? View.GONE : View.VISIBLE);

            mBackPayInfo.setText(medicament.getDoplatokInfo());
            mBackPayInfo.setVisibility(TextUtils.isEmpty(medicament.getDoplatokInfo()) ? View.GONE : View.VISIBLE);

            // A null amount hides both the label and the value. Any number, including 0.0, shows
            // them with the text from CViewUtils.getPrice.
            Double doplatokPacienta = medicament.getDoplatokPacienta();
            if (doplatokPacienta == null) {
                mBackPayAmount.setVisibility(View.GONE);
                mBackPayTitle.setVisibility(View.GONE);
            } else {
                mBackPayTitle.setVisibility(View.VISIBLE);
                mBackPayAmount.setVisibility(View.VISIBLE);
                mBackPayAmount.setText(CViewUtils.getPrice(doplatokPacienta));
            }

            // Only these two states show the repeatable block; every other state leaves it GONE.
            boolean repeatable = EMedicamentState.OPAKOVANY_NEVYBRATY == state || EMedicamentState.OPAKOVANY_VYBRATY == state;
            mRepeatableHolder.setVisibility(repeatable ? View.VISIBLE : View.GONE);

            // Repeatable rows fill the package, period, validity and count lines and hide the
            // state date and pharmacy lines. The closest-removal line appears only when
            // getDatumNajblizsiehoVyberu is set.
            if (repeatable) {
                // A null package count is shown as 0 rather than being passed to the format
                // string; the other branches apply the same rule.
                mTextPackagesCount.setText(getString(R.string.item_my_medicaments_header_text_packages_count, medicament.getPocetBaleni() == null ? 0 : medicament.getPocetBaleni()));
                mRepeatablePeriod.setText(getString(R.string.item_my_medicaments_header_text_period, medicament.getPeriodaOpakovanehoReceptu()));
                mRepeatableValidity.setText(getString(R.string.item_my_medicaments_header_text_validity, CVszpUtils.getFullDateFromMilliseconds(medicament.getPlatnostReceptu())));
                mRepeatableNumOfTimes.setText(getString(R.string.item_my_medicaments_header_text_num_of_times, medicament.getPocetOpakovaniOpakovanehoReceptu()));

                mTextMedicamentStateDate.setVisibility(View.GONE);
                mTextPharmacyName.setVisibility(View.GONE);
                mTextPharmacyAddress.setVisibility(View.GONE);

                if (medicament.getDatumNajblizsiehoVyberu() == null) {
                    mRepeatableClosestRemoval.setVisibility(View.GONE);
                } else {
                    mRepeatableClosestRemoval.setVisibility(View.VISIBLE);
                    mRepeatableClosestRemoval.setText(getString(R.string.item_my_medicaments_header_text_closest_removal, CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumNajblizsiehoVyberu())));
                }
            } else if (EMedicamentState.VYBRATY == state) {
                mLayoutMedicamentIssue.setVisibility(View.VISIBLE);
                // A null getDatumVydaj still fills the string resource, with an empty string in
                // place of the date.
                mTextMedicamentStateDate.setText(getString(R.string.item_my_medicaments_header_text_medicament_issued, medicament.getDatumVydaj() != null ? CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumVydaj()) : ""));
                mTextPharmacyName.setText(medicament.getLekaren());
                mTextPharmacyAddress.setText(medicament.getAdresaLekarne());
                mTextPackagesCount.setText(getString(R.string.item_my_medicaments_header_text_taken_packages, medicament.getPocetBaleni() == null ? 0 : medicament.getPocetBaleni()));
            } else if (EMedicamentState.NEVYBRATY == state) {
                // NEVYBRATY shows the issue section with the package count but hides both pharmacy
                // lines.
                mLayoutMedicamentIssue.setVisibility(View.VISIBLE);

                mTextPackagesCount.setText(getString(R.string.item_my_medicaments_header_text_packages_count, medicament.getPocetBaleni() == null ? 0 : medicament.getPocetBaleni()));
                mTextPharmacyName.setVisibility(View.GONE);
                mTextPharmacyAddress.setVisibility(View.GONE);
            } else {
                // Any state not handled above hides both the issue section and the separator.
                mLayoutMedicamentIssue.setVisibility(View.GONE);
                mViewSeparator.setVisibility(View.GONE);
            }

            // Prescription details are written in every state, after the state-specific sections.
            mTextPrescriptionDate.setText(getString(R.string.item_my_medicaments_header_text_prescribed, CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumPredpis())));
            mTextPrescriptionDoctorName.setText(medicament.getMenoPriezviskoPredpisujuceho());
            mTextPrescriptionDepartment.setText(medicament.getOdbornostPredpisujucehoLekara());
            mTextPrescriptionClinicName.setText(medicament.getPracoviskoPredpisujucehoLekara());
            mTextPrescriptionClinicAddress.setText(medicament.getAdresaPracoviskaPredpisujuceho());

            // The recommending-doctor block is shown only when a name is present, and its texts
            // are set only in that case.
            if (TextUtils.isEmpty(medicament.getMenoPriezviskoOdporucajuceho())) {
                mLayoutRecommendationDoctor.setVisibility(View.GONE);
            } else {
                mLayoutRecommendationDoctor.setVisibility(View.VISIBLE);
                mTextRecommendationDoctorName.setText(medicament.getMenoPriezviskoOdporucajuceho());
                mTextRecommendationDepartment.setText(medicament.getOdbornostOdporucajucehoLekara());
            }

            // Unboxes the flag set in processLazyData: the no-alternatives notice is visible
            // exactly when the loaded list was empty.
            if (headerItem.second) {
                mTextNoGenerics.setVisibility(View.GONE);
            } else {
                mTextNoGenerics.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Data row: shows one ContentGenerikum's getNazov, its getDoplnokNazvu, and its getUspora
     * value formatted by CViewUtils.getPrice.
     */
    static class CViewHolderData extends BaseViewHolder<MedicamentItem> {

        @BindView(R.id.item_my_medicaments_alternatives_text_title)
        TextView mTextMedicamentTitle;

        @BindView(R.id.item_my_medicaments_alternatives_text_description)
        TextView mTextMedicamentDescription;

        @BindView(R.id.item_my_medicaments_alternatives_text_saving_amount)
        TextView mTextSavingAmount;

        /**
         * Code of the currently bound element. The click listener reads this field at tap time, so
         * it uses the code from the latest bind.
         */
        String mMedicamentCode;

        private final IOnMedicamentClickListener mListener;

        CViewHolderData(final View itemView, IOnMedicamentClickListener listener) {
            super(itemView);
            mListener = listener;
        }

        @Override
        protected void bind(MedicamentItem medicamentItem) {
            ContentGenerikum contentGernerikum = medicamentItem.contentGenerikum;
            mMedicamentCode = contentGernerikum.getKod();

            mTextMedicamentTitle.setText(contentGernerikum.getNazov());
            mTextMedicamentDescription.setText(contentGernerikum.getDoplnokNazvu());
            mTextSavingAmount.setText(CViewUtils.getPrice(contentGernerikum.getUspora()));
            // Tapping anywhere on the row sends this element's code through onLeafletClick, the
            // same callback the header's leaflet area uses.
            itemView.setOnClickListener(view -> mListener.onLeafletClick(mMedicamentCode));
        }
    }
}
