/*
 * Contract the refund receipt view uses to keep its screen state in the presenter and to submit a
 * check request, whose outcome comes back through IViewRefundReceipt.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostKontrola;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterRefundReceipt extends IPresenterDefault<IViewRefundReceipt> {

    void setSelectedInfo(ResponseBenefitZiadostTyp selectedInfo);

    void setClenId(Long clenId);

    void setPoistenecId(Long poistenecId);

    Long getClenId();

    Long getPoistenecId();

    boolean isMini();

    void setMini(boolean mini);

    ResponseBenefitZiadostTyp getSelectedInfo();

    /**
     * Returns the request last passed to sendZiadostKontrola, or null before any was sent.
     */
    BenefitZiadostKontrola getRequestZiadostKontrola();

    void sendZiadostKontrola(BenefitZiadostKontrola request);

    void resetLiveData();
}
