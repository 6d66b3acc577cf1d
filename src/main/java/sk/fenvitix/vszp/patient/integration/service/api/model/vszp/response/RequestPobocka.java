/*
 * Holds one request object as a plain Gson-mapped bean: a change-type code, four separately named
 * claim payloads, a type that starts as ETyp.N, and a list of attachments. Each field is bound to
 * its JSON key and reached through an unchecked getter and setter pair, so any mix of payloads can
 * be filled at once. Fields that are not set stay null, except typ.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ETyp;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaPrilohy;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaLieku;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaVysetrenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaZiadostiOBenefit;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VseobecnaReklamacia;

/**
 * Objekt reklamácie / najazdu / sťažnosti
 */
public class RequestPobocka
{

    /**
     * Priznak zmeny
     */
    @SerializedName("typZmeny")
    @Expose
    private EKodTypZmeny typZmeny;
    /**
     * Reklamácia lieku
     */
    @SerializedName("reklamaciaLieku")
    @Expose
    private ReklamaciaLieku reklamaciaLieku;
    /**
     * Reklamácia vyšetrenia
     */
    @SerializedName("reklamaciaVysetrenia")
    @Expose
    private ReklamaciaVysetrenia reklamaciaVysetrenia;
    /**
     * Všeobecná reklamácia
     */
    @SerializedName("vseobecnaReklamacia")
    @Expose
    private VseobecnaReklamacia vseobecnaReklamacia;
    /**
     * Reklamácia žiadosti o benefit
     */
    @SerializedName("reklamaciaZiadostiOBenefit")
    @Expose
    private ReklamaciaZiadostiOBenefit reklamaciaZiadostiOBenefit;
    /**
     * Typ
     */
    @SerializedName("typ")
    @Expose
    private ETyp typ = ETyp.N;

    /**
     * Prilohy
     */
    @SerializedName("prilohy")
    @Expose
    private List<PobockaPrilohy> prilohy = null;

    /**
     * @return Typ
     */
    public ETyp getTyp()
    {
        // Returns ETyp.N for a new instance because the field initializer runs at construction.
        // Gson builds the object through the implicit no-argument constructor, so the default also
        // survives when the JSON has no typ key.
        return typ;
    }

    /**
     * @param typ Typ
     */
    public void setTyp(ETyp typ)
    {
        // Accepts null, which replaces the ETyp.N default, and nothing in this class restores it
        // afterwards.
        this.typ = typ;
    }

    /**
     * @return typ zmeny
     */
    public EKodTypZmeny getTypZmeny()
    {
        // Has no default, so this stays null until it is set or read from a typZmeny key.
        return typZmeny;
    }

    /**
     * @param typZmeny Typ zmeny
     */
    public void setTypZmeny(EKodTypZmeny typZmeny)
    {
        this.typZmeny = typZmeny;
    }

    /**
     * @return Reklamácia lieku
     */
    public ReklamaciaLieku getReklamaciaLieku()
    {
        // Like the other three payload getters, this returns null unless the field was set or
        // present in the JSON.
        return this.reklamaciaLieku;
    }

    /**
     * @param reklamaciaLieku Reklamácia lieku.
     */
    public void setReklamaciaLieku(ReklamaciaLieku reklamaciaLieku)
    {
        this.reklamaciaLieku = reklamaciaLieku;
    }

    /**
     * @return Reklamácia vyšetrenia
     */
    public ReklamaciaVysetrenia getReklamaciaVysetrenia()
    {
        return this.reklamaciaVysetrenia;
    }

    /**
     * @param reklamaciaVysetrenia Reklamácia vyšetrenia
     */
    public void setReklamaciaVysetrenia(ReklamaciaVysetrenia reklamaciaVysetrenia)
    {
        this.reklamaciaVysetrenia = reklamaciaVysetrenia;
    }

    /**
     * @return Všeobecná reklamácia
     */
    public VseobecnaReklamacia getVseobecnaReklamacia()
    {
        return this.vseobecnaReklamacia;
    }

    /**
     * @param vseobecnaReklamacia Všeobecná reklamácia
     */
    public void setVseobecnaReklamacia(VseobecnaReklamacia vseobecnaReklamacia)
    {
        this.vseobecnaReklamacia = vseobecnaReklamacia;
    }

    /**
     * @return Prílohy
     */
    public List<PobockaPrilohy> getPrilohy()
    {
        // Returns null rather than an empty list when no prilohy were set or deserialized, so
        // callers must check before iterating.
        return this.prilohy;
    }

    /**
     * @param prilohy Prílohy
     */
    public void setPrilohy(List<PobockaPrilohy> prilohy)
    {
        // Stores the caller's list itself, so later changes to that list show through this object
        // and its serialized form.
        this.prilohy = prilohy;
    }

    /**
     * @return Reklamácia žiadosti o benefit
     */
    public ReklamaciaZiadostiOBenefit getReklamaciaZiadostiOBenefit()
    {
        return this.reklamaciaZiadostiOBenefit;
    }

    /**
     * @param reklamaciaZiadostiOBenefit Reklamácia žiadosti o benefit
     */
    public void setReklamaciaZiadostiOBenefit(ReklamaciaZiadostiOBenefit reklamaciaZiadostiOBenefit)
    {
        this.reklamaciaZiadostiOBenefit = reklamaciaZiadostiOBenefit;
    }

}
