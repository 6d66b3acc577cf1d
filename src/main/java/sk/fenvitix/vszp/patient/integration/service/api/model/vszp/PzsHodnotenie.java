package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hodnotenia PZS
 *
 */
public class PzsHodnotenie {
    /**
     *	Hodnota hodnotenia
     */
    @SerializedName("hodnotenie")
    @Expose
    private Double hodnotenie;

    /**
     *	Meno
     */
    @SerializedName("meno")
    @Expose
    private String meno;

    /**
     * Odbornost
     */
    @SerializedName("odbornost")
    @Expose
    private String odbornost;

    /**
     * Pocet hodnoteni
     */
    @SerializedName("pocet")
    @Expose
    private Integer pocet;

    /**
     * Creates the hodnotenie
     *
     * @param hodnotenie hodnotenie
     * @param meno meno
     * @param odbornost odbornost
     * @param pocet pocet
     */
    public PzsHodnotenie(Double hodnotenie, String meno, String odbornost, Integer pocet) {
        // Values are stored as given, with no null or range checks. With no no-argument
        // constructor, Gson creates instances without calling this one, so deserialized objects
        // take their fields only from JSON.
        this.hodnotenie = hodnotenie;
        this.meno = meno;
        this.odbornost = odbornost;
        this.pocet = pocet;
    }

    /**
     *	Gets hodnotenie
     *
     * @return hodnotenie
     */
    public Double getHodnotenie() {
        return hodnotenie;
    }

    /**
     *	Gets meno
     *
     * @return meno
     */
    public String getMeno() {
        return meno;
    }

    /**
     *	Gets odbornost
     *
     * @return odbornost
     */
    public String getOdbornost() {
        return odbornost;
    }

    /**
     *	Gets pocet
     *
     * @return pocet
     */
    public Integer getPocet() {
        return pocet;
    }
}
