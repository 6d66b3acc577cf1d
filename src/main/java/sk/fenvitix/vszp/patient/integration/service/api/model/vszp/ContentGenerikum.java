/*
 * Gson-mapped, serializable record with seven strings (kod, nazov, doplnokNazvu, their three ATC
 * counterparts and forma) and three Float values cena, doplatokPacienta and uspora. It only stores
 * data; no value is derived from another inside the class.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentGenerikum implements Serializable {

    @SerializedName("kod")
    @Expose
    private String kod;
    @SerializedName("nazov")
    @Expose
    private String nazov;
    @SerializedName("doplnokNazvu")
    @Expose
    private String doplnokNazvu;
    @SerializedName("kodATC")
    @Expose
    private String kodATC;
    @SerializedName("nazovATC")
    @Expose
    private String nazovATC;
    @SerializedName("doplnokNazvuATC")
    @Expose
    private String doplnokNazvuATC;
    @SerializedName("forma")
    @Expose
    private String forma;
    /**
     * cena, doplatokPacienta and uspora are boxed Float values, so each is null when its key is
     * absent and carries float precision. For example, 0.1f is held as about 0.100000001, so round
     * before display or comparison.
     */
    @SerializedName("cena")
    @Expose
    private Float cena;
    @SerializedName("doplatokPacienta")
    @Expose
    private Float doplatokPacienta;
    @SerializedName("uspora")
    @Expose
    private Float uspora;

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getNazov() {
        return nazov;
    }

    public void setNazov(String nazov) {
        this.nazov = nazov;
    }

    public String getDoplnokNazvu() {
        return doplnokNazvu;
    }

    public void setDoplnokNazvu(String doplnokNazvu) {
        this.doplnokNazvu = doplnokNazvu;
    }

    public String getKodATC() {
        return kodATC;
    }

    public void setKodATC(String kodATC) {
        this.kodATC = kodATC;
    }

    public String getNazovATC() {
        return nazovATC;
    }

    public void setNazovATC(String nazovATC) {
        this.nazovATC = nazovATC;
    }

    public String getForma() {
        return forma;
    }

    public void setForma(String forma) {
        this.forma = forma;
    }

    public Float getCena() {
        return cena;
    }

    public void setCena(Float cena) {
        this.cena = cena;
    }

    public Float getDoplatokPacienta() {
        return doplatokPacienta;
    }

    public void setDoplatokPacienta(Float doplatokPacienta) {
        this.doplatokPacienta = doplatokPacienta;
    }

    public Float getUspora() {
        return uspora;
    }

    public void setUspora(Float uspora) {
        this.uspora = uspora;
    }

    /**
     * These accessors sit after the others but belong to the field declared with the other ATC
     * fields. Member order has no effect on Gson mapping.
     */
    public String getDoplnokNazvuATC() {
        return doplnokNazvuATC;
    }

    public void setDoplnokNazvuATC(String doplnokNazvuATC) {
        this.doplnokNazvuATC = doplnokNazvuATC;
    }

}
