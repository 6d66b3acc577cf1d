package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

/**
 * Interaction between Recycler view and Fragment
 */
interface IOnInteractionsClickListener {

    /**
     * Called by clicking interaction the fragment befriend interactions fragment
     */
    void onInteractionsClick();
}
