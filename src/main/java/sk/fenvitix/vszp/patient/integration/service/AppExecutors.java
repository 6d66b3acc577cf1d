/*
 * Holds the app's three executors: two single-thread pools, one for database work and one for
 * cloud log uploads, and one that posts work to the main thread.
 */
package sk.fenvitix.vszp.patient.integration.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Executors of the app: one thread for the database, one for the cloud logs and the main thread.
 */
@Singleton
public class AppExecutors
{
    private final Executor mDiskIO;
    private final Executor mLogIO;
    private final Executor mMainThread;

    /**
     * Package-private, so code in this package can supply other executors in place of the
     * defaults.
     */
    AppExecutors(Executor diskIO, Executor logIO, Executor mainThread)
    {
        mDiskIO = diskIO;
        mLogIO = logIO;
        mMainThread = mainThread;
    }

    @Inject
    public AppExecutors()
    {
        // Each single-thread executor runs its tasks one at a time in the order submitted, so
        // tasks on the same executor never overlap.
        this(Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    public Executor diskIO()
    {
        return mDiskIO;
    }

    public Executor logIO()
    {
        return mLogIO;
    }

    public Executor mainThread()
    {
        return mMainThread;
    }

    private static class MainThreadExecutor implements Executor
    {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command)
        {
            // The task is queued on the main looper and runs later, even when execute is itself
            // called on the main thread.
            mainThreadHandler.post(command);
        }
    }
}
