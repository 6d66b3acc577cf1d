package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Skupina;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Sumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zoznam;

/**
 * Obsahuje benefit skupinu
 */
public class ResponseBenefitSkupina implements Serializable
{

    /**
     * Obsahuje minimalneho benefita pre skupinu
     */
    @SerializedName("benefitMini")
    @Expose
    private BenefitMini benefitMini;

    /**
     * Skupina
     */
    @SerializedName("skupina")
    @Expose
    private Skupina skupina;
    /**
     * Sumár
     */
    @SerializedName("sumar")
    @Expose
    private Sumar sumar;
    /**
     * Zoznam typov žiadostí
     */
    @SerializedName("zoznam")
    @Expose
    private List<Zoznam> zoznams = null;

    /**
     * @return Sumár
     */
    public Sumar getSumar()
    {
        return this.sumar;
    }

    /**
     * @param sumar Sumár
     */
    public void setSumar(Sumar sumar)
    {
        this.sumar = sumar;
    }

    /**
     * @return Skupina
     */
    public Skupina getSkupina()
    {
        return this.skupina;
    }

    /**
     * @param skupina Skupina
     */
    public void setSkupina(Skupina skupina)
    {
        this.skupina = skupina;
    }

    /**
     * @return Zoznam typov žiadostí
     */
    public List<Zoznam> getZoznams()
    {
        // The Java name differs from the JSON key "zoznam", so renaming the field does not change
        // the wire format.
        return this.zoznams;
    }

    /**
     * Vráti zoznam záznamov benefitu ktorý patrí do mojej peňaženky
     * @return zoznam zaznamov ktoré patria pod orientačné sumy do peňaženky
     */
    public List<Zoznam> getMyWalletZoznams()
    {
        // Builds a new list on every call and leaves the stored one unchanged. The order of the
        // kept entries is preserved.
        List<Zoznam> filtered = new ArrayList<>();
        // A null list yields an empty result. A null entry in it throws NullPointerException.
        if (this.zoznams == null)
        {
            return filtered;
        }
        for (Zoznam zoznam : this.zoznams)
        {
            if (zoznam.isPrislusnostSkupina())
            {
                filtered.add(zoznam);
            }
        }
        return filtered;
    }

    /**
     * @param zoznams Zoznam typov žiadostí
     */
    public void setZoznams(List<Zoznam> zoznams)
    {
        this.zoznams = zoznams;
    }

    /**
     * @return BenefitMini
     */
    public BenefitMini getBenefitMini()
    {
        return this.benefitMini;
    }

    /**
     * @param benefitMini BenefitMini
     */
    public void setBenefitMini(BenefitMini benefitMini)
    {
        this.benefitMini = benefitMini;
    }

}
