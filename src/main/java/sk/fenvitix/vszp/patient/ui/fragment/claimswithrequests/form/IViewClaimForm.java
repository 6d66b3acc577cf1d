/*
 * Callbacks the presenter uses to update the claim form screen: user and claim-reason lists
 * wrapped in Resource, the doctor name for doctor claims, upload progress in percent, the uploaded
 * attachment, and a successful send.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.DovodReklamacieZS;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUpload;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewClaimForm extends IQViewDefault {

    void setUsers(Resource<List<CUserEs>> resource);

    void setClaimReasons(Resource<List<DovodReklamacieZS>> resource);

    void setSelectedPerson();

    void setDoctorName(String doctorName);

    void updateProgress(int progress);

    void showSuccessClaimSend();

    void setUploadedAttachment(ResponseUpload responseUpload);

    void showProgressDialog(boolean show);
}
