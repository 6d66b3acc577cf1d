/*
 * Dagger factory for CRestAdapter. create stores four providers, and each get asks all four for a
 * value and passes the results to the package-private constructor through newInstance.
 */
package sk.fenvitix.vszp.patient.integration.service.api;

import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.integration.CKeyStore;

/**
 * Builds CRestAdapter from the application, key store, bus and gson.
 */
public final class CRestAdapter_Factory implements Factory<CRestAdapter> {
  private final Provider<CApplication> applicationProvider;

  private final Provider<CKeyStore> keyStoreProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Gson> gsonProvider;

  public CRestAdapter_Factory(Provider<CApplication> applicationProvider, Provider<CKeyStore> keyStoreProvider,
      Provider<Bus> busProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CRestAdapter get() {
    // Every call runs the full constructor again, building new OkHttp clients and Retrofit
    // services. This class keeps no instance between calls.
    return newInstance(applicationProvider.get(), keyStoreProvider.get(), busProvider.get(), gsonProvider.get());
  }

  public static CRestAdapter_Factory create(Provider<CApplication> applicationProvider,
      Provider<CKeyStore> keyStoreProvider, Provider<Bus> busProvider, Provider<Gson> gsonProvider) {
    // create only stores the providers. None of them is asked for a value until get runs.
    return new CRestAdapter_Factory(applicationProvider, keyStoreProvider, busProvider, gsonProvider);
  }

  public static CRestAdapter newInstance(CApplication application, CKeyStore keyStore, Bus bus, Gson gson) {
    return new CRestAdapter(application, keyStore, bus, gson);
  }
}
