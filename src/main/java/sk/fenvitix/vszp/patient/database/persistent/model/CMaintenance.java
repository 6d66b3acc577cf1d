/*
 * Room entity for one maintenance window per row. Each row holds a day name, its short form and
 * from and to times as Joda DateTime values. Storing these DateTime columns needs a Room type
 * converter for DateTime. equals and hashCode cover all five fields, so rows can be compared or
 * deduplicated by value.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import org.joda.time.DateTime;

@Entity(tableName = CMaintenance.TABLE_NAME)
public class CMaintenance implements Serializable
{
    public static final String TABLE_NAME = "t_maintenance";

    public static final String COLUMN_ID_DAY = "c_id_day";
    public static final String COLUMN_DAY = "c_day";
    public static final String COLUMN_DAY_SHORT = "c_day_short";
    public static final String COLUMN_TIME_FROM = "c_time_from";
    public static final String COLUMN_TIME_TO = "c_time_to";

    /**
     * A null id on insert lets SQLite assign the key; the full constructor can also pass an
     * explicit one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID_DAY)
    private Long idDay;

    @ColumnInfo(name = COLUMN_DAY)
    private String day;

    @ColumnInfo(name = COLUMN_DAY_SHORT)
    private String dayShort;

    @ColumnInfo(name = COLUMN_TIME_FROM)
    private DateTime timeFrom;

    @ColumnInfo(name = COLUMN_TIME_TO)
    private DateTime timeTo;

    public CMaintenance()
    {
        //need that for room
    }

    /**
     * The parameters dateShort, dateFrom and dateTo fill dayShort, timeFrom and timeTo.
     */
    public CMaintenance(Long idDay, String day, String dateShort, DateTime dateFrom, DateTime dateTo)
    {
        this.idDay = idDay;
        this.day = day;
        this.dayShort = dateShort;
        this.timeFrom = dateFrom;
        this.timeTo = dateTo;
    }

    public Long getIdDay()
    {
        return idDay;
    }

    public void setIdDay(Long idDay)
    {
        this.idDay = idDay;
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

    public DateTime getTimeFrom()
    {
        return timeFrom;
    }

    public void setTimeFrom(DateTime timeFrom)
    {
        this.timeFrom = timeFrom;
    }

    public DateTime getTimeTo()
    {
        return timeTo;
    }

    public void setTimeTo(DateTime timeTo)
    {
        this.timeTo = timeTo;
    }

    /**
     * Each field is compared null-safely, and two nulls count as equal. Joda DateTime equality
     * also checks the chronology, so the same instant in different time zones is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CMaintenance that = (CMaintenance) o;

        if (idDay != null ? !idDay.equals(that.idDay) : that.idDay != null)
            return false;
        if (day != null ? !day.equals(that.day) : that.day != null)
            return false;
        if (dayShort != null ? !dayShort.equals(that.dayShort) : that.dayShort != null)
            return false;
        if (timeFrom != null ? !timeFrom.equals(that.timeFrom) : that.timeFrom != null)
            return false;
        return timeTo != null ? timeTo.equals(that.timeTo) : that.timeTo == null;
    }

    /**
     * Hashes the same five fields as equals, so equal objects hash alike; a null field adds 0
     * before the next multiply by 31.
     */
    @Override
    public int hashCode()
    {
        int result = idDay != null ? idDay.hashCode() : 0;
        result = 31 * result + (day != null ? day.hashCode() : 0);
        result = 31 * result + (dayShort != null ? dayShort.hashCode() : 0);
        result = 31 * result + (timeFrom != null ? timeFrom.hashCode() : 0);
        result = 31 * result + (timeTo != null ? timeTo.hashCode() : 0);
        return result;
    }
}
