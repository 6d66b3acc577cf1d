/*
 * Supplies ProfilePhotoMigration to Dagger: get takes a CDatabase from the injected provider on
 * each call and passes it to newInstance, which constructs a migration bound to that database.
 */
package sk.fenvitix.vszp.patient.database.pref.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.fenvitix.vszp.patient.database.connection.CDatabase;

public final class ProfilePhotoMigration_Factory implements Factory<ProfilePhotoMigration> {
  private final Provider<CDatabase> databaseProvider;

  public ProfilePhotoMigration_Factory(Provider<CDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfilePhotoMigration get() {
    // Nothing is cached here, so two get calls yield two separate migration objects.
    return newInstance(databaseProvider.get());
  }

  public static ProfilePhotoMigration_Factory create(Provider<CDatabase> databaseProvider) {
    return new ProfilePhotoMigration_Factory(databaseProvider);
  }

  public static ProfilePhotoMigration newInstance(CDatabase database) {
    return new ProfilePhotoMigration(database);
  }
}
