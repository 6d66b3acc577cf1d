/*
 * View contract for the my-health screen; it adds nothing to the user and lazy-paging view it
 * extends for CRequestMyHealth and CHealthCare.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.users.UserLazyView;

interface IViewMyHealth extends UserLazyView<CRequestMyHealth, CHealthCare>
{
}
