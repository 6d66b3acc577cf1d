package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Package-private, so only types in this package can name it. There are no equals, hashCode or
 * Serializable, so instances compare by identity and cannot go through Java serialization.
 */
class ResponseExpozitury {

    /**
     * All fields are String. If the server sends a JSON number here, Gson stores its text, for
     * example 7 becomes "7".
     */
    @Expose
    @SerializedName("kodKrajskaPob")
    private String kodKrajskaPob;

    @Expose
    @SerializedName("nazovKraj")
    private String nazovKraj;

    @Expose
    @SerializedName("nazovPobockaKraj")
    private String nazovPobockaKraj;

    @Expose
    @SerializedName("ulicaKraj")
    private String ulicaKraj;

    @Expose
    @SerializedName("cisloKraj")
    private String cisloKraj;

    @Expose
    @SerializedName("kodPobocka")
    private String kodPobocka;

    @Expose
    @SerializedName("nazovPobocka")
    private String nazovPobocka;

    @Expose
    @SerializedName("kodExpozituraVszp")
    private String kodExpozituraVszp;

    @Expose
    @SerializedName("nazovExpozitura")
    private String nazovExpozitura;

    /**
     * Gson instantiates through this public no-arg constructor. Keep it if other constructors are
     * added, otherwise Gson falls back to allocating without running any constructor.
     */
    public ResponseExpozitury() {
    }

    /**
     * Gets kod krajskej pobocky
     *
     * @return the kod krajskej pobocky
     */
    public String getKodKrajskaPob() { return kodKrajskaPob; }

    /**
     * Sets kod krajskej pobocky
     *
     * @param kodKrajskaPob kod krajskej pobocky
     */
    public void setKodKrajskaPob(String kodKrajskaPob) { this.kodKrajskaPob = kodKrajskaPob; }

    /**
     * Gets nazov kraja
     *
     * @return the nazov kraja
     */
    public String getNazovKraj() { return nazovKraj; }

    /**
     * Sets nazov kraja
     *
     * @param nazovKraj nazov kraja
     */
    public void setNazovKraj(String nazovKraj) { this.nazovKraj = nazovKraj; }

    /**
     * Gets nazov pobocky kraja
     *
     * @return the nazov pobocky kraja
     */
    public String getNazovPobockaKraj() { return nazovPobockaKraj; }

    /**
     * Sets nazov pobocky kraja
     *
     * @param nazovPobockaKraj nazov pobocky kraja
     */
    public void setNazovPobockaKraj(String nazovPobockaKraj) { this.nazovPobockaKraj = nazovPobockaKraj; }

    /**
     * Gets ulicu kraja
     *
     * @return the ulica kraja
     */
    public String getUlicaKraj() { return ulicaKraj; }

    /**
     * Sets ulicu kraja
     *
     * @param ulicaKraj ulica kraja
     */
    public void setUlicaKraj(String ulicaKraj) { this.ulicaKraj = ulicaKraj; }

    /**
     * Gets cislo kraja
     *
     * @return the cislo kraja
     */
    public String getCisloKraj() { return cisloKraj; }

    /**
     * Sets cislo kraja
     *
     * @param cisloKraj cislo kraja
     */
    public void setCisloKraj(String cisloKraj) { this.cisloKraj = cisloKraj; }

    /**
     * Gets kod pobocky
     *
     * @return the kod pobocky
     */
    public String getKodPobocka() { return kodPobocka; }

    /**
     * Sets kod pobocky
     *
     * @param kodPobocka kod pobocky
     */
    public void setKodPobocka(String kodPobocka) { this.kodPobocka = kodPobocka; }

    /**
     * Gets nazov pobocky
     *
     * @return the nazov pobocky
     */
    public String getNazovPobocka() { return nazovPobocka; }

    /**
     * Sets nazov pobocky
     *
     * @param nazovPobocka nazov pobocky
     */
    public void setNazovPobocka(String nazovPobocka) { this.nazovPobocka = nazovPobocka; }

    /**
     * Gets kod expozitury vszp
     *
     * @return the kod expozitury vszp
     */
    public String getKodExpozituraVszp() { return kodExpozituraVszp; }

    /**
     * Sets kod expozitury vszp
     *
     * @param kodExpozituraVszp kod expozitury vszp
     */
    public void setKodExpozituraVszp(String kodExpozituraVszp) { this.kodExpozituraVszp = kodExpozituraVszp; }

    /**
     * Gets nazov expozitury
     *
     * @return the nazov expozitury
     */
    public String getNazovExpozitura() { return nazovExpozitura; }

    /**
     * Sets nazov expozitury
     *
     * @param nazovExpozitura nazov expozitury
     */
    public void setNazovExpozitura(String nazovExpozitura) { this.nazovExpozitura = nazovExpozitura; }
}
