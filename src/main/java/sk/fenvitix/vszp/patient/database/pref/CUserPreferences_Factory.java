/*
 * Supplies CUserPreferences to Dagger: get asks the provider for the CApplication on every call
 * and passes it to newInstance, which runs the package-private constructor that opens the user
 * preference file and its selected-user LiveData.
 */
package sk.fenvitix.vszp.patient.database.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;

public final class CUserPreferences_Factory implements Factory<CUserPreferences> {
  private final Provider<CApplication> appProvider;

  public CUserPreferences_Factory(Provider<CApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CUserPreferences get() {
    return newInstance(appProvider.get());
  }

  public static CUserPreferences_Factory create(Provider<CApplication> appProvider) {
    return new CUserPreferences_Factory(appProvider);
  }

  public static CUserPreferences newInstance(CApplication app) {
    return new CUserPreferences(app);
  }
}
