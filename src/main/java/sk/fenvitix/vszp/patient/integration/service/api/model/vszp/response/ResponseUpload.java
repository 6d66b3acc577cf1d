/*
 * Carries the JSON description of one uploaded item as Gson fills it. Every field has a public
 * getter and setter, so callers can also build or change an instance by hand. Seven fields are
 * bound to JSON keys, while kodPrilohy exists only on the Java side.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;

public class ResponseUpload implements Serializable {

    @Expose
    @SerializedName("nazov")
    private String nazov;
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("velkost")
    private Long velkost;
    @Expose
    @SerializedName("formular")
    private String formular;
    @Expose
    @SerializedName("typ")
    private EKodTypZmeny typ;
    @Expose
    @SerializedName("timeCrea")
    private Long timeCrea;
    private String kodPrilohy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNazov() {
        return nazov;
    }

    public void setNazov(String nazov) {
        this.nazov = nazov;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getVelkost() {
        return velkost;
    }

    public void setVelkost(Long velkost) {
        this.velkost = velkost;
    }

    public String getFormular() {
        return formular;
    }

    public void setFormular(String formular) {
        this.formular = formular;
    }

    public EKodTypZmeny getTyp() {
        return typ;
    }

    public void setTyp(EKodTypZmeny typ) {
        this.typ = typ;
    }

    public Long getTimeCrea() {
        return timeCrea;
    }

    public void setTimeCrea(Long timeCrea) {
        this.timeCrea = timeCrea;
    }

    public String getKodPrilohy() {
        return kodPrilohy;
    }

    public void setKodPrilohy(String kodPrilohy) {
        this.kodPrilohy = kodPrilohy;
    }
}
