/*
 * View contract for the pharmacy screen. It extends UserView over unclaimed medicaments and adds a
 * callback that receives closest-pharmacy results wrapped in a Resource.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.users.UserView;

interface IViewToPharmacy extends UserView<ResponseUnclaimedMedicaments> {
    void setNearbyInfo(Resource<ResponsePzsList> data);
}
