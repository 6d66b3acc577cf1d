/*
 * Callbacks the invitation presenter uses to report progress, success, or an error code for the
 * fragment to show.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * MVP Interface for views
 *
 */
interface IViewInvitation extends IQViewDefault
{

    void onSuccess();

    void showLoading();

    void showError( EErrorCode errorCode );
}
