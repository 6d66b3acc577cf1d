/*
 * Creates, checks, clears and serves a twelve-table SQLite schema for the abstract CDatabase
 * through the Room library. createOpenHelper wraps the table-level steps in a RoomOpenHelper
 * delegate. The platform open helper drives that delegate: createAllTables on a new file,
 * dropAllTables on destructive fallback, onValidateSchema after migration, and onOpen, which turns
 * on foreign-key enforcement and starts change tracking. The same twelve table names are repeated
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing all five. The DAO accessors each
 * build one implementation per database object on first use, guarded by double-checked locking on
 * volatile fields.
 */
package sk.fenvitix.vszp.patient.database.connection;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoAdditionalInfo;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoAdditionalInfo_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoBranch;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoBranchSign;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoBranchSign_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoBranch_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoContactData;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoContactData_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoDoctor;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoDoctor_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoEmergency;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoEmergency_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoFreePass;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoFreePass_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoInsuranceCard;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoInsuranceCard_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoMaintenance;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoMaintenance_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoOfficeHours;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoOfficeHours_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoOpeningHours;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoOpeningHours_Impl;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoUser;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoUser_Impl;

/**
 * Concrete CDatabase that the Room builder instantiates. It owns the schema definition, the
 * change-tracking table list, and one lazily created instance of each DAO implementation, each
 * constructed with this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CDatabase_Impl extends CDatabase {
  // Holds the user DAO returned by daoUser(). It is null until the first call and never reassigned
  // afterwards. It is volatile so a thread that reads it without the lock sees either null or a
  // fully constructed instance.
  private volatile CDaoUser _cDaoUser;

  // Cache behind daoEmergency(). It is null until first requested.
  private volatile CDaoEmergency _cDaoEmergency;

  // Cache behind daoDoctor(). It is null until first requested.
  private volatile CDaoDoctor _cDaoDoctor;

  // Cache behind daoMaintenance(). It is null until first requested.
  private volatile CDaoMaintenance _cDaoMaintenance;

  // Cache behind daoBranch(). It is null until first requested.
  private volatile CDaoBranch _cDaoBranch;

  // Cache behind daoBranchOpeningHours(). The accessor name differs from the type name, but this
  // is the field it fills.
  private volatile CDaoOpeningHours _cDaoOpeningHours;

  // Cache behind daoBranchOfficeHours(). It is null until first requested.
  private volatile CDaoOfficeHours _cDaoOfficeHours;

  // Cache behind daoBranchContactData(). It is null until first requested.
  private volatile CDaoContactData _cDaoContactData;

  // Cache behind daoBranchSign(). It is null until first requested.
  private volatile CDaoBranchSign _cDaoBranchSign;

  // Cache behind daoAdditionalInfo(). It is null until first requested.
  private volatile CDaoAdditionalInfo _cDaoAdditionalInfo;

  // Cache behind daoFreePass(). It is null until first requested.
  private volatile CDaoFreePass _cDaoFreePass;

  // Cache behind daoInsuranceCard(). It is null until first requested.
  private volatile CDaoInsuranceCard _cDaoInsuranceCard;

  // Called by Room while the database initialises. It builds the SQLite open helper whose callback
  // runs every schema step in this class. It is not called again for the same instance, so the
  // delegate below is the only path by which tables come into being.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 14. RoomOpenHelper compares this with the file's
    // stored version to choose between creating, migrating, or falling back. The two strings
    // passed after the delegate are the identity hash and the legacy hash that are checked against
    // room_master_table on open. The first must stay identical to the value inserted at the end of
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs only for a brand-new database file, or after dropAllTables during destructive
      // fallback. Each statement uses IF NOT EXISTS, so running it against tables that already
      // exist adds nothing and fails nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // c_id_day is a plain INTEGER primary key without AUTOINCREMENT, so callers supply the day
        // id themselves. Inserting the same id twice collides unless the insert uses a replace
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_maintenance` (`c_id_day` INTEGER NOT NULL, `c_day` TEXT, `c_day_short` TEXT, `c_time_from` TEXT, `c_time_to` TEXT, PRIMARY KEY(`c_id_day`))");
        // c_is_owner is NOT NULL and so must always be written; every other data column may be
        // null. The image is stored both as raw bytes in c_image and as a path in c_image_path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_user` (`_id` INTEGER NOT NULL, `c_name` TEXT, `c_surname` TEXT, `c_nickname` TEXT, `c_birthId` TEXT, `c_vszpId` INTEGER, `c_subjectId` INTEGER, `c_is_owner` INTEGER NOT NULL, `c_image` BLOB, `c_image_path` TEXT, PRIMARY KEY(`_id`))");
        // c_fk_user_id is NOT NULL but has no FOREIGN KEY clause, so SQLite neither checks it
        // against t_user nor deletes these rows when a user row goes away.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_emergency` (`_id` INTEGER NOT NULL, `c_fk_user_id` INTEGER NOT NULL, `c_blood_group` TEXT, `c_chronic_diseases` TEXT, `c_alergies` TEXT, `c_medicaments` TEXT, `c_phone` TEXT, `c_mobile` TEXT, `c_notes` TEXT, PRIMARY KEY(`_id`))");
        // Each doctor row points at one t_emergency row. With foreign keys on, deleting emergency
        // _id 3 removes every doctor whose c_fk_emergency_id is 3. The check is deferred to
        // commit, so inside a transaction a doctor may be inserted before its emergency row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_doctor` (`_id` TEXT NOT NULL, `c_fk_emergency_id` INTEGER NOT NULL, `c_name` TEXT NOT NULL, `c_expertise` TEXT NOT NULL, `c_phone` TEXT, PRIMARY KEY(`_id`), FOREIGN KEY(`c_fk_emergency_id`) REFERENCES `t_emergency`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)");
        // AUTOINCREMENT makes SQLite keep the highest _id ever used in sqlite_sequence and never
        // hand it out again. After rows 1 to 5 are deleted, the next insert still gets 6. This is
        // the parent table for the five branch child tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_branch` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_branch_code` TEXT, `c_expositure_code` TEXT, `c_branch_name` TEXT, `c_normalized_branch_name` TEXT, `c_normalized_region_name` TEXT, `c_expositure_name` TEXT, `c_normalized_expositure_name` TEXT, `c_region_number` TEXT, `c_region_name` TEXT, `c_distance` REAL, `c_opened` INTEGER, `c_doctor_in` INTEGER, `c_contact_place` INTEGER, `c_city` TEXT, `c_normalized_city` TEXT, `c_street` TEXT, `c_normalized_street` TEXT, `c_street_number` TEXT, `c_postcode` TEXT, `c_longitude` REAL, `c_latitude` REAL)");
        // Child of t_branch. ON UPDATE CASCADE rewrites c_fk_id_branch if a branch _id changes,
        // for example from 7 to 9. ON DELETE CASCADE removes these rows with their branch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_opening_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_day` TEXT, `c_day_short` TEXT, `c_time_from` TEXT, `c_time_to` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)");
        // Same layout and cascade rules as t_opening_hours, but a separate table with its own
        // foreign key to t_branch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_office_hours` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_day` TEXT, `c_day_short` TEXT, `c_time_from` TEXT, `c_time_to` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)");
        // Name/value pairs owned by a branch. They disappear with the branch through the cascading
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_contact_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_name` TEXT, `c_value` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)");
        // Also owned by a branch through c_fk_id_branch, and cascade-deleted with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_branch_sign` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_sign_type` TEXT, `c_description` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)");
        // Title and note rows per branch. Like the other branch children, an insert whose branch
        // does not exist fails only at commit, because the foreign key is deferred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_additional_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `c_title` TEXT, `c_note` TEXT, `c_fk_id_branch` INTEGER NOT NULL, FOREIGN KEY(`c_fk_id_branch`) REFERENCES `t_branch`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE   DEFERRABLE INITIALLY DEFERRED)");
        // Uses a caller-supplied TEXT primary key. The date columns are INTEGER, and the QR and
        // PDF content is kept inline as BLOBs. c_user_id has no foreign key to t_user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_free_pass` (`_id` TEXT NOT NULL, `c_user_id` INTEGER, `c_fullname` TEXT, `c_birth_date` INTEGER, `c_generated_date` INTEGER, `c_issue_date` INTEGER, `c_type` TEXT, `c_qr` BLOB, `c_pdf` BLOB, PRIMARY KEY(`_id`))");
        // Minimal key/content table keyed by a caller-supplied text id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_insurance_card` (`_id` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`_id`))");
        // Bookkeeping table that RoomOpenHelper reads on every open to confirm that the file was
        // built for this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, so re-creating tables overwrites the
        // stored hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09ec69851a68660146e9ce360ac1a1c3')");
      }

      // Used when Room falls back to destroying data because no migration path exists.
      // RoomOpenHelper then calls createAllTables, so every table dropped here must be recreated
      // there. This method does not drop room_master_table, whose row createAllTables replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_maintenance`");
        _db.execSQL("DROP TABLE IF EXISTS `t_user`");
        _db.execSQL("DROP TABLE IF EXISTS `t_emergency`");
        _db.execSQL("DROP TABLE IF EXISTS `t_doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `t_branch`");
        _db.execSQL("DROP TABLE IF EXISTS `t_opening_hours`");
        _db.execSQL("DROP TABLE IF EXISTS `t_office_hours`");
        _db.execSQL("DROP TABLE IF EXISTS `t_contact_data`");
        _db.execSQL("DROP TABLE IF EXISTS `t_branch_sign`");
        _db.execSQL("DROP TABLE IF EXISTS `t_additional_info`");
        _db.execSQL("DROP TABLE IF EXISTS `t_free_pass`");
        _db.execSQL("DROP TABLE IF EXISTS `t_insurance_card`");
        // Registered database callbacks are told of the data loss only after all tables are gone.
        // mCallbacks can be null when none were added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires after createAllTables on a fresh file. It only forwards to registered callbacks, so
      // any seed data must come from those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Each callback receives the same connection, in registration order. The null check covers
        // a builder with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migration step. That order is
      // why enforcement and tracking are set up here and not in createAllTables.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the base class so later base-class operations use this
        // handle.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off per connection unless asked. Without this line
        // none of the CASCADE rules in createAllTables would fire and orphaned child rows could be
        // inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the tracking that createInvalidationTracker's observers rely on. It must run on
        // the opened connection before any query that observers should see.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they already see foreign keys on and change tracking active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes full-text-search sync triggers so a migration
      // can alter tables freely; the tables created in createAllTables are ordinary tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called by RoomOpenHelper after migrations, or when the stored identity cannot be
      // confirmed. For each table in turn it builds the expected TableInfo and compares it with
      // what TableInfo.read finds in the file. The first mismatch returns a failed result and
      // later tables go unchecked; if all twelve match, the result is valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the table's column count, 5 here. Each later map is sized
        // the same way, from 2 for t_insurance_card to 22 for t_branch.
        final HashMap<String, TableInfo.Column> _columnsTMaintenance = new HashMap<String, TableInfo.Column>(5);
        // In each Column, the boolean is the NOT NULL flag and the number is the column's position
        // in the primary key. Here c_id_day is 1, the first and only key column, and every non-key
        // column gets 0. The null means no default value is expected.
        _columnsTMaintenance.put("c_id_day", new TableInfo.Column("c_id_day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMaintenance.put("c_day", new TableInfo.Column("c_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMaintenance.put("c_day_short", new TableInfo.Column("c_day_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMaintenance.put("c_time_from", new TableInfo.Column("c_time_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMaintenance.put("c_time_to", new TableInfo.Column("c_time_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets say t_maintenance must have neither. A foreign key or
        // index added by hand later would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMaintenance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMaintenance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMaintenance = new TableInfo("t_maintenance", _columnsTMaintenance, _foreignKeysTMaintenance, _indicesTMaintenance);
        // Reads the actual columns and constraints of the table as stored in the open database
        // file. A missing table reads back as a TableInfo with no columns and so also fails the
        // comparison.
        final TableInfo _existingTMaintenance = TableInfo.read(_db, "t_maintenance");
        // Any difference in column names, types, NOT NULL flags, key positions or foreign keys
        // triggers the failure. RoomOpenHelper then rejects the database with this message, which
        // names the table and its model class and prints the expected and found layouts.
        if (!_infoTMaintenance.equals(_existingTMaintenance)) {
          return new RoomOpenHelper.ValidationResult(false, "t_maintenance(sk.fenvitix.vszp.patient.database.persistent.model.CMaintenance).\n"
                  + " Expected:\n" + _infoTMaintenance + "\n"
                  + " Found:\n" + _existingTMaintenance);
        }
        // t_user is checked second, so an error in t_maintenance hides any t_user problem until
        // that first one is resolved.
        final HashMap<String, TableInfo.Column> _columnsTUser = new HashMap<String, TableInfo.Column>(10);
        _columnsTUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_name", new TableInfo.Column("c_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_surname", new TableInfo.Column("c_surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_nickname", new TableInfo.Column("c_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_birthId", new TableInfo.Column("c_birthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_vszpId", new TableInfo.Column("c_vszpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_subjectId", new TableInfo.Column("c_subjectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_is_owner", new TableInfo.Column("c_is_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_image", new TableInfo.Column("c_image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTUser.put("c_image_path", new TableInfo.Column("c_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTUser = new TableInfo("t_user", _columnsTUser, _foreignKeysTUser, _indicesTUser);
        final TableInfo _existingTUser = TableInfo.read(_db, "t_user");
        if (!_infoTUser.equals(_existingTUser)) {
          return new RoomOpenHelper.ValidationResult(false, "t_user(sk.fenvitix.vszp.patient.database.persistent.model.CUser).\n"
                  + " Expected:\n" + _infoTUser + "\n"
                  + " Found:\n" + _existingTUser);
        }
        // c_fk_user_id is expected as NOT NULL INTEGER with no foreign key set, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTEmergency = new HashMap<String, TableInfo.Column>(9);
        _columnsTEmergency.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_fk_user_id", new TableInfo.Column("c_fk_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_blood_group", new TableInfo.Column("c_blood_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_chronic_diseases", new TableInfo.Column("c_chronic_diseases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_alergies", new TableInfo.Column("c_alergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_medicaments", new TableInfo.Column("c_medicaments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_phone", new TableInfo.Column("c_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_mobile", new TableInfo.Column("c_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTEmergency.put("c_notes", new TableInfo.Column("c_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTEmergency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTEmergency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTEmergency = new TableInfo("t_emergency", _columnsTEmergency, _foreignKeysTEmergency, _indicesTEmergency);
        final TableInfo _existingTEmergency = TableInfo.read(_db, "t_emergency");
        if (!_infoTEmergency.equals(_existingTEmergency)) {
          return new RoomOpenHelper.ValidationResult(false, "t_emergency(sk.fenvitix.vszp.patient.database.persistent.model.CEmergency).\n"
                  + " Expected:\n" + _infoTEmergency + "\n"
                  + " Found:\n" + _existingTEmergency);
        }
        // Unlike the other tables, t_doctor requires c_name and c_expertise to be NOT NULL, so
        // those flags are true here.
        final HashMap<String, TableInfo.Column> _columnsTDoctor = new HashMap<String, TableInfo.Column>(5);
        _columnsTDoctor.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDoctor.put("c_fk_emergency_id", new TableInfo.Column("c_fk_emergency_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDoctor.put("c_name", new TableInfo.Column("c_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDoctor.put("c_expertise", new TableInfo.Column("c_expertise", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDoctor.put("c_phone", new TableInfo.Column("c_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDoctor = new HashSet<TableInfo.ForeignKey>(1);
        // The expected foreign key lists the referenced table, the ON DELETE and ON UPDATE
        // actions, then the local and referenced column lists. Changing either CASCADE in
        // createAllTables without changing it here breaks validation.
        _foreignKeysTDoctor.add(new TableInfo.ForeignKey("t_emergency", "CASCADE", "CASCADE", Arrays.asList("c_fk_emergency_id"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTDoctor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDoctor = new TableInfo("t_doctor", _columnsTDoctor, _foreignKeysTDoctor, _indicesTDoctor);
        final TableInfo _existingTDoctor = TableInfo.read(_db, "t_doctor");
        if (!_infoTDoctor.equals(_existingTDoctor)) {
          return new RoomOpenHelper.ValidationResult(false, "t_doctor(sk.fenvitix.vszp.patient.database.persistent.model.CDoctor).\n"
                  + " Expected:\n" + _infoTDoctor + "\n"
                  + " Found:\n" + _existingTDoctor);
        }
        // Twenty-two entries, with _id as the only key column. The REAL entries for c_distance,
        // c_longitude and c_latitude must match the REAL affinity in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTBranch = new HashMap<String, TableInfo.Column>(22);
        _columnsTBranch.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_branch_code", new TableInfo.Column("c_branch_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_expositure_code", new TableInfo.Column("c_expositure_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_branch_name", new TableInfo.Column("c_branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_normalized_branch_name", new TableInfo.Column("c_normalized_branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_normalized_region_name", new TableInfo.Column("c_normalized_region_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_expositure_name", new TableInfo.Column("c_expositure_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_normalized_expositure_name", new TableInfo.Column("c_normalized_expositure_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_region_number", new TableInfo.Column("c_region_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_region_name", new TableInfo.Column("c_region_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_distance", new TableInfo.Column("c_distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_opened", new TableInfo.Column("c_opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_doctor_in", new TableInfo.Column("c_doctor_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_contact_place", new TableInfo.Column("c_contact_place", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_city", new TableInfo.Column("c_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_normalized_city", new TableInfo.Column("c_normalized_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_street", new TableInfo.Column("c_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_normalized_street", new TableInfo.Column("c_normalized_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_street_number", new TableInfo.Column("c_street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_postcode", new TableInfo.Column("c_postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_longitude", new TableInfo.Column("c_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranch.put("c_latitude", new TableInfo.Column("c_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBranch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBranch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBranch = new TableInfo("t_branch", _columnsTBranch, _foreignKeysTBranch, _indicesTBranch);
        final TableInfo _existingTBranch = TableInfo.read(_db, "t_branch");
        if (!_infoTBranch.equals(_existingTBranch)) {
          return new RoomOpenHelper.ValidationResult(false, "t_branch(sk.fenvitix.vszp.patient.database.persistent.model.CBranch).\n"
                  + " Expected:\n" + _infoTBranch + "\n"
                  + " Found:\n" + _existingTBranch);
        }
        // The opening-hours, office-hours, contact-data, branch-sign and additional-info checks
        // all expect one cascading foreign key from c_fk_id_branch to t_branch._id.
        final HashMap<String, TableInfo.Column> _columnsTOpeningHours = new HashMap<String, TableInfo.Column>(6);
        _columnsTOpeningHours.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOpeningHours.put("c_day", new TableInfo.Column("c_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOpeningHours.put("c_day_short", new TableInfo.Column("c_day_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOpeningHours.put("c_time_from", new TableInfo.Column("c_time_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOpeningHours.put("c_time_to", new TableInfo.Column("c_time_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOpeningHours.put("c_fk_id_branch", new TableInfo.Column("c_fk_id_branch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOpeningHours = new HashSet<TableInfo.ForeignKey>(1);
        // Each child table gets its own ForeignKey object. The sets are compared by value, so
        // identical definitions in different tables do not interfere.
        _foreignKeysTOpeningHours.add(new TableInfo.ForeignKey("t_branch", "CASCADE", "CASCADE", Arrays.asList("c_fk_id_branch"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTOpeningHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTOpeningHours = new TableInfo("t_opening_hours", _columnsTOpeningHours, _foreignKeysTOpeningHours, _indicesTOpeningHours);
        final TableInfo _existingTOpeningHours = TableInfo.read(_db, "t_opening_hours");
        if (!_infoTOpeningHours.equals(_existingTOpeningHours)) {
          return new RoomOpenHelper.ValidationResult(false, "t_opening_hours(sk.fenvitix.vszp.patient.database.persistent.model.COpeningHours).\n"
                  + " Expected:\n" + _infoTOpeningHours + "\n"
                  + " Found:\n" + _existingTOpeningHours);
        }
        final HashMap<String, TableInfo.Column> _columnsTOfficeHours = new HashMap<String, TableInfo.Column>(6);
        _columnsTOfficeHours.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOfficeHours.put("c_day", new TableInfo.Column("c_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOfficeHours.put("c_day_short", new TableInfo.Column("c_day_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOfficeHours.put("c_time_from", new TableInfo.Column("c_time_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOfficeHours.put("c_time_to", new TableInfo.Column("c_time_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTOfficeHours.put("c_fk_id_branch", new TableInfo.Column("c_fk_id_branch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOfficeHours = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTOfficeHours.add(new TableInfo.ForeignKey("t_branch", "CASCADE", "CASCADE", Arrays.asList("c_fk_id_branch"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTOfficeHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTOfficeHours = new TableInfo("t_office_hours", _columnsTOfficeHours, _foreignKeysTOfficeHours, _indicesTOfficeHours);
        final TableInfo _existingTOfficeHours = TableInfo.read(_db, "t_office_hours");
        if (!_infoTOfficeHours.equals(_existingTOfficeHours)) {
          return new RoomOpenHelper.ValidationResult(false, "t_office_hours(sk.fenvitix.vszp.patient.database.persistent.model.COfficeHours).\n"
                  + " Expected:\n" + _infoTOfficeHours + "\n"
                  + " Found:\n" + _existingTOfficeHours);
        }
        final HashMap<String, TableInfo.Column> _columnsTContactData = new HashMap<String, TableInfo.Column>(4);
        _columnsTContactData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTContactData.put("c_name", new TableInfo.Column("c_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTContactData.put("c_value", new TableInfo.Column("c_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTContactData.put("c_fk_id_branch", new TableInfo.Column("c_fk_id_branch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTContactData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTContactData.add(new TableInfo.ForeignKey("t_branch", "CASCADE", "CASCADE", Arrays.asList("c_fk_id_branch"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTContactData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTContactData = new TableInfo("t_contact_data", _columnsTContactData, _foreignKeysTContactData, _indicesTContactData);
        final TableInfo _existingTContactData = TableInfo.read(_db, "t_contact_data");
        if (!_infoTContactData.equals(_existingTContactData)) {
          return new RoomOpenHelper.ValidationResult(false, "t_contact_data(sk.fenvitix.vszp.patient.database.persistent.model.CContactData).\n"
                  + " Expected:\n" + _infoTContactData + "\n"
                  + " Found:\n" + _existingTContactData);
        }
        final HashMap<String, TableInfo.Column> _columnsTBranchSign = new HashMap<String, TableInfo.Column>(4);
        _columnsTBranchSign.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranchSign.put("c_sign_type", new TableInfo.Column("c_sign_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranchSign.put("c_description", new TableInfo.Column("c_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBranchSign.put("c_fk_id_branch", new TableInfo.Column("c_fk_id_branch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBranchSign = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTBranchSign.add(new TableInfo.ForeignKey("t_branch", "CASCADE", "CASCADE", Arrays.asList("c_fk_id_branch"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTBranchSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBranchSign = new TableInfo("t_branch_sign", _columnsTBranchSign, _foreignKeysTBranchSign, _indicesTBranchSign);
        final TableInfo _existingTBranchSign = TableInfo.read(_db, "t_branch_sign");
        if (!_infoTBranchSign.equals(_existingTBranchSign)) {
          return new RoomOpenHelper.ValidationResult(false, "t_branch_sign(sk.fenvitix.vszp.patient.database.persistent.model.CBranchSign).\n"
                  + " Expected:\n" + _infoTBranchSign + "\n"
                  + " Found:\n" + _existingTBranchSign);
        }
        final HashMap<String, TableInfo.Column> _columnsTAdditionalInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsTAdditionalInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAdditionalInfo.put("c_title", new TableInfo.Column("c_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAdditionalInfo.put("c_note", new TableInfo.Column("c_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTAdditionalInfo.put("c_fk_id_branch", new TableInfo.Column("c_fk_id_branch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTAdditionalInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTAdditionalInfo.add(new TableInfo.ForeignKey("t_branch", "CASCADE", "CASCADE", Arrays.asList("c_fk_id_branch"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesTAdditionalInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTAdditionalInfo = new TableInfo("t_additional_info", _columnsTAdditionalInfo, _foreignKeysTAdditionalInfo, _indicesTAdditionalInfo);
        final TableInfo _existingTAdditionalInfo = TableInfo.read(_db, "t_additional_info");
        if (!_infoTAdditionalInfo.equals(_existingTAdditionalInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_additional_info(sk.fenvitix.vszp.patient.database.persistent.model.CAdditionalInfo).\n"
                  + " Expected:\n" + _infoTAdditionalInfo + "\n"
                  + " Found:\n" + _existingTAdditionalInfo);
        }
        // t_free_pass is expected to have a TEXT primary key and no foreign keys. c_user_id is
        // therefore an unchecked nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTFreePass = new HashMap<String, TableInfo.Column>(9);
        _columnsTFreePass.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_user_id", new TableInfo.Column("c_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_fullname", new TableInfo.Column("c_fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_birth_date", new TableInfo.Column("c_birth_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_generated_date", new TableInfo.Column("c_generated_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_issue_date", new TableInfo.Column("c_issue_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_type", new TableInfo.Column("c_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_qr", new TableInfo.Column("c_qr", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTFreePass.put("c_pdf", new TableInfo.Column("c_pdf", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTFreePass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTFreePass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTFreePass = new TableInfo("t_free_pass", _columnsTFreePass, _foreignKeysTFreePass, _indicesTFreePass);
        final TableInfo _existingTFreePass = TableInfo.read(_db, "t_free_pass");
        if (!_infoTFreePass.equals(_existingTFreePass)) {
          return new RoomOpenHelper.ValidationResult(false, "t_free_pass(sk.fenvitix.vszp.patient.database.persistent.model.CFreePass).\n"
                  + " Expected:\n" + _infoTFreePass + "\n"
                  + " Found:\n" + _existingTFreePass);
        }
        // The content column keeps its bare name without the c_ prefix used elsewhere, and the
        // expected map must use that exact name.
        final HashMap<String, TableInfo.Column> _columnsTInsuranceCard = new HashMap<String, TableInfo.Column>(2);
        _columnsTInsuranceCard.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTInsuranceCard.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTInsuranceCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTInsuranceCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTInsuranceCard = new TableInfo("t_insurance_card", _columnsTInsuranceCard, _foreignKeysTInsuranceCard, _indicesTInsuranceCard);
        final TableInfo _existingTInsuranceCard = TableInfo.read(_db, "t_insurance_card");
        if (!_infoTInsuranceCard.equals(_existingTInsuranceCard)) {
          return new RoomOpenHelper.ValidationResult(false, "t_insurance_card(sk.fenvitix.vszp.patient.database.persistent.model.CInsuranceCard).\n"
                  + " Expected:\n" + _infoTInsuranceCard + "\n"
                  + " Found:\n" + _existingTInsuranceCard);
        }
        // Only reached when all twelve tables matched. The null message is the success case.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty; nothing needs restoring after a migration, since no tables in createAllTables
      // carry FTS sync triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "09ec69851a68660146e9ce360ac1a1c3", "76537479dbada096e1de8c9d942f9ceb");
    // A null configuration.name makes the open helper use an in-memory database; otherwise the
    // name selects the database file. The callback is the RoomOpenHelper built above, so every
    // lifecycle event passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite implementation is
    // decided there. This helper only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers such as reactive queries. A table missing from
  // this list would still work but would never trigger an update.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or database views exist in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match createAllTables exactly. An observer on a name not listed here fails
    // when it is registered.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_maintenance","t_user","t_emergency","t_doctor","t_branch","t_opening_hours","t_office_hours","t_contact_data","t_branch_sign","t_additional_info","t_free_pass","t_insurance_card");
  }

  // Deletes every row in all twelve tables in one transaction, then compacts the file. The schema
  // and room_master_table are kept, so the database stays valid for the same version.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM block.
    super.assertNotMainThread();
    // Taken before the transaction opens, so the finally block can still checkpoint and vacuum
    // through this handle if the deletes fail.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class lets Room's invalidation tracking see the transaction, so
      // observers of all twelve tables are notified once it ends.
      super.beginTransaction();
      // Defers all foreign-key checks to commit. Parents such as t_emergency and t_branch can then
      // be deleted before their children without a mid-transaction violation, and by commit every
      // table is empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting from t_emergency and t_branch already cascades into their child tables. The
      // explicit child deletes that follow then find nothing left, or clear rows whose parents
      // were never present.
      _db.execSQL("DELETE FROM `t_maintenance`");
      _db.execSQL("DELETE FROM `t_user`");
      _db.execSQL("DELETE FROM `t_emergency`");
      _db.execSQL("DELETE FROM `t_doctor`");
      _db.execSQL("DELETE FROM `t_branch`");
      _db.execSQL("DELETE FROM `t_opening_hours`");
      _db.execSQL("DELETE FROM `t_office_hours`");
      _db.execSQL("DELETE FROM `t_contact_data`");
      _db.execSQL("DELETE FROM `t_branch_sign`");
      _db.execSQL("DELETE FROM `t_additional_info`");
      _db.execSQL("DELETE FROM `t_free_pass`");
      _db.execSQL("DELETE FROM `t_insurance_card`");
      // Without this mark, endTransaction rolls every delete back, for example if one DELETE
      // throws.
      super.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing or rolling back, before any file maintenance
      // runs.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so the deleted pages are
      // released before vacuuming. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, inTransaction stays true and the compaction is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks these
  // against the converters supplied in the builder and fails on any missing one.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No initial capacity is given; it holds twelve entries, one per DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CDaoUser.class, CDaoUser_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoEmergency.class, CDaoEmergency_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoDoctor.class, CDaoDoctor_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoMaintenance.class, CDaoMaintenance_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoBranch.class, CDaoBranch_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoOpeningHours.class, CDaoOpeningHours_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoOfficeHours.class, CDaoOfficeHours_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoContactData.class, CDaoContactData_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoBranchSign.class, CDaoBranchSign_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoAdditionalInfo.class, CDaoAdditionalInfo_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoFreePass.class, CDaoFreePass_Impl.getRequiredConverters());
    _typeConvertersMap.put(CDaoInsuranceCard.class, CDaoInsuranceCard_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so the builder has no auto-migration specs to supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A mutable HashSet, so the empty result can still be changed by a caller.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Upgrades to version 14 must come from migrations added to the
  // builder, or from destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields a fixed-size list, so callers cannot append to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single CDaoUser for this database. The first read avoids locking once the field is
  // set; only the first callers enter the synchronized block.
  @Override
  public CDaoUser daoUser() {
    // Fast path: after the first successful call the volatile read alone returns the cached
    // instance.
    if (_cDaoUser != null) {
      return _cDaoUser;
    } else {
      // Locks on the database object itself, which all twelve accessors share. Two different DAOs
      // requested at the same moment therefore wait for each other during first creation.
      synchronized(this) {
        // Re-checked under the lock. If threads A and B both saw null, A builds the instance, and
        // B then finds it set and returns the same one.
        if(_cDaoUser == null) {
          _cDaoUser = new CDaoUser_Impl(this);
        }
        // Returning inside the lock hands back the value just stored, or the one another thread
        // stored first.
        return _cDaoUser;
      }
    }
  }

  // Same lazy single-instance scheme as daoUser, for the emergency DAO.
  @Override
  public CDaoEmergency daoEmergency() {
    // Non-null means construction already finished on some thread, since the field is written only
    // after the constructor returns.
    if (_cDaoEmergency != null) {
      return _cDaoEmergency;
    } else {
      synchronized(this) {
        if(_cDaoEmergency == null) {
          _cDaoEmergency = new CDaoEmergency_Impl(this);
        }
        return _cDaoEmergency;
      }
    }
  }

  // Lazily builds and caches the doctor DAO, with the lock-and-recheck pattern of daoUser.
  @Override
  public CDaoDoctor daoDoctor() {
    if (_cDaoDoctor != null) {
      return _cDaoDoctor;
    } else {
      synchronized(this) {
        if(_cDaoDoctor == null) {
          _cDaoDoctor = new CDaoDoctor_Impl(this);
        }
        return _cDaoDoctor;
      }
    }
  }

  // Lazily builds and caches the maintenance DAO. Every caller receives the same instance for this
  // database.
  @Override
  public CDaoMaintenance daoMaintenance() {
    if (_cDaoMaintenance != null) {
      return _cDaoMaintenance;
    } else {
      synchronized(this) {
        if(_cDaoMaintenance == null) {
          _cDaoMaintenance = new CDaoMaintenance_Impl(this);
        }
        return _cDaoMaintenance;
      }
    }
  }

  // Lazily builds and caches the branch DAO under the shared database lock.
  @Override
  public CDaoBranch daoBranch() {
    if (_cDaoBranch != null) {
      return _cDaoBranch;
    } else {
      synchronized(this) {
        if(_cDaoBranch == null) {
          _cDaoBranch = new CDaoBranch_Impl(this);
        }
        return _cDaoBranch;
      }
    }
  }

  // Returns the opening-hours DAO, created once on first request.
  @Override
  public CDaoOpeningHours daoBranchOpeningHours() {
    if (_cDaoOpeningHours != null) {
      return _cDaoOpeningHours;
    } else {
      synchronized(this) {
        if(_cDaoOpeningHours == null) {
          _cDaoOpeningHours = new CDaoOpeningHours_Impl(this);
        }
        return _cDaoOpeningHours;
      }
    }
  }

  // Returns the office-hours DAO, created once on first request.
  @Override
  public CDaoOfficeHours daoBranchOfficeHours() {
    if (_cDaoOfficeHours != null) {
      return _cDaoOfficeHours;
    } else {
      synchronized(this) {
        if(_cDaoOfficeHours == null) {
          _cDaoOfficeHours = new CDaoOfficeHours_Impl(this);
        }
        return _cDaoOfficeHours;
      }
    }
  }

  // Returns the contact-data DAO, created once on first request.
  @Override
  public CDaoContactData daoBranchContactData() {
    if (_cDaoContactData != null) {
      return _cDaoContactData;
    } else {
      synchronized(this) {
        if(_cDaoContactData == null) {
          _cDaoContactData = new CDaoContactData_Impl(this);
        }
        return _cDaoContactData;
      }
    }
  }

  // Returns the branch-sign DAO, created once on first request.
  @Override
  public CDaoBranchSign daoBranchSign() {
    if (_cDaoBranchSign != null) {
      return _cDaoBranchSign;
    } else {
      synchronized(this) {
        if(_cDaoBranchSign == null) {
          _cDaoBranchSign = new CDaoBranchSign_Impl(this);
        }
        return _cDaoBranchSign;
      }
    }
  }

  // Returns the additional-info DAO, created once on first request.
  @Override
  public CDaoAdditionalInfo daoAdditionalInfo() {
    if (_cDaoAdditionalInfo != null) {
      return _cDaoAdditionalInfo;
    } else {
      synchronized(this) {
        if(_cDaoAdditionalInfo == null) {
          _cDaoAdditionalInfo = new CDaoAdditionalInfo_Impl(this);
        }
        return _cDaoAdditionalInfo;
      }
    }
  }

  // Returns the free-pass DAO, created once on first request under the shared lock.
  @Override
  public CDaoFreePass daoFreePass() {
    if (_cDaoFreePass != null) {
      return _cDaoFreePass;
    } else {
      synchronized(this) {
        if(_cDaoFreePass == null) {
          _cDaoFreePass = new CDaoFreePass_Impl(this);
        }
        return _cDaoFreePass;
      }
    }
  }

  // Returns the insurance-card DAO, the last of the twelve cached instances. It follows the same
  // double-checked pattern.
  @Override
  public CDaoInsuranceCard daoInsuranceCard() {
    if (_cDaoInsuranceCard != null) {
      return _cDaoInsuranceCard;
    } else {
      synchronized(this) {
        if(_cDaoInsuranceCard == null) {
          _cDaoInsuranceCard = new CDaoInsuranceCard_Impl(this);
        }
        // The instance stays cached for the life of this database object. Recreating the database
        // yields new DAO instances.
        return _cDaoInsuranceCard;
      }
    }
  }
}
