package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Objekt sumár členovi
 */
public class ResponseBenefitZiadostSumarClen
{
    /**
     * Príznak správcu - Áno/nie.
     */
    @SerializedName("priznakSpravca")
    @Expose
    private boolean priznakSpravca;

    /**
     * Suma nevybavenej žiadosti.
     */
    @SerializedName("sumaNevybaveneZiadosti")
    @Expose
    private BigDecimal sumaNevybaveneZiadosti;

    /**
     * Zostatok prostriedkov v peňaženke.
     */
    @SerializedName("penazenkaZostatok")
    @Expose
    private BigDecimal penazenkaZostatok;

    /**
     * Zoznam upozornení.
     */
    @SerializedName("upozornenia")
    @Expose
    private List<String> upozornenia = null;

    /**
     * Príznak správcu - Áno/nie.
     * 
     * @return Príznak správcu
     */
    public boolean isPriznakSpravca()
    {
        // Primitive flag: a missing "priznakSpravca" key reads as false, the same as an explicit
        // false.
        return this.priznakSpravca;
    }

    /**
     * Príznak správcu - Áno/nie.
     * 
     * @param priznakSpravca Príznak správcu
     */
    public void setPriznakSpravca(boolean priznakSpravca)
    {
        this.priznakSpravca = priznakSpravca;
    }

    /**
     * Suma nevybavenej žiadosti.
     * 
     * @return Suma nevybavenej žiadosti
     */
    public BigDecimal getSumaNevybaveneZiadosti()
    {
        // Null when the response has no such key. BigDecimal keeps the sent decimal digits
        // exactly.
        return this.sumaNevybaveneZiadosti;
    }

    /**
     * Suma nevybavenej žiadosti.
     * 
     * @param sumaNevybaveneZiadosti Suma nevybavenej žiadosti
     */
    public void setSumaNevybaveneZiadosti(BigDecimal sumaNevybaveneZiadosti)
    {
        this.sumaNevybaveneZiadosti = sumaNevybaveneZiadosti;
    }

    /**
     * Zostatok prostriedkov v peňaženke.
     * 
     * @return Zostatok prostriedkov v peňaženke
     */
    public BigDecimal getPenazenkaZostatok()
    {
        // Null when the key is absent, so check before doing arithmetic with it.
        return this.penazenkaZostatok;
    }

    /**
     * Zostatok prostriedkov v peňaženke.
     * 
     * @param penazenkaZostatok Zostatok prostriedkov v peňaženke
     */
    public void setPenazenkaZostatok(BigDecimal penazenkaZostatok)
    {
        this.penazenkaZostatok = penazenkaZostatok;
    }

    /**
     * Zoznam upozornení.
     * 
     * @return Zoznam upozornení
     */
    public List<String> getUpozornenia()
    {
        // Null, not an empty list, when the response carries no warnings. The caller gets the
        // stored list itself, so changes to it show up here.
        return this.upozornenia;
    }

    /**
     * Zoznam upozornení.
     * 
     * @param upozornenia Zoznam upozornení
     */
    public void setUpozornenia(List<String> upozornenia)
    {
        // Stores the given reference without copying it; null is accepted.
        this.upozornenia = upozornenia;
    }
}
