/*
 * Presenter contract for this screen: open a medicament's leaflet by id and restart the Uspora
 * load.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterMyMedicamentsCheaper extends IPresenterDefault<IViewMyMedicamentsCheaper> {

    void openPdf(final String medicamentId);

    void restartUspora();
}
