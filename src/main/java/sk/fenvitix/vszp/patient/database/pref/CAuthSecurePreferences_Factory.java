/*
 * Dagger Factory that holds a Provider of the application. On get() it fetches the application and
 * passes it to the internal constructor of CAuthSecurePreferences. create() wraps a provider, and
 * newInstance() builds from an application directly.
 */
package sk.fenvitix.vszp.patient.database.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;

/**
 * Builds CAuthSecurePreferences from the application; each get() returns a new instance.
 */
public final class CAuthSecurePreferences_Factory implements Factory<CAuthSecurePreferences> {
  private final Provider<CApplication> appProvider;

  public CAuthSecurePreferences_Factory(Provider<CApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CAuthSecurePreferences get() {
    return newInstance(appProvider.get());
  }

  public static CAuthSecurePreferences_Factory create(Provider<CApplication> appProvider) {
    return new CAuthSecurePreferences_Factory(appProvider);
  }

  public static CAuthSecurePreferences newInstance(CApplication app) {
    return new CAuthSecurePreferences(app);
  }
}
