/*
 * Builds a CAuthPreferenceMigration from a CModuleDatabase and three preference Providers. get()
 * pulls one value from each Provider and passes them to the static providePreferenceMigration.
 * That method calls the module method and rejects a null result. Values are fetched on every
 * get(), so each call yields a new migration object built from whatever the Providers return at
 * that moment.
 */
package sk.fenvitix.vszp.patient.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthSecurePreferences;
import sk.fenvitix.vszp.patient.database.pref.CUserPreferences;
import sk.fenvitix.vszp.patient.database.pref.migration.CAuthPreferenceMigration;

@SuppressWarnings("all")
public final class CModuleDatabase_ProvidePreferenceMigrationFactory implements Factory<CAuthPreferenceMigration>
{
    private final CModuleDatabase module;
    /**
     * These fields hold Providers, not values, so the preference objects are looked up on each
     * get() instead of once when this object is built.
     */
    private final Provider<CAuthSecurePreferences> authSecurePreferencesProvider;
    private final Provider<CAuthPreferences>       authPreferencesProvider;
    private final Provider<CUserPreferences>       userPreferencesProvider;

    public CModuleDatabase_ProvidePreferenceMigrationFactory(CModuleDatabase module, Provider<CAuthSecurePreferences> authSecurePreferencesProvider,
            Provider<CAuthPreferences> authPreferencesProvider, Provider<CUserPreferences> userPreferencesProvider)
    {
        this.module = module;
        this.authSecurePreferencesProvider = authSecurePreferencesProvider;
        this.authPreferencesProvider = authPreferencesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public CAuthPreferenceMigration get()
    {
        // Java evaluates arguments left to right, so the Providers are queried in order: secure
        // auth, then auth, then user preferences. If one throws, the later ones are not called.
        return providePreferenceMigration(module, authSecurePreferencesProvider.get(), authPreferencesProvider.get(), userPreferencesProvider.get());
    }

    public static CModuleDatabase_ProvidePreferenceMigrationFactory create(CModuleDatabase module,
            Provider<CAuthSecurePreferences> authSecurePreferencesProvider, Provider<CAuthPreferences> authPreferencesProvider,
            Provider<CUserPreferences> userPreferencesProvider)
    {
        return new CModuleDatabase_ProvidePreferenceMigrationFactory(module, authSecurePreferencesProvider, authPreferencesProvider,
                userPreferencesProvider);
    }

    public static CAuthPreferenceMigration providePreferenceMigration(CModuleDatabase instance, CAuthSecurePreferences authSecurePreferences,
            CAuthPreferences authPreferences, CUserPreferences userPreferences)
    {
        // Throws if the module method returns null, so callers never get a null migration helper.
        return Preconditions.checkNotNullFromProvides(instance.providePreferenceMigration(authSecurePreferences, authPreferences, userPreferences));
    }
}
