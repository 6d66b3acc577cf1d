/*
 * LiveData holding one fixed value, for callers that need an already-resolved LiveData.
 */
package sk.fenvitix.vszp.patient.util.livedata;

import androidx.lifecycle.LiveData;

public class CAbsentLiveData<T> extends LiveData<T>
{
    private CAbsentLiveData(final T data)
    {
        // postValue delivers on the main thread later, so getValue may still return null right
        // after createData.
        postValue(data);
    }

    public static <T> LiveData<T> createData(final T data)
    {
        return new CAbsentLiveData<>(data);
    }
}
