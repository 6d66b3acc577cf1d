package sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * The Presenter interface for 'Patient wallet' info fragment.
 */

interface IPresenterWalletInfoDetail extends IPresenterDefault<IViewWalletInfoDetail>
{
}
