package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import android.location.Location;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterInNearbyList extends IPresenterDefault<IViewInNearbyList> {

	/**
	 * Refresh list
	 */
	void restart();

	/**
	 * Get next page
	 */
	void nextPage();

	/**
	 * Restart current page
	 */
	void restartNextPage();

	/**
	 * Go to detail of PZS
	 * @param pzs object
	 */
	void processDetail(Pzs pzs);

	/**
	 * Only the first call takes effect. Its location fills in requests that lack coordinates.
	 */
	void createPzsLiveData(Location location);

	void setCluster(String id);
}
