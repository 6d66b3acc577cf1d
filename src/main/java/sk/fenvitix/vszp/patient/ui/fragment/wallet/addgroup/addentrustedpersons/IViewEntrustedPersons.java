/*
 * View contract the presenter calls back into: loading state, error display, leaving the screen,
 * and handing over user photos keyed by id.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addentrustedpersons;

import android.graphics.Bitmap;

import java.util.Map;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewEntrustedPersons extends IQViewDefault {

    void showLoading(boolean show);
    void showError(EErrorCode error);
    void finish();

    void setImages(Map<Long, Bitmap> usersImages);
}
