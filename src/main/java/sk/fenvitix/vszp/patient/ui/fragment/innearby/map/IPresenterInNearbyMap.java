/*
 * Operations the map fragment calls on its presenter: replacing the region, retrying the last
 * request, signalling map readiness and building a cluster filter.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.map;

import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsMap;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;

interface IPresenterInNearbyMap extends IPresenterDefault<IViewInNearbyMap> {
  void restartRequest();

  void setRequest(CRequestPzsMap mRequest);

  void setMapIsReady(boolean isMapReady);

  CPzsFilter getPzsFilter(String geohash);
}
