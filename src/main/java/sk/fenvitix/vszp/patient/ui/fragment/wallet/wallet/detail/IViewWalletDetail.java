/*
 * Declares the calls made on the wallet detail screen, typed to ResponseBenefitUserListMerge
 * through BaseResourceView: opening the select-wallet and uncovered-invitation fragments, showing
 * a Sumar with its BenefitMini, toggling the error, update and loading layouts, and taking the
 * success or error code of the mini request. getYear lets the caller read the screen's year.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Sumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitUserListMerge;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

interface IViewWalletDetail extends BaseResourceView<ResponseBenefitUserListMerge> {

    void openSelectWalletFragment();

    void openInvitationUncoveredFragment();

    void setSumar(Sumar pSumar, BenefitMini pBenefitMini);

    void showUpdateLayout(String pErrorTitle);

    void showErrLayout(String pErrorTitle, boolean pShowUpdate);
    void showErrLayout(boolean pShowUpdate);

    void hideErrLayout();

    void showLoading(boolean pShow);

    void onMiniSuccess(ResponseBenefitZiadostSumar pSuccess);
    void onMiniError(EErrorCode pErrorCode);

    Integer getYear();
}
