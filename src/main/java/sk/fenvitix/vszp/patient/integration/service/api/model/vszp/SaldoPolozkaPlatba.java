package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class SaldoPolozkaPlatba implements Serializable {

  /**
   * The dates are nullable wrappers and are null when their keys are absent.
   */
  @Expose
  @SerializedName("datumSplatnosti")
  private Long datumSplatnosti;
  @Expose
  @SerializedName("datumUhrady")
  private Long datumUhrady;
  @Expose
  @SerializedName("id")
  private Long id;
  @Expose
  @SerializedName("nazovTypDokladu")
  private String nazovTypDokladu;
  /**
   * Period bounds are kept as raw strings. No parsing, and no ordering check between obdobieOd and
   * obdobieDo, happens here.
   */
  @Expose
  @SerializedName("obdobieDo")
  private String obdobieDo;
  @Expose
  @SerializedName("obdobieOd")
  private String obdobieOd;
  @Expose
  @SerializedName("popisTypDokladu")
  private String popisTypDokladu;
  /**
   * Primitive field: a missing key or JSON null leaves it false, so "not sent" and "false" look
   * the same.
   */
  @Expose
  @SerializedName("priznakPlatba")
  private boolean priznakPlatba;
  @Expose
  @SerializedName("sposobVymahania")
  private String sposobVymahania;
  @Expose
  @SerializedName("stavPlatby")
  private String stavPlatby;
  /**
   * Gson reads the JSON number text into BigDecimal without rounding, so the scale is kept. For
   * example, 12.50 stays 12.50, and equals treats it as unequal to 12.5, so compare amounts with
   * compareTo.
   */
  @Expose
  @SerializedName("suma")
  private BigDecimal suma;
  @Expose
  @SerializedName("typDokladu")
  private String typDokladu;

  private boolean showDetail = false;

  /**
   * <b>getter for id</b>
   * @return Returns the id. {@link #id}
   */
  public Long getId() {
    return id;
  }

  /**
   * <b>setter for id</b>
   * @param id The id to set. {@link #id}
   */
  public void setId(final Long id) {
    this.id = id;
  }

  /**
   * <b>getter for typDokladu</b>
   * @return Returns the typDokladu. {@link #typDokladu}
   */
  public String getTypDokladu() {
    return typDokladu;
  }

  /**
   * <b>setter for typDokladu</b>
   * @param typDokladu The typDokladu to set. {@link #typDokladu}
   */
  public void setTypDokladu(final String typDokladu) {
    this.typDokladu = typDokladu;
  }

  /**
   * <b>getter for nazovTypDokladu</b>
   * @return Returns the nazovTypDokladu. {@link #nazovTypDokladu}
   */
  public String getNazovTypDokladu() {
    return nazovTypDokladu;
  }

  /**
   * <b>setter for nazovTypDokladu</b>
   * @param nazovTypDokladu The nazovTypDokladu to set. {@link #nazovTypDokladu}
   */
  public void setNazovTypDokladu(final String nazovTypDokladu) {
    this.nazovTypDokladu = nazovTypDokladu;
  }

  /**
   * <b>getter for popisTypDokladu</b>
   * @return Returns the popisTypDokladu. {@link #popisTypDokladu}
   */
  public String getPopisTypDokladu() {
    return popisTypDokladu;
  }

  /**
   * <b>setter for popisTypDokladu</b>
   * @param popisTypDokladu The popisTypDokladu to set. {@link #popisTypDokladu}
   */
  public void setPopisTypDokladu(final String popisTypDokladu) {
    this.popisTypDokladu = popisTypDokladu;
  }

  /**
   * <b>getter for obdobieOd</b>
   * @return Returns the obdobieOd. {@link #obdobieOd}
   */
  public String getObdobieOd() {
    return obdobieOd;
  }

  /**
   * <b>setter for obdobieOd</b>
   * @param obdobieOd The obdobieOd to set. {@link #obdobieOd}
   */
  public void setObdobieOd(final String obdobieOd) {
    this.obdobieOd = obdobieOd;
  }

  /**
   * <b>getter for obdobieDo</b>
   * @return Returns the obdobieDo. {@link #obdobieDo}
   */
  public String getObdobieDo() {
    return obdobieDo;
  }

  /**
   * <b>setter for obdobieDo</b>
   * @param obdobieDo The obdobieDo to set. {@link #obdobieDo}
   */
  public void setObdobieDo(final String obdobieDo) {
    this.obdobieDo = obdobieDo;
  }

  /**
   * <b>getter for suma</b>
   * @return Returns the suma. {@link #suma}
   */
  public BigDecimal getSuma() {
    return suma;
  }

  /**
   * <b>setter for suma</b>
   * @param suma The suma to set. {@link #suma}
   */
  public void setSuma(final BigDecimal suma) {
    this.suma = suma;
  }

  /**
   * <b>getter for datumSplatnosti</b>
   * @return Returns the datumSplatnosti. {@link #datumSplatnosti}
   */
  public Long getDatumSplatnosti() {
    return datumSplatnosti;
  }

  /**
   * <b>setter for datumSplatnosti</b>
   * @param datumSplatnosti The datumSplatnosti to set. {@link #datumSplatnosti}
   */
  public void setDatumSplatnosti(final Long datumSplatnosti) {
    this.datumSplatnosti = datumSplatnosti;
  }

  /**
   * <b>getter for datumUhrady</b>
   * @return Returns the datumUhrady. {@link #datumUhrady}
   */
  public Long getDatumUhrady() {
    return datumUhrady;
  }

  /**
   * <b>setter for datumUhrady</b>
   * @param datumUhrady The datumUhrady to set. {@link #datumUhrady}
   */
  public void setDatumUhrady(final Long datumUhrady) {
    this.datumUhrady = datumUhrady;
  }

  /**
   * <b>getter for sposobVymahania</b>
   * @return Returns the sposobVymahania. {@link #sposobVymahania}
   */
  public String getSposobVymahania() {
    return sposobVymahania;
  }

  /**
   * <b>setter for sposobVymahania</b>
   * @param sposobVymahania The sposobVymahania to set. {@link #sposobVymahania}
   */
  public void setSposobVymahania(final String sposobVymahania) {
    this.sposobVymahania = sposobVymahania;
  }

  /**
   * <b>getter for stavPlatby</b>
   * @return Returns the stavPlatby. {@link #stavPlatby}
   */
  public String getStavPlatby() {
    return stavPlatby;
  }

  /**
   * <b>setter for stavPlatby</b>
   * @param stavPlatby The stavPlatby to set. {@link #stavPlatby}
   */
  public void setStavPlatby(final String stavPlatby) {
    this.stavPlatby = stavPlatby;
  }

  /**
   * <b>getter for priznakPlatba</b>
   * @return Returns the priznakPlatba. {@link #priznakPlatba}
   */
  public boolean isPriznakPlatba() {
    return priznakPlatba;
  }

  /**
   * <b>setter for priznakPlatba</b>
   * @param priznakPlatba The priznakPlatba to set. {@link #priznakPlatba}
   */
  public void setPriznakPlatba(final boolean priznakPlatba) {
    this.priznakPlatba = priznakPlatba;
  }

  /**
   * <b>getter for showDetail</b>
   * @return Returns the showDetail. {@link #showDetail}
   */
  public boolean isShowDetail() {
    return showDetail;
  }

  /**
   * <b>setter for showDetail</b>
   * @param showDetail The showDetail to set. {@link #showDetail}
   */
  public void setShowDetail(final boolean showDetail) {
    this.showDetail = showDetail;
  }
}
