/*
 * Maps one row of t_additional_info, a titled note owned by one branch, which Room reads and fills
 * through the getter and setter pairs. The row points at its branch through c_fk_id_branch.
 * Deleting that branch, or changing its key, cascades to these rows. The check waits until commit,
 * so a branch and its notes can be written in either order inside one transaction.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Additional information about a branch.
 */
@Entity(tableName = CAdditionalInfo.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = CBranch.class,
                parentColumns = CBranch.COLUMN_ID,
                childColumns = CAdditionalInfo.COLUMN_FK_ID_BRANCH,
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true))
public class CAdditionalInfo implements Serializable
{
    public static final String TABLE_NAME = "t_additional_info";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "c_title";
    public static final String COLUMN_NOTE = "c_note";
    public static final String COLUMN_FK_ID_BRANCH = "c_fk_id_branch";

    /**
     * Left at 0, the id is treated by Room as unset, and SQLite assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    private long id;

    @ColumnInfo(name = COLUMN_TITLE)
    private String title;

    @ColumnInfo(name = COLUMN_NOTE)
    private String note;

    /**
     * Must hold an existing branch id by the time the transaction commits, or the deferred foreign
     * key check fails the commit.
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

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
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
