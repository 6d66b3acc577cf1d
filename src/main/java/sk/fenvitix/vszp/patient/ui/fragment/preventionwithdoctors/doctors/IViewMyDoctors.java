package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.ui.base.users.UserView;

/**
 * My doctors view
 */
interface IViewMyDoctors extends UserView<List<ResponseMojiLekari>> {

}
