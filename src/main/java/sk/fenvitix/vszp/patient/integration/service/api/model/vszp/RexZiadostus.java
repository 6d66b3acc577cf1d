package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RexZiadostus implements Serializable {

  /**
   * The three dates are nullable Long wrappers. A missing key or JSON null leaves them null, so
   * callers must check before unboxing.
   */
  @Expose
  @SerializedName("datumEvidencie")
  private Long datumEvidencie;
  @Expose
  @SerializedName("datumPrevzatia")
  private Long datumPrevzatia;
  @Expose
  @SerializedName("datumVybavenia")
  private Long datumVybavenia;
  @Expose
  @SerializedName("id")
  private Long id;
  @Expose
  @SerializedName("meno")
  private String meno;
  @Expose
  @SerializedName("nickname")
  private String nickname;
  @Expose
  @SerializedName("podtyp")
  private String podtyp;
  @Expose
  @SerializedName("podtypPopis")
  private String podtypPopis;
  @Expose
  @SerializedName("priezvisko")
  private String priezvisko;
  /**
   * Gson maps the string to an EStavCode constant. A value with no matching constant becomes null
   * rather than failing the parse.
   */
  @Expose
  @SerializedName("stavCode")
  private EStavCode stavCode;
  @Expose
  @SerializedName("stavName")
  private String stavName;
  @Expose
  @SerializedName("typCode")
  private String typCode;
  /**
   * Nested change object. It is null when the key is absent.
   */
  @Expose
  @SerializedName("zmena")
  private RexZmena zmena;
  /**
   * This list is separate from the prilohy list inside zmena. Both use the same key under
   * different parents and are filled independently. The null initializer means an absent key
   * yields null, not an empty list.
   */
  @Expose
  @SerializedName("prilohy")
  private List<RexZmenaPrilohy> prilohy = null;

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
   * <b>getter for stavCode</b>
   * @return Returns the stavCode. {@link #stavCode}
   */
  public EStavCode getStavCode() {
    return stavCode;
  }

  /**
   * <b>setter for stavCode</b>
   * @param stavCode The stavCode to set. {@link #stavCode}
   */
  public void setStavCode(final EStavCode stavCode) {
    this.stavCode = stavCode;
  }

  /**
   * <b>getter for stavName</b>
   * @return Returns the stavName. {@link #stavName}
   */
  public String getStavName() {
    return stavName;
  }

  /**
   * <b>setter for stavName</b>
   * @param stavName The stavName to set. {@link #stavName}
   */
  public void setStavName(final String stavName) {
    this.stavName = stavName;
  }

  /**
   * <b>getter for podtyp</b>
   * @return Returns the podtyp. {@link #podtyp}
   */
  public String getPodtyp() {
    return podtyp;
  }

  /**
   * <b>setter for podtyp</b>
   * @param podtyp The podtyp to set. {@link #podtyp}
   */
  public void setPodtyp(final String podtyp) {
    this.podtyp = podtyp;
  }

  /**
   * <b>getter for podtypPopis</b>
   * @return Returns the podtypPopis. {@link #podtypPopis}
   */
  public String getPodtypPopis() {
    return podtypPopis;
  }

  /**
   * <b>setter for podtypPopis</b>
   * @param podtypPopis The podtypPopis to set. {@link #podtypPopis}
   */
  public void setPodtypPopis(final String podtypPopis) {
    this.podtypPopis = podtypPopis;
  }

  /**
   * <b>getter for datumEvidencie</b>
   * @return Returns the datumEvidencie. {@link #datumEvidencie}
   */
  public Long getDatumEvidencie() {
    return datumEvidencie;
  }

  /**
   * <b>setter for datumEvidencie</b>
   * @param datumEvidencie The datumEvidencie to set. {@link #datumEvidencie}
   */
  public void setDatumEvidencie(final Long datumEvidencie) {
    this.datumEvidencie = datumEvidencie;
  }

  /**
   * <b>getter for datumPrevzatia</b>
   * @return Returns the datumPrevzatia. {@link #datumPrevzatia}
   */
  public Long getDatumPrevzatia() {
    return datumPrevzatia;
  }

  /**
   * <b>setter for datumPrevzatia</b>
   * @param datumPrevzatia The datumPrevzatia to set. {@link #datumPrevzatia}
   */
  public void setDatumPrevzatia(final Long datumPrevzatia) {
    this.datumPrevzatia = datumPrevzatia;
  }

  /**
   * <b>getter for datumVybavenia</b>
   * @return Returns the datumVybavenia. {@link #datumVybavenia}
   */
  public Long getDatumVybavenia() {
    return datumVybavenia;
  }

  /**
   * <b>setter for datumVybavenia</b>
   * @param datumVybavenia The datumVybavenia to set. {@link #datumVybavenia}
   */
  public void setDatumVybavenia(final Long datumVybavenia) {
    this.datumVybavenia = datumVybavenia;
  }

  /**
   * <b>getter for nickname</b>
   * @return Returns the nickname. {@link #nickname}
   */
  public String getNickname() {
    return nickname;
  }

  /**
   * <b>setter for nickname</b>
   * @param nickname The nickname to set. {@link #nickname}
   */
  public void setNickname(final String nickname) {
    this.nickname = nickname;
  }

  /**
   * <b>getter for meno</b>
   * @return Returns the meno. {@link #meno}
   */
  public String getMeno() {
    return meno;
  }

  /**
   * <b>setter for meno</b>
   * @param meno The meno to set. {@link #meno}
   */
  public void setMeno(final String meno) {
    this.meno = meno;
  }

  /**
   * <b>getter for priezvisko</b>
   * @return Returns the priezvisko. {@link #priezvisko}
   */
  public String getPriezvisko() {
    return priezvisko;
  }

  /**
   * <b>setter for priezvisko</b>
   * @param priezvisko The priezvisko to set. {@link #priezvisko}
   */
  public void setPriezvisko(final String priezvisko) {
    this.priezvisko = priezvisko;
  }

  /**
   * <b>getter for zmena</b>
   * @return Returns the zmena. {@link #zmena}
   */
  public RexZmena getZmena() {
    return zmena;
  }

  /**
   * <b>setter for zmena</b>
   * @param zmena The zmena to set. {@link #zmena}
   */
  public void setZmena(final RexZmena zmena) {
    this.zmena = zmena;
  }

  /**
   * <b>getter for prilohy</b>
   * @return Returns the prilohy. {@link #prilohy}
   */
  public List<RexZmenaPrilohy> getPrilohy() {
    // Returns the stored list itself, not a copy, so changes made by the caller show up in this
    // object.
    return prilohy;
  }

  /**
   * <b>setter for prilohy</b>
   * @param prilohy The prilohy to set. {@link #prilohy}
   */
  public void setPrilohy(final List<RexZmenaPrilohy> prilohy) {
    this.prilohy = prilohy;
  }

  /**
   * <b>getter for typCode</b>
   * @return Returns the typCode. {@link #typCode}
   */
  public String getTypCode() {
    return typCode;
  }

  /**
   * <b>setter for typCode</b>
   * @param typCode The typCode to set. {@link #typCode}
   */
  public void setTypCode(final String typCode) {
    this.typCode = typCode;
  }


}
