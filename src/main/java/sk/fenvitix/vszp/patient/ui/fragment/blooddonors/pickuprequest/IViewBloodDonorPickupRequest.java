/*
 * View contract that toggles the loading indicator and reacts to a successful request.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

public interface IViewBloodDonorPickupRequest extends IQViewDefault {
    void showLoading(boolean show);
    void success();
}
