// Stand-in for the capture SDK's commons BufferedLiveEvent (outside code): a LiveData that keeps every
// value set or posted while nobody observes and hands each one out once, in order.
package com.bribetra.android.commons.event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayDeque;
import java.util.Queue;

public class BufferedLiveEvent<T> extends MutableLiveData<T> {

    private final Queue<T> buffer = new ArrayDeque<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setValue(final T value) {
        if (hasActiveObservers()) {
            super.setValue(value);
        } else {
            buffer.add(value);
        }
    }

    @Override
    public void postValue(final T value) {
        mainHandler.post(() -> setValue(value));
    }

    @Override
    protected void onActive() {
        while (!buffer.isEmpty() && hasActiveObservers()) {
            super.setValue(buffer.poll());
        }
    }
}
