/*
 * Maps one row of t_branch_sign, a typed feature owned by one branch, which Room reads and fills
 * through getter and setter pairs. The row belongs to its branch through c_fk_id_branch. Deleting
 * that branch or changing its key cascades here. The deferred check lets a branch and its signs be
 * written in any order inside a single transaction.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A sign (feature) of a branch, e.g. barrier-free access.
 */
@Entity(tableName = CBranchSign.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = CBranch.class,
                parentColumns = CBranch.COLUMN_ID,
                childColumns = CBranchSign.COLUMN_FK_ID_BRANCH,
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true))
public class CBranchSign implements Serializable
{
    public static final String TABLE_NAME = "t_branch_sign";

    public static final String COLUMN_ID = "_id";
    /**
     * The sign type is free text with no fixed set of values checked here, so any comparison with
     * it depends on the exact stored string.
     */
    public static final String COLUMN_SIGN_TYPE = "c_sign_type";
    public static final String COLUMN_DESCRIPTION = "c_description";
    public static final String COLUMN_FK_ID_BRANCH = "c_fk_id_branch";

    /**
     * A zero id on insert lets SQLite pick the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    private long id;

    @ColumnInfo(name = COLUMN_SIGN_TYPE)
    private String signType;

    @ColumnInfo(name = COLUMN_DESCRIPTION)
    private String description;

    /**
     * A branch id that still matches no branch when the transaction commits makes the commit fail.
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

    public String getSignType()
    {
        return signType;
    }

    public void setSignType(String signType)
    {
        this.signType = signType;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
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
