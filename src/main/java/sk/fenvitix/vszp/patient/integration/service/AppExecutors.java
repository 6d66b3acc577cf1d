package sk.fenvitix.vszp.patient.integration.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Executors of the app: one thread for the database, a pool for the network and the main thread.
 */
@Singleton
public class AppExecutors
{
    private final Executor mDiskIO;
    private final Executor mNetworkIO;
    private final Executor mMainThread;

    AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread)
    {
        mDiskIO = diskIO;
        mNetworkIO = networkIO;
        mMainThread = mainThread;
    }

    @Inject
    public AppExecutors()
    {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public Executor diskIO()
    {
        return mDiskIO;
    }

    public Executor networkIO()
    {
        return mNetworkIO;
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
            mainThreadHandler.post(command);
        }
    }
}
