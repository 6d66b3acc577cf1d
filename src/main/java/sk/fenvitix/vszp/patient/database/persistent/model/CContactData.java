/*
 * Maps one row of t_contact_data, which Room reads and fills through the getter and setter pairs.
 * A branch can own any number of these rows. The cascade on c_fk_id_branch removes or rekeys them
 * together with their branch, and the constraint is checked only when the transaction commits.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One contact of a branch: its kind (name) and value.
 */
@Entity(tableName = CContactData.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = CBranch.class,
                parentColumns = CBranch.COLUMN_ID,
                childColumns = CContactData.COLUMN_FK_ID_BRANCH,
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true))
public class CContactData implements Serializable
{
    public static final String TABLE_NAME = "t_contact_data";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "c_name";
    public static final String COLUMN_VALUE = "c_value";
    public static final String COLUMN_FK_ID_BRANCH = "c_fk_id_branch";

    /**
     * Left at 0, the id is assigned by SQLite when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    private long id;

    @ColumnInfo(name = COLUMN_NAME)
    private String name;

    @ColumnInfo(name = COLUMN_VALUE)
    private String value;

    /**
     * Several contacts may share one branch id, and nothing here makes name unique per branch, so
     * the same kind can appear twice.
     */
    @ColumnInfo(name = COLUMN_FK_ID_BRANCH)
    private long idBranch;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public long getIdBranch()
    {
        return idBranch;
    }

    public void setIdBranch(long idBranch)
    {
        this.idBranch = idBranch;
    }
}
