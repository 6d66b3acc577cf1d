/*
 * Gives each resource its own new MutableLiveData, so cached results are not shared between
 * instances.
 */
package sk.fenvitix.vszp.patient.integration.service.resource;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.Bus;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

public abstract class NetworkBoundResourceTempCache<ResultType> extends NetworkBoundResourceCache<ResultType> {

    protected NetworkBoundResourceTempCache(AppExecutors appExecutors, CRestAdapter restAdapter, CKeyStore keyStore, Bus bus) {
        super(appExecutors, restAdapter, keyStore, bus, new MutableLiveData<ResultType>());
    }

    @Override
    protected void initCache() {
        super.initCache();
        // A MutableLiveData that has never been given a value never notifies observers. Without
        // this null, the base class's first observer would never fire and no fetch would start.
        mLiveDataCache.setValue(null);
    }
}
