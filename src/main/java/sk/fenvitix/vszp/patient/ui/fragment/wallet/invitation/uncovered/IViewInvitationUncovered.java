/*
 * Callbacks the presenter uses to report the benefit request's progress and result, plus the year
 * the request is for.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewInvitationUncovered extends IQViewDefault {

    void showLoading();

    void showError(EErrorCode errorCode);

    void onSuccess(ResponseBenefitZiadostSumar response);

    /**
     * Read by the presenter each time a request is triggered.
     */
    int getYear();
}
