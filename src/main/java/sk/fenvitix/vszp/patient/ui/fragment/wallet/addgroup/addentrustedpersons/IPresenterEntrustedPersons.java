/*
 * Presenter contract for the screen: the fragment reads the person list through
 * getEntrustedPersons and submits the checked persons through createGroup.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBenefitSkupinaZastup;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterEntrustedPersons extends IPresenterDefault<IViewEntrustedPersons> {
    void createGroup(List<ResponseBenefitSkupinaZastup> selectedEntrustedPersons);
    List<ResponseBenefitSkupinaZastup> getEntrustedPersons();
}
