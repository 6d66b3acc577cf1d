/*
 * Presenter contract for the my-health screen, adding loadMyHealth, a reload with a menu type and
 * item name, to the user and lazy-paging contract it extends.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.users.UserLazyPresenter;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;

interface IPresenterMyHealth extends UserLazyPresenter<IViewMyHealth, CRequestMyHealth, CHealthCare>
{
    void loadMyHealth(EMyHealthMenuType myHealthMenuType, String itemName);
}
