/*
 * Supplies CPermPreferences to Dagger: get takes the current CApplication from the injected
 * provider and hands it to newInstance, which calls the package-private constructor, so code
 * outside this package can still obtain an instance.
 */
package sk.fenvitix.vszp.patient.database.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;

public final class CPermPreferences_Factory implements Factory<CPermPreferences> {
  private final Provider<CApplication> appProvider;

  public CPermPreferences_Factory(Provider<CApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CPermPreferences get() {
    return newInstance(appProvider.get());
  }

  public static CPermPreferences_Factory create(Provider<CApplication> appProvider) {
    return new CPermPreferences_Factory(appProvider);
  }

  public static CPermPreferences newInstance(CApplication app) {
    return new CPermPreferences(app);
  }
}
