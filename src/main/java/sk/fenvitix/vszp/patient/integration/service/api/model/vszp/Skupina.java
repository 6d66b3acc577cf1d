package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The counters and flags are primitives, so a missing key or JSON null reads as 0 or false and
 * cannot be told apart from a sent zero or false.
 */
public class Skupina implements Serializable {

  @Expose
  @SerializedName("akciaZiadostRefundacia")
  private boolean akciaZiadostRefundacia;
  @Expose
  @SerializedName("aktivnaPenazenka")
  private boolean aktivnaPenazenka;
  /**
   * Set independently of akciaZiadostRefundacia. It may be null or filled whatever the flag holds.
   */
  @Expose
  @SerializedName("chybaAkciaZiadostRefundacia")
  private String chybaAkciaZiadostRefundacia;
  /**
   * Stored as received, with no format check.
   */
  @Expose
  @SerializedName("iban")
  private String iban;
  /**
   * An int field: a JSON number outside int range fails the parse, and an absent key reads as 0.
   */
  @Expose
  @SerializedName("identifikatorSkupiny")
  private int identifikatorSkupiny;
  /**
   * maxPocet and maxPocetClenov come from separate keys. This class never derives the flag from
   * the counts. For example, pocetClenov 4 with maxPocetClenov 4 still leaves maxPocet as sent.
   */
  @Expose
  @SerializedName("maxPocet")
  private boolean maxPocet;
  @Expose
  @SerializedName("maxPocetClenov")
  private int maxPocetClenov;
  @Expose
  @SerializedName("menoSpravca")
  private String menoSpravca;
  /**
   * Nothing keeps pocetClenov within maxPocetClenov, or pocetClenovAktivnaPenazenka within
   * pocetClenov. Values are stored as received.
   */
  @Expose
  @SerializedName("pocetClenov")
  private int pocetClenov;
  @Expose
  @SerializedName("pocetClenovAktivnaPenazenka")
  private int pocetClenovAktivnaPenazenka;
  @Expose
  @SerializedName("priezviskoSpravca")
  private String priezviskoSpravca;
  @Expose
  @SerializedName("priznakAktualnyRok")
  private boolean priznakAktualnyRok;
  /**
   * The Java name and the JSON key differ: the payload key is "existujeZiadost". Renaming the
   * field is harmless, but changing the annotation breaks parsing.
   */
  @Expose
  @SerializedName("existujeZiadost")
  private boolean priznakRequest;
  /**
   * BigDecimal keeps the scale of the JSON number. Unlike the primitive fields, these amounts are
   * null when their keys are absent.
   */
  @Expose
  @SerializedName("sumaBenefit")
  private BigDecimal sumaBenefit;
  @Expose
  @SerializedName("sumaNevybaveneZiadosti")
  private BigDecimal sumaNevybaveneZiadosti;

  /**
   * Only a getter exists, so this value is set solely by Gson writing the field.
   */
  public boolean isPriznakRequest() {
    return priznakRequest;
  }

  /**
   * <b>getter for identifikatorSkupiny</b>
   * @return Returns the identifikatorSkupiny. {@link #identifikatorSkupiny}
   */
  public int getIdentifikatorSkupiny() {
    return identifikatorSkupiny;
  }

  /**
   * <b>setter for identifikatorSkupiny</b>
   * @param identifikatorSkupiny The identifikatorSkupiny to set. {@link #identifikatorSkupiny}
   */
  public void setIdentifikatorSkupiny(final int identifikatorSkupiny) {
    this.identifikatorSkupiny = identifikatorSkupiny;
  }

  /**
   * <b>getter for menoSpravca</b>
   * @return Returns the menoSpravca. {@link #menoSpravca}
   */
  public String getMenoSpravca() {
    return menoSpravca;
  }

  /**
   * <b>setter for menoSpravca</b>
   * @param menoSpravca The menoSpravca to set. {@link #menoSpravca}
   */
  public void setMenoSpravca(final String menoSpravca) {
    this.menoSpravca = menoSpravca;
  }

  /**
   * <b>getter for priezviskoSpravca</b>
   * @return Returns the priezviskoSpravca. {@link #priezviskoSpravca}
   */
  public String getPriezviskoSpravca() {
    return priezviskoSpravca;
  }

  /**
   * <b>setter for priezviskoSpravca</b>
   * @param priezviskoSpravca The priezviskoSpravca to set. {@link #priezviskoSpravca}
   */
  public void setPriezviskoSpravca(final String priezviskoSpravca) {
    this.priezviskoSpravca = priezviskoSpravca;
  }

  /**
   * <b>getter for pocetClenov</b>
   * @return Returns the pocetClenov. {@link #pocetClenov}
   */
  public int getPocetClenov() {
    return pocetClenov;
  }

  /**
   * <b>setter for pocetClenov</b>
   * @param pocetClenov The pocetClenov to set. {@link #pocetClenov}
   */
  public void setPocetClenov(final int pocetClenov) {
    this.pocetClenov = pocetClenov;
  }

  /**
   * <b>getter for sumaBenefit</b>
   * @return Returns the sumaBenefit. {@link #sumaBenefit}
   */
  public BigDecimal getSumaBenefit() {
    return sumaBenefit;
  }

  /**
   * <b>setter for sumaBenefit</b>
   * @param sumaBenefit The sumaBenefit to set. {@link #sumaBenefit}
   */
  public void setSumaBenefit(final BigDecimal sumaBenefit) {
    this.sumaBenefit = sumaBenefit;
  }

