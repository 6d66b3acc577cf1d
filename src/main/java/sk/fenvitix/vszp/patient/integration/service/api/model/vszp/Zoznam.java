package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of a list returned by the service, filled and written by Gson through reflection on the
 * fields below. The JSON keys come from the SerializedName values, so Java fields can be renamed
 * freely but the annotation strings must match the service. Every field carries Expose, so the
 * class also works with a Gson built to skip unexposed fields. No serialVersionUID is declared, so
 * the JVM derives one from the class shape, and adding or removing a field makes earlier
 * serialized instances unreadable.
 */
public class Zoznam implements Serializable
{

    /**
     * The identifier.
     */
    @Expose
    @SerializedName (value = "id")
    private Long id;

    /**
     * The poistenec id.
     */
    @Expose
    @SerializedName (value = "poistenecId")
    private Long poistenecId;

    /**
     * The meno.
     */
    @Expose
    @SerializedName (value = "meno")
    private String meno;

    /**
     * The priezvisko.
     */
    @Expose
    @SerializedName (value = "priezvisko")
    private String priezvisko;

    /**
     * The priznak spravca.
     */
    @Expose
    @SerializedName (value = "priznakSpravca")
    private boolean priznakSpravca;
    
    /**
     * The priznak umrtie.
     */
    @Expose
    @SerializedName (value = "priznakUmrtie")
    private boolean priznakUmrtie;

    /**
     * The stav kod.
     */
    @Expose
    @SerializedName (value = "stavKod")
    private String stavKod;

    /**
     * The stav.
     */
    @Expose
    @SerializedName (value = "stav")
    private String stav;

    /**
     * The stav prihlasky kod.
     */
    @Expose
    @SerializedName (value = "stavPrihlaskyKod")
    private String stavPrihlaskyKod;

    /**
     * The stav prihlasky.
     */
    @Expose
    @SerializedName (value = "stavPrihlasky")
    private String stavPrihlasky;

    /**
     * The stav poistenia kod.
     */
    @Expose
    @SerializedName (value = "stavPoisteniaKod")
    private String stavPoisteniaKod;

    /**
     * The stav poistenia.
     */
    @Expose
    @SerializedName (value = "stavPoistenia")
    private String stavPoistenia;

    /**
     * The datum pridania.
     */
    @Expose
    @SerializedName (value = "datumPridania")
    private Long datumPridania;

    /**
     * The akcia potvrdit.
     */
    @Expose
    @SerializedName (value = "akciaPotvrdit")
    private boolean akciaPotvrdit;

    /**
     * The akcia odobrat.
     */
    @Expose
    @SerializedName (value = "akciaOdobrat")
    private boolean akciaOdobrat;

    /**
     * The prislusnost skupina.
     */
    @Expose
    @SerializedName (value = "prislusnostSkupina")
    private boolean prislusnostSkupina;

    /**
     * The meno spravca.
     */
    @Expose
    @SerializedName (value = "menoSpravca")
    private String menoSpravca;
    
    /**
     * The priezvisko spravca.
     */
    @Expose
    @SerializedName (value = "priezviskoSpravca")
    private String priezviskoSpravca;
    
    /**
     * The text.
     */
    @Expose
    @SerializedName (value = "text")
    private String text;
    
    /**
     * The identifikator skupiny.
     */
    @Expose
    @SerializedName (value = "identifikatorSkupiny")
    private int identifikatorSkupiny;
    
    /**
     * The priznak vlastnik konta.
     */
    @Expose
    @SerializedName (value = "priznakVlastnikKonta")
    private boolean priznakVlastnikKonta;
    
    /**
     * The priznak moje dieta.
     */
    @Expose
    @SerializedName (value = "priznakMojeDieta")
    private boolean priznakMojeDieta;
    
    /**
     * The priznak akcia poistenie.
     */
    @Expose
    @SerializedName (value = "priznakAkciaPoistenie")
    private boolean priznakAkciaPoistenie;
    
    /**
     * A missing or null "textDetail" key leaves this field null, so callers reading it must handle
     * null.
     */
    @Expose
    @SerializedName (value = "textDetail")
    private String textDetail;
    
