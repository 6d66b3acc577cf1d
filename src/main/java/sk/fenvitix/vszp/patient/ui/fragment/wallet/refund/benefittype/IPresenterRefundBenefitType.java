/*
 * Contract between the benefit-type screen and its presenter: the screen sets the mini flag and
 * IBAN, starts loading with callBenefitTyp, records the chosen benefit type, and reads back the
 * cached data and both IDs to build the next step's arguments.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

interface IPresenterRefundBenefitType extends BaseResourcePresenter<IViewRefundBenefitType> {

    void callBenefitTyp(Long clenId, Long poistenecId);

    Resource<List<ResponseBenefitZiadostTyp>> getFullResponseData();

    void setMini(boolean mini);

    boolean isMini();

    ResponseBenefitZiadostTyp getResponseBenefitZiadostTyp();

    void setResponseBenefitZiadostTyp(ResponseBenefitZiadostTyp responseBenefitZiadostTyp);

    Long getClenId();

    Long getPoistenecId();

    String getIban();

    void setIban(String iban);
}
