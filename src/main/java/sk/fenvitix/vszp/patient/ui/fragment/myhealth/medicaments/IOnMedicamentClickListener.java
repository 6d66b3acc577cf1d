package sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Liek;

/**
 * Interface for handling clicks on the medicaments list elements
 */
interface IOnMedicamentClickListener {
    /**
     * kodLieku is the medicament code passed to the leaflet download.
     */
    void onLeafletClick(String kodLieku);

    void onClaimButtonClick(Liek lek);
}
