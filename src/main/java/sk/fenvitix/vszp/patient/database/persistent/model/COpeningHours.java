/*
 * Maps one row of t_opening_hours, one day of a branch's schedule, which Room reads and fills
 * through the getter and setter pairs. A branch may own any number of these rows. They follow
 * their branch through the cascading c_fk_id_branch, and the constraint is checked only at commit.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Opening hours of a branch for one day.
 */
@Entity(tableName = COpeningHours.TABLE_NAME,
        foreignKeys = @ForeignKey(entity = CBranch.class,
                parentColumns = CBranch.COLUMN_ID,
                childColumns = COpeningHours.COLUMN_FK_ID_BRANCH,
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true))
public class COpeningHours implements Serializable
{
    public static final String TABLE_NAME = "t_opening_hours";

    public static final String COLUMN_ID = "_id";
    /**
     * Day and its short form are two independent text columns. Nothing here derives one from the
     * other, so both have to be set.
     */
    public static final String COLUMN_DAY = "c_day";
    public static final String COLUMN_DAY_SHORT = "c_day_short";
    /**
     * Times are stored as text, so they sort and compare as strings: "9:00" sorts after "10:00"
     * because '9' is greater than '1'. Ordering by these columns only holds if every value uses
     * one zero-padded format.
     */
    public static final String COLUMN_TIME_FROM = "c_time_from";
    public static final String COLUMN_TIME_TO = "c_time_to";
    public static final String COLUMN_FK_ID_BRANCH = "c_fk_id_branch";

    /**
     * A zero id lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    private long id;

    @ColumnInfo(name = COLUMN_DAY)
    private String day;

    @ColumnInfo(name = COLUMN_DAY_SHORT)
    private String dayShort;

    @ColumnInfo(name = COLUMN_TIME_FROM)
    private String timeFrom;

    @ColumnInfo(name = COLUMN_TIME_TO)
    private String timeTo;

    /**
     * Must name an existing branch by the time the transaction commits.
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

    public String getDay()
    {
        return day;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public String getDayShort()
    {
        return dayShort;
    }

    public void setDayShort(String dayShort)
    {
        this.dayShort = dayShort;
    }

    public String getTimeFrom()
    {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom)
    {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo()
    {
        return timeTo;
    }

    public void setTimeTo(String timeTo)
    {
        this.timeTo = timeTo;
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
