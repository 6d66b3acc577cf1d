/*
 * Builds and runs the app's local SQLite store through Room at schema version 9. The store has
 * eighteen tables: it can create or drop them, check an opened file against the expected layout,
 * list the auto-migrations that raise older files, and hand out one lazily built DAO object per
 * data area. createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper
 * factory, and Room calls the delegate's hooks while the file is being opened. createAllTables,
 * dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables each name the same
 * eighteen tables, so a table or column change has to be made in every one of them. The DAO
 * getters share the database object as their lock and cache their results in volatile fields.
 */
package com.telleza.ce.vszp.patient.data.framework.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telleza.ce.vszp.patient.data.framework.local.dao.CovidCertificateDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.CovidCertificateDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorContactDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorContactDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorRatingDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.DoctorRatingDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.EmergencyContactDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.EmergencyContactDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.GeoPointDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.GeoPointDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.HealthServiceDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.HealthServiceDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuranceCardDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuranceCardDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuredUserDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.InsuredUserDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.NotificationDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.NotificationDao_Impl;
import com.telleza.ce.vszp.patient.data.framework.local.dao.SosCardDao;
import com.telleza.ce.vszp.patient.data.framework.local.dao.SosCardDao_Impl;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.AdditionalInfoDao;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.AdditionalInfoDao_Impl;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchDao;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchDao_Impl;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchFlagDao;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.BranchFlagDao_Impl;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.ContactInformationDao;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.ContactInformationDao_Impl;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OfficeHourDao;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OfficeHourDao_Impl;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OpeningHourDao;
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.dao.OpeningHourDao_Impl;
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao.SynchronizationDao;
import com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.dao.SynchronizationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's builder constructs this class and passes its configuration to createOpenHelper; the DAO
 * getters below rely on that configuration having been applied first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VszpDatabase_Impl extends VszpDatabase {
  // Each volatile DAO field starts null and is filled at most once by its getter under the lock on
  // this object. Because the fields are volatile, a thread that reads a non-null value also sees a
  // fully constructed DAO. No field is ever reset, so a DAO stays tied to this database instance
  // for its lifetime.
  private volatile AdditionalInfoDao _additionalInfoDao;

  private volatile BranchDao _branchDao;

  private volatile BranchFlagDao _branchFlagDao;

  private volatile ContactInformationDao _contactInformationDao;

  private volatile CovidCertificateDao _covidCertificateDao;

  private volatile DoctorContactDao _doctorContactDao;

  private volatile DoctorRatingDao _doctorRatingDao;

  private volatile EmergencyContactDao _emergencyContactDao;

  private volatile GeoPointDao _geoPointDao;

  private volatile HealthServiceDao _healthServiceDao;

  private volatile InsuranceCardDao _insuranceCardDao;

  private volatile InsuredUserDao _insuredUserDao;

  private volatile NotificationDao _notificationDao;

  private volatile OfficeHourDao _officeHourDao;

  private volatile OpeningHourDao _openingHourDao;

  private volatile SosCardDao _sosCardDao;

  private volatile SynchronizationDao _synchronizationDao;

  // Returns the SQLite helper Room uses for every read and write. The callback decides on open
  // whether to create, migrate or validate the file before any DAO touches it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version written to the file. RoomOpenHelper
    // compares it with the file's stored version to choose between onCreate and migration. The two
    // strings passed after the delegate are identity hashes. The first must equal the value that
    // createAllTables stores in room_master_table; the second is accepted as an alternative stored
    // hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only for a brand-new file, or after dropAllTables during a destructive migration. It
      // must leave the database exactly in the shape onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Branch rows are keyed by a TEXT _id, so ids come from the caller rather than from
        // SQLite. The normalized_* columns sit beside their display counterparts and are stored
        // separately, so writers have to fill both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branch` (`_id` TEXT NOT NULL, `branch_code` TEXT NOT NULL, `expositure_code` TEXT NOT NULL, `branch_name` TEXT NOT NULL, `normalized_branch_name` TEXT NOT NULL, `expositure_name` TEXT NOT NULL, `normalized_expositure_name` TEXT NOT NULL, `region_number` TEXT NOT NULL, `region_name` TEXT NOT NULL, `normalized_region_name` TEXT NOT NULL, `distance` REAL, `opened` INTEGER, `doctor_in` INTEGER, `is_contact_place` INTEGER NOT NULL, `city` TEXT, `normalized_city` TEXT, `street` TEXT, `normalized_street` TEXT, `street_number` TEXT, `postcode` TEXT, `longitude` REAL, `latitude` REAL, `url_to_reservation` TEXT, PRIMARY KEY(`_id`))");
        // fk_id_branch is a plain TEXT column with no FOREIGN KEY clause, so SQLite does not check
        // that the branch exists and does not cascade deletes. Removing a branch leaves its flag
        // rows behind unless a DAO deletes them too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branch_flag` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sign_type` TEXT NOT NULL, `description` TEXT NOT NULL, `fk_id_branch` TEXT NOT NULL)");
        // Both fk columns are nullable, so one opening-hours row can point at a branch, at a
        // health service, or at neither. The schema does not enforce that exactly one of them is
        // set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `opening_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` TEXT NOT NULL, `day_short` TEXT, `time_from` TEXT NOT NULL, `time_to` TEXT NOT NULL, `fk_id_branch` TEXT, `fk_id_health_service` TEXT)");
        // Same shape as opening_hours, except that fk_id_branch is NOT NULL and there is no
        // health-service link, so every office-hours row must name a branch id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `office_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` TEXT NOT NULL, `day_short` TEXT, `time_from` TEXT NOT NULL, `time_to` TEXT NOT NULL, `fk_id_branch` TEXT NOT NULL)");
        // Like opening_hours, this table can attach a title and note to either a branch or a
        // health service through two optional TEXT keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `additional_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `fk_id_branch` TEXT, `fk_id_health_service` TEXT)");
        // Name/value pairs owned by a branch or a health service; value is NOT NULL, so an empty
        // contact must be stored as an empty string rather than null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `fk_id_branch` TEXT, `fk_id_health_service` TEXT)");
        // Ratings always belong to a health service through the required fk_health_service_id.
        // Like the other link columns, it is unchecked by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_rating` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rating` REAL NOT NULL, `name` TEXT NOT NULL, `expertise` TEXT NOT NULL, `count` INTEGER NOT NULL, `fk_health_service_id` TEXT NOT NULL)");
        // Coordinates are REAL and NOT NULL here, unlike the nullable latitude and longitude on
        // branch, so a geo_point row cannot exist without both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geo_point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `fk_health_service_id` TEXT NOT NULL)");
        // The widest table, with twenty-five columns. INTEGER columns with NOT NULL, such as
        // authenticate_in_pharmacy, must always receive a value, while the nullable INTEGER ones
        // such as is_opened may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `health_service` (`_id` TEXT NOT NULL, `address` TEXT NOT NULL, `normalized_address` TEXT NOT NULL, `authenticate_in_pharmacy` INTEGER NOT NULL, `health_service_kind` TEXT, `normalized_health_service_kind` TEXT, `e_recipe_vszp` INTEGER NOT NULL, `rating` REAL, `rating_note` TEXT, `business_id` TEXT, `code_nz` TEXT NOT NULL, `region` TEXT NOT NULL, `title` TEXT NOT NULL, `normalized_title` TEXT NOT NULL, `city` TEXT, `normalized_city` TEXT, `expertise` TEXT, `normalized_expertise` TEXT, `expertise_group` TEXT, `normalized_expertise_group` TEXT, `rating_count` INTEGER, `is_opened` INTEGER, `phone_contact` TEXT, `health_service_type` TEXT NOT NULL, `is_contract_created` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // One row per TEXT _id with a single INTEGER time. Inserting an existing _id violates the
        // primary key unless the DAO uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synchronization` (`_id` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Card rows get SQLite-assigned ids through AUTOINCREMENT, which never reuses an id from a
        // deleted row. Both date columns are nullable INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insurance_card_detail_v2` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `eu_insurance_card_number` TEXT, `date_until` INTEGER, `date_from` INTEGER, `card_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `vszp_id` INTEGER NOT NULL, `insurance_card_code_state` TEXT NOT NULL, `insurance_card_code_type` TEXT, `insurance_card_state` TEXT NOT NULL, `insurance_card_type` TEXT NOT NULL)");
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so the value written by the caller
        // becomes the row id. date_of_birth is required here, while is_incompetent and
        // has_chip_in_id_card may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_general_info` (`_id` INTEGER NOT NULL, `is_incompetent` INTEGER, `date_of_birth` INTEGER NOT NULL, `has_chip_in_id_card` INTEGER, `citizen_identification_number` TEXT, `name` TEXT NOT NULL, `name_of_payer` TEXT, `registered_non_payer` INTEGER, `id_of_payer` INTEGER, `gender` TEXT, `insured_user_id` INTEGER NOT NULL, `surname` TEXT NOT NULL, `personal_birth_id` TEXT NOT NULL, `birth_surname` TEXT, `state_of_insurance` TEXT, `subject_id` INTEGER NOT NULL, `title_before_name` TEXT, `title_after_name` TEXT, `variable_symbol` TEXT, `has_claim_id_card` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // provided_insurance_state carries DEFAULT '', so an insert that omits it stores an empty
        // string. The validation entry for this column has to list the same default text or the
        // schema check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insured_user_entity` (`_id` INTEGER NOT NULL, `is_insured` INTEGER NOT NULL, `provided_insurance_state` TEXT NOT NULL DEFAULT '', `provided_insurance_level_type` TEXT NOT NULL, `provided_insurance_level_text` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Holds every certificate variant in one table. Only the common fields are NOT NULL; the
        // vaccination, recovery and test fields are nullable so that each variant fills just its
        // own group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `covid_certificates` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `date_of_birth` INTEGER NOT NULL, `certificate_id` TEXT NOT NULL, `certificate_type` TEXT NOT NULL, `is_valid` INTEGER, `certificate_valid_from` INTEGER NOT NULL, `certificate_valid_to` INTEGER NOT NULL, `personal_birth_id` TEXT NOT NULL, `title_before_name` TEXT, `title_after_name` TEXT, `vaccination_order_number` INTEGER, `vaccination_total_count` INTEGER, `vaccination_date` INTEGER, `vaccine_name` TEXT, `vaccine_type` TEXT, `overcome_valid_from` INTEGER, `overcome_valid_to` INTEGER, `test_type` TEXT, `test_collection_date` INTEGER)");
        // Both data columns are nullable, so a notifications row can exist before a sync time or
        // token is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_sync_time` INTEGER, `token` TEXT)");
        // This table and the two after it name their key `id` instead of `_id`. The validation
        // maps key them the same way, and a mismatch in either place fails the schema check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sos_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_id` INTEGER NOT NULL, `blood_type` TEXT NOT NULL, `medications` TEXT NOT NULL, `allergies` TEXT NOT NULL, `chronic_diseases` TEXT NOT NULL, `note` TEXT NOT NULL)");
        // Each contact row carries insured_id as a required INTEGER. That column has no index and
        // no foreign key, so lookups by owner scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL)");
        // Same pattern as emergency_contacts, with a required expertise column added.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `insured_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `expertise` TEXT NOT NULL, `phone` TEXT NOT NULL)");
        // Room's bookkeeping table; it is created last so that the identity row below is only
        // written once every app table exists in the same callback.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. RoomOpenHelper reads it on each later open and fails if
        // it differs from the expected hash, which catches a file whose layout no longer matches
        // this code even when the version number is the same.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b20aeea0715476182c9c9ee5fc99d7ae')");
      }

      // Used for destructive migration; it removes every app table and then calls
      // onDestructiveMigration on each registered callback. Room then recreates the tables through
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS keeps this step from failing on a file where some tables were never
        // created, for example a file from an early version.
        _db.execSQL("DROP TABLE IF EXISTS `branch`");
        _db.execSQL("DROP TABLE IF EXISTS `branch_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `opening_hours`");
        _db.execSQL("DROP TABLE IF EXISTS `office_hours`");
        _db.execSQL("DROP TABLE IF EXISTS `additional_info`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_data`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_rating`");
        _db.execSQL("DROP TABLE IF EXISTS `geo_point`");
        _db.execSQL("DROP TABLE IF EXISTS `health_service`");
        _db.execSQL("DROP TABLE IF EXISTS `synchronization`");
        _db.execSQL("DROP TABLE IF EXISTS `insurance_card_detail_v2`");
        _db.execSQL("DROP TABLE IF EXISTS `user_general_info`");
        _db.execSQL("DROP TABLE IF EXISTS `insured_user_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `covid_certificates`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `sos_card`");
        _db.execSQL("DROP TABLE IF EXISTS `emergency_contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_contacts`");
        // mCallbacks is null when no callback was added on the builder, so the null check avoids a
        // NullPointerException. Callbacks run after every drop, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, for a newly created file. It only forwards the event to
      // the registered callbacks in the order they were added.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration and validation are done.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is initialised and before the callbacks run,
        // because both may query through this database object.
        mDatabase = _db;
        // Installs the tracker's bookkeeping on this connection so that later writes to the
        // eighteen tracked tables can be detected. Callbacks run only after this, so their writes
        // are observed too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the FTS synchronisation triggers Room may have
      // installed, so that a migration altering tables does not fire stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: every table created above is a plain table, so no triggers need to be
      // rebuilt after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the eighteen live tables with the layout this code expects and stops at
      // the first difference. A failing result carries the table, entity class, expected and found
      // descriptions, which Room puts in the error it raises.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the name, declared type, the NOT NULL flag, the position in
        // the primary key (1 for the key column, 0 for others) and the default value text. The
        // map's initial capacity equals the column count, 23 here and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBranch = new HashMap<String, TableInfo.Column>(23);
        _columnsBranch.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("branch_code", new TableInfo.Column("branch_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("expositure_code", new TableInfo.Column("expositure_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("branch_name", new TableInfo.Column("branch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("normalized_branch_name", new TableInfo.Column("normalized_branch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("expositure_name", new TableInfo.Column("expositure_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("normalized_expositure_name", new TableInfo.Column("normalized_expositure_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("region_number", new TableInfo.Column("region_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("region_name", new TableInfo.Column("region_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("normalized_region_name", new TableInfo.Column("normalized_region_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("opened", new TableInfo.Column("opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("doctor_in", new TableInfo.Column("doctor_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("is_contact_place", new TableInfo.Column("is_contact_place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("normalized_city", new TableInfo.Column("normalized_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("normalized_street", new TableInfo.Column("normalized_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranch.put("url_to_reservation", new TableInfo.Column("url_to_reservation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table, so these sets stay empty, and an
        // index added by hand to the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranch = new TableInfo("branch", _columnsBranch, _foreignKeysBranch, _indicesBranch);
        final TableInfo _existingBranch = TableInfo.read(_db, "branch");
        // Equality covers column names, type affinity, nullability, key position and defaults,
        // together with foreign keys and indices. For example, changing distance to NOT NULL in
        // only one place makes this branch return false.
        if (! _infoBranch.equals(_existingBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "branch(com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchEntity).\n"
                  + " Expected:\n" + _infoBranch + "\n"
                  + " Found:\n" + _existingBranch);
        }
        // branch_flag has four columns, and _id is the single key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsBranchFlag = new HashMap<String, TableInfo.Column>(4);
        _columnsBranchFlag.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchFlag.put("sign_type", new TableInfo.Column("sign_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchFlag.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBranchFlag.put("fk_id_branch", new TableInfo.Column("fk_id_branch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranchFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranchFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranchFlag = new TableInfo("branch_flag", _columnsBranchFlag, _foreignKeysBranchFlag, _indicesBranchFlag);
        final TableInfo _existingBranchFlag = TableInfo.read(_db, "branch_flag");
        if (! _infoBranchFlag.equals(_existingBranchFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "branch_flag(com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.BranchFlagEntity).\n"
                  + " Expected:\n" + _infoBranchFlag + "\n"
                  + " Found:\n" + _existingBranchFlag);
        }
        // opening_hours: both fk columns are declared with notNull false, matching the nullable
        // columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOpeningHours = new HashMap<String, TableInfo.Column>(7);
        _columnsOpeningHours.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpeningHours.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpeningHours.put("day_short", new TableInfo.Column("day_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpeningHours.put("time_from", new TableInfo.Column("time_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpeningHours.put("time_to", new TableInfo.Column("time_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpeningHours.put("fk_id_branch", new TableInfo.Column("fk_id_branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpeningHours.put("fk_id_health_service", new TableInfo.Column("fk_id_health_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpeningHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpeningHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpeningHours = new TableInfo("opening_hours", _columnsOpeningHours, _foreignKeysOpeningHours, _indicesOpeningHours);
        final TableInfo _existingOpeningHours = TableInfo.read(_db, "opening_hours");
        if (! _infoOpeningHours.equals(_existingOpeningHours)) {
          return new RoomOpenHelper.ValidationResult(false, "opening_hours(com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OpeningHourEntity).\n"
                  + " Expected:\n" + _infoOpeningHours + "\n"
                  + " Found:\n" + _existingOpeningHours);
        }
        // office_hours differs from opening_hours only in fk_id_branch being required and in
        // having no health-service column; six columns in all.
        final HashMap<String, TableInfo.Column> _columnsOfficeHours = new HashMap<String, TableInfo.Column>(6);
        _columnsOfficeHours.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("day_short", new TableInfo.Column("day_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("time_from", new TableInfo.Column("time_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("time_to", new TableInfo.Column("time_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfficeHours.put("fk_id_branch", new TableInfo.Column("fk_id_branch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfficeHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfficeHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfficeHours = new TableInfo("office_hours", _columnsOfficeHours, _foreignKeysOfficeHours, _indicesOfficeHours);
        final TableInfo _existingOfficeHours = TableInfo.read(_db, "office_hours");
        if (! _infoOfficeHours.equals(_existingOfficeHours)) {
          return new RoomOpenHelper.ValidationResult(false, "office_hours(com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.OfficeHourEntity).\n"
                  + " Expected:\n" + _infoOfficeHours + "\n"
                  + " Found:\n" + _existingOfficeHours);
        }
        // additional_info has five columns with two optional link keys.
        final HashMap<String, TableInfo.Column> _columnsAdditionalInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsAdditionalInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalInfo.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalInfo.put("fk_id_branch", new TableInfo.Column("fk_id_branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalInfo.put("fk_id_health_service", new TableInfo.Column("fk_id_health_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdditionalInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdditionalInfo = new TableInfo("additional_info", _columnsAdditionalInfo, _foreignKeysAdditionalInfo, _indicesAdditionalInfo);
        final TableInfo _existingAdditionalInfo = TableInfo.read(_db, "additional_info");
        if (! _infoAdditionalInfo.equals(_existingAdditionalInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "additional_info(com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.AdditionalInfoEntity).\n"
                  + " Expected:\n" + _infoAdditionalInfo + "\n"
                  + " Found:\n" + _existingAdditionalInfo);
        }
        // contact_data has the same five-column layout as additional_info, with value in place of
        // note.
        final HashMap<String, TableInfo.Column> _columnsContactData = new HashMap<String, TableInfo.Column>(5);
        _columnsContactData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactData.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactData.put("fk_id_branch", new TableInfo.Column("fk_id_branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactData.put("fk_id_health_service", new TableInfo.Column("fk_id_health_service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactData = new TableInfo("contact_data", _columnsContactData, _foreignKeysContactData, _indicesContactData);
        final TableInfo _existingContactData = TableInfo.read(_db, "contact_data");
        if (! _infoContactData.equals(_existingContactData)) {
          // The message names ContactInfoEntity while the DAO is ContactInformationDao; the text
          // is only used for the error report and does not affect matching.
          return new RoomOpenHelper.ValidationResult(false, "contact_data(com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity.ContactInfoEntity).\n"
                  + " Expected:\n" + _infoContactData + "\n"
                  + " Found:\n" + _existingContactData);
        }
        // doctor_rating's rating is REAL NOT NULL, unlike the nullable rating on health_service.
        final HashMap<String, TableInfo.Column> _columnsDoctorRating = new HashMap<String, TableInfo.Column>(6);
        _columnsDoctorRating.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorRating.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorRating.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorRating.put("expertise", new TableInfo.Column("expertise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorRating.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorRating.put("fk_health_service_id", new TableInfo.Column("fk_health_service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorRating = new TableInfo("doctor_rating", _columnsDoctorRating, _foreignKeysDoctorRating, _indicesDoctorRating);
        final TableInfo _existingDoctorRating = TableInfo.read(_db, "doctor_rating");
        if (! _infoDoctorRating.equals(_existingDoctorRating)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_rating(com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorRatingEntity).\n"
                  + " Expected:\n" + _infoDoctorRating + "\n"
                  + " Found:\n" + _existingDoctorRating);
        }
        // geo_point: four columns, and all three non-key columns are required.
        final HashMap<String, TableInfo.Column> _columnsGeoPoint = new HashMap<String, TableInfo.Column>(4);
        _columnsGeoPoint.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeoPoint.put("fk_health_service_id", new TableInfo.Column("fk_health_service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeoPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeoPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeoPoint = new TableInfo("geo_point", _columnsGeoPoint, _foreignKeysGeoPoint, _indicesGeoPoint);
        final TableInfo _existingGeoPoint = TableInfo.read(_db, "geo_point");
        if (! _infoGeoPoint.equals(_existingGeoPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "geo_point(com.telleza.ce.vszp.patient.data.framework.local.entity.GeoPointEntity).\n"
                  + " Expected:\n" + _infoGeoPoint + "\n"
                  + " Found:\n" + _existingGeoPoint);
        }
        // health_service: twenty-five entries, matching the twenty-five columns in its CREATE
        // statement, with a TEXT key.
        final HashMap<String, TableInfo.Column> _columnsHealthService = new HashMap<String, TableInfo.Column>(25);
        _columnsHealthService.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("normalized_address", new TableInfo.Column("normalized_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("authenticate_in_pharmacy", new TableInfo.Column("authenticate_in_pharmacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("health_service_kind", new TableInfo.Column("health_service_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("normalized_health_service_kind", new TableInfo.Column("normalized_health_service_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("e_recipe_vszp", new TableInfo.Column("e_recipe_vszp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("rating_note", new TableInfo.Column("rating_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("business_id", new TableInfo.Column("business_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("code_nz", new TableInfo.Column("code_nz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("normalized_title", new TableInfo.Column("normalized_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("normalized_city", new TableInfo.Column("normalized_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("expertise", new TableInfo.Column("expertise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("normalized_expertise", new TableInfo.Column("normalized_expertise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("expertise_group", new TableInfo.Column("expertise_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("normalized_expertise_group", new TableInfo.Column("normalized_expertise_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("rating_count", new TableInfo.Column("rating_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("is_opened", new TableInfo.Column("is_opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("phone_contact", new TableInfo.Column("phone_contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("health_service_type", new TableInfo.Column("health_service_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHealthService.put("is_contract_created", new TableInfo.Column("is_contract_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthService = new TableInfo("health_service", _columnsHealthService, _foreignKeysHealthService, _indicesHealthService);
        final TableInfo _existingHealthService = TableInfo.read(_db, "health_service");
        if (! _infoHealthService.equals(_existingHealthService)) {
          return new RoomOpenHelper.ValidationResult(false, "health_service(com.telleza.ce.vszp.patient.data.framework.local.entity.HealthServiceEntity).\n"
                  + " Expected:\n" + _infoHealthService + "\n"
                  + " Found:\n" + _existingHealthService);
        }
        // synchronization has just a TEXT key and a required INTEGER time.
        final HashMap<String, TableInfo.Column> _columnsSynchronization = new HashMap<String, TableInfo.Column>(2);
        _columnsSynchronization.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronization.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynchronization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSynchronization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchronization = new TableInfo("synchronization", _columnsSynchronization, _foreignKeysSynchronization, _indicesSynchronization);
        final TableInfo _existingSynchronization = TableInfo.read(_db, "synchronization");
        if (! _infoSynchronization.equals(_existingSynchronization)) {
          return new RoomOpenHelper.ValidationResult(false, "synchronization(com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity.SynchronizationEntity).\n"
                  + " Expected:\n" + _infoSynchronization + "\n"
                  + " Found:\n" + _existingSynchronization);
        }
        // The table name ends in _v2, and the same suffixed name must be used here, in the CREATE
        // and DROP statements, in the tracker and in clearAllTables.
        final HashMap<String, TableInfo.Column> _columnsInsuranceCardDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsInsuranceCardDetail.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("eu_insurance_card_number", new TableInfo.Column("eu_insurance_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("date_until", new TableInfo.Column("date_until", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("date_from", new TableInfo.Column("date_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("vszp_id", new TableInfo.Column("vszp_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("insurance_card_code_state", new TableInfo.Column("insurance_card_code_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("insurance_card_code_type", new TableInfo.Column("insurance_card_code_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("insurance_card_state", new TableInfo.Column("insurance_card_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceCardDetail.put("insurance_card_type", new TableInfo.Column("insurance_card_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceCardDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceCardDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceCardDetail = new TableInfo("insurance_card_detail_v2", _columnsInsuranceCardDetail, _foreignKeysInsuranceCardDetail, _indicesInsuranceCardDetail);
        final TableInfo _existingInsuranceCardDetail = TableInfo.read(_db, "insurance_card_detail_v2");
        if (! _infoInsuranceCardDetail.equals(_existingInsuranceCardDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "insurance_card_detail_v2(com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardDetailEntity).\n"
                  + " Expected:\n" + _infoInsuranceCardDetail + "\n"
                  + " Found:\n" + _existingInsuranceCardDetail);
        }
        // user_general_info: twenty columns with an INTEGER key that the caller supplies.
        final HashMap<String, TableInfo.Column> _columnsUserGeneralInfo = new HashMap<String, TableInfo.Column>(20);
        _columnsUserGeneralInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("is_incompetent", new TableInfo.Column("is_incompetent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("has_chip_in_id_card", new TableInfo.Column("has_chip_in_id_card", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("citizen_identification_number", new TableInfo.Column("citizen_identification_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("name_of_payer", new TableInfo.Column("name_of_payer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("registered_non_payer", new TableInfo.Column("registered_non_payer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("id_of_payer", new TableInfo.Column("id_of_payer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("insured_user_id", new TableInfo.Column("insured_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("personal_birth_id", new TableInfo.Column("personal_birth_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("birth_surname", new TableInfo.Column("birth_surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("state_of_insurance", new TableInfo.Column("state_of_insurance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("title_before_name", new TableInfo.Column("title_before_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("title_after_name", new TableInfo.Column("title_after_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("variable_symbol", new TableInfo.Column("variable_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGeneralInfo.put("has_claim_id_card", new TableInfo.Column("has_claim_id_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGeneralInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserGeneralInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGeneralInfo = new TableInfo("user_general_info", _columnsUserGeneralInfo, _foreignKeysUserGeneralInfo, _indicesUserGeneralInfo);
        final TableInfo _existingUserGeneralInfo = TableInfo.read(_db, "user_general_info");
        if (! _infoUserGeneralInfo.equals(_existingUserGeneralInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_general_info(com.telleza.ce.vszp.patient.data.framework.local.entity.UserGeneralInfoEntity).\n"
                  + " Expected:\n" + _infoUserGeneralInfo + "\n"
                  + " Found:\n" + _existingUserGeneralInfo);
        }
        // The only column in the schema with a default: the expected default is the SQL text ''
        // including its quotes, which is how SQLite reports DEFAULT ''.
        final HashMap<String, TableInfo.Column> _columnsInsuredUserEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsInsuredUserEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuredUserEntity.put("is_insured", new TableInfo.Column("is_insured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuredUserEntity.put("provided_insurance_state", new TableInfo.Column("provided_insurance_state", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuredUserEntity.put("provided_insurance_level_type", new TableInfo.Column("provided_insurance_level_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuredUserEntity.put("provided_insurance_level_text", new TableInfo.Column("provided_insurance_level_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuredUserEntity.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuredUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuredUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuredUserEntity = new TableInfo("insured_user_entity", _columnsInsuredUserEntity, _foreignKeysInsuredUserEntity, _indicesInsuredUserEntity);
        final TableInfo _existingInsuredUserEntity = TableInfo.read(_db, "insured_user_entity");
        if (! _infoInsuredUserEntity.equals(_existingInsuredUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "insured_user_entity(com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity).\n"
                  + " Expected:\n" + _infoInsuredUserEntity + "\n"
                  + " Found:\n" + _existingInsuredUserEntity);
        }
        // covid_certificates: twenty-two columns, the first eleven mostly required and the
        // variant-specific rest nullable.
        final HashMap<String, TableInfo.Column> _columnsCovidCertificates = new HashMap<String, TableInfo.Column>(22);
        _columnsCovidCertificates.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("insured_user_id", new TableInfo.Column("insured_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("certificate_id", new TableInfo.Column("certificate_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("certificate_type", new TableInfo.Column("certificate_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("certificate_valid_from", new TableInfo.Column("certificate_valid_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("certificate_valid_to", new TableInfo.Column("certificate_valid_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("personal_birth_id", new TableInfo.Column("personal_birth_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("title_before_name", new TableInfo.Column("title_before_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("title_after_name", new TableInfo.Column("title_after_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("vaccination_order_number", new TableInfo.Column("vaccination_order_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("vaccination_total_count", new TableInfo.Column("vaccination_total_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("vaccination_date", new TableInfo.Column("vaccination_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("vaccine_name", new TableInfo.Column("vaccine_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("vaccine_type", new TableInfo.Column("vaccine_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("overcome_valid_from", new TableInfo.Column("overcome_valid_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("overcome_valid_to", new TableInfo.Column("overcome_valid_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("test_type", new TableInfo.Column("test_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidCertificates.put("test_collection_date", new TableInfo.Column("test_collection_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovidCertificates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCovidCertificates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCovidCertificates = new TableInfo("covid_certificates", _columnsCovidCertificates, _foreignKeysCovidCertificates, _indicesCovidCertificates);
        final TableInfo _existingCovidCertificates = TableInfo.read(_db, "covid_certificates");
        if (! _infoCovidCertificates.equals(_existingCovidCertificates)) {
          return new RoomOpenHelper.ValidationResult(false, "covid_certificates(com.telleza.ce.vszp.patient.data.framework.local.entity.CovidCertificateEntity).\n"
                  + " Expected:\n" + _infoCovidCertificates + "\n"
                  + " Found:\n" + _existingCovidCertificates);
        }
        // notifications: an autoincrement key plus two optional columns.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(3);
        _columnsNotifications.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("last_sync_time", new TableInfo.Column("last_sync_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.telleza.ce.vszp.patient.data.framework.local.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Keyed by `id`, so the map key and the Column name both use `id`; writing `_id` here
        // would report the key column as missing.
        final HashMap<String, TableInfo.Column> _columnsSosCard = new HashMap<String, TableInfo.Column>(7);
        _columnsSosCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSosCard.put("insured_id", new TableInfo.Column("insured_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSosCard.put("blood_type", new TableInfo.Column("blood_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSosCard.put("medications", new TableInfo.Column("medications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSosCard.put("allergies", new TableInfo.Column("allergies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSosCard.put("chronic_diseases", new TableInfo.Column("chronic_diseases", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSosCard.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSosCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSosCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSosCard = new TableInfo("sos_card", _columnsSosCard, _foreignKeysSosCard, _indicesSosCard);
        final TableInfo _existingSosCard = TableInfo.read(_db, "sos_card");
        if (! _infoSosCard.equals(_existingSosCard)) {
          return new RoomOpenHelper.ValidationResult(false, "sos_card(com.telleza.ce.vszp.patient.data.framework.local.entity.SosCardEntity).\n"
                  + " Expected:\n" + _infoSosCard + "\n"
                  + " Found:\n" + _existingSosCard);
        }
        // emergency_contacts: four columns, all required.
        final HashMap<String, TableInfo.Column> _columnsEmergencyContacts = new HashMap<String, TableInfo.Column>(4);
        _columnsEmergencyContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContacts.put("insured_id", new TableInfo.Column("insured_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContacts.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmergencyContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmergencyContacts = new TableInfo("emergency_contacts", _columnsEmergencyContacts, _foreignKeysEmergencyContacts, _indicesEmergencyContacts);
        final TableInfo _existingEmergencyContacts = TableInfo.read(_db, "emergency_contacts");
        if (! _infoEmergencyContacts.equals(_existingEmergencyContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "emergency_contacts(com.telleza.ce.vszp.patient.data.framework.local.entity.EmergencyContactEntity).\n"
                  + " Expected:\n" + _infoEmergencyContacts + "\n"
                  + " Found:\n" + _existingEmergencyContacts);
        }
        // doctor_contacts: five columns, all required.
        final HashMap<String, TableInfo.Column> _columnsDoctorContacts = new HashMap<String, TableInfo.Column>(5);
        _columnsDoctorContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorContacts.put("insured_id", new TableInfo.Column("insured_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorContacts.put("expertise", new TableInfo.Column("expertise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorContacts.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorContacts = new TableInfo("doctor_contacts", _columnsDoctorContacts, _foreignKeysDoctorContacts, _indicesDoctorContacts);
        final TableInfo _existingDoctorContacts = TableInfo.read(_db, "doctor_contacts");
        if (! _infoDoctorContacts.equals(_existingDoctorContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "doctor_contacts(com.telleza.ce.vszp.patient.data.framework.local.entity.DoctorContactEntity).\n"
                  + " Expected:\n" + _infoDoctorContacts + "\n"
                  + " Found:\n" + _existingDoctorContacts);
        }
        // Reached only when all eighteen tables matched, which lets Room finish opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b20aeea0715476182c9c9ee5fc99d7ae", "ff59141fcb0c609ef6b32a7aeb99032c");
    // configuration.name is the file name chosen on the builder; a null name makes the SQLite
    // helper keep the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the helper type can be swapped without changing this
    // class; the callback built above drives creation and migration inside it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns the tracker that watches the eighteen app tables for writes. There are no FTS shadow
  // tables and no views, so both maps stay empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are registered against these exact names, so a table missing from this list would
    // never trigger refreshes of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "branch","branch_flag","opening_hours","office_hours","additional_info","contact_data","doctor_rating","geo_point","health_service","synchronization","insurance_card_detail_v2","user_general_info","insured_user_entity","covid_certificates","notifications","sos_card","emergency_contacts","doctor_contacts");
  }

  // Empties every app table but keeps the schema and room_master_table, then tries to shrink the
  // file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than straight to _db, so the invalidation
      // tracker takes part in it and can notify observers of all eighteen tables once it ends.
      super.beginTransaction();
      // No foreign keys link the tables, so the order of these deletes does not matter. If any
      // delete throws, setTransactionSuccessful is skipped and every delete is rolled back.
      _db.execSQL("DELETE FROM `branch`");
      _db.execSQL("DELETE FROM `branch_flag`");
      _db.execSQL("DELETE FROM `opening_hours`");
      _db.execSQL("DELETE FROM `office_hours`");
      _db.execSQL("DELETE FROM `additional_info`");
      _db.execSQL("DELETE FROM `contact_data`");
      _db.execSQL("DELETE FROM `doctor_rating`");
      _db.execSQL("DELETE FROM `geo_point`");
      _db.execSQL("DELETE FROM `health_service`");
      _db.execSQL("DELETE FROM `synchronization`");
      _db.execSQL("DELETE FROM `insurance_card_detail_v2`");
      _db.execSQL("DELETE FROM `user_general_info`");
      _db.execSQL("DELETE FROM `insured_user_entity`");
      _db.execSQL("DELETE FROM `covid_certificates`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `sos_card`");
      _db.execSQL("DELETE FROM `emergency_contacts`");
      _db.execSQL("DELETE FROM `doctor_contacts`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even after a failure, so the connection is never left with an open
      // transaction.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages from the write-ahead log into the main file so
      // that VACUUM can reclaim their space. The returned cursor is closed at once because only
      // the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above leaves it open, and the compaction is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so that Room can
  // check at build time that the builder supplied them. The map has seventeen entries, one per DAO
  // getter.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BranchDao.class, BranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchFlagDao.class, BranchFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfficeHourDao.class, OfficeHourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OpeningHourDao.class, OpeningHourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactInformationDao.class, ContactInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdditionalInfoDao.class, AdditionalInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoctorRatingDao.class, DoctorRatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoPointDao.class, GeoPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthServiceDao.class, HealthServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SynchronizationDao.class, SynchronizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceCardDao.class, InsuranceCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuredUserDao.class, InsuredUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CovidCertificateDao.class, CovidCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SosCardDao.class, SosCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmergencyContactDao.class, EmergencyContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoctorContactDao.class, DoctorContactDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration needs a spec class, so the set is empty and Room requires no specs from
    // the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map is not used because none of the migrations below takes a spec.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each object upgrades the schema from the first version in its class name to the second. Room
    // chains the applicable steps, together with any migrations added on the builder, to go from a
    // file's stored version up to 9.
    return Arrays.asList(
      new VszpDatabase_AutoMigration_1_2_Impl(),
      new VszpDatabase_AutoMigration_2_3_Impl(),
      new VszpDatabase_AutoMigration_3_4_Impl(),
      new VszpDatabase_AutoMigration_5_6_Impl(),
      new VszpDatabase_AutoMigration_6_7_Impl(),
      new VszpDatabase_AutoMigration_7_8_Impl());
  }

  // Double-checked lazy creation: the first read needs no lock, and only the first callers contend
  // for the lock on this object.
  @Override
  public BranchDao branchDao() {
    // Fast path: once the field is set, every later call returns the same instance without
    // locking.
    if (_branchDao != null) {
      return _branchDao;
    } else {
      // All seventeen getters lock on this same object, so creating one DAO briefly blocks the
      // first call to any other getter.
      synchronized(this) {
        // A second null check is needed because another thread may have created the DAO between
        // the unlocked read and taking the lock; without it, two instances could be built.
        if(_branchDao == null) {
          _branchDao = new BranchDao_Impl(this);
        }
        // The return happens inside the lock so that the value returned is the one this method or
        // a competing thread stored.
        return _branchDao;
      }
    }
  }

  // Returns the single branch-flag DAO, built on first use with this database instance in the same
  // way as branchDao.
  @Override
  public BranchFlagDao branchFlagDao() {
    if (_branchFlagDao != null) {
      return _branchFlagDao;
    } else {
      synchronized(this) {
        if(_branchFlagDao == null) {
          _branchFlagDao = new BranchFlagDao_Impl(this);
        }
        return _branchFlagDao;
      }
    }
  }

  // The office-hours DAO is built lazily with this database instance; no DAO is created while the
  // database is opened.
  @Override
  public OfficeHourDao officeHourDao() {
    if (_officeHourDao != null) {
      return _officeHourDao;
    } else {
      synchronized(this) {
        if(_officeHourDao == null) {
          _officeHourDao = new OfficeHourDao_Impl(this);
        }
        return _officeHourDao;
      }
    }
  }

  // Returns the opening-hours DAO; it is created at most once even when several threads call this
  // together.
  @Override
  public OpeningHourDao openingHourDao() {
    if (_openingHourDao != null) {
      return _openingHourDao;
    } else {
      synchronized(this) {
        if(_openingHourDao == null) {
          _openingHourDao = new OpeningHourDao_Impl(this);
        }
        return _openingHourDao;
      }
    }
  }

  // The contact-information DAO follows the same locking as the other getters and is cached for
  // the life of this object.
  @Override
  public ContactInformationDao contactInformationDao() {
    if (_contactInformationDao != null) {
      return _contactInformationDao;
    } else {
      synchronized(this) {
        if(_contactInformationDao == null) {
          _contactInformationDao = new ContactInformationDao_Impl(this);
        }
        return _contactInformationDao;
      }
    }
  }

  // Returns the additional-info DAO, constructing it with this database instance on the first
  // call.
  @Override
  public AdditionalInfoDao additionalInfoDao() {
    if (_additionalInfoDao != null) {
      return _additionalInfoDao;
    } else {
      synchronized(this) {
        if(_additionalInfoDao == null) {
          _additionalInfoDao = new AdditionalInfoDao_Impl(this);
        }
        return _additionalInfoDao;
      }
    }
  }

  // The doctor-rating DAO is cached in a volatile field, so threads that arrive after creation
  // skip the lock.
  @Override
  public DoctorRatingDao doctorRatingDao() {
    if (_doctorRatingDao != null) {
      return _doctorRatingDao;
    } else {
      synchronized(this) {
        if(_doctorRatingDao == null) {
          _doctorRatingDao = new DoctorRatingDao_Impl(this);
        }
        return _doctorRatingDao;
      }
    }
  }

  // Returns the geo-point DAO; the null re-check under the lock keeps a second instance from being
  // built.
  @Override
  public GeoPointDao geoPointDao() {
    if (_geoPointDao != null) {
      return _geoPointDao;
    } else {
      synchronized(this) {
        if(_geoPointDao == null) {
          _geoPointDao = new GeoPointDao_Impl(this);
        }
        return _geoPointDao;
      }
    }
  }

  // Builds the health-service DAO on first use and returns the cached object on every later call.
  @Override
  public HealthServiceDao healthServiceDao() {
    if (_healthServiceDao != null) {
      return _healthServiceDao;
    } else {
      synchronized(this) {
        if(_healthServiceDao == null) {
          _healthServiceDao = new HealthServiceDao_Impl(this);
        }
        return _healthServiceDao;
      }
    }
  }

  // Returns the synchronization DAO, whose implementation class sits in a different package from
  // most of the others yet is created in the same way.
  @Override
  public SynchronizationDao synchronizationDao() {
    if (_synchronizationDao != null) {
      return _synchronizationDao;
    } else {
      synchronized(this) {
        if(_synchronizationDao == null) {
          _synchronizationDao = new SynchronizationDao_Impl(this);
        }
        return _synchronizationDao;
      }
    }
  }

  // The insurance-card DAO is created at most once per database instance under the shared lock.
  @Override
  public InsuranceCardDao insuranceCardDao() {
    if (_insuranceCardDao != null) {
      return _insuranceCardDao;
    } else {
      synchronized(this) {
        if(_insuranceCardDao == null) {
          _insuranceCardDao = new InsuranceCardDao_Impl(this);
        }
        return _insuranceCardDao;
      }
    }
  }

  // Returns the insured-user DAO; concurrent first calls block on this object until one of them
  // has stored it.
  @Override
  public InsuredUserDao insuredUserDao() {
    if (_insuredUserDao != null) {
      return _insuredUserDao;
    } else {
      synchronized(this) {
        if(_insuredUserDao == null) {
          _insuredUserDao = new InsuredUserDao_Impl(this);
        }
        return _insuredUserDao;
      }
    }
  }

  // The covid-certificate DAO is built with this database instance and kept in its volatile field
  // for later calls.
  @Override
  public CovidCertificateDao covidCertificateDao() {
    if (_covidCertificateDao != null) {
      return _covidCertificateDao;
    } else {
      synchronized(this) {
        if(_covidCertificateDao == null) {
          _covidCertificateDao = new CovidCertificateDao_Impl(this);
        }
        return _covidCertificateDao;
      }
    }
  }

  // Returns the notification DAO, created on demand instead of while the database is opened.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // The SOS-card DAO uses the same double-checked creation as every other getter here.
  @Override
  public SosCardDao sosCardDao() {
    if (_sosCardDao != null) {
      return _sosCardDao;
    } else {
      synchronized(this) {
        if(_sosCardDao == null) {
          _sosCardDao = new SosCardDao_Impl(this);
        }
        return _sosCardDao;
      }
    }
  }

  // Returns the emergency-contact DAO; once set, the field is never cleared.
  @Override
  public EmergencyContactDao emergencyContactDao() {
    if (_emergencyContactDao != null) {
      return _emergencyContactDao;
    } else {
      synchronized(this) {
        if(_emergencyContactDao == null) {
          _emergencyContactDao = new EmergencyContactDao_Impl(this);
        }
        return _emergencyContactDao;
      }
    }
  }

  // Last of the seventeen getters: it creates the doctor-contact DAO on first use and returns the
  // cached instance afterwards.
  @Override
  public DoctorContactDao doctorContactDao() {
    if (_doctorContactDao != null) {
      return _doctorContactDao;
    } else {
      synchronized(this) {
        if(_doctorContactDao == null) {
          _doctorContactDao = new DoctorContactDao_Impl(this);
        }
        return _doctorContactDao;
      }
    }
  }
}
