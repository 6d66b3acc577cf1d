/*
 * Callback the adapter fires after a row click has updated its selection.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

public interface OnPersonItemClickCallback {
    void onItemClicked();
}
