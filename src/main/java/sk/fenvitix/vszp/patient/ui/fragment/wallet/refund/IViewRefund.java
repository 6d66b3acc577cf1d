/*
 * Declares the calls a refund screen view must answer: taking user and refund summary data,
 * reporting success, toggling loading and giving the selected year, on top of BaseResourceView.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

interface IViewRefund extends BaseResourceView<ResponseBenefitZiadostSumar> {

    void setUserData(List<CUser> users);

    int getYear();

    void setData(ResponseBenefitZiadostSumar data);

    void onSuccess();

    void showLoading(boolean show);
}
