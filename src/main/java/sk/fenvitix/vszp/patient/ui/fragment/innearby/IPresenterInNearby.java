/*
 * Contract the nearby-search view uses to drive its presenter: it sets query, suggestion and
 * location, reads the current filter directly or as LiveData, and clears single filter criteria.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby;

import android.location.Location;

import androidx.lifecycle.LiveData;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;

interface IPresenterInNearby extends IPresenterDefault<IViewInNearby> {

    void setSuggestion(String suggestion);

    String getSuggestion();

    void setLocation(Location location);

    CPzsFilter getPzsRequest();

    /**
     * Reruns the suggestion lookup for the current query.
     */
    void restartRequest();

    void setQuery(String query);

    String getQuery();

    void removeRadius();

    void removeIsPartner();

    void removeExpertise(String expertise);

    void removeDeviceType(EPzsTypZariadenia deviceType);

    LiveData<CPzsFilter> getPzsFilterLiveData();
}
