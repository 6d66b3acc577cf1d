package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import android.widget.FrameLayout;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;

/**
 * On detail click listener. Entries in recyclerview have own click listeners because they can have phone numbers or email links
 */
interface IOnInNearbyDetailClickListener {
	/**
	 * Navigate user to location described by button
	 *
	 * @param pzs Pzs to navigate to
	 */
	void navigateTo(Pzs pzs);

	/**
	 * User clicked on number to be called
	 *
	 * @param telephone phone number
	 */
	void onPhoneClick(String telephone);

	/**
	 * Email was clicked
	 *
	 * @param email to write
	 */
	void onEmailWrite(String email);

	/**
	 * Open web page
	 *
	 * @param webPageUrl to web
	 */
	void onWebOpenClick(String webPageUrl);

	/**
	 * Prepare map
	 *
	 * @param frameLayout empty frame layout for map header
	 */
	void prepareMap(FrameLayout frameLayout);

	/**
	 * Remove map
	 */
	void clearMap();

	/**
	 * Inn nearby data click listener
	 */
	void onClaimDataClick(Pzs pzs);
}
