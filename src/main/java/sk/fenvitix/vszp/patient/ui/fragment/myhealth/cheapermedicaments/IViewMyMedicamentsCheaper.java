/*
 * Calls the presenter makes on its bound view: deliver the LiekovaUspora resource, toggle the
 * progress dialog, report a download error as network or not, and show percent progress.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LiekovaUspora;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewMyMedicamentsCheaper extends IQViewDefault {

    void setData(Resource<List<LiekovaUspora>> lists);

    void showProgressDialog(boolean show);

    void showDownloadError(boolean isNetworkError);

    void updateProgress(int progress);
}
