/*
 * Builds the CDatabase from a CModuleDatabase, an application Provider and an app-preferences
 * Provider. get() fetches the application first and the preferences second, then passes both to
 * the static providesDatabase. That method calls the module's builder method and throws if it
 * returns null. This class keeps no instance, so each get() builds a new Room database object, and
 * one database is shared only if the caller keeps the result.
 */
package sk.fenvitix.vszp.patient.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;

@SuppressWarnings("all")
public final class CModuleDatabase_ProvidesDatabaseFactory implements Factory<CDatabase>
{
    private final CModuleDatabase             module;
    private final Provider<CApplication>      applicationProvider;
    private final Provider<CAppPreferences>   preferencesProvider;

    public CModuleDatabase_ProvidesDatabaseFactory(CModuleDatabase module, Provider<CApplication> applicationProvider,
            Provider<CAppPreferences> preferencesProvider)
    {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CDatabase get()
    {
        return providesDatabase(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static CModuleDatabase_ProvidesDatabaseFactory create(CModuleDatabase module, Provider<CApplication> applicationProvider,
            Provider<CAppPreferences> preferencesProvider)
    {
        return new CModuleDatabase_ProvidesDatabaseFactory(module, applicationProvider, preferencesProvider);
    }

    public static CDatabase providesDatabase(CModuleDatabase instance, CApplication application, CAppPreferences preferences)
    {
        // The static form lets code that already has the application and preferences build the
        // database without going through Providers.
        return Preconditions.checkNotNullFromProvides(instance.providesDatabase(application, preferences));
    }
}
