/*
 * Shows one NavstevaLekara as a RecyclerView list. Row 0 is a header with visit, doctor and rating
 * details, one data row follows for each Zakroky entry, and the last row is a footer with a claim
 * button. Every holder is bound with the same ExaminationItem, and data rows pick their entry from
 * the adapter position. The rating is not known at construction; it arrives later through
 * setRating, which redraws only the header. Doctor, rating and claim clicks are passed to the
 * IOnExaminationClickListener given to the constructor.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zakroky;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.ui.adapters.CBindableViewHolder;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterMyExamination extends RecyclerView.Adapter<CBindableViewHolder<CAdapterMyExamination.ExaminationItem>> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_DATA = 1;
    private static final int ITEM_FOOTER = 2;
    /**
     * One header row comes before the Zakroky rows and one footer row after them.
     */
    private static final int HEADER_COUNT = 1;
    private static final int FOOTER_COUNT = 1;

    /**
     * Shared by every holder; only its rating changes after construction.
     */
    private final ExaminationItem mExamination;
    private final IOnExaminationClickListener listener;

    CAdapterMyExamination(NavstevaLekara examination, IOnExaminationClickListener listener) {
        this.mExamination = new ExaminationItem(examination);
        this.listener = listener;
    }

    public void setRating(final ResponsePzsHodnotenieOverenie rating) {
        mExamination.rating = rating;
        // Position 0 is always the header, the only row that shows the rating.
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public CBindableViewHolder<ExaminationItem> onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == ITEM_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_examination_header, viewGroup, false);
            return new CViewHolderHeader(view, listener);
        } else if (type == ITEM_DATA) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_examination_data, viewGroup, false);
            return new CViewHolderData(view);
        } else {
            // Any type other than header or data gets the footer layout.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_examination_footer, viewGroup, false);
            return new CViewHolderFooter(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CBindableViewHolder<ExaminationItem> holder, int position) {
        // Each holder takes the whole item; data holders find their own entry by position.
        holder.bind(mExamination);
    }

    @Override
    public int getItemCount() {
        // With 3 Zakroky entries this is 1 + 1 + 3 = 5 rows, and with none it is 2; getZakroky()
        // must not return null here.
        return HEADER_COUNT + FOOTER_COUNT + mExamination.examination.getZakroky().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at size + 1: with 3 entries, positions 1 to 3 are data and 4 is the
        // footer; with none, position 1 is the footer.
        if (position == 0) {
            return ITEM_HEADER;
        } else if (position == mExamination.examination.getZakroky().size() + 1) {
            return ITEM_FOOTER;
        } else {
            return ITEM_DATA;
        }
    }

    static class CViewHolderHeader extends CBindableViewHolder<ExaminationItem> {
        @BindView(R.id.item_my_examinations_header_doctor_holder)
        View mViewDoctor;
        @BindView(R.id.item_my_examinations_header_text_date)
        TextView mTextExaminationDate;
        @BindView(R.id.item_my_examinations_header_text_doctor_name)
        TextView mTextDoctorName;
        @BindView(R.id.item_my_examinations_header_text_department)
        TextView mTextDepartment;
        @BindView(R.id.item_my_examinations_header_text_clinic_address)
        TextView mTextClinicAddress;
        @BindView(R.id.item_my_examinations_header_text_clinic_name)
        TextView mTextClinicName;
        @BindView(R.id.item_my_examinations_header_text_sending_doctor)
        TextView mTextSendingDoctorName;
        @BindView(R.id.item_my_examinations_header_image_examination)
        ImageView mImageExamination;
        @BindView(R.id.item_my_examinations_header_rating)
        CViewRating rating;

        /**
         * Receives both the doctor-detail and the rating clicks.
         */
        private final IOnExaminationClickListener onRatingClickListener;

        CViewHolderHeader(View itemView, final IOnExaminationClickListener onRatingClickListener) {
            super(itemView);

            this.onRatingClickListener = onRatingClickListener;
        }

        @Override
        public void bind(@NonNull ExaminationItem examinationItem) {

            Context context = itemView.getContext();
            NavstevaLekara lekara = examinationItem.examination;

            mImageExamination.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doctor));

            mTextExaminationDate.setText(CVszpUtils.getFullDateFromMilliseconds(lekara.getDatumVykonu()));

            // Hidden when the sending doctor's name is null or empty; otherwise the name is
            // prefixed with a label string and a space.
            if (lekara.getMenoPriezviskoOdosielajuceho() == null || lekara.getMenoPriezviskoOdosielajuceho().isEmpty()) {
                mTextSendingDoctorName.setVisibility(View.GONE);
            } else {
                mTextSendingDoctorName.setVisibility(View.VISIBLE);
                mTextSendingDoctorName.setText(context.getString(R.string.item_my_examination_header_sending_doctor) + " " + lekara.getMenoPriezviskoOdosielajuceho());
            }

            mTextDoctorName.setText(lekara.getMenoPriezviskoOsetrujuceho());
            mTextDepartment.setText(lekara.getOdbornostOsetrujucehoLekara());
            mTextClinicName.setText(lekara.getNazovZariadenia());
            mTextClinicAddress.setText(lekara.getAdresaZariadenia());

            // Set again on each bind, so the click passes the visit bound now.
            mViewDoctor.setOnClickListener(view -> onRatingClickListener.onDoctorDetailClick(lekara));

            // The rating stays hidden until setRating supplies a response, and also when that
            // response is neither editable nor holds a Hodnotenie value. An editable rating shows
            // in TO_RATING mode and any other in RATED mode.
            if (examinationItem.rating == null || (!examinationItem.rating.isEditable() && examinationItem.rating.getHodnotenie() == null)) {
                rating.setVisibility(View.GONE);
            } else {
                rating.setVisibility(View.VISIBLE);
                rating.setRating(examinationItem.rating.getHodnotenie());

                if (examinationItem.rating.isEditable()) {
                    rating.setMode(CViewRating.Mode.TO_RATING);
                } else
                    rating.setMode(CViewRating.Mode.RATED);

                // The click listener is attached only when the rating is visible.
                rating.setOnClickListener(view -> onRatingClickListener.onRatingClick(examinationItem.examination));
            }
        }
    }

    static class CViewHolderData extends CBindableViewHolder<ExaminationItem> {
        @BindView(R.id.item_my_examination_data_text_examination_description)
        TextView mTextExaminationDescription;
        @BindView(R.id.item_my_examination_data_text_examination_price)
        TextView mTextExaminationPrice;
        @BindView(R.id.item_my_examination_data_text_diagnosis)
        TextView mTextDiagnosis;

        CViewHolderData(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull ExaminationItem examinationItem) {

            // Subtracts the header row: adapter position 2 reads entry index 1.
            Zakroky zakroky = examinationItem.examination.getZakroky().get(getAdapterPosition() - 1);

            mTextDiagnosis.setText(zakroky.getNazovDiagnozy());
            mTextExaminationDescription.setText(zakroky.getNazovProduktu());
            mTextExaminationPrice.setText(CViewUtils.getPrice(zakroky.getAkceptovanaCena()));
        }
    }

    static class CViewHolderFooter extends CBindableViewHolder<ExaminationItem> {
        @BindView(R.id.item_my_examination_footer_button_claim)
        Button mButtonClaim;

        private final IOnExaminationClickListener mListener;

        CViewHolderFooter(View itemView, IOnExaminationClickListener listener) {
            super(itemView);

            mListener = listener;
        }

        @Override
        public void bind(@NonNull ExaminationItem examinationItem) {
            // The claim click passes the whole visit, not a single Zakroky entry.
            mButtonClaim.setOnClickListener(view -> mListener.onClaimClick(examinationItem.examination));
        }
    }

    public static class CViewHolder extends RecyclerView.ViewHolder {
        CViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's annotated fields to itemView when it is constructed.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pairs the visit with its rating response; rating stays null until setRating, and the header
     * treats null as no rating.
     */
    static class ExaminationItem {
        private NavstevaLekara examination;
        private ResponsePzsHodnotenieOverenie rating;

        /**
         * Private, yet the adapter can reach it because the class is nested in it.
         */
        private ExaminationItem(NavstevaLekara examination) {
            this.examination = examination;
        }
    }
}
