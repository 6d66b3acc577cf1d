/*
 * View contract through which the wallet presenter delivers the loaded benefit year list, one
 * entry per tab.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaRok;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewWallet extends IQViewDefault {

    void setYearsList(final List<ResponseBenefitSkupinaRok> yearsList);
}
