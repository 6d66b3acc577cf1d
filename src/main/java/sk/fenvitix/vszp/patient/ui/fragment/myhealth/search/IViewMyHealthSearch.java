package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourceView;

/**
 * Interface for my health search view.
 *
 */
interface IViewMyHealthSearch extends BaseLazyResourceView<CRequestMyHealth, CHealthCare>
{
}
