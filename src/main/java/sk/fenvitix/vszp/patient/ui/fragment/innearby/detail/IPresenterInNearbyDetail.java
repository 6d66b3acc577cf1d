package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Presenter for {@link IViewInNearbyDetail}
 * This class is responsible for communication between view and something different (AsyncTask, DB, request, ...)
 */
interface IPresenterInNearbyDetail extends IPresenterDefault<IViewInNearbyDetail> {
	/**
	 * Set pzs criteria which is used to load details
	 */
	void setPzsCriteria(String pzsCriteria);

	/**
	 * Set that map is readt to load data
	 */
	void setMapIsReady(boolean mapIsReady);

	/**
	 * Restarts last event
	 */
	void restart();
}
