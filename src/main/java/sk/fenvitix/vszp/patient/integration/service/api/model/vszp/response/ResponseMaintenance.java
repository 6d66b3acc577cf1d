package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Odstavka;

/**
 * Read-only result filled by Gson. Every value may be null when its key is absent.
 */
public class ResponseMaintenance {

    @SerializedName("priznakPlatbyMenu")
    @Expose
    private Boolean priznakPlatbyMenu;

    @SerializedName("poistenecPrihlaskaUrl")
    @Expose
    private String poistenecPrihlaskaUrl;

    @SerializedName("odstavky")
    @Expose
    private List<Odstavka> odstavky;

    /**
     * Is priznak platby menu
     *
     * @return the boolean
     */
    public Boolean isPriznakPlatbyMenu() { return priznakPlatbyMenu; }

    /**
     * Gets poistenec prihlaska url
     *
     * @return the poistenec prihlaska url
     */
    public String getPoistenecPrihlaskaUrl() { return poistenecPrihlaskaUrl; }

    /**
     * Gets odstavky
     *
     * @return the odstavky
     */
    public List<Odstavka> getOdstavky() { return odstavky; }
}
