package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Adresy;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PoistneVztahy;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Preukazy;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ZakladneUdaje;

/**
 * Gson response model for one insured person. The id arrives both as the number poistenecId and as
 * poistenecIdString. These are separate keys, and setting one never updates the other.
 */
public class ResponsePoistenec implements Serializable {

    /**
     * id poistenca
     */
    @Expose
    @SerializedName("poistenecId")
    private Long poistenecId;
    /**
     * id platitela
     */
    @Expose
    @SerializedName("platitelId")
    private Long platitelId;
    /**
     * Základne údaje poistenca
     */
    @Expose
    @SerializedName("zakladneUdaje")
    private ZakladneUdaje zakladneUdaje;
    /**
     * Adresy poistenca
     */
    @Expose
    @SerializedName("adresy")
    private List<Adresy> adresy = null;
    /**
     * Preukazy poistenca
     */
    @Expose
    @SerializedName("preukazy")
    private List<Preukazy> preukazy;
    /**
     * Poistné vzťahy poistenca
     */
    @Expose
    @SerializedName("poistneVztahy")
    private List<PoistneVztahy> poistneVztahy = null;
    /**
     * PoistenecId poistenca v STRING formáte
     */
    @SerializedName("poistenecIdString")
    @Expose
    private String poistenecIdString;
    /**
     * Príznak o nedostupnosti poistenca
     */
    @Expose
    @SerializedName("priznakNedostupneData")
    private boolean priznakNedostupneData;

    /**
     * Gets poistenec id.
     *
     * @return the poistenec id
     */
    public Long getPoistenecId() {
        // Null when the key is absent, so check before unboxing.
        return poistenecId;
    }

    /**
     * Sets poistenec id.
     *
     * @param poistenecId the poistenec id
     */
    public void setPoistenecId(Long poistenecId) {
        this.poistenecId = poistenecId;
    }

    /**
     * Gets platitel id.
     *
     * @return the platitel id
     */
    public Long getPlatitelId() {
        return platitelId;
    }

    /**
     * Sets platitel id.
     *
     * @param platitelId the platitel id
     */
    public void setPlatitelId(Long platitelId) {
        this.platitelId = platitelId;
    }

    /**
     * Gets zakladne udaje.
     *
     * @return the zakladne udaje
     */
    public ZakladneUdaje getZakladneUdaje() {
        return zakladneUdaje;
    }

    /**
     * Sets zakladne udaje.
     *
     * @param zakladneUdaje the zakladne udaje
     */
    public void setZakladneUdaje(ZakladneUdaje zakladneUdaje) {
        this.zakladneUdaje = zakladneUdaje;
    }

    /**
     * Gets adresy.
     *
     * @return the adresy
     */
    public List<Adresy> getAdresy() {
        // May be null when the response has no adresy key, so callers check before iterating. The
        // same holds for getPoistneVztahy.
        return adresy;
    }

    /**
     * Sets adresy.
     *
     * @param adresy the adresy
     */
    public void setAdresy(List<Adresy> adresy) {
        this.adresy = adresy;
    }

    /**
     * Gets preukazy.
     *
     * @return the preukazy
     */
    public List<Preukazy> getPreukazy() {
        // Unlike the other lists here, absent preukazy give an empty list instead of null. That
        // fresh list is not stored, so items added to it are lost; setPreukazy attaches cards.
        if (preukazy == null) {
            return new ArrayList<>();
        }
        return preukazy;
    }

    /**
     * Sets preukazy.
     *
     * @param preukazy the preukazy
     */
    public void setPreukazy(List<Preukazy> preukazy) {
        this.preukazy = preukazy;
    }

    /**
     * Gets poistne vztahy.
     *
     * @return the poistne vztahy
     */
    public List<PoistneVztahy> getPoistneVztahy() {
        return poistneVztahy;
    }

    /**
     * Sets poistne vztahy.
     *
     * @param poistneVztahy the poistne vztahy
     */
    public void setPoistneVztahy(List<PoistneVztahy> poistneVztahy) {
        this.poistneVztahy = poistneVztahy;
    }

    /**
     * Gets poistenec id string.
     *
     * @return the poistenec id string
     */
    public String getPoistenecIdString() {
        return poistenecIdString;
    }

    /**
     * Sets poistenec id string.
     *
     * @param poistenecIdString the poistenec id string
     */
    public void setPoistenecIdString(String poistenecIdString) {
        this.poistenecIdString = poistenecIdString;
    }

    /**
     * Is priznak nedostupne data.
     *
     * @return the boolean
     */
    public boolean isPriznakNedostupneData() {
        // This flag is primitive, so a missing or null key reads as false, the same as an explicit
        // false.
        return priznakNedostupneData;
    }

    /**
     * Sets priznak nedostupne data.
     *
     * @param priznakNedostupneData the priznak nedostupne data
     */
    public void setPriznakNedostupneData(boolean priznakNedostupneData) {
        this.priznakNedostupneData = priznakNedostupneData;
    }
}
