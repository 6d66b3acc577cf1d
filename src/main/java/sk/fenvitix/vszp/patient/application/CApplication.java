package sk.fenvitix.vszp.patient.application;

import android.content.Context;

import sk.fenvitix.vszp.patient.di.component.DaggerIComponentApplication;
import sk.fenvitix.vszp.patient.di.component.IComponentApplication;
import sk.fenvitix.vszp.patient.di.module.CModuleApplication;
import sk.fenvitix.vszp.patient.di.module.CModuleDatabase;

/**
 * The application class. It holds the Dagger graph of the legacy code.
 */
public class CApplication extends App
{
    private IComponentApplication mAppComponent;

    /**
     * Returns the application component of the application that owns the context.
     */
    public static IComponentApplication getComponent(Context context)
    {
        return ((CApplication) context.getApplicationContext()).getAppComponent();
    }

    /**
     * The graph is built on first use: the androidx.startup initializers ask for it before
     * onCreate of the application runs.
     */
    public synchronized IComponentApplication getAppComponent()
    {
        if (mAppComponent == null)
        {
            mAppComponent = DaggerIComponentApplication.builder()
                    .cModuleApplication(new CModuleApplication(this))
                    .cModuleDatabase(new CModuleDatabase())
                    .build();
        }
        return mAppComponent;
    }
}
