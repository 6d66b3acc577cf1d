/*
 * Presenter contract for the consent screen: it exposes the mode flag and summary that the
 * fragment writes and reads.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterAddGroup extends IPresenterDefault<IViewAddGroup>
{
    boolean isMini();

    void setMini(boolean mini);

    ResponseBenefitZiadostSumar getMiniSumar();

    void setMiniSumar(ResponseBenefitZiadostSumar miniSumar);
}
