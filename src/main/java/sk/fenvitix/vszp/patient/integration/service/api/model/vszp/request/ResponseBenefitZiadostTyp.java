package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostTypPriloha;

/**
 * Response pre benefit a typ/kód žiadosti
 */
public class ResponseBenefitZiadostTyp implements Serializable
{

    /**
     * Kód žiadosti
     */
    @SerializedName("kod")
    @Expose
    private String kod;

    /**
     * Názov - textový identifikátor žiadosti
     */
    @SerializedName("nazov")
    @Expose
    private String nazov;

    /**
     * Druh žiadosti
     */
    @SerializedName("druh")
    @Expose
    private String druh;

    /**
     * Príznak výberu lieku - Áno/nie.
     */
    @SerializedName("priznakVyberLieku")
    @Expose
    private boolean priznakVyberLieku;

    /**
     * Stays null unless the response sends "prilohy"; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("prilohy")
    @Expose
    private List<BenefitZiadostTypPriloha> prilohy = null;

    /**
     * true ak bol naklikaný tento typ
     */
    private boolean selectedType;

    /**
     * Ak je selected alebo je posielaný len 1 typ žiadosti, tak potom je true.
     */
    private boolean selectedBenefit;

    /**
     * Kód žiadosti
     * 
     * @return Kód
     */
    public String getKod()
    {
        return this.kod;
    }

    /**
     * Kód žiadosti
     * 
     * @param kod Kód
     */
    public void setKod(String kod)
    {
        this.kod = kod;
    }

    /**
     * Názov - textový identifikátor žiadosti
     * 
     * @return Názov
     */
    public String getNazov()
    {
        return this.nazov;
    }

    /**
     * Názov - textový identifikátor žiadosti
     * 
     * @param nazov Názov
     */
    public void setNazov(String nazov)
    {
        this.nazov = nazov;
    }

    /**
     * Druh žiadosti
     * 
     * @return Druh
     */
    public String getDruh()
    {
        return this.druh;
    }

    /**
     * Druh žiadosti
     * 
     * @param druh Druh
     */
    public void setDruh(String druh)
    {
        this.druh = druh;
    }

    /**
     * Príznak výberu lieku - Áno/nie.
     * 
     * @return Príznak výberu lieku
     */
    public boolean isPriznakVyberLieku()
    {
        // Primitive, so a missing "priznakVyberLieku" key reads as false.
        return this.priznakVyberLieku;
    }

    /**
     * Príznak výberu lieku - Áno/nie.
     * 
     * @param priznakVyberLieku Príznak výberu lieku
     */
    public void setPriznakVyberLieku(boolean priznakVyberLieku)
    {
        this.priznakVyberLieku = priznakVyberLieku;
    }

    /**
     * Zoznam príloh.
     * 
     * @return Zoznam príloh
     */
    public List<BenefitZiadostTypPriloha> getPrilohy()
    {
        return this.prilohy;
    }

    /**
     * Zoznam príloh.
     * 
     * @param prilohy Zoznam príloh
     */
    public void setPrilohy(List<BenefitZiadostTypPriloha> prilohy)
    {
        this.prilohy = prilohy;
    }

    /**
     * true ak bol naklikaný tento typ.
     * 
     * @return True ak bol naklikaný tento typ
     */
    public boolean isSelectedType()
    {
        // Local selection state. Unlike the fields above, it has no @SerializedName or @Expose,
        // and it is false until a caller sets it.
        return this.selectedType;
    }

    /**
     * true ak bol naklikaný tento typ.
     * 
     * @param selectedType True ak bol naklikaný tento typ
     */
    public void setSelectedType(boolean selectedType)
    {
        // Only changes this object; no other instance is updated.
        this.selectedType = selectedType;
    }

    /**
     * Ak je selected alebo je posielaný len 1 typ žiadosti, tak potom je true
     * 
     * @return True ak je selected alebo je posielaný 1 typ žiadosti
     */
    public boolean isSelectedBenefit()
    {
        // Also local state without JSON annotations. It starts false, so a single sent type counts
        // as selected only once a caller sets this.
        return this.selectedBenefit;
    }

    /**
     * Ak je selected alebo je posielaný len 1 typ žiadosti, tak potom je true
     * 
     * @param selectedBenefit True ak je selected alebo je posielaný 1 typ žiadosti
     */
    public void setSelectedBenefit(boolean selectedBenefit)
    {
        // Nothing here ties this flag to selectedType; callers set each one separately.
        this.selectedBenefit = selectedBenefit;
    }

}
