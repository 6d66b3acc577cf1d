/*
 * Fills the two @Inject fields of CInterceptorCrashlyticsLogging from providers. The interceptor
 * reaches this class through the component's inject(this) the first time it needs its crash
 * manager.
 */
package sk.fenvitix.vszp.patient.integration.service.api.interceptors;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.util.CCrashlyticsManager;

/**
 * Sets the two injected fields of CInterceptorCrashlyticsLogging.
 */
public final class CInterceptorCrashlyticsLogging_MembersInjector implements MembersInjector<CInterceptorCrashlyticsLogging> {
  private final Provider<CRestAdapter> mRestAdapterProvider;

  private final Provider<CCrashlyticsManager> mCrashlyticsManagerProvider;

  public CInterceptorCrashlyticsLogging_MembersInjector(Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider) {
    this.mRestAdapterProvider = mRestAdapterProvider;
    this.mCrashlyticsManagerProvider = mCrashlyticsManagerProvider;
  }

  public static MembersInjector<CInterceptorCrashlyticsLogging> create(Provider<CRestAdapter> mRestAdapterProvider,
      Provider<CCrashlyticsManager> mCrashlyticsManagerProvider) {
    return new CInterceptorCrashlyticsLogging_MembersInjector(mRestAdapterProvider, mCrashlyticsManagerProvider);
  }

  /**
   * Each call asks both providers again and overwrites both fields, the rest adapter first. The
   * interceptor checks only the crash manager for null before asking for injection.
   */
  @Override
  public void injectMembers(CInterceptorCrashlyticsLogging instance) {
    injectMRestAdapter(instance, mRestAdapterProvider.get());
    injectMCrashlyticsManager(instance, mCrashlyticsManagerProvider.get());
  }

  /**
   * The static setters write the package-private fields directly, so the injector has to sit in
   * the interceptor's package.
   */
  public static void injectMRestAdapter(CInterceptorCrashlyticsLogging instance, CRestAdapter mRestAdapter) {
    instance.mRestAdapter = mRestAdapter;
  }

  public static void injectMCrashlyticsManager(CInterceptorCrashlyticsLogging instance, CCrashlyticsManager mCrashlyticsManager) {
    instance.mCrashlyticsManager = mCrashlyticsManager;
  }
}
