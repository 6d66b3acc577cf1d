/*
 * Callbacks the presenter uses to report loading, a removal error or success, and the user whose
 * image is shown.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewAboutMember extends IQViewDefault {
    void showLoading();

    void showError(EErrorCode error);

    void onSuccess();

    void setUser(CUser user);
}
