/*
 * Maps one row of t_emergency, the first-aid record that doctor rows point to through their
 * foreign key. Deleting or rekeying a record here cascades to its doctors. The key is not
 * generated, so the caller sets id before insert. Room builds the object with the implicit
 * no-argument constructor and fills it through the setter pairs.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * First-aid (SOS) data of a user.
 */
@Entity(tableName = CEmergency.TABLE_NAME)
public class CEmergency implements Serializable
{
    public static final String TABLE_NAME = "t_emergency";

    /**
     * These column strings are part of the stored schema. Changing any of them alters the table,
     * and existing databases would then need a migration.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_FK_USER_ID = "c_fk_user_id";
    public static final String COLUMN_BLOOD_GROUP = "c_blood_group";
    public static final String COLUMN_CHRONIC_DISEASES = "c_chronic_diseases";
    public static final String COLUMN_ALERGIES = "c_alergies";
    public static final String COLUMN_MEDICAMENTS = "c_medicaments";
    public static final String COLUMN_PHONE = "c_phone";
    public static final String COLUMN_MOBILE = "c_mobile";
    public static final String COLUMN_NOTES = "c_notes";

    /**
     * Without autoGenerate an unset id is stored as 0, so two records inserted without setting id
     * collide on the same key.
     */
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    private long id;

    /**
     * The entity declares no foreign key on c_fk_user_id, so SQLite does not check it against any
     * other table.
     */
    @ColumnInfo(name = COLUMN_FK_USER_ID)
    private long userId;

    /**
     * Blood group is plain text, and no format is checked here.
     */
    @ColumnInfo(name = COLUMN_BLOOD_GROUP)
    private String bloodGroup;

    @ColumnInfo(name = COLUMN_CHRONIC_DISEASES)
    private String chronicDiseases;

    @ColumnInfo(name = COLUMN_ALERGIES)
    private String alergies;

    @ColumnInfo(name = COLUMN_MEDICAMENTS)
    private String medicaments;

    /**
     * Phone and mobile are separate columns, and either may be null on its own.
     */
    @ColumnInfo(name = COLUMN_PHONE)
    private String phone;

    @ColumnInfo(name = COLUMN_MOBILE)
    private String mobile;

    @ColumnInfo(name = COLUMN_NOTES)
    private String notes;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    public String getBloodGroup()
    {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup)
    {
        this.bloodGroup = bloodGroup;
    }

    public String getChronicDiseases()
    {
        return chronicDiseases;
    }

    public void setChronicDiseases(String chronicDiseases)
    {
        this.chronicDiseases = chronicDiseases;
    }

    public String getAlergies()
    {
        return alergies;
    }

    public void setAlergies(String alergies)
    {
        this.alergies = alergies;
    }

    public String getMedicaments()
    {
        return medicaments;
    }

    public void setMedicaments(String medicaments)
    {
        this.medicaments = medicaments;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getNotes()
    {
        return notes;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }
}
