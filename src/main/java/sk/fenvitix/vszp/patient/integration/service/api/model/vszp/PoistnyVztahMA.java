/*
 * Holds four JSON values bound by Gson: a typPov string, a datumOd and datumDo pair kept as raw
 * Long numbers, and a text string. Nothing here links datumOd to datumDo. A missing datumDo key
 * simply leaves that field null, and the accessors store and return the values unchanged.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoistnyVztahMA implements Serializable{

    /**
     * Public constructor
     */
    public PoistnyVztahMA(){}


    @Expose
    @SerializedName("typPov")
    private String typPov;

    @Expose
    @SerializedName("datumOd")
    private Long datumOd;

    @Expose
    @SerializedName("datumDo")
    private Long datumDo;

    @Expose
    @SerializedName("text")
    private String text;

    public String getTypPov() {
        return typPov;
    }

    public void setTypPov(String typPov) {
        this.typPov = typPov;
    }

    public Long getDatumOd() {
        return datumOd;
    }

    public void setDatumOd(Long datumOd) {
        this.datumOd = datumOd;
    }

    public Long getDatumDo() {
        return datumDo;
    }

    public void setDatumDo(Long datumDo) {
        this.datumDo = datumDo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
