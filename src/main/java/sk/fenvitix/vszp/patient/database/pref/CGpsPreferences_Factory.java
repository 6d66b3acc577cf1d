/*
 * Dagger factory for CGpsPreferences: get asks the application provider for its value and passes
 * it to the constructor through newInstance.
 */
package sk.fenvitix.vszp.patient.database.pref;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;

/**
 * Builds CGpsPreferences from the application; each get() returns a new instance.
 */
public final class CGpsPreferences_Factory implements Factory<CGpsPreferences> {
  private final Provider<CApplication> appProvider;

  public CGpsPreferences_Factory(Provider<CApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CGpsPreferences get() {
    // The provider is asked again on every call, so each instance is built from whatever the
    // provider returns at that moment.
    return newInstance(appProvider.get());
  }

  public static CGpsPreferences_Factory create(Provider<CApplication> appProvider) {
    return new CGpsPreferences_Factory(appProvider);
  }

  public static CGpsPreferences newInstance(CApplication app) {
    return new CGpsPreferences(app);
  }
}
