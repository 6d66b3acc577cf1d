/*
 * Maps one row of t_doctor as an immutable object: every field is final and there are no setters,
 * so Room builds it through the single constructor. Each doctor belongs to one emergency row
 * through c_fk_emergency_id. Deleting or rekeying that row cascades to its doctors, and the
 * deferred check lets both be written in one transaction in either order. Changing a doctor means
 * building a new object with the same id.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.UUID;

/**
 * A doctor of the first-aid data, stored with the emergency record it belongs to.
 */
@Entity(tableName = CDoctor.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = CEmergency.class,
                parentColumns = CEmergency.COLUMN_ID,
                childColumns = CDoctor.COLUMN_FK_EMERGENCY_ID,
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true))
public class CDoctor implements Serializable
{
    public static final String TABLE_NAME = "t_doctor";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_FK_EMERGENCY_ID = "c_fk_emergency_id";
    public static final String COLUMN_NAME = "c_name";
    public static final String COLUMN_EXPERTISE = "c_expertise";
    public static final String COLUMN_PHONE = "c_phone";

    /**
     * The key is a UUID supplied by the caller, not generated by SQLite, so two doctors given the
     * same UUID collide on the primary key.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    private final UUID id;

    @ColumnInfo(name = COLUMN_FK_EMERGENCY_ID)
    private final long emergencyId;

    @NonNull
    @ColumnInfo(name = COLUMN_NAME)
    private final String name;

    @NonNull
    @ColumnInfo(name = COLUMN_EXPERTISE)
    private final String expertise;

    @ColumnInfo(name = COLUMN_PHONE)
    private final String phone;

    /**
     * The parameter names match the field names, which is how Room pairs columns with constructor
     * arguments when it reads a row.
     */
    public CDoctor(@NonNull UUID id, long emergencyId, @NonNull String name, @NonNull String expertise, String phone)
    {
        this.id = id;
        this.emergencyId = emergencyId;
        this.name = name;
        this.expertise = expertise;
        this.phone = phone;
    }

    @NonNull
    public UUID getId()
    {
        return id;
    }

    public long getEmergencyId()
    {
        return emergencyId;
    }

    @NonNull
    public String getName()
    {
        return name;
    }

    @NonNull
    public String getExpertise()
    {
        return expertise;
    }

    public String getPhone()
    {
        return phone;
    }
}
