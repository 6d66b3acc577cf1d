/*
 * Builds CConfigRepository in two steps: the no-argument constructor, then field injection of the
 * rest adapter, database and preferences through the static setters of
 * CConfigRepository_MembersInjector. create() packages the three providers into a factory.
 */
package sk.fenvitix.vszp.patient.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

@SuppressWarnings("ALL")
public final class CConfigRepository_Factory implements Factory<CConfigRepository> {
  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CDatabase> databaseProvider;

  private final Provider<CAppPreferences> preferencesProvider;

  public CConfigRepository_Factory(
      Provider<CRestAdapter> restAdapterProvider,
      Provider<CDatabase> databaseProvider,
      Provider<CAppPreferences> preferencesProvider) {
    this.restAdapterProvider = restAdapterProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CConfigRepository get() {
    // newInstance() on its own returns a repository whose three injected fields are all unset. The
    // instance is usable only after the three inject calls below have run.
    CConfigRepository instance = newInstance();
    // Each provider is asked for a value on every get(), so a provider that is not scoped yields
    // fresh dependencies for each repository.
    CConfigRepository_MembersInjector.injectRestAdapter(instance, restAdapterProvider.get());
    CConfigRepository_MembersInjector.injectDatabase(instance, databaseProvider.get());
    CConfigRepository_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CConfigRepository_Factory create(
      Provider<CRestAdapter> restAdapterProvider,
      Provider<CDatabase> databaseProvider,
      Provider<CAppPreferences> preferencesProvider) {
    return new CConfigRepository_Factory(restAdapterProvider, databaseProvider, preferencesProvider);
  }

  public static CConfigRepository newInstance() {
    return new CConfigRepository();
  }
}
