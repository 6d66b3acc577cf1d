/*
 * Specialises NetworkBoundResource for data held only in the supplied MutableLiveData, where the
 * network result type equals the stored type. Every instance fetches, because shouldFetch always
 * returns true.
 */
package sk.fenvitix.vszp.patient.integration.service.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.Bus;

import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

public abstract class NetworkBoundResourceCache<ResultType> extends NetworkBoundResource<ResultType, ResultType> {

    protected NetworkBoundResourceCache(AppExecutors appExecutors, CRestAdapter restAdapter, CKeyStore keyStore, Bus bus, MutableLiveData<ResultType> liveData) {
        super(appExecutors, restAdapter, keyStore, bus, liveData);

    }

    //mLiveDataCache moze davat zlu hodnotu, zalezi ako a kedy je vyuzity
    @Override
    protected LiveData<ResultType> loadFromDb() {
        return mLiveDataCache;
    }

    @Override
    protected void saveCallResult(ResultType item) {
        // postValue is used because saveCallResult runs on the disk executor, where setValue would
        // throw. The item reaches observers later, on the main thread, and loadFromDb returns this
        // same holder every time.
        mLiveDataCache.postValue(item);
    }

    @Override
    protected boolean shouldFetch(ResultType data) {
        return true;
    }
}
