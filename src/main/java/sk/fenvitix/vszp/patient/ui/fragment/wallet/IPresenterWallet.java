/*
 * Presenter contract for the wallet screen, adding nothing to the default.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterWallet extends IPresenterDefault<IViewWallet> {
}
