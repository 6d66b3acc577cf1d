package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

/**
 * Interaction between Recycler view and Fragment
 */
interface IOnRatingClickListener {

    /**
     * Called when the rating item is clicked
     */
    void onRatingClick();
}
