package sk.fenvitix.vszp.patient.ui.fragment.preventionwithdoctors.doctors;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojiLekari;
import sk.fenvitix.vszp.patient.ui.base.users.UserPresenter;

/**
 * My doctors presenter
 */
interface IPresenterMyDoctors extends UserPresenter<IViewMyDoctors, List<ResponseMojiLekari>> {

}
