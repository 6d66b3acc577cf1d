/*
 * Presenter contract for the interaction detail list.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourcePresenter;

/**
 * Adds to the shared lazy list presenter only access to the selected user, which the fragment
 * needs when a row is tapped.
 */
interface IPresenterInteractionDetail extends BaseLazyResourcePresenter<IViewInteractionDetail, CRequestMyHealth, CHealthCare> {

    /**
     * Gets user.
     *
     * @return the user
     */
    CUserEs getUser();
}
