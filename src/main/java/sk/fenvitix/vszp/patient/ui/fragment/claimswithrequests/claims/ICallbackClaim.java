package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claims;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Oznamenie;

/**
 * Receives the tapped claim row so its detail can be opened.
 */
interface ICallbackClaim
{
	/**
	 * dispatch click from claim
	 *
	 * @param claim which has been clicked
	 */
	void openDetail(Oznamenie claim);
}
