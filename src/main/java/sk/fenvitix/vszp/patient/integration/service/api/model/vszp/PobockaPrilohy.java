/*
 * Pairs a numeric id with a typZmeny value read from JSON by Gson, and the accessors only read and
 * write these two fields.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PobockaPrilohy implements Serializable{

    /**
     * Public constructor
     */
    public PobockaPrilohy(){}


    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Typed as EKodTypZmeny rather than String, so Gson converts the JSON value into that type
     * during parsing instead of keeping the raw text.
     */
    @Expose
    @SerializedName("typZmeny")
    private EKodTypZmeny typZmeny;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public EKodTypZmeny getTypZmeny() {
        return typZmeny;
    }

    public void setTypZmeny(EKodTypZmeny typZmeny) {
        this.typZmeny = typZmeny;
    }
}
