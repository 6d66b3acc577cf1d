/*
 * Declares what the benefit fragment reads and writes on its presenter: the full response, the
 * filter type, the receipt selection, the two ids and the mini flag, on top of the base resource
 * presenter contract.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

interface IPresenterRefundBenefit extends BaseResourcePresenter<IViewRefundBenefit> {

    Resource<List<ResponseBenefitZiadostTyp>> getResponseData();

    void setResourceData(Resource<List<ResponseBenefitZiadostTyp>> fullResponseData);

    void setSelectedType(ResponseBenefitZiadostTyp responseBenefitZiadostTyp);

    ResponseBenefitZiadostTyp getSelectedType();

    /**
     * Null means no benefit is chosen yet.
     */
    ResponseBenefitZiadostTyp getSelectedForReceipt();

    void setSelectedForReceipt(ResponseBenefitZiadostTyp selectedForReceipt);

    void setClenId(Long clenId);

    void setPoistenecId(Long poistenecId);

    void setMini(boolean isMini);

    Long getClenId();

    Long getPoistenecId();

    boolean isMini();
}
