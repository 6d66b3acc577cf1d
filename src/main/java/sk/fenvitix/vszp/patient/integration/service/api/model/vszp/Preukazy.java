/*
 * Maps one JSON record with ids, a type code, state code and text, a number and two Long dates.
 * Only Gson reflection fills it, because the class offers getters but no setters. Callers can read
 * the values but cannot change them through the class, and a key missing from the JSON leaves its
 * field null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Preukazy implements Serializable{

    /**
     * Public constructor
     */
    public Preukazy(){}


    @Expose
    @SerializedName("idSubjekt")
    private Long idSubjekt;

    @Expose
    @SerializedName("idVztahKVsZP")
    private Long idVztahKVsZP;

    /**
     * Only kodTypDokladu is typed as EKodTypDokladu, while the matching kodStavDokladu stays a
     * String. Gson converts the first during parsing and copies the second as received.
     */
    @Expose
    @SerializedName("kodTypDokladu")
    private EKodTypDokladu kodTypDokladu;

    @Expose
    @SerializedName("typDokladu")
    private String typDokladu;

    @Expose
    @SerializedName("kodStavDokladu")
    private String kodStavDokladu;

    @Expose
    @SerializedName("stavDokladu")
    private String stavDokladu;

    @Expose
    @SerializedName("cislo")
    private String cislo;

    @Expose
    @SerializedName("datumod")
    private Long datumod;

    @Expose
    @SerializedName("datumdo")
    private Long datumdo;

    @Expose
    @SerializedName("cisloepzp")
    private String cisloepzp;

    @Expose
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }

    public Long getIdSubjekt() {
        return idSubjekt;
    }

    public Long getIdVztahKVsZP() {
        return idVztahKVsZP;
    }

    public EKodTypDokladu getKodTypDokladu() {
        return kodTypDokladu;
    }

    public String getTypDokladu() {
        return typDokladu;
    }

    public String getKodStavDokladu() {
        return kodStavDokladu;
    }

    public String getStavDokladu() {
        return stavDokladu;
    }

    public String getCislo() {
        return cislo;
    }

    public Long getDatumod() {
        return datumod;
    }

    public Long getDatumdo() {
        return datumdo;
    }

    public String getCisloepzp() {
        return cisloepzp;
    }
}
