/*
 * Presenter contract for the pickup-request screen, through which the view passes the request data
 * for the benefit request.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

public interface IPresenterBloodDonorPickupRequest extends IPresenterDefault<IViewBloodDonorPickupRequest> {
    void requestBloodDonorBenefit(CPresenterBloodDonorPickupRequest.RequestBenefitData data);
}
