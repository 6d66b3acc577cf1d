/*
 * View contract for the benefit-type list; it adds getYear, the year the presenter loads types for
 * when no shared wallet year is stored.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

interface IViewRefundBenefitType extends BaseResourceView<List<ResponseBenefitZiadostTyp>> {
    int getYear();
}
