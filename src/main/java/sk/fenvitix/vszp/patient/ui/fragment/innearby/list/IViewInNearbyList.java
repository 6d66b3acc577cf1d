package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsList;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

interface IViewInNearbyList extends IQViewDefault {

	/**
	 * Set list of PZS
	 * @param data resource with the loaded pages
	 */
	void setData(Resource<CLazy<CRequestPzsList, List<Pzs>>> data);

	/**
	 * On lazy clear
	 */
	void onLazyClear();

	/**
	 * Open detail
	 */
	void openDetail(Pzs pzs);

	/**
	 * Close fragment screen
	 */
	void closeScreen();
}
