/*
 * Fills CConfigRepository's injected fields by assigning them directly. injectMembers() resolves
 * all three providers and delegates to the static setters, and CConfigRepository_Factory calls the
 * same setters on the instances it creates. Because the assignments are direct, those fields must
 * stay visible within this package.
 */
package sk.fenvitix.vszp.patient.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;

@SuppressWarnings("ALL")
public final class CConfigRepository_MembersInjector implements MembersInjector<CConfigRepository> {
  private final Provider<CRestAdapter> restAdapterProvider;

  private final Provider<CDatabase> databaseProvider;

  private final Provider<CAppPreferences> preferencesProvider;

  public CConfigRepository_MembersInjector(
      Provider<CRestAdapter> restAdapterProvider,
      Provider<CDatabase> databaseProvider,
      Provider<CAppPreferences> preferencesProvider) {
    this.restAdapterProvider = restAdapterProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CConfigRepository> create(
      Provider<CRestAdapter> restAdapterProvider,
      Provider<CDatabase> databaseProvider,
      Provider<CAppPreferences> preferencesProvider) {
    return new CConfigRepository_MembersInjector(restAdapterProvider, databaseProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CConfigRepository instance) {
    // Calling injectMembers() again on the same instance fetches new values and overwrites the
    // earlier ones.
    injectRestAdapter(instance, restAdapterProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectRestAdapter(CConfigRepository instance,
      CRestAdapter restAdapter) {
    // This is a plain field write: there is no null check, and no setter runs on the repository.
    // Renaming the field requires the same change here.
    instance.restAdapter = restAdapter;
  }

  public static void injectDatabase(CConfigRepository instance, CDatabase database) {
    instance.database = database;
  }

  /**
   * A null from the preferences provider would be stored as it is.
   */
  public static void injectPreferences(CConfigRepository instance, CAppPreferences preferences) {
    instance.preferences = preferences;
  }
}
