/*
 * Room loads this holder in two steps. It reads the branch columns from the query result, then
 * runs a separate query for each related list, matching each child table's foreign key column
 * against the branch id. The fields are public and have no accessors, so Room assigns them
 * directly.
 */
package sk.fenvitix.vszp.patient.database.persistent.model.merged;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CAdditionalInfo;
import sk.fenvitix.vszp.patient.database.persistent.model.CBranch;
import sk.fenvitix.vszp.patient.database.persistent.model.CBranchSign;
import sk.fenvitix.vszp.patient.database.persistent.model.CContactData;
import sk.fenvitix.vszp.patient.database.persistent.model.COfficeHours;
import sk.fenvitix.vszp.patient.database.persistent.model.COpeningHours;

/**
 * A branch with its opening hours, office hours, contacts, signs and additional information.
 */
public class CBranchOpeningOfficeHoursContact implements Serializable
{
    /**
     * The branch columns are flattened into the result row, so the query must select them under
     * their own column names.
     */
    @Embedded
    public CBranch branch;

    @Relation(parentColumn = CBranch.COLUMN_ID, entityColumn = COpeningHours.COLUMN_FK_ID_BRANCH)
    public List<COpeningHours> openingHours;

    @Relation(parentColumn = CBranch.COLUMN_ID, entityColumn = COpeningHours.COLUMN_FK_ID_BRANCH)
    public List<COfficeHours> officeHours;

    /**
     * A branch with no matching children gets an empty list from Room, not null.
     */
    @Relation(parentColumn = CBranch.COLUMN_ID, entityColumn = CContactData.COLUMN_FK_ID_BRANCH)
    public List<CContactData> contactDatas;

    @Relation(parentColumn = CBranch.COLUMN_ID, entityColumn = CBranchSign.COLUMN_FK_ID_BRANCH)
    public List<CBranchSign> branchSigns;

    @Relation(parentColumn = CBranch.COLUMN_ID, entityColumn = CAdditionalInfo.COLUMN_FK_ID_BRANCH)
    public List<CAdditionalInfo> additionalInfos;
}
