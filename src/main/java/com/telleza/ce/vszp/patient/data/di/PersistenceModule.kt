/*
 * Registers the app's storage as Koin singletons: named SharedPreferences files, one encrypted
 * preferences file, a Preferences DataStore for notifications, the Room database and the
 * AccountManager. Every DAO single resolves the database through getDatabase(), so all DAOs share
 * one Room instance that is only built when the first DAO or the database itself is requested. The
 * Scope extensions at the end look up each preferences file by its qualifier, so callers do not
 * have to repeat the name constants.
 */
package com.telleza.ce.vszp.patient.data.di

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.telleza.ce.vszp.patient.data.framework.local.VszpDatabase
import com.telleza.ce.vszp.patient.data.framework.local.dao.CovidCertificateDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorContactDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorRatingDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.EmergencyContactDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.GeoPointDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.HealthServiceDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuranceCardDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuredUserDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.NotificationDao
import com.telleza.ce.vszp.patient.data.framework.local.dao.SosCardDao
import com.telleza.ce.vszp.patient.data.framework.local.migration.Migration_4_5
import com.telleza.ce.vszp.patient.data.framework.local.migration.Migration_8_9
import com.telleza.ce.vszp.patient.data.framework.local.preference.NotificationDataStoreImpl
import com.telleza.ce.vszp.patient.data.repository.source.local.NotificationDataStore
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.AdditionalInfoDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchFlagDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.ContactInformationDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OfficeHourDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OpeningHourDao
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao.SynchronizationDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Each constant is both the on-disk file name and the Koin qualifier, so changing a value makes
 * the app read a different, empty file and lose access to what was already stored.
 */
private const val AUTH_SHARED_PREFERENCES = "sk.fenvitix.vszp.patient.auth_preference"
const val APP_SHARED_PREFERENCES = "com.telleza.ce.vszp.app_preference"
const val USER_SHARED_PREFERENCES = "sk.fenvitix.vszp.patient.user_preference"
const val USER_SHARED_ENCRYPTED_PREFERENCES = "com.telleza.ce.vszp.user_preference_encrypted"
const val PIN_SHARED_PREFERENCES = "com.telleza.ce.vszp.pin"
const val DEFAULT_PREFERENCES = "default_preferences"
/**
 * Renaming the database file would make Room create a fresh, empty database instead of opening the
 * existing one.
 */
private const val DATABASE_NAME = "vszp.db"
private const val NOTIFICATION_DATA_STORE_NAME = "com.telleza.ce.vszp.notifications"
/**
 * The preferencesDataStore delegate must sit at top level so the process holds one DataStore per
 * file name, because DataStore does not allow two active instances on the same file.
 */
private val Context.notificationDataStore: DataStore<Preferences> by preferencesDataStore(name = NOTIFICATION_DATA_STORE_NAME)

val persistenceModule = module {
    // All of these singles share the type SharedPreferences, so the qualifier is the only thing
    // that tells them apart, and a get() without one cannot pick among them.
    single(named(USER_SHARED_PREFERENCES)) { androidContext().getSharedPreferences(USER_SHARED_PREFERENCES, Context.MODE_PRIVATE) }
    single(named(PIN_SHARED_PREFERENCES)) { androidContext().getSharedPreferences(PIN_SHARED_PREFERENCES, Context.MODE_PRIVATE) }
    single(named(AUTH_SHARED_PREFERENCES)) { androidContext().getSharedPreferences(AUTH_SHARED_PREFERENCES, Context.MODE_PRIVATE) }
    single(named(APP_SHARED_PREFERENCES)) { androidContext().getSharedPreferences(APP_SHARED_PREFERENCES, Context.MODE_PRIVATE) }
    // The explicit type is given because getDefaultSharedPreferences returns a platform type, and
    // Koin has to register this under SharedPreferences to match the getDefaultSharedPreferences()
    // helper.
    single<SharedPreferences>(named(DEFAULT_PREFERENCES)) { PreferenceManager.getDefaultSharedPreferences(androidContext()) }

    // The master key lives in the Android Keystore. Preference keys use AES256_SIV, which is
    // deterministic, so the same key name always encrypts to the same stored name and lookups
    // work. Values use AES256_GCM.
    single(named(USER_SHARED_ENCRYPTED_PREFERENCES)) {
        val masterKey = MasterKey.Builder(androidContext())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        EncryptedSharedPreferences.create(
            androidContext(),
            USER_SHARED_ENCRYPTED_PREFERENCES,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // The cast registers the implementation under the NotificationDataStore interface, which is
    // the type that consumers resolve.
    single { NotificationDataStoreImpl(androidContext().notificationDataStore) as NotificationDataStore }

    // When an existing database has an older schema version, Room runs the registered migrations
    // in sequence while opening it.
    single {
        Room.databaseBuilder(get<Context>(), VszpDatabase::class.java, DATABASE_NAME)
            .addMigrations(Migration_4_5(), Migration_8_9())
            .build()
    }

    // This is registered so consumers can inject AccountManager instead of calling
    // AccountManager.get with their own Context.
    single { AccountManager.get(androidContext()) }

    // ROOM

    single<BranchDao> { getDatabase().branchDao() }

    // Each DAO is cached as its own single, but every one comes from the same VszpDatabase single.
    single<BranchFlagDao> { getDatabase().branchFlagDao() }

    single<OfficeHourDao> { getDatabase().officeHourDao() }

    single<OpeningHourDao> { getDatabase().openingHourDao() }

    single<AdditionalInfoDao> { getDatabase().additionalInfoDao() }

    single<ContactInformationDao> { getDatabase().contactInformationDao() }

    single<DoctorRatingDao> { getDatabase().doctorRatingDao() }

    single<GeoPointDao> { getDatabase().geoPointDao() }

    single<SynchronizationDao> { getDatabase().synchronizationDao() }

    single<HealthServiceDao> { getDatabase().healthServiceDao() }

    single<InsuranceCardDao> { getDatabase().insuranceCardDao() }

    single<InsuredUserDao> { getDatabase().insuredUserDao() }

    single<CovidCertificateDao> { getDatabase().covidCertificateDao() }

    single<NotificationDao> { getDatabase().notificationDao() }

    single<SosCardDao> { getDatabase().sosCardDao() }

    single<EmergencyContactDao> { getDatabase().emergencyContactDao() }

    single<DoctorContactDao> { getDatabase().doctorContactDao() }

}

/**
 * These helpers pair each qualifier with its SharedPreferences type, so a wrong name constant
 * cannot be passed at the call site.
 */
fun Scope.getUserSharedPreferences(): SharedPreferences = get(named(USER_SHARED_PREFERENCES))

fun Scope.getPinSharedPreferences(): SharedPreferences = get(named(PIN_SHARED_PREFERENCES))

fun Scope.getUserEncryptedSharedPreferences(): SharedPreferences = get(named(USER_SHARED_ENCRYPTED_PREFERENCES))

fun Scope.getAuthSharedPreferences(): SharedPreferences = get(named(AUTH_SHARED_PREFERENCES))

fun Scope.getAppSharedPreferences(): SharedPreferences = get(named(APP_SHARED_PREFERENCES))

fun Scope.getDefaultSharedPreferences(): SharedPreferences = get(named(DEFAULT_PREFERENCES))

/**
 * The lookup has no qualifier because only one VszpDatabase is registered.
 */
fun Scope.getDatabase(): VszpDatabase = get()
