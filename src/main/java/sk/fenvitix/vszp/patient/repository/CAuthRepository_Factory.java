/*
 * Supplies CAuthRepository instances to Dagger. Each get() pulls one value from each of the six
 * providers and passes them to newInstance in constructor order. create() wraps a set of providers
 * in a factory, and newInstance() can be called directly with dependencies that are already built.
 * The factory keeps no instance of its own, so whether one repository is reused depends on how the
 * caller scopes or wraps this factory.
 */
package sk.fenvitix.vszp.patient.repository;

import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

public final class CAuthRepository_Factory implements Factory<CAuthRepository> {
  private final Provider<CApplication> appProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CRestAdapter> mRestAdapterProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<CKeyStore> keyStoreProvider;

  private final Provider<CAppPreferences> appPreferencesProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public CAuthRepository_Factory(
      Provider<CApplication> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CRestAdapter> mRestAdapterProvider,
      Provider<Bus> mBusProvider,
      Provider<CKeyStore> keyStoreProvider,
      Provider<CAppPreferences> appPreferencesProvider) {
    this.appProvider = appProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.mRestAdapterProvider = mRestAdapterProvider;
    this.mBusProvider = mBusProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CAuthRepository get() {
    // Every call builds a new repository, and with it a new bus registration. The arguments must
    // stay in the constructor's parameter order: application, executors, rest adapter, bus, key
    // store, preferences.
    return newInstance(appProvider.get(), appExecutorsProvider.get(), mRestAdapterProvider.get(), mBusProvider.get(), keyStoreProvider.get(), appPreferencesProvider.get());
  }

  public static CAuthRepository_Factory create(Provider<CApplication> appProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CRestAdapter> mRestAdapterProvider, Provider<Bus> mBusProvider,
      Provider<CKeyStore> keyStoreProvider, Provider<CAppPreferences> appPreferencesProvider) {
    return new CAuthRepository_Factory(appProvider, appExecutorsProvider, mRestAdapterProvider, mBusProvider, keyStoreProvider, appPreferencesProvider);
  }

  public static CAuthRepository newInstance(CApplication app, AppExecutors appExecutors,
      CRestAdapter mRestAdapter, Bus mBus, CKeyStore keyStore, CAppPreferences appPreferences) {
    // Reaches the package-private constructor, which works only because this class sits in the
    // same package.
    return new CAuthRepository(app, appExecutors, mRestAdapter, mBus, keyStore, appPreferences);
  }
}
