package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every flag is a primitive boolean, so an absent key or JSON null reads as false. A false here
 * may mean the key was not sent at all.
 */
public class Sumar implements Serializable {

  @Expose
  @SerializedName("akciaVytvorit")
  private boolean akciaVytvorit;
  /**
   * Stored apart from akciaVytvorit. The class does not require it to be set when the flag is
   * false, or empty when the flag is true.
   */
  @Expose
  @SerializedName("chybaAkciaVytvorit")
  private String chybaAkciaVytvorit;
  @Expose
  @SerializedName("neaktualnaAplikacia")
  private boolean neaktualnaAplikacia;
  @Expose
  @SerializedName("nedostupnaPenazenka")
  private boolean nedostupnaPenazenka;
  @Expose
  @SerializedName("priznakAkciaPoistenie")
  private boolean priznakAkciaPoistenie;
  @Expose
  @SerializedName("priznakPozvanka")
  private boolean priznakPozvanka;
  @Expose
  @SerializedName("priznakSkupina")
  private boolean priznakSkupina;
  @Expose
  @SerializedName("priznakSpravca")
  private boolean priznakSpravca;
  /**
   * Paired with neaktualnaAplikacia by name only. Nothing ties it to the flag, so it may be null
   * even when the flag is true.
   */
  @Expose
  @SerializedName("textNeaktualnaAplikacia")
  private String textNeaktualnaAplikacia;
  /**
   * Kept independently of nedostupnaPenazenka. It may be null or filled whatever the flag holds.
   */
  @Expose
  @SerializedName("textNedostupnaPenazenka")
  private String textNedostupnaPenazenka;

  /**
   * <b>getter for priznakSpravca</b>
   * @return Returns the priznakSpravca. {@link #priznakSpravca}
   */
  public boolean isPriznakSpravca() {
    // Each accessor here returns only the stored field, so no flag in this class is computed from
    // another.
    return priznakSpravca;
  }

  /**
   * <b>setter for priznakSpravca</b>
   * @param priznakSpravca The priznakSpravca to set. {@link #priznakSpravca}
   */
  public void setPriznakSpravca(final boolean priznakSpravca) {
    this.priznakSpravca = priznakSpravca;
  }

  /**
   * <b>getter for priznakSkupina</b>
   * @return Returns the priznakSkupina. {@link #priznakSkupina}
   */
  public boolean isPriznakSkupina() {
    return priznakSkupina;
  }

  /**
   * <b>setter for priznakSkupina</b>
   * @param priznakSkupina The priznakSkupina to set. {@link #priznakSkupina}
   */
  public void setPriznakSkupina(final boolean priznakSkupina) {
    this.priznakSkupina = priznakSkupina;
  }

  /**
   * <b>getter for priznakPozvanka</b>
   * @return Returns the priznakPozvanka. {@link #priznakPozvanka}
   */
  public boolean isPriznakPozvanka() {
    return priznakPozvanka;
  }

  /**
   * <b>setter for priznakPozvanka</b>
   * @param priznakPozvanka The priznakPozvanka to set. {@link #priznakPozvanka}
   */
  public void setPriznakPozvanka(final boolean priznakPozvanka) {
    this.priznakPozvanka = priznakPozvanka;
  }

  /**
   * <b>getter for akciaVytvorit</b>
   * @return Returns the akciaVytvorit. {@link #akciaVytvorit}
   */
  public boolean isAkciaVytvorit() {
    return akciaVytvorit;
  }

  /**
   * <b>setter for akciaVytvorit</b>
   * @param akciaVytvorit The akciaVytvorit to set. {@link #akciaVytvorit}
   */
  public void setAkciaVytvorit(final boolean akciaVytvorit) {
    this.akciaVytvorit = akciaVytvorit;
  }

  /**
   * <b>getter for chybaAkciaVytvorit</b>
   * @return Returns the chybaAkciaVytvorit. {@link #chybaAkciaVytvorit}
   */
  public String getChybaAkciaVytvorit() {
    return chybaAkciaVytvorit;
  }

  /**
   * <b>setter for chybaAkciaVytvorit</b>
   * @param chybaAkciaVytvorit The chybaAkciaVytvorit to set. {@link #chybaAkciaVytvorit}
   */
  public void setChybaAkciaVytvorit(final String chybaAkciaVytvorit) {
    this.chybaAkciaVytvorit = chybaAkciaVytvorit;
  }

  /**
   * <b>getter for priznakAkciaPoistenie</b>
   * @return Returns the priznakAkciaPoistenie. {@link #priznakAkciaPoistenie}
   */
  public boolean isPriznakAkciaPoistenie() {
    return priznakAkciaPoistenie;
  }

  /**
   * <b>setter for priznakAkciaPoistenie</b>
   * @param priznakAkciaPoistenie The priznakAkciaPoistenie to set. {@link #priznakAkciaPoistenie}
   */
  public void setPriznakAkciaPoistenie(final boolean priznakAkciaPoistenie) {
    this.priznakAkciaPoistenie = priznakAkciaPoistenie;
  }

  /**
   * <b>getter for neaktualnaAplikacia</b>
   * @return Returns the neaktualnaAplikacia. {@link #neaktualnaAplikacia}
   */
  public boolean isNeaktualnaAplikacia() {
    return neaktualnaAplikacia;
  }

  /**
   * <b>setter for neaktualnaAplikacia</b>
   * @param neaktualnaAplikacia The neaktualnaAplikacia to set. {@link #neaktualnaAplikacia}
   */
  public void setNeaktualnaAplikacia(final boolean neaktualnaAplikacia) {
    this.neaktualnaAplikacia = neaktualnaAplikacia;
  }

  /**
   * <b>getter for textNeaktualnaAplikacia</b>
   * @return Returns the textNeaktualnaAplikacia. {@link #textNeaktualnaAplikacia}
   */
  public String getTextNeaktualnaAplikacia() {
    return textNeaktualnaAplikacia;
  }

  /**
   * <b>setter for textNeaktualnaAplikacia</b>
   * @param textNeaktualnaAplikacia The textNeaktualnaAplikacia to set. {@link #textNeaktualnaAplikacia}
   */
  public void setTextNeaktualnaAplikacia(final String textNeaktualnaAplikacia) {
    this.textNeaktualnaAplikacia = textNeaktualnaAplikacia;
  }

  /**
   * <b>getter for nedostupnaPenazenka</b>
   * @return Returns the nedostupnaPenazenka. {@link #nedostupnaPenazenka}
   */
  public boolean isNedostupnaPenazenka() {
    return nedostupnaPenazenka;
  }

  /**
   * <b>setter for nedostupnaPenazenka</b>
   * @param nedostupnaPenazenka The nedostupnaPenazenka to set. {@link #nedostupnaPenazenka}
   */
  public void setNedostupnaPenazenka(final boolean nedostupnaPenazenka) {
    this.nedostupnaPenazenka = nedostupnaPenazenka;
  }

  /**
   * <b>getter for textNedostupnaPenazenka</b>
   * @return Returns the textNedostupnaPenazenka. {@link #textNedostupnaPenazenka}
   */
  public String getTextNedostupnaPenazenka() {
    return textNedostupnaPenazenka;
  }

  /**
   * <b>setter for textNedostupnaPenazenka</b>
   * @param textNedostupnaPenazenka The textNedostupnaPenazenka to set. {@link #textNedostupnaPenazenka}
   */
  public void setTextNedostupnaPenazenka(final String textNedostupnaPenazenka) {
    this.textNedostupnaPenazenka = textNedostupnaPenazenka;
  }

}
