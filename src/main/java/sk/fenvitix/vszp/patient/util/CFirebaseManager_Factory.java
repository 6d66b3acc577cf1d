/*
 * Creates CFirebaseManager for dependency injection. get resolves the application provider on each
 * call and passes the result to newInstance, which calls the package-private constructor; create
 * only stores the provider.
 */
package sk.fenvitix.vszp.patient.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;

public final class CFirebaseManager_Factory implements Factory<CFirebaseManager> {
  private final Provider<CApplication> applicationProvider;

  public CFirebaseManager_Factory(Provider<CApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CFirebaseManager get() {
    return newInstance(applicationProvider.get());
  }

  public static CFirebaseManager_Factory create(Provider<CApplication> applicationProvider) {
    return new CFirebaseManager_Factory(applicationProvider);
  }

  public static CFirebaseManager newInstance(CApplication pApplication) {
    return new CFirebaseManager(pApplication);
  }
}
