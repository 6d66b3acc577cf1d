package com.telleza.ce.vszp.patient.data.framework.local

import androidx.room.Database
import androidx.room.RoomDatabase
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
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.SosCardEntity
import com.telleza.ce.vszp.patient.data.framework.local.entity.UserGeneralInfoEntity
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao.SynchronizationDao
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.ChangeTrackingEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room compares this with the schema version stored on the device. Any change to a listed entity
 * needs a higher number plus a migration or fallback in the builder, or opening the database
 * fails.
 */
private const val DATABASE_VERSION = 9

/**
 * Room creates tables only for the entities listed here, and DAO queries are checked against them
 * when the code is compiled.
 */
@Database(entities = [InsuredUserEntity::class,
                     DoctorRatingEntity::class,
                     DoctorContactEntity::class,
                     EmergencyContactEntity::class,
                     HealthServiceEntity::class,
                     GeoPointEntity::class,
                     SosCardEntity::class,
                     UserGeneralInfoEntity::class,
                     InsuranceCardDetailEntity::class,
                     CovidCertificateEntity::class,
                     NotificationEntity::class,
                     ChangeTrackingEntity::class],
    version = DATABASE_VERSION)
abstract class VszpDatabase : RoomDatabase() {

    abstract fun insuredUserDao(): InsuredUserDao

    abstract fun doctorRatingDao(): DoctorRatingDao

    abstract fun doctorContactDao(): DoctorContactDao

    abstract fun emergencyContactDao(): EmergencyContactDao

    abstract fun healthServiceDao(): HealthServiceDao

    abstract fun gpsDao(): GeoPointDao

    abstract fun sosCardDao(): SosCardDao

    abstract fun insuranceCardDao(): InsuranceCardDao

    abstract fun covidCertificateDao(): CovidCertificateDao

    abstract fun notificationDao(): NotificationDao

    abstract fun synchronizationDao(): SynchronizationDao
}

/**
 * Runs on the IO dispatcher so callers on the main thread do not block. Each delete is its own
 * statement, so a failure partway leaves the earlier tables already emptied. Doctor, emergency
 * contact, health service, geo point, SOS card and rating tables are not cleared here.
 */
suspend fun VszpDatabase.onUserLogouted() = withContext(Dispatchers.IO) {
    covidCertificateDao().deleteAll()
    insuredUserDao().deleteAll()
    insuranceCardDao().deleteAll()
    notificationDao().deleteAll()
    synchronizationDao().deleteAll()
}
