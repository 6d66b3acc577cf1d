/*
 * Declares the Room database: Room generates the implementation of this abstract class, including
 * the DAO behind each accessor, and creates tables for the twelve listed entities. UUID fields of
 * these entities pass through CTypeConverterUuid. With exportSchema set to false, no schema file
 * is written at build time. Any change to an entity needs a higher version number and a migration
 * up to it, or Room refuses to open an existing database unless its builder allows destructive
 * fallback.
 */
package sk.fenvitix.vszp.patient.database.connection;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import sk.fenvitix.vszp.patient.database.CTypeConverterUuid;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoAdditionalInfo;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoBranch;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoBranchSign;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoContactData;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoDoctor;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoEmergency;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoFreePass;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoInsuranceCard;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoMaintenance;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoOfficeHours;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoOpeningHours;
import sk.fenvitix.vszp.patient.database.persistent.dao.CDaoUser;
import sk.fenvitix.vszp.patient.database.persistent.model.CAdditionalInfo;
import sk.fenvitix.vszp.patient.database.persistent.model.CBranch;
import sk.fenvitix.vszp.patient.database.persistent.model.CBranchSign;
import sk.fenvitix.vszp.patient.database.persistent.model.CContactData;
import sk.fenvitix.vszp.patient.database.persistent.model.CDoctor;
import sk.fenvitix.vszp.patient.database.persistent.model.CEmergency;
import sk.fenvitix.vszp.patient.database.persistent.model.CFreePass;
import sk.fenvitix.vszp.patient.database.persistent.model.CInsuranceCard;
import sk.fenvitix.vszp.patient.database.persistent.model.CMaintenance;
import sk.fenvitix.vszp.patient.database.persistent.model.COfficeHours;
import sk.fenvitix.vszp.patient.database.persistent.model.COpeningHours;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;

/**
 * Room database of the legacy code (schema version 14, see CModuleDatabase for the migrations).
 */
@Database(entities = {CMaintenance.class, CUser.class, CEmergency.class, CDoctor.class, CBranch.class, COpeningHours.class,
        COfficeHours.class, CContactData.class, CBranchSign.class, CAdditionalInfo.class, CFreePass.class, CInsuranceCard.class},
        version = 14, exportSchema = false)
@TypeConverters({CTypeConverterUuid.class})
public abstract class CDatabase extends RoomDatabase
{
    // Room implements each accessor in its generated subclass; callers get DAOs only through these
    // methods.
    public abstract CDaoUser daoUser();

    public abstract CDaoEmergency daoEmergency();

    public abstract CDaoDoctor daoDoctor();

    public abstract CDaoMaintenance daoMaintenance();

    public abstract CDaoBranch daoBranch();

    public abstract CDaoOpeningHours daoBranchOpeningHours();

    public abstract CDaoOfficeHours daoBranchOfficeHours();

    public abstract CDaoContactData daoBranchContactData();

    public abstract CDaoBranchSign daoBranchSign();

    public abstract CDaoAdditionalInfo daoAdditionalInfo();

    // Adding a DAO accessor needs no version bump, because only the entities listed in @Database
    // shape the schema.
    public abstract CDaoFreePass daoFreePass();

    public abstract CDaoInsuranceCard daoInsuranceCard();
}
