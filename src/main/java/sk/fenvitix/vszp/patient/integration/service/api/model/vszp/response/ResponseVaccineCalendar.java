/*
 * Wraps the single JSON array "ockovania" of VaccineCalendarItem entries in a Gson-bound holder,
 * and getOckovania returns null, not an empty list, when the key is absent.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseVaccineCalendar implements Serializable {

    @Expose
    @SerializedName("ockovania")
    private List<VaccineCalendarItem> ockovania;

    public List<VaccineCalendarItem> getOckovania() {
        return ockovania;
    }

    public void setOckovania(List<VaccineCalendarItem> ockovania) {
        this.ockovania = ockovania;
    }
}
