/*
 * Delivers each value to observers at most once: setValue and postValue raise a pending flag, and
 * the wrapper registered in observe forwards a change only after clearing that flag, so with
 * several observers only the first to run gets it.
 */
package com.bribetra.android.commons.event;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bribetra.android.commons.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = SingleLiveEvent.class.getSimpleName();

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // A value re-dispatched when the owner turns active again finds the flag already
                // clear and is not repeated.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue dispatches synchronously, or the wrapper would find the
        // flag clear and drop the value.
        mPending.set(true);
        super.setValue(t);
    }

    @Override
    public void postValue(@Nullable T t) {
        mPending.set(true);
        super.postValue(t);
    }

    /**
     * Sets a null value, e.g. when T is Void.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

}
