package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.ui.base.users.UserPresenter;

/**
 * Prevention presenter definition.
 */
interface IPresenterPrevention extends UserPresenter<IViewPrevention, List<ResponsePreventivnaPrehliadka>> {
}
