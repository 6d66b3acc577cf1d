/*
 * Builds LiveData that holds one fixed Resource in the success, error or loading state, for code
 * that must return LiveData without doing any real work.
 */
package sk.fenvitix.vszp.patient.util.livedata;

import androidx.lifecycle.LiveData;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;

/**
 * Extending raw LiveData lets one class be returned as LiveData<Resource<T>> for any T, through an
 * unchecked conversion.
 */
public class CAbsentLiveDataResource extends LiveData
{
    private CAbsentLiveDataResource(final Resource<?> resource)
    {
        // postValue hands the value to the main thread, so observers see it after the constructor
        // returns, not immediately.
        postValue(resource);
    }

    public static <T> LiveData<Resource<T>> createResourceSuccess(final T data)
    {
        return new CAbsentLiveDataResource(Resource.success(data));
    }

    public static <T> LiveData<Resource<T>> createResourceSuccess()
    {
        return createResourceSuccess(null);
    }

    public static <T> LiveData<Resource<T>> createResourceError(final EErrorCode errorCode)
    {
        // Only the error code is set; the other two arguments of Resource.error are null.
        return new CAbsentLiveDataResource(Resource.error(null, null, errorCode));
    }

    public static <T> LiveData<Resource<T>> createResourceLoading()
    {
        return new CAbsentLiveDataResource(Resource.loading(null));
    }
}
