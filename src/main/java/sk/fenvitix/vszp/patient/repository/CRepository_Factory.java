/*
 * Supplies CRepository instances to Dagger. The constructor and create() only store seven
 * providers. Each get() resolves all seven and passes them to newInstance(), which calls the
 * CRepository constructor. This class holds no instance, so every get() produces a separate
 * repository unless the caller scopes the factory.
 */
package sk.fenvitix.vszp.patient.repository;

import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

public final class CRepository_Factory implements Factory<CRepository> {
  private final Provider<CApplication> applicationProvider;

  private final Provider<CDatabase> databaseProvider;

  private final Provider<CKeyStore> keyStoreProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CAppPreferences> preferencesProvider;

  /**
   * Storing the providers defers the lookups, so dependencies are resolved at get() time rather
   * than when the factory is built.
   */
  public CRepository_Factory(Provider<CApplication> applicationProvider,
      Provider<CDatabase> databaseProvider, Provider<CKeyStore> keyStoreProvider,
      Provider<CRestAdapter> restAdapterProvider, Provider<Bus> busProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CAppPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.busProvider = busProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CRepository get() {
    // The providers are called from left to right in argument order. If any of them throws, no
    // repository is created and the exception propagates to the caller.
    return newInstance(applicationProvider.get(), databaseProvider.get(), keyStoreProvider.get(), restAdapterProvider.get(), busProvider.get(), appExecutorsProvider.get(), preferencesProvider.get());
  }

  public static CRepository_Factory create(Provider<CApplication> applicationProvider,
      Provider<CDatabase> databaseProvider, Provider<CKeyStore> keyStoreProvider,
      Provider<CRestAdapter> restAdapterProvider, Provider<Bus> busProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CAppPreferences> preferencesProvider) {
    return new CRepository_Factory(applicationProvider, databaseProvider, keyStoreProvider, restAdapterProvider, busProvider, appExecutorsProvider, preferencesProvider);
  }

  /**
   * Lets callers build a repository from dependencies they already hold, without going through the
   * providers.
   */
  public static CRepository newInstance(CApplication application, CDatabase database,
      CKeyStore keyStore, CRestAdapter restAdapter, Bus bus, AppExecutors appExecutors,
      CAppPreferences preferences) {
    // The argument order must match the constructor: application, database, key store, rest
    // adapter, bus, executors, preferences. Reordering the constructor's parameters requires the
    // same change in this call and in get().
    return new CRepository(application, database, keyStore, restAdapter, bus, appExecutors, preferences);
  }
}
