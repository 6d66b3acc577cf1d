/*
 * View contract for the interaction detail list; it adds nothing to the shared lazy resource list
 * view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceView;

interface IViewInteractionDetail extends BaseLazyResourceView<CRequestMyHealth, CHealthCare> {
}
