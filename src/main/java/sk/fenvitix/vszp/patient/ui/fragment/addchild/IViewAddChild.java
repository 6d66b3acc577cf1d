/*
 * View contract for the add-child screen: success is reported with the insured flag and the server
 * response, failure as an error code, and a progress dialog can be shown or hidden.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addchild;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseChildRequest;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewAddChild extends IQViewDefault {

    void addChildSuccess( boolean isUserInsured, ResponseChildRequest response );

    void addChildError(EErrorCode errorCode);

    void showProgressDialog(boolean show);
}
