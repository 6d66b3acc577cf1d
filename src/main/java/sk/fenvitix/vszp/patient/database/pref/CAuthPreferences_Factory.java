/*
 * Dagger Factory that holds a Provider of the application. On get() it fetches the application and
 * passes it to the package-private CAuthPreferences constructor. create() wraps a provider, and
 * newInstance() builds from an application directly.
 */
package sk.fenvitix.vszp.patient.database.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;

/**
 * Builds CAuthPreferences from the application; each get() returns a new instance.
 */
public final class CAuthPreferences_Factory implements Factory<CAuthPreferences> {
  private final Provider<CApplication> appProvider;

  public CAuthPreferences_Factory(Provider<CApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CAuthPreferences get() {
    return newInstance(appProvider.get());
  }

  public static CAuthPreferences_Factory create(Provider<CApplication> appProvider) {
    return new CAuthPreferences_Factory(appProvider);
  }

  public static CAuthPreferences newInstance(CApplication app) {
    return new CAuthPreferences(app);
  }
}