    /**
     * BigDecimal keeps the amount exactly as sent, because Gson reads the JSON number as text
     * rather than through a double. For example, 12.30 stays 12.30 with a scale of 2. The field is
     * null when the key is absent.
     */
    @Expose
    @SerializedName (value = "sumaClen")
    private BigDecimal sumaClen;
    
    /**
     * Kept as the raw number the service sends, with no date conversion in this class. An absent
     * key gives null rather than zero.
     */
    @Expose
    @SerializedName (value = "datumUkoncenia")
    private Long datumUkoncenia;
    
    /**
     * Handled the same way as sumaClen: an exact decimal, null when absent, so any arithmetic on
     * it needs a null check first.
     */
    @Expose
    @SerializedName (value = "sumaZdielatelna")
    private BigDecimal sumaZdielatelna;
    
    /**
     * Gets the identifier.
     * 
     * @return the identifier
     */
    public Long getId()
    {
        // Wrapper type, so an absent "id" reads back as null, and unboxing it to long without a
        // check throws NullPointerException.
        return id;
    }

    /**
     * Sets the identifier.
     * 
     * @param id the new identifier
     */
    public void setId(Long id)
    {
        this.id = id;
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
     * Gets the meno.
     * 
     * @return the meno
     */
    public String getMeno()
    {
        return meno;
    }

    /**
     * Sets the meno.
     * 
     * @param meno the new meno
     */
    public void setMeno(String meno)
    {
        this.meno = meno;
    }

    /**
     * Gets the priezvisko.
     * 
     * @return the priezvisko
     */
    public String getPriezvisko()
    {
        return priezvisko;
    }

    /**
     * Sets the priezvisko.
     * 
     * @param priezvisko the new priezvisko
     */
    public void setPriezvisko(String priezvisko)
    {
        this.priezvisko = priezvisko;
    }

    /**
     * Checks if is priznak spravca.
     * 
     * @return true, if is priznak spravca
     */
    public boolean isPriznakSpravca()
    {
        // Primitive flags like this one read as false when the key is missing from the JSON, so a
        // missing flag and an explicit false look the same here. The same holds for every boolean
        // in this class.
        return priznakSpravca;
    }

    /**
     * Sets the priznak spravca.
     * 
     * @param priznakSpravca the new priznak spravca
     */
    public void setPriznakSpravca(boolean priznakSpravca)
    {
        // Setting false still writes the key, because Gson always emits primitive fields and drops
        // only null object fields by default.
        this.priznakSpravca = priznakSpravca;
    }

    /**
     * Checks if is priznak umrtie.
     * 
     * @return true, if is priznak umrtie
     */
    public boolean isPriznakUmrtie()
    {
        return priznakUmrtie;
    }

    /**
     * Sets the priznak umrtie.
     * 
     * @param priznakUmrtie the new priznak umrtie
     */
    public void setPriznakUmrtie(boolean priznakUmrtie)
    {
        this.priznakUmrtie = priznakUmrtie;
    }

    /**
     * Gets the stav kod.
     * 
     * @return the stav kod
     */
    public String getStavKod()
    {
        return stavKod;
    }

    /**
     * Sets the stav kod.
     * 
     * @param stavKod the new stav kod
     */
    public void setStavKod(String stavKod)
    {
        this.stavKod = stavKod;
    }

    /**
     * Gets the stav.
     * 
     * @return the stav
     */
    public String getStav()
    {
        return stav;
    }

    /**
     * Sets the stav.
     * 
     * @param stav the new stav
     */
    public void setStav(String stav)
    {
        this.stav = stav;
    }

    /**
     * Gets the stav prihlasky kod.
     * 
     * @return the stav prihlasky kod
     */
    public String getStavPrihlaskyKod()
    {
        return stavPrihlaskyKod;
    }

    /**
     * Sets the stav prihlasky kod.
     * 
     * @param stavPrihlaskyKod the new stav prihlasky kod
     */
    public void setStavPrihlaskyKod(String stavPrihlaskyKod)
    {
        this.stavPrihlaskyKod = stavPrihlaskyKod;
    }

    /**
     * Gets the stav prihlasky.
     * 
     * @return the stav prihlasky
     */
    public String getStavPrihlasky()
    {
        return stavPrihlasky;
    }

    /**
     * Sets the stav prihlasky.
     * 
     * @param stavPrihlasky the new stav prihlasky
     */
    public void setStavPrihlasky(String stavPrihlasky)
    {
        this.stavPrihlasky = stavPrihlasky;
    }

    /**
     * Gets the stav poistenia kod.
     * 
     * @return the stav poistenia kod
     */
    public String getStavPoisteniaKod()
    {
        return stavPoisteniaKod;
    }

    /**
     * Sets the stav poistenia kod.
     * 
     * @param stavPoisteniaKod the new stav poistenia kod
     */
    public void setStavPoisteniaKod(String stavPoisteniaKod)
    {
        this.stavPoisteniaKod = stavPoisteniaKod;
    }

    /**
     * Gets the stav poistenia.
     * 
     * @return the stav poistenia
     */
    public String getStavPoistenia()
    {
        return stavPoistenia;
    }

    /**
     * Sets the stav poistenia.
     * 
     * @param stavPoistenia the new stav poistenia
     */
    public void setStavPoistenia(String stavPoistenia)
    {
        this.stavPoistenia = stavPoistenia;
    }

    /**
     * Gets the datum pridania.
     * 
     * @return the datum pridania
     */
    public Long getDatumPridania()
    {
        // Raw number from the service, null when absent. No unit or time zone is applied here.
        return datumPridania;
    }

    /**
     * Sets the datum pridania.
     * 
     * @param datumPridania the new datum pridania
     */
    public void setDatumPridania(Long datumPridania)
    {
        this.datumPridania = datumPridania;
    }

    /**
     * Checks if is akcia potvrdit.
     * 
     * @return true, if is akcia potvrdit
     */
    public boolean isAkciaPotvrdit()
    {
        return akciaPotvrdit;
    }

    /**
     * Sets the akcia potvrdit.
     * 
     * @param akciaPotvrdit the new akcia potvrdit
     */
    public void setAkciaPotvrdit(boolean akciaPotvrdit)
    {
        this.akciaPotvrdit = akciaPotvrdit;
    }

    /**
     * Checks if is akcia odobrat.
     * 
     * @return true, if is akcia odobrat
     */
    public boolean isAkciaOdobrat()
    {
        return akciaOdobrat;
    }

    /**
     * Sets the akcia odobrat.
     * 
     * @param akciaOdobrat the new akcia odobrat
     */
    public void setAkciaOdobrat(boolean akciaOdobrat)
    {
        this.akciaOdobrat = akciaOdobrat;
    }

    /**
     * Checks if is prislusnost skupina.
     * 
     * @return true, if is prislusnost skupina
     */
    public boolean isPrislusnostSkupina()
    {
        return prislusnostSkupina;
    }

    /**
     * Sets the prislusnost skupina.
     * 
     * @param prislusnostSkupina the new prislusnost skupina
     */
    public void setPrislusnostSkupina(boolean prislusnostSkupina)
    {
        this.prislusnostSkupina = prislusnostSkupina;
    }

    /**
     * Gets the meno spravca.
     * 
     * @return the meno spravca
     */
    public String getMenoSpravca()
    {
        return menoSpravca;
    }

    /**
     * Sets the meno spravca.
     * 
     * @param menoSpravca the new meno spravca
     */
    public void setMenoSpravca(String menoSpravca)
    {
        this.menoSpravca = menoSpravca;
    }

    /**
     * Gets the priezvisko spravca.
     * 
     * @return the priezvisko spravca
     */
    public String getPriezviskoSpravca()
    {
        return priezviskoSpravca;
    }

    /**
     * Sets the priezvisko spravca.
     * 
     * @param priezviskoSpravca the new priezvisko spravca
     */
    public void setPriezviskoSpravca(String priezviskoSpravca)
    {
        this.priezviskoSpravca = priezviskoSpravca;
    }

    /**
     * Gets the text.
     * 
     * @return the text
     */
    public String getText()
    {
        return text;
    }

    /**
     * Sets the text.
     * 
     * @param text the new text
     */
    public void setText(String text)
    {
        this.text = text;
    }

    /**
     * Gets the identifikator skupiny.
     * 
     * @return the identifikator skupiny
     */
    public int getIdentifikatorSkupiny()
    {
        // Primitive int, so a missing key reads as 0. Serializing an untouched instance writes 0
        // rather than leaving the key out.
        return identifikatorSkupiny;
    }

    /**
     * Sets the identifikator skupiny.
     * 
     * @param identifikatorSkupiny the new identifikator skupiny
     */
    public void setIdentifikatorSkupiny(int identifikatorSkupiny)
    {
        this.identifikatorSkupiny = identifikatorSkupiny;
    }

    /**
     * Checks if is priznak vlastnik konta.
     * 
     * @return true, if is priznak vlastnik konta
     */
    public boolean isPriznakVlastnikKonta()
    {
        return priznakVlastnikKonta;
    }

    /**
     * Sets the priznak vlastnik konta.
     * 
     * @param priznakVlastnikKonta the new priznak vlastnik konta
     */
    public void setPriznakVlastnikKonta(boolean priznakVlastnikKonta)
    {
        this.priznakVlastnikKonta = priznakVlastnikKonta;
    }

    /**
     * Checks if is priznak moje dieta.
     * 
     * @return true, if is priznak moje dieta
     */
    public boolean isPriznakMojeDieta()
    {
        return priznakMojeDieta;
    }

    /**
     * Sets the priznak moje dieta.
     * 
     * @param priznakMojeDieta the new priznak moje dieta
     */
    public void setPriznakMojeDieta(boolean priznakMojeDieta)
    {
        this.priznakMojeDieta = priznakMojeDieta;
    }

    /**
     * Checks if is priznak akcia poistenie.
     * 
     * @return true, if is priznak akcia poistenie
     */
    public boolean isPriznakAkciaPoistenie()
    {
        return priznakAkciaPoistenie;
    }

    /**
     * Sets the priznak akcia poistenie.
     * 
     * @param priznakAkciaPoistenie the new priznak akcia poistenie
     */
    public void setPriznakAkciaPoistenie(boolean priznakAkciaPoistenie)
    {
        this.priznakAkciaPoistenie = priznakAkciaPoistenie;
    }

    /**
     * Gets the text detail.
     * 
     * @return the textDetail
     */
    public String getTextDetail()
    {
        return textDetail;
    }

    /**
     * Sets the text detail.
     * 
     * @param textDetail the textDetail to set
     */
    public void setTextDetail(String textDetail)
    {
        this.textDetail = textDetail;
    }

    /**
     * Gets the suma clen.
     * 
     * @return the suma clen
     */
    public BigDecimal getSumaClen()
    {
        // Returns the stored instance. BigDecimal is immutable, so sharing it cannot change this
        // object.
        return sumaClen;
    }

    /**
     * Sets the suma clen.
     * 
     * @param sumaClen the new suma clen
     */
    public void setSumaClen(BigDecimal sumaClen)
    {
        this.sumaClen = sumaClen;
    }

    /**
     * Gets the datum ukoncenia.
     * 
     * @return the datum ukoncenia
     */
    public Long getDatumUkoncenia()
    {
        return datumUkoncenia;
    }

    /**
     * Sets the datum ukoncenia.
     * 
     * @param datumUkoncenia the new datum ukoncenia
     */
    public void setDatumUkoncenia(Long datumUkoncenia)
    {
        this.datumUkoncenia = datumUkoncenia;
    }

    /**
     * Gets the suma zdielatelna.
     * 
     * @return the sumaZdielatelna
     */
    public BigDecimal getSumaZdielatelna()
    {
        return sumaZdielatelna;
    }

    /**
     * Sets the suma zdielatelna.
     * 
     * @param sumaZdielatelna the sumaZdielatelna to set
     */
    public void setSumaZdielatelna(BigDecimal sumaZdielatelna)
    {
        this.sumaZdielatelna = sumaZdielatelna;
    }
    
}
