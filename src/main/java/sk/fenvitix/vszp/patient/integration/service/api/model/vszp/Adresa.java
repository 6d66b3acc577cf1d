package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON helper class for information about patient's address
 */
public class Adresa implements Serializable {

    /**
     * Kept as a String, so whatever text the JSON holds is stored exactly as it arrives, with no
     * parsing or reformatting.
     */
    @SerializedName("psc")
    @Expose
    private String psc;

    /**
     * Adresa reads the same keys as Adresy, minus id, typAdresy, statKod, typ and platnostOd. Gson
     * skips unknown keys, so decoding an Adresy payload into this class drops those values without
     * an error.
     */
    @SerializedName("obec")
    @Expose
    private String obec;

    @SerializedName("ulica")
    @Expose
    private String ulica;

    @SerializedName("orientacneCislo")
    @Expose
    private String orientacneCislo;

    /**
     * These flags are Boolean wrappers, so an absent key stays null. Unboxing it, as in if
     * (getPriznakSMS()), throws NullPointerException, so callers must handle null separately from
     * false.
     */
    @SerializedName("priznakSMS")
    @Expose
    private Boolean priznakSMS;

    @SerializedName("priznakAktualna")
    @Expose
    private Boolean priznakAktualna;

    @SerializedName("priznakPosledna")
    @Expose
    private Boolean priznakPosledna;

    @SerializedName("povinna")
    @Expose
    private Boolean povinna;

    /**
     * Gets psc.
     *
     * @return the psc
     */
    public String getPsc() {
        return psc;
    }

    /**
     * Sets psc.
     *
     * @param psc the psc to set
     */
    public void setPsc(String psc) {
        this.psc = psc;
    }

    /**
     * Gets obec.
     *
     * @return the obec
     */
    public String getObec() {
        return obec;
    }

    /**
     * Sets obec.
     *
     * @param obec the obec to set
     */
    public void setObec(String obec) {
        this.obec = obec;
    }

    /**
     * Gets ulica.
     *
     * @return the ulica
     */
    public String getUlica() {
        return ulica;
    }

    /**
     * Sets ulica.
     *
     * @param ulica the ulica to set
     */
    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    /**
     * Gets orientacneCislo.
     *
     * @return the orientacneCislo
     */
    public String getOrientacneCislo() {
        return orientacneCislo;
    }

    /**
     * Sets orientacneCislo.
     *
     * @param orientacneCislo the orientacneCislo to set
     */
    public void setOrientacneCislo(String orientacneCislo) {
        this.orientacneCislo = orientacneCislo;
    }

    /**
     * Gets priznakSMS.
     *
     * @return the priznakSMS
     */
    public Boolean getPriznakSMS() {
        return priznakSMS;
    }

    /**
     * Sets priznakSMS.
     *
     * @param priznakSMS the priznakSMS to set
     */
    public void setPriznakSMS(Boolean priznakSMS) {
        this.priznakSMS = priznakSMS;
    }

    /**
     * Gets priznakAktualna.
     *
     * @return the priznakAktualna
     */
    public Boolean getPriznakAktualna() {
        return priznakAktualna;
    }

    /**
     * Sets priznakAktualna.
     *
     * @param priznakAktualna the priznakAktualna to set
     */
    public void setPriznakAktualna(Boolean priznakAktualna) {
        this.priznakAktualna = priznakAktualna;
    }

    /**
     * Gets priznakPosledna.
     *
     * @return the priznakPosledna
     */
    public Boolean getPriznakPosledna() {
        return priznakPosledna;
    }

    /**
     * Sets priznakPosledna.
     *
     * @param priznakPosledna the priznakPosledna to set
     */
    public void setPriznakPosledna(Boolean priznakPosledna) {
        this.priznakPosledna = priznakPosledna;
    }

    /**
     * Gets povinna.
     *
     * @return the povinna
     */
    public Boolean getPovinna() {
        return povinna;
    }

    /**
     * Sets povinna.
     *
     * @param povinna the povinna to set
     */
    public void setPovinna(Boolean povinna) {
        this.povinna = povinna;
    }

}
