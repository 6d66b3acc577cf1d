/*
 * Adds nothing to the inherited contract for a view that shows a list of benefit types.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

interface IViewRefundBenefit extends BaseResourceView<List<ResponseBenefitZiadostTyp>> {

}
