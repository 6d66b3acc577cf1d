/*
 * Callback through which the presenter delivers each loading, success or error resource to the map
 * view.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.map;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsMap;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewInNearbyMap extends IQViewDefault{
  void setData(Resource<ResponsePzsMap> resourcePzs);
}