  /**
   * <b>getter for maxPocet</b>
   * @return Returns the maxPocet. {@link #maxPocet}
   */
  public boolean isMaxPocet() {
    return maxPocet;
  }

  /**
   * <b>setter for maxPocet</b>
   * @param maxPocet The maxPocet to set. {@link #maxPocet}
   */
  public void setMaxPocet(final boolean maxPocet) {
    this.maxPocet = maxPocet;
  }

  /**
   * <b>getter for iban</b>
   * @return Returns the iban. {@link #iban}
   */
  public String getIban() {
    return iban;
  }

  /**
   * <b>setter for iban</b>
   * @param iban The iban to set. {@link #iban}
   */
  public void setIban(final String iban) {
    this.iban = iban;
  }

  /**
   * <b>getter for akciaZiadostRefundacia</b>
   * @return Returns the akciaZiadostRefundacia. {@link #akciaZiadostRefundacia}
   */
  public boolean isAkciaZiadostRefundacia() {
    return akciaZiadostRefundacia;
  }

  /**
   * <b>setter for akciaZiadostRefundacia</b>
   * @param akciaZiadostRefundacia The akciaZiadostRefundacia to set. {@link #akciaZiadostRefundacia}
   */
  public void setAkciaZiadostRefundacia(final boolean akciaZiadostRefundacia) {
    this.akciaZiadostRefundacia = akciaZiadostRefundacia;
  }

  /**
   * <b>getter for chybaAkciaZiadostRefundacia</b>
   * @return Returns the chybaAkciaZiadostRefundacia. {@link #chybaAkciaZiadostRefundacia}
   */
  public String getChybaAkciaZiadostRefundacia() {
    return chybaAkciaZiadostRefundacia;
  }

  /**
   * <b>setter for chybaAkciaZiadostRefundacia</b>
   * @param chybaAkciaZiadostRefundacia The chybaAkciaZiadostRefundacia to set. {@link #chybaAkciaZiadostRefundacia}
   */
  public void setChybaAkciaZiadostRefundacia(final String chybaAkciaZiadostRefundacia) {
    this.chybaAkciaZiadostRefundacia = chybaAkciaZiadostRefundacia;
  }

  /**
   * <b>getter for sumaNevybaveneZiadosti</b>
   * @return Returns the sumaNevybaveneZiadosti. {@link #sumaNevybaveneZiadosti}
   */
  public BigDecimal getSumaNevybaveneZiadosti() {
    return sumaNevybaveneZiadosti;
  }

  /**
   * <b>setter for sumaNevybaveneZiadosti</b>
   * @param sumaNevybaveneZiadosti The sumaNevybaveneZiadosti to set. {@link #sumaNevybaveneZiadosti}
   */
  public void setSumaNevybaveneZiadosti(final BigDecimal sumaNevybaveneZiadosti) {
    this.sumaNevybaveneZiadosti = sumaNevybaveneZiadosti;
  }

  /**
   * <b>getter for maxPocetClenov</b>
   * @return Returns the maxPocetClenov. {@link #maxPocetClenov}
   */
  public int getMaxPocetClenov() {
    return maxPocetClenov;
  }

  /**
   * <b>setter for maxPocetClenov</b>
   * @param maxPocetClenov The maxPocetClenov to set. {@link #maxPocetClenov}
   */
  public void setMaxPocetClenov(final int maxPocetClenov) {
    this.maxPocetClenov = maxPocetClenov;
  }

  /**
   * <b>getter for aktivnaPenazenka</b>
   * @return Returns the aktivnaPenazenka. {@link #aktivnaPenazenka}
   */
  public boolean isAktivnaPenazenka() {
    return aktivnaPenazenka;
  }

  /**
   * <b>setter for aktivnaPenazenka</b>
   * @param aktivnaPenazenka The aktivnaPenazenka to set. {@link #aktivnaPenazenka}
   */
  public void setAktivnaPenazenka(final boolean aktivnaPenazenka) {
    this.aktivnaPenazenka = aktivnaPenazenka;
  }

  /**
   * <b>getter for pocetClenovAktivnaPenazenka</b>
   * @return Returns the pocetClenovAktivnaPenazenka. {@link #pocetClenovAktivnaPenazenka}
   */
  public int getPocetClenovAktivnaPenazenka() {
    return pocetClenovAktivnaPenazenka;
  }

  /**
   * <b>setter for pocetClenovAktivnaPenazenka</b>
   * @param pocetClenovAktivnaPenazenka The pocetClenovAktivnaPenazenka to set. {@link #pocetClenovAktivnaPenazenka}
   */
  public void setPocetClenovAktivnaPenazenka(final int pocetClenovAktivnaPenazenka) {
    this.pocetClenovAktivnaPenazenka = pocetClenovAktivnaPenazenka;
  }

  /**
   * <b>getter for priznakAktualnyRok</b>
   * @return Returns the priznakAktualnyRok. {@link #priznakAktualnyRok}
   */
  public boolean isPriznakAktualnyRok() {
    return priznakAktualnyRok;
  }

  /**
   * <b>setter for priznakAktualnyRok</b>
   * @param priznakAktualnyRok The priznakAktualnyRok to set. {@link #priznakAktualnyRok}
   */
  public void setPriznakAktualnyRok(final boolean priznakAktualnyRok) {
    this.priznakAktualnyRok = priznakAktualnyRok;
  }
}
