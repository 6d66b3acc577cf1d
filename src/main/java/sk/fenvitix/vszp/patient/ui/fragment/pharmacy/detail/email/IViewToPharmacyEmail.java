package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * Interface pohľadu pre fragment pre odoslanie emailu k lieku.
 */
interface IViewToPharmacyEmail extends IQViewDefault {

    /**
     * Metoda pre zobrazenie efektu, ze email bol uspesne odoslany.
     */
    void showSuccessEmailSend();

}
