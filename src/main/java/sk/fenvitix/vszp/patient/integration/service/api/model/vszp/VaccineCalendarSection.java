/*
 * Groups section entries, vaccine calendar items and an age into one Serializable holder with
 * plain getters and setters. None of its fields carry Gson annotations.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseMandatoryVaccineSection;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.VaccineCalendarItem;

/**
 * The Class VaccineCalendarSection.
 */
public class VaccineCalendarSection implements Serializable {


    private List<ResponseMandatoryVaccineSection> sectionList;

    private List<VaccineCalendarItem> vaccineItemList;
    /**
     * age is a primitive int, so it defaults to 0 rather than null when it is never set.
     */
    private int age;


    public List<ResponseMandatoryVaccineSection> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<ResponseMandatoryVaccineSection> sectionList) {
        this.sectionList = sectionList;
    }

    public List<VaccineCalendarItem> getVaccineItemList() {
        return vaccineItemList;
    }

    public void setVaccineItemList(List<VaccineCalendarItem> vaccineItemList) {
        this.vaccineItemList = vaccineItemList;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
