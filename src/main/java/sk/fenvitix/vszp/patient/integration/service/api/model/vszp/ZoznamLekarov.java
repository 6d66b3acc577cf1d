package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lekar v zozname.
 *
 */
public class ZoznamLekarov {

    /**
     * The id.
     */
    @Expose
    @SerializedName (value = "id")
    private String id;

    /**
     * The odbornost PAS.
     */
    @Expose
    @SerializedName (value = "odbornostPAS")
    private EDoctorExpertise odbornostPAS;

    /**
     * The cislo lekara.
     */
    @Expose
    @SerializedName (value = "cisloLekara")
    private String cisloLekara;

    /**
     * The id lekara.
     */
    @Expose
    @SerializedName (value = "idLekara")
    private String idLekara;

    /**
     * The meno lekara.
     */
    @Expose
    @SerializedName (value = "menoLekara")
    private String menoLekara;

    /**
     * The datum od.
     */
    @Expose
    @SerializedName (value = "datumOd")
    private Long datumOd;

    /**
     * The datum uzavretia.
     */
    @Expose
    @SerializedName (value = "datumUzavretia")
    private String datumUzavretia;

    /**
     * The kapitacia.
     */
    @Expose
    @SerializedName (value = "kapitacia")
    private Double kapitacia;

    /**
     * The priznak reklamacia.
     */
    @Expose
    @SerializedName (value = "priznakReklamacia")
    private Boolean priznakReklamacia;

    /**
     * Instantiates a new zoznam lekarov.
     */
    public ZoznamLekarov() {
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        // The class has only getters, so Gson reflection is the only thing that sets its fields.
        // An instance made with the no-argument constructor keeps every field null.
        return id;
    }

    /**
     * Gets the odbornost PAS.
     *
     * @return the odbornost PAS
     */
    public EDoctorExpertise getOdbornostPAS() {
        return odbornostPAS;
    }

    /**
     * Gets the cislo lekara.
     *
     * @return the cislo lekara
     */
    public String getCisloLekara() {
        return cisloLekara;
    }

    /**
     * Gets the id lekara.
     *
     * @return the id lekara
     */
    public String getIdLekara() {
        return idLekara;
    }

    /**
     * Gets the meno lekara.
     *
     * @return the meno lekara
     */
    public String getMenoLekara() {
        return menoLekara;
    }

    /**
     * Gets the datum od.
     *
     * @return the datum od
     */
    public Long getDatumOd() {
        return datumOd;
    }

    /**
     * Gets the datum uzavretia.
     *
     * @return the datum uzavretia
     */
    public String getDatumUzavretia() {
        // Unlike datumOd, which is a Long, this date is kept as the String sent, so the two cannot
        // be compared without parsing.
        return datumUzavretia;
    }

    /**
     * Gets the kapitacia.
     *
     * @return the kapitacia
     */
    public Double getKapitacia() {
        // Null when the key is absent, so unboxing without a check throws. The value is held as a
        // binary double, so a decimal like 0.1 is not stored exactly.
        return kapitacia;
    }

    /**
     * Gets the priznak reklamacia.
     *
     * @return the priznak reklamacia
     */
    public Boolean getPriznakReklamacia() {
        // Boolean wrapper, so a missing key gives null, and assigning the result to a boolean
        // throws NullPointerException.
        return priznakReklamacia;
    }
}
