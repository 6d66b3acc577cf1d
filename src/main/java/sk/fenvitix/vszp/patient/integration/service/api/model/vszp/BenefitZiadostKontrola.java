/*
 * Gson-mapped, serializable holder of nine values: three Long ids, two String codes, a Long
 * datumUhrady, two amounts held as String and an int rok. Each JSON key equals its field name, and
 * the class has only getters and setters.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitZiadostKontrola implements Serializable {

    @SerializedName("clenId")
    @Expose
    private Long clenId;
    @SerializedName("poistenecId")
    @Expose
    private Long poistenecId;
    @SerializedName("docasnaZsId")
    @Expose
    private Long docasnaZsId;
    @SerializedName("pzsIco")
    @Expose
    private String pzsIco;
    @SerializedName("benefitKod")
    @Expose
    private String benefitKod;
    /**
     * datumUhrady stays a raw Long. Nothing here converts it to a date, and it is null when the
     * key is absent.
     */
    @SerializedName("datumUhrady")
    @Expose
    private Long datumUhrady;
    /**
     * sumaUhradena and sumaPozadovana are text, so nothing here parses, rounds or compares them. A
     * caller doing arithmetic must parse each string and handle null.
     */
    @SerializedName("sumaUhradena")
    @Expose
    private String sumaUhradena;
    @SerializedName("sumaPozadovana")
    @Expose
    private String sumaPozadovana;
    /**
     * Primitive int, unlike the boxed fields above: when the "rok" key is missing it stays 0, and
     * it can never be null.
     */
    @SerializedName("rok")
    @Expose
    private int rok;

    public Long getClenId() {
        return clenId;
    }

    public void setClenId(Long clenId) {
        this.clenId = clenId;
    }

    public Long getPoistenecId() {
        return poistenecId;
    }

    public void setPoistenecId(Long poistenecId) {
        this.poistenecId = poistenecId;
    }

    public Long getDocasnaZsId() {
        return docasnaZsId;
    }

    public void setDocasnaZsId(Long docasnaZsId) {
        this.docasnaZsId = docasnaZsId;
    }

    public String getPzsIco() {
        return pzsIco;
    }

    public void setPzsIco(String pzsIco) {
        this.pzsIco = pzsIco;
    }

    public String getBenefitKod() {
        return benefitKod;
    }

    public void setBenefitKod(String benefitKod) {
        this.benefitKod = benefitKod;
    }

    public Long getDatumUhrady() {
        return datumUhrady;
    }

    public void setDatumUhrady(Long datumUhrady) {
        this.datumUhrady = datumUhrady;
    }

    public String getSumaUhradena() {
        return sumaUhradena;
    }

    public void setSumaUhradena(String sumaUhradena) {
        this.sumaUhradena = sumaUhradena;
    }

    public String getSumaPozadovana() {
        return sumaPozadovana;
    }

    public void setSumaPozadovana(String sumaPozadovana) {
        this.sumaPozadovana = sumaPozadovana;
    }

    public int getRok() {
        return rok;
    }

    public void setRok(int rok) {
        this.rok = rok;
    }
}
