/*
 * Defines the app's Room database: its entity list, the schema version, the chain of automatic
 * migrations from 1 to 9, the DAO accessors, and an extension that clears per-user tables on
 * logout. Room generates the code behind the abstract class and its DAO getters. The migrations
 * let a database installed at any earlier version be upgraded step by step without hand-written
 * SQL. exportSchema = true makes Room write each version's schema to JSON, which automigration
 * compares to work out the changes.
 */
package com.telleza.ce.vszp.patient.data.framework.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorContactEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorRatingEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.EmergencyContactEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.GeoPointEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.HealthServiceEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardDetailEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.SosCardEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.UserGeneralInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.AdditionalInfoDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchFlagDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.ContactInformationDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OfficeHourDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OpeningHourDao
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AdditionalInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchFlagEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.ContactInfoEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OfficeHourEntity
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OpeningHourEntity
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao.SynchronizationDao
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each increase needs a matching AutoMigration entry from the previous value, so Room has an
 * upgrade path from every older installed version.
 */
private const val DATABASE_VERSION = 9

/**
 * Each listed entity class is a table in the schema. A database at version 2 is upgraded by
 * running 2→3, then 3→4, and so on through 8→9, in that order. Removing a table needs a spec with
 * DeleteTable, as 2→3 and 3→4 have.
 */
@Database(
    entities = [
        HealthServiceEntity::class,
        InsuranceCardEntity::class,
        InsuredUserEntity::class,
        NotificationEntity::class,
        OfficeHourEntity::class,
        SynchronizationEntity::class,
        BranchEntity::class,
        BranchFlagEntity::class,
        SosCardEntity::class,
        EmergencyContactEntity::class,
        DoctorContactEntity::class,
        OpeningHourEntity::class,
        AdditionalInfoEntity::class,
        ContactInfoEntity::class,
        CovidCertificateEntity::class,
        DoctorRatingEntity::class,
        GeoPointEntity::class,
        UserGeneralInfoEntity::class,
        InsuranceCardDetailEntity::class
    ],
    version = DATABASE_VERSION,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3, spec = VszpDatabase.AutomigrationSpec2To3::class),
        AutoMigration(from = 3, to = 4, spec = VszpDatabase.AutomigrationSpec3To4::class),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
    ]
)
/**
 * Callers get DAOs only through these abstract getters, which Room implements. The constructors of
 * SosCardLocalSrcImpl and similar sources take these DAOs as arguments.
 */
abstract class VszpDatabase : RoomDatabase() {

    abstract fun emergencyContactDao(): EmergencyContactDao

    abstract fun geoPointDao(): GeoPointDao

    abstract fun healthServiceDao(): HealthServiceDao

    abstract fun insuranceCardDao(): InsuranceCardDao

    abstract fun insuredUserDao(): InsuredUserDao

    abstract fun notificationDao(): NotificationDao

    abstract fun officeHourDao(): OfficeHourDao

    abstract fun openingHourDao(): OpeningHourDao

    abstract fun synchronizationDao(): SynchronizationDao

    abstract fun branchDao(): BranchDao

    abstract fun branchFlagDao(): BranchFlagDao

    abstract fun contactInformationDao():  ContactInformationDao

    abstract fun additionalInfoDao(): AdditionalInfoDao

    abstract fun sosCardDao(): SosCardDao

    abstract fun doctorContactDao(): DoctorContactDao

    abstract fun covidCertificateDao(): CovidCertificateDao

    abstract fun doctorRatingDao(): DoctorRatingDao

    /**
     * Room creates spec classes itself through their no-argument constructor. Each declares the
     * table its version drops, which Room can't infer from the two schemas. Renaming one means
     * updating the autoMigrations entry too.
     */
    @DeleteTable(tableName = "insured_user")
    class AutomigrationSpec2To3: AutoMigrationSpec

    /**
     * This spec only drops a table. It adds no callbacks, so the rest of the 3→4 change is
     * inferred by Room from the two exported schemas.
     */
    @DeleteTable(tableName = "insurance_card_detail")
    class AutomigrationSpec3To4: AutoMigrationSpec
}

/**
 * Clears the listed tables on the IO dispatcher. Each deleteAll runs on its own, so if one throws,
 * the later ones are skipped and the exception reaches the caller. Rows in tables not listed here,
 * such as the SOS card and contact tables, remain after logout. A new table that holds per-user
 * data needs its own deleteAll call in this block.
 */
suspend fun VszpDatabase.onUserLogouted() = withContext(Dispatchers.IO) {
    covidCertificateDao().deleteAll()
    insuredUserDao().deleteAll()
    insuranceCardDao().deleteAll()
    notificationDao().deleteAll()
    synchronizationDao().deleteAll()
}
