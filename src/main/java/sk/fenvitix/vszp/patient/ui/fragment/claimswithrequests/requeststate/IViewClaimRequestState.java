package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.requeststate;

import androidx.annotation.NonNull;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseRequestClaimState;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View showing the state of the claim's request.
 *
 * @see IQViewDefault
 */
public interface IViewClaimRequestState extends IQViewDefault {

    /**
     * Called on the main thread for each SUCCESS, LOADING or ERROR update while bound.
     */
    void onSuccess(@NonNull ResponseRequestClaimState data);

    void onLoading();

    void onError();
}
