/*
 * Builds CKeyStore instances for Dagger from three providers, one for each constructor argument.
 * get() pulls a fresh value from each provider and constructs a new CKeyStore every time, so
 * keeping a single instance depends on how this factory is used. create and newInstance are static
 * entry points, and newInstance can reach the package-private constructor because it sits in the
 * same package.
 */
package sk.fenvitix.vszp.patient.integration;

import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;

public final class CKeyStore_Factory implements Factory<CKeyStore> {
  private final Provider<CApplication> contextProvider;

  private final Provider<CAppPreferences> preferencesProvider;

  private final Provider<Bus> busProvider;

  public CKeyStore_Factory(
      Provider<CApplication> contextProvider,
      Provider<CAppPreferences> preferencesProvider,
      Provider<Bus> busProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CKeyStore get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), busProvider.get());
  }

  public static CKeyStore_Factory create(Provider<CApplication> contextProvider,
      Provider<CAppPreferences> preferencesProvider, Provider<Bus> busProvider) {
    return new CKeyStore_Factory(contextProvider, preferencesProvider, busProvider);
  }

  public static CKeyStore newInstance(CApplication context, CAppPreferences preferences, Bus rxBus) {
    return new CKeyStore(context, preferences, rxBus);
  }
}
