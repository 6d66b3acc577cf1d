package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;

/**
 * Interaction between Recycler view and Fragment
 */
interface IOnMedicamentClickListener {

    /**
     * Called by clicking on item of recycler view the fragment befriend detail fragment of visit
     *
     * @param medicament selected medicament
     */
    void onMedicamentClick(final NevybratyLiek medicament);

    /**
     * Called when cheaper alternatives are requested for a medicament. The fragment logs the click
     * and asks the presenter for generics.
     */
    void onCheaperMedicamentClick(NevybratyLiek medicament);
}
