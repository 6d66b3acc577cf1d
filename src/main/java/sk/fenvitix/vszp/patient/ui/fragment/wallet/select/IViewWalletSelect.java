/*
 * View contract: getYear supplies a year, showLoading toggles loading, and onSuccess or showError
 * reports the result.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.select;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewWalletSelect extends IQViewDefault
{
    int getYear();

    void showLoading(boolean visible);

    void onSuccess(ResponseBenefitZiadostSumar responseBenefitZiadostSumar);

    void showError(EErrorCode errorCode);
}
