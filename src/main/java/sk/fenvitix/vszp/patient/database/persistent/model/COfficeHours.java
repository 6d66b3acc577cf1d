/*
 * Room entity that reuses the fields of COpeningHours, stored in its own table.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = COfficeHours.TABLE_NAME)
public class COfficeHours extends COpeningHours implements Serializable
{
    public static final String TABLE_NAME = "t_office_hours";
}
