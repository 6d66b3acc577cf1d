package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostPriloha;

/**
 * The Class RequestBenefitZiadost.
 */
public class RequestBenefitZiadost
{

    /**
     * The clen id.
     */
    @Expose
    @SerializedName (value = "clenId")
    private Long clenId;

    /**
     * The poistenec id.
     */
    @Expose
    @SerializedName (value = "poistenecId")
    private Long poistenecId;

    /**
     * The docasna zs id.
     */
    @Expose
    @SerializedName (value = "docasnaZsId")
    private Long docasnaZsId;

    /**
     * The pzs ico.
     */
    @Expose
    @SerializedName (value = "pzsIco")
    private String pzsIco;

    /**
     * The kod vyplatneho benefitu.
     */
    @Expose
    @SerializedName (value = "benefitKod")
    private String benefitKod;

    /**
     * The datum uhrady.
     */
    @Expose
    @SerializedName (value = "datumUhrady")
    private Long datumUhrady;

    /**
     * The suma uhradena.
     */
    @Expose
    @SerializedName (value = "sumaUhradena")
    private String sumaUhradena;

    /**
     * The suma pozadovana.
     */
    @Expose
    @SerializedName (value = "sumaPozadovana")
    private String sumaPozadovana;

    /**
     * The rok.
     */
    @Expose
    @SerializedName (value = "rok")
    private int rok;

    /**
     * The prilohy.
     */
    @Expose
    @SerializedName (value = "prilohy")
    private List<BenefitZiadostPriloha> prilohy = null;

    /**
     * Gets the clen id.
     * 
     * @return the clen id
     */
    public Long getClenId()
    {
        // The three ids are wrappers, so under Gson's default settings any id left null is omitted
        // from the JSON rather than sent as 0.
        return clenId;
    }

    /**
     * Sets the clen id.
     * 
     * @param clenId the new clen id
     */
    public void setClenId(Long clenId)
    {
        this.clenId = clenId;
    }

    /**
     * Gets the poistenec id.
     * 
     * @return the poistenec id
     */
    public Long getPoistenecId()
    {
        return poistenecId;
    }

    /**
     * Sets the poistenec id.
     * 
     * @param poistenecId the new poistenec id
     */
    public void setPoistenecId(Long poistenecId)
    {
        this.poistenecId = poistenecId;
    }

    /**
     * Gets the docasna zs id.
     * 
     * @return the docasna zs id
     */
    public Long getDocasnaZsId()
    {
        return docasnaZsId;
    }

    /**
     * Sets the docasna zs id.
     * 
     * @param docasnaZsId the new docasna zs id
     */
    public void setDocasnaZsId(Long docasnaZsId)
    {
        this.docasnaZsId = docasnaZsId;
    }

    /**
     * Gets the pzs ico.
     * 
     * @return the pzs ico
     */
    public String getPzsIco()
    {
        return pzsIco;
    }

    /**
     * Sets the pzs ico.
     * 
     * @param pzsIco the new pzs ico
     */
    public void setPzsIco(String pzsIco)
    {
        this.pzsIco = pzsIco;
    }

    /**
     * Gets the kod vyplatneho benefitu.
     * 
     * @return the kod vyplatneho benefitu
     */
    public String getBenefitKod()
    {
        return benefitKod;
    }

    /**
     * Sets the kod vyplatneho benefitu.
     * 
     * @param benefitKod the new kod vyplatneho benefitu
     */
    public void setBenefitKod(String benefitKod)
    {
        this.benefitKod = benefitKod;
    }

    /**
     * Gets the datum uhrady.
     * 
     * @return the datum uhrady
     */
    public Long getDatumUhrady()
    {
        // Raw number. A null value leaves the key out of the JSON, whereas rok is always written.
        return datumUhrady;
    }

    /**
     * Sets the datum uhrady.
     * 
     * @param datumUhrady the new datum uhrady
     */
    public void setDatumUhrady(Long datumUhrady)
    {
        this.datumUhrady = datumUhrady;
    }

    /**
     * Gets the suma uhradena.
     * 
     * @return the suma uhradena
     */
    public String getSumaUhradena()
    {
        // The amount travels as a JSON string, not a number. This class does no parsing or
        // formatting, so the caller decides the text form, for example "12.50".
        return sumaUhradena;
    }

    /**
     * Sets the suma uhradena.
     * 
     * @param sumaUhradena the new suma uhradena
     */
    public void setSumaUhradena(String sumaUhradena)
    {
        this.sumaUhradena = sumaUhradena;
    }

    /**
     * Gets the suma pozadovana.
     * 
     * @return the suma pozadovana
     */
    public String getSumaPozadovana()
    {
        // Uses the same string form as sumaUhradena. The two amounts are not compared or checked
        // against each other here.
        return sumaPozadovana;
    }

    /**
     * Sets the suma pozadovana.
     * 
     * @param sumaPozadovana the new suma pozadovana
     */
    public void setSumaPozadovana(String sumaPozadovana)
    {
        this.sumaPozadovana = sumaPozadovana;
    }

    /**
     * Gets the prilohy.
     * 
     * @return the prilohy
     */
    public List<BenefitZiadostPriloha> getPrilohy()
    {
        // Starts as null and is omitted until set. The list is stored and returned by reference,
        // so later edits to it change what gets serialized.
        return prilohy;
    }

    /**
     * Sets the prilohy.
     * 
     * @param prilohy the new prilohy
     */
    public void setPrilohy(List<BenefitZiadostPriloha> prilohy)
    {
        this.prilohy = prilohy;
    }

    /**
     * Gets the rok.
     * 
     * @return the rok
     */
    public int getRok()
    {
        // Primitive int, so an unset year is sent as 0.
        return rok;
    }

    /**
     * Sets the rok.
     * 
     * @param rok the new rok
     */
    public void setRok(int rok)
    {
        this.rok = rok;
    }

}
