/*
 * Presenter contract tied to IViewWalletSelect that adds getBenefitMini.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.select;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterWalletSelect extends IPresenterDefault<IViewWalletSelect>
{
    void getBenefitMini();
}
