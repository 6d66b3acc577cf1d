/*
 * Callbacks through which the write-us presenter delivers the loaded areas and account, each
 * wrapped with its load status, and the outcome of sending the contact form.
 */
package sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMojeKonto;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseOblast;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewWriteUs extends IQViewDefault {

    void setAreas(Resource<List<ResponseOblast>> areas);

    /**
     * The account fills in the e-mail.
     */
    void setMojeKonto(Resource<ResponseMojeKonto> mojeKonto);

    void setContactFormResultSuccess();

    /**
     * Used when a failed send carries a server message; the code overload covers the other
     * failures.
     */
    void showErrorMessage(String message);

    void showErrorMessage(EErrorCode errorCode);
}
