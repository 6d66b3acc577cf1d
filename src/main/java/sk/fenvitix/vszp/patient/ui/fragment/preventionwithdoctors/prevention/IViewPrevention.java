package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.prevention;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePreventivnaPrehliadka;
import sk.fenvitix.vszp.patient.ui.base.users.UserView;

/**
 * Prevention view interface.
 */
interface IViewPrevention extends UserView<List<ResponsePreventivnaPrehliadka>> {
}
