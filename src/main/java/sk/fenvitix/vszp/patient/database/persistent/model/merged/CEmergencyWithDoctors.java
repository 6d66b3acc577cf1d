/*
 * Room fills this holder with one emergency row, then runs a second query for the doctor rows
 * whose c_fk_emergency_id equals that row's id. The fields are private, so Room writes them
 * through the setters.
 */
package sk.fenvitix.vszp.patient.database.persistent.model.merged;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.database.persistent.model.CDoctor;
import sk.fenvitix.vszp.patient.database.persistent.model.CEmergency;

/**
 * First-aid data of a user with its doctors.
 */
public class CEmergencyWithDoctors implements Serializable
{
    @Embedded
    private CEmergency emergency;

    /**
     * Empty when the record has no doctors.
     */
    @Relation(parentColumn = CEmergency.COLUMN_ID, entityColumn = CDoctor.COLUMN_FK_EMERGENCY_ID)
    private List<CDoctor> doctors;

    public CEmergency getEmergency()
    {
        return emergency;
    }

    public void setEmergency(CEmergency emergency)
    {
        this.emergency = emergency;
    }

    public List<CDoctor> getDoctors()
    {
        return doctors;
    }

    public void setDoctors(List<CDoctor> doctors)
    {
        this.doctors = doctors;
    }
}
