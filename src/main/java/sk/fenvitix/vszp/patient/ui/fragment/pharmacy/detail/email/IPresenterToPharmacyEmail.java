package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail.email;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Interface prezentera pre fragment pre odoslanie emailu k lieku.
 */
interface IPresenterToPharmacyEmail extends IPresenterDefault<IViewToPharmacyEmail> {

    /**
     * @param emailAddress emailova adresa na odoslanie
     */
    void sendEmail(String emailAddress);

    /**
     * @param eanCode ean kód lieku
     */
    void setEanCode(String eanCode);
}
