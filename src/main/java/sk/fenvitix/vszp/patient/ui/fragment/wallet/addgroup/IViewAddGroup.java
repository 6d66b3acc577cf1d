/*
 * Contract the presenter uses to switch the fragment between its loading state and its error
 * state.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewAddGroup extends IQViewDefault
{
    void showLoading();

    void showError(EErrorCode errorCode, boolean showRetry);
}
