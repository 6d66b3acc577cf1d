/*
 * Dagger module that builds the app's Room database and a helper that migrates auth preferences.
 * providesDatabase builds the database against the application context and registers the schema
 * migrations, and it is @Singleton. The migration helper is unscoped and is built on each request
 * from three preference stores.
 */
package sk.fenvitix.vszp.patient.di.module;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.connection.CDatabase;
import sk.fenvitix.vszp.patient.database.migration.Migration_10_11;
import sk.fenvitix.vszp.patient.database.migration.Migration_11_12;
import sk.fenvitix.vszp.patient.database.migration.Migration_12_13;
import sk.fenvitix.vszp.patient.database.migration.Migration_13_14;
import sk.fenvitix.vszp.patient.database.migration.Migration_1_2;
import sk.fenvitix.vszp.patient.database.migration.Migration_2_4;
import sk.fenvitix.vszp.patient.database.migration.Migration_4_5;
import sk.fenvitix.vszp.patient.database.migration.Migration_5_6;
import sk.fenvitix.vszp.patient.database.migration.Migration_6_7;
import sk.fenvitix.vszp.patient.database.migration.Migration_7_8;
import sk.fenvitix.vszp.patient.database.migration.Migration_8_9;
import sk.fenvitix.vszp.patient.database.migration.Migration_9_10;
import sk.fenvitix.vszp.patient.database.pref.CAppPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthPreferences;
import sk.fenvitix.vszp.patient.database.pref.CAuthSecurePreferences;
import sk.fenvitix.vszp.patient.database.pref.CUserPreferences;
import sk.fenvitix.vszp.patient.database.pref.migration.CAuthPreferenceMigration;

@Module
public class CModuleDatabase
{
    @Provides
    @Singleton
    CDatabase providesDatabase(CApplication application, CAppPreferences preferences)
    {
        // Room puts this file name in the app's database directory. Changing the name would create
        // a new empty database and leave the old file in place.
        RoomDatabase.Builder<CDatabase> builder = Room.databaseBuilder(application, CDatabase.class, "vszp_patient.db");
        // Room chains migrations by their declared start and end versions, not by their position
        // in this list. Migration_5_6 is the only one given the preferences and the application,
        // so it can use them in addition to SQL.
        builder.addMigrations(new Migration_1_2(), new Migration_2_4(), new Migration_4_5(), new Migration_5_6(preferences, application),
                new Migration_6_7(), new Migration_7_8(), new Migration_8_9(), new Migration_9_10(), new Migration_10_11(), new Migration_11_12(),
                new Migration_12_13(), new Migration_13_14());

        // build() returns the database object. Room opens the file and runs any needed migrations
        // later, on first access.
        return builder.build();
    }

    @Provides
    CAuthPreferenceMigration providePreferenceMigration(CAuthSecurePreferences authSecurePreferences, CAuthPreferences authPreferences,
            CUserPreferences userPreferences)
    {
        // No scope annotation, so each injection site gets a new instance wrapping the preference
        // objects passed in.
        return new CAuthPreferenceMigration(authSecurePreferences, authPreferences, userPreferences);
    }
}
