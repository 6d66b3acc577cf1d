/*
 * Declares what the refund fragment needs from its presenter beyond the base resource contract:
 * mini mode and IBAN settings, and posting a mini refund whose member can be read back afterwards.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostClen;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

/**
 * The interface class that represent refund fragment
 */
interface IPresenterRefund extends BaseResourcePresenter<IViewRefund> {
    boolean isMini();
    void setMini(boolean mini);
    String getIban();
    BenefitZiadostClen getZiadostClen();
    void postBenefitMini(BenefitZiadostClen ziadostClen, int year);
    void setIban(String iban);
}
