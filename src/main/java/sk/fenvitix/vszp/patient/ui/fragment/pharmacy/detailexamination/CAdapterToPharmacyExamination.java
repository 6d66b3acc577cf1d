/*
 * Feeds a RecyclerView with the rows of one visit's pharmacy detail: an optional interactions
 * header, an optional rating row and one row per medicament from the visit. The header exists only
 * while the summed interaction counts are positive, and it sits at position 0. The rating row
 * follows it, or takes position 0 without it, and appears only after setRating supplies a rating
 * that has a score or can be edited. Item count, view type and medicament index are all derived
 * from these two conditions, so they must change together. Clicks are passed on to the three
 * listeners given at construction.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Interakcie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Navsteva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsHodnotenieOverenie;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

class CAdapterToPharmacyExamination extends RecyclerView.Adapter<CAdapterToPharmacyExamination.CViewHolder> {

    //region constants

    private static final int ITEM_INTERACTIONS = 0;
    /**
     * onCreateViewHolder treats any type other than interactions or rating as a medicament, so
     * ITEM_MEDICAMENT is also the fallback.
     */
    private static final int ITEM_RATING = 1;
    private static final int ITEM_MEDICAMENT = 2;

    //endregion

    //region variables

    private final Context mContext;
    private final IOnInteractionsClickListener mInteractionsClickListener;
    private final IOnRatingClickListener mRatingClickListener;
    private final IOnMedicamentClickListener mMedicamentClickListener;

    /**
     * Null until setRating is called, and while null the rating row is absent.
     */
    private ResponsePzsHodnotenieOverenie mRating;
    /**
     * Read from the visit once in the constructor; null means no header row.
     */
    private Interakcie mInteractions;
    /**
     * Medicament rows index into this list after the header and rating rows are subtracted.
     */
    private final List<NevybratyLiek> mMedicaments;

    //endregion

    //region constructor

    CAdapterToPharmacyExamination(Context context, Navsteva data, IOnInteractionsClickListener interactionsListener,
                                  IOnRatingClickListener ratingListener, IOnMedicamentClickListener medicamentClickListener) {

        mContext = context;
        // The visit must be non-null, and so must this list, because every getItemCount call reads
        // its size.
        mMedicaments = data.getRecepty();
        mInteractions = data.getInterakcie();

        mInteractionsClickListener = interactionsListener;
        mRatingClickListener = ratingListener;
        mMedicamentClickListener = medicamentClickListener;
    }

    //endregion

    //region overrides


    @Override
    public CViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_INTERACTIONS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_pharmacy_interactions, parent, false);
            return new CViewHolderInteractions(view, mInteractionsClickListener);
        } else if (viewType == ITEM_RATING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_pharmacy_rating, parent, false);
            return new CViewHolderRating(view, mRatingClickListener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_to_pharmacy_examination, parent, false);
            // No listener is passed here, because medicament clicks are attached on each bind so
            // that they capture the current item.
            return new CViewHolderMedicament(view);
        }
    }

    @Override
    public void onBindViewHolder(CViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == ITEM_INTERACTIONS) {
            CViewHolderInteractions holder = (CViewHolderInteractions) viewHolder;
            // The title is formatted with the summed count; for example getZavazne 2 plus
            // getMenejZavazne 1 gives 3.
            holder.mTextInteractionsTitle.setText(mContext.getString(R.string.item_my_health_interaction_title, getInteractionsCount()));
        } else if (viewHolder.getItemViewType() == ITEM_RATING) {
            CViewHolderRating holder = (CViewHolderRating) viewHolder;
            // mRating is non-null here, since this view type is returned only while
            // isRatingVisible holds.
            holder.mViewRating.setRating(mRating.getHodnotenie());
            holder.mViewRating.setMode(mRating.isEditable() ? CViewRating.Mode.TO_RATING : CViewRating.Mode.RATED);
        } else if (viewHolder.getItemViewType() == ITEM_MEDICAMENT) {

            // Header and rating rows come before the medicaments and are subtracted from the
            // position. With 3 interactions and a visible rating, position 2 maps to medicament 0.
            int interactionsShift = getInteractionsCount() <= 0 ? 0 : 1;
            int ratingShift = isRatingVisible() ? 1 : 0;
            int index = position - interactionsShift - ratingShift;
            NevybratyLiek medicament = mMedicaments.get(index);
            CViewHolderMedicament holder = (CViewHolderMedicament) viewHolder;
            holder.mMedicamentName.setText(medicament.getNazovLieku() + " " + medicament.getDoplnokLieku());
            holder.mReceiptValidityDate.setText(CVszpUtils.getFullDateFromMilliseconds(medicament.getPlatnostReceptu()));
            // Without a closest date, the cell shows a fixed message string instead of a date.
            holder.mRecipeClosestDate.setText(medicament.getDatumNajblizsiehoVyberu() !=
                    null ? CVszpUtils.getFullDateFromMilliseconds(medicament.getDatumNajblizsiehoVyberu()) :
                    mContext.getString(R.string.item_to_pharmacy_examination_claimable_recipe));
            // A missing possible saving is shown as a zero price.
            double savingAmount = medicament.getMoznaUspora() != null ? medicament.getMoznaUspora() : 0;
            holder.mSavingAmount.setText(CViewUtils.getPrice(savingAmount));

            // A backpay message on the item takes precedence over the formatted patient backpay
            // amount.
            if (!TextUtils.isEmpty(medicament.getDoplatokSprava())) {
                holder.mBackpayAmount.setText(medicament.getDoplatokSprava());
            } else {
                holder.mBackpayAmount.setText(CViewUtils.getPrice(medicament.getDoplatokPacienta()));
            }

            // Listeners are replaced on every bind, so a recycled holder reports the medicament it
            // now shows rather than the previous one.
            holder.mLayout.setOnClickListener(l -> mMedicamentClickListener.onMedicamentClick(medicament));

            holder.mCheaperMedicaments.setOnClickListener(l -> mMedicamentClickListener.onCheaperMedicamentClick(medicament));

            // The validity label, the date and the repeatable-recipe marker appear only when the
            // item has a validity value; GONE also removes their space.
            holder.mReceiptValidityDateLabel.setVisibility(medicament.getPlatnostReceptu() != null ? View.VISIBLE : View.GONE);
            holder.mReceiptValidityDate.setVisibility(medicament.getPlatnostReceptu() != null ? View.VISIBLE : View.GONE);
            holder.mRepeatableRecipe.setVisibility(medicament.getPlatnostReceptu() != null ? View.VISIBLE : View.GONE);

            // With a validity value the title reads as actual backpay, and without one as expected
            // backpay.
            if (medicament.getPlatnostReceptu() != null) {
                holder.mDoplatokTextTitle.setText(R.string.item_to_pharmacy_examination_backpay_amount);
            } else {
                holder.mDoplatokTextTitle.setText(R.string.item_to_pharmacy_examination_expected_backpay_amount);
            }

            // Gray marks rows that have both dates. The else branch clears it, so a recycled
            // holder does not keep a previous item's gray.
            if (medicament.getPlatnostReceptu() != null && medicament.getDatumNajblizsiehoVyberu() != null) {
                holder.mLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_gray_background));
            } else {
                holder.mLayout.setBackground(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        // With 3 medicaments, an interaction count of 3 and a visible rating there are 5 rows;
        // with a zero count and no rating there are just 3.
        int interactionsShift = getInteractionsCount() > 0 ? 1 : 0;
        int ratingShift = isRatingVisible() ? 1 : 0;
        return mMedicaments.size() + interactionsShift + ratingShift;
    }

    //endregion

    //region public methods

    public void setRating(ResponsePzsHodnotenieOverenie rating) {
        // A rating that shows the row inserts it, updates it in place or, once hidden, removes
        // it. The row sits at 1 behind the interactions header, or at 0 without it.
        if (mRating == null) {
            mRating = rating;

            // A first rating that is hidden, having no score and not being editable, is stored
            // without any notification because no row appears.
            if (isRatingVisible()) {
                int shift = getInteractionsCount() <= 0 ? 0 : 1;
                notifyItemInserted(shift);
            }
        } else {
            // Visibility is read before mRating is replaced, because it depends on mRating and
            // decides whether the row is changed, inserted or removed.
            final boolean wasVisible = isRatingVisible();
            mRating = rating;

            int shift = getInteractionsCount() <= 0 ? 0 : 1;
            if (isRatingVisible()) {
                if (wasVisible) {
                    notifyItemChanged(shift);
                } else {
                    notifyItemInserted(shift);
                }
            } else if (wasVisible) {
                notifyItemRemoved(shift);
            }
        }
    }

    //endregion

    //region internal methods

    @Override
    public int getItemViewType(int position) {

        // The header needs a positive count, not just non-null interactions, which matches
        // getItemCount; it can only be at position 0.
        if (mInteractions != null && position == 0 && getInteractionsCount() > 0) {
            return ITEM_INTERACTIONS;
        } else if (isRatingVisible() && ((position == 1 && getInteractionsCount() > 0) || (position == 0 && getInteractionsCount() == 0))) {
            // The rating takes position 1 behind a header, or position 0 when the count is zero;
            // every other position is a medicament.
            return ITEM_RATING;
        } else {
            return ITEM_MEDICAMENT;
        }
    }

    private int getInteractionsCount() {
        int interactionsCount = 0;
        if (mInteractions != null) {
            // Null interactions count as 0.
            interactionsCount += mInteractions.getZavazne() + mInteractions.getMenejZavazne();
        }
        return interactionsCount;
    }

    private boolean isRatingVisible() {
        // A row is shown for an existing score, or when the rating can still be edited; a
        // non-editable rating without a score stays hidden.
        return mRating != null && (mRating.getHodnotenie() != null || mRating.isEditable());
    }

    //endregion

    //region inner classes - ViewHolders

    public static class CViewHolder extends RecyclerView.ViewHolder {

        //region constructor

        public CViewHolder(View itemView) {
            super(itemView);

            // Binds the views declared on whichever subclass this holder actually is.
            ButterKnife.bind(this, itemView);
        }

        //endregion
    }

    static class CViewHolderInteractions extends CViewHolder {

        //region variables

        private final IOnInteractionsClickListener mListener;

        //endregion

        //region views

        @BindView(R.id.item_to_pharmacy_text_title)
        TextView mTextInteractionsTitle;

        //endregion

        //region constructor

        CViewHolderInteractions(View itemView, IOnInteractionsClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mListener = listener;
            // The whole header row is clickable and reports the click without data.
            itemView.setOnClickListener(v -> mListener.onInteractionsClick());
        }

        //endregion
    }

    static class CViewHolderRating extends CViewHolder {

        //region variables

        private final IOnRatingClickListener mListener;

        //endregion

        //region views

        @BindView(R.id.item_to_pharmacy_rating)
        CViewRating mViewRating;

        //endregion

        //region constructor

        CViewHolderRating(View itemView, IOnRatingClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mListener = listener;
            // Only the rating view reports clicks, not the rest of the row.
            mViewRating.setOnClickListener(v -> mListener.onRatingClick());
        }

        //endregion
    }

    /**
     * Holds only views; their content and click listeners come from onBindViewHolder.
     */
    static class CViewHolderMedicament extends CViewHolder {

        //region views

        @BindView(R.id.item_to_pharmacy_examination_layout)
        View mLayout;
        @BindView(R.id.item_to_pharmacy_examination_medicament_name)
        TextView mMedicamentName;
        @BindView(R.id.item_to_pharmacy_examination_recipe_validity_date_label)
        View mReceiptValidityDateLabel;
        @BindView(R.id.item_to_pharmacy_examination_recipe_validity_date)
        TextView mReceiptValidityDate;
        @BindView(R.id.item_to_pharmacy_examination_recipe_closest_date_label)
        View mRecipeClosestDateLabel;
        @BindView(R.id.item_to_pharmacy_examination_recipe_closest_date)
        TextView mRecipeClosestDate;
        @BindView(R.id.item_to_pharmacy_examination_backpay_amount)
        TextView mBackpayAmount;
        @BindView(R.id.item_to_pharmacy_examination_saving_amount)
        TextView mSavingAmount;
        @BindView(R.id.item_to_pharmacy_examination_cheaper_medicaments)
        TextView mCheaperMedicaments;
        @BindView(R.id.item_to_pharmacy_examination_repeatable_recipe)
        TextView mRepeatableRecipe;
        @BindView(R.id.item_to_pharmacy_examination_backpay_amount_label)
        TextView mDoplatokTextTitle;

        //endregion

        //region constructor

        CViewHolderMedicament(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        //endregion
    }

    //endregion
}
