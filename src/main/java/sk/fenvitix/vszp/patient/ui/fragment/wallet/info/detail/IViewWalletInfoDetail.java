package sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * The View interface for 'Patient wallet' info fragment.
 */
interface IViewWalletInfoDetail extends IQViewDefault
{
}
