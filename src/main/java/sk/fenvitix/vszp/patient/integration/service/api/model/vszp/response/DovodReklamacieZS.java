package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKod;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;

/**
 * Objekt Dovod reklamácie ZS
 */
public class DovodReklamacieZS implements Serializable
{
    /**
     * Kód
     */
    @SerializedName("kod")
    @Expose
    private EKod kod;

    /**
     * Názov
     */
    @SerializedName("nazov")
    @Expose
    private String nazov;

    /**
     * Dátum od kedy je platný
     */
    @SerializedName("datumOd")
    @Expose
    private Long datumOd;

    /**
     * Kód typ zmeny žiadosti
     */
    @SerializedName("kodTypZmenyZiadosti")
    @Expose
    private EKodTypZmeny kodTypZmenyZiadosti;

    /**
     * Pre zobrazenie položky pri zmene žiadosti ako default.
     */
    @SerializedName("defaultZobrazenie")
    @Expose
    private boolean defaultZobrazenie;

    /**
     * Kód
     * 
     * @return Kód
     */
    public EKod getKod()
    {
        // Gson maps an unknown enum name to null, so a code the enum does not define arrives as
        // null here.
        return this.kod;
    }

    /**
     * Kód
     * 
     * @param kod Kód
     */
    public void setKod(EKod kod)
    {
        this.kod = kod;
    }

    /**
     * Názov
     * 
     * @return Názov
     */
    public String getNazov()
    {
        return this.nazov;
    }

    /**
     * Názov
     * 
     * @param nazov Názov
     */
    public void setNazov(String nazov)
    {
        this.nazov = nazov;
    }

    /**
     * Dátum od kedy je platný
     * 
     * @return Dátum od kedy je platný
     */
    public Long getDatumOd()
    {
        // A Long wrapper, so a missing date stays null instead of becoming 0.
        return this.datumOd;
    }

    /**
     * Dátum od kedy je platný
     * 
     * @param datumOd Dátum od kedy je platný
     */
    public void setDatumOd(Long datumOd)
    {
        this.datumOd = datumOd;
    }

    /**
     * Kód typ zmeny žiadosti
     * 
     * @return kodTypZmenyZiadosti
     */
    public EKodTypZmeny getKodTypZmenyZiadosti()
    {
        // Like kod, an enum name Gson cannot match comes back as null.
        return this.kodTypZmenyZiadosti;
    }

    /**
     * Kód typ zmeny žiadosti
     * 
     * @param kodTypZmenyZiadosti pre zmenu žiadosti
     */
    public void setKodTypZmenyZiadosti(EKodTypZmeny kodTypZmenyZiadosti)
    {
        this.kodTypZmenyZiadosti = kodTypZmenyZiadosti;
    }

    /**
     * Pre zobrazenie položky pri zmene žiadosti ako default.
     * 
     * @return is defaultZobrazenie
     */
    public boolean isDefaultZobrazenie()
    {
        return this.defaultZobrazenie;
    }

    /**
     * Pre zobrazenie položky pri zmene žiadosti ako default.
     * 
     * @param defaultZobrazenie default zobrazenie
     */
    public void setDefaultZobrazenie(Boolean defaultZobrazenie)
    {
        // The Boolean is unboxed into the primitive field, so the argument must not be null.
        this.defaultZobrazenie = defaultZobrazenie;
    }

    /**
     * The text form is only the name, so anything showing this object as text shows nazov and not
     * the code.
     */
    @Override
    public String toString()
    {
        return this.nazov;
    }
}
