/*
 * Presenter contract for the claims screen: a user presenter whose data is a list of claim
 * records.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.ui.base.users.UserPresenter;

interface IPresenterClaims extends UserPresenter<IViewClaims, List<Oznamenie>>
{
}
