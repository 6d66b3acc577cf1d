package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An age section of the mandatory vaccination calendar, ages in months (as CRepository.getCurrentAge counts the person's age).
 */
public class ResponseMandatoryVaccineSection implements Serializable {

    @Expose
    @SerializedName("nazov")
    private String title;

    @Expose
    @SerializedName("vekOd")
    private Integer ageFrom;

    @Expose
    @SerializedName("vekDo")
    private Integer ageTo;

    public String getTitle() {
        return title;
    }

    public Integer getAgeFrom() {
        return ageFrom;
    }

    public Integer getAgeTo() {
        return ageTo;
    }

}
