/*
 * Dagger module for app-wide objects: the CApplication given to its constructor, a
 * CPresenterProvider built from that application, a Gson with default settings, and an event Bus.
 * Each method is @Singleton, so within one component Dagger calls it at most once and reuses the
 * result.
 */
package sk.fenvitix.vszp.patient.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.mvp.CPresenterProvider;

@Module
public class CModuleApplication
{
    private static final String TAG = CModuleApplication.class.getSimpleName();

    private final CApplication mApplication;

    public CModuleApplication(CApplication application)
    {
        mApplication = application;
    }

    @Provides
    @Singleton
    CApplication provideApplication()
    {
        return mApplication;
    }

    @Provides
    @Singleton
    CPresenterProvider providePresenterProvider()
    {
        return new CPresenterProvider(mApplication);
    }

    @Provides
    @Singleton
    Gson provideGson()
    {
        return new GsonBuilder()
                .create();
    }

    @Provides
    @Singleton
    Bus provideBus()
    {
        // ThreadEnforcer.ANY lets events be posted and handled on any thread, not only the main
        // thread.
        return new Bus(ThreadEnforcer.ANY);
    }
}
