/*
 * View contract for the claims screen: a user view that shows a list of claim records.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;
import sk.fenvitix.vszp.patient.ui.base.users.UserView;

interface IViewClaims extends UserView<List<Oznamenie>>
{
}
