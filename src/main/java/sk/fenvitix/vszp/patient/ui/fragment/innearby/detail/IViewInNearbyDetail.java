package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View (interface) for {@link CFragmentInNearbyDetail}
 * This class defines all methods and how should will be written as algoritmus. Views should implement this class.
 */
interface IViewInNearbyDetail extends IQViewDefault {

	/**
	 * Set data to view
	 *
	 * @param resource resource which holds data and status
	 */
	void setData(Resource<Pzs> resource);

	/**
	 * Set data to be displayed on map
	 *
	 * @param resource with pzs data
	 */
	void setDataForMap(Resource<Pzs> resource);

}
