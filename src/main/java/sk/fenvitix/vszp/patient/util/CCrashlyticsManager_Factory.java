/*
 * Builds CCrashlyticsManager instances for dependency injection from four providers. create and
 * the constructor only store the providers. get asks each provider for its current value and
 * passes the values through newInstance to the injected constructor. newInstance can also be
 * called directly with objects that already exist.
 */
package sk.fenvitix.vszp.patient.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.integration.CKeyStore;
import sk.fenvitix.vszp.patient.integration.service.AppExecutors;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

public final class CCrashlyticsManager_Factory implements Factory<CCrashlyticsManager> {
  private final Provider<CApplication> contextProvider;

  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CKeyStore> keyStoreProvider;

  private final Provider<AppExecutors> executorProvider;

  /**
   * Nothing is resolved here; the providers are first asked for values when get runs.
   */
  public CCrashlyticsManager_Factory(Provider<CApplication> contextProvider,
      Provider<CRestAdapter> restAdapterProvider, Provider<CKeyStore> keyStoreProvider,
      Provider<AppExecutors> executorProvider) {
    this.contextProvider = contextProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CCrashlyticsManager get() {
    // Each call resolves all four providers and builds a new manager. The arguments follow the
    // constructor's order: application, REST adapter, key store, executors.
    return newInstance(contextProvider.get(), restAdapterProvider.get(), keyStoreProvider.get(), executorProvider.get());
  }

  public static CCrashlyticsManager_Factory create(Provider<CApplication> contextProvider,
      Provider<CRestAdapter> restAdapterProvider, Provider<CKeyStore> keyStoreProvider,
      Provider<AppExecutors> executorProvider) {
    return new CCrashlyticsManager_Factory(contextProvider, restAdapterProvider, keyStoreProvider, executorProvider);
  }

  public static CCrashlyticsManager newInstance(CApplication pApplication, CRestAdapter pRestAdapter,
      CKeyStore pKeyStore, AppExecutors pExecutor) {
    return new CCrashlyticsManager(pApplication, pRestAdapter, pKeyStore, pExecutor);
  }
}
