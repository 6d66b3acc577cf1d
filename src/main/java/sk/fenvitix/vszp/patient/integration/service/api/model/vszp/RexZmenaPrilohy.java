package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Package-private. Code outside this package can receive these objects through getPrilohy but
 * cannot name the type, so it cannot declare variables of it or call its getters.
 */
class RexZmenaPrilohy implements Serializable {

  @Expose
  @SerializedName("contentType")
  private String contentType;
  /**
   * Boolean wrappers are null when the key is absent, which is distinct from false.
   */
  @Expose
  @SerializedName("dostupnyObsah")
  private Boolean dostupnyObsah;
  @Expose
  @SerializedName("epobocka")
  private Boolean epobocka;
  /**
   * id and velkost are Integer, narrower than the Long ids in the other models. A JSON number
   * beyond int range makes the parse fail.
   */
  @Expose
  @SerializedName("id")
  private Integer id;
  @Expose
  @SerializedName("nazov")
  private String nazov;
  @Expose
  @SerializedName("velkost")
  private Integer velkost;

  /**
   * Gson creates instances through this no-arg constructor, so every field starts null until its
   * key is read.
   */
  public RexZmenaPrilohy() {
  }

  /**
   * <b>getter for id</b>
   * @return Returns the id. {@link #id}
   */
  public Integer getId() {
    return id;
  }

  /**
   * <b>setter for id</b>
   * @param id The id to set. {@link #id}
   */
  public void setId(final Integer id) {
    this.id = id;
  }

  /**
   * <b>getter for nazov</b>
   * @return Returns the nazov. {@link #nazov}
   */
  public String getNazov() {
    return nazov;
  }

  /**
   * <b>setter for nazov</b>
   * @param nazov The nazov to set. {@link #nazov}
   */
  public void setNazov(final String nazov) {
    this.nazov = nazov;
  }

  /**
   * <b>getter for contentType</b>
   * @return Returns the contentType. {@link #contentType}
   */
  public String getContentType() {
    return contentType;
  }

  /**
   * <b>setter for contentType</b>
   * @param contentType The contentType to set. {@link #contentType}
   */
  public void setContentType(final String contentType) {
    this.contentType = contentType;
  }

  /**
   * <b>getter for velkost</b>
   * @return Returns the velkost. {@link #velkost}
   */
  public Integer getVelkost() {
    return velkost;
  }

  /**
   * <b>setter for velkost</b>
   * @param velkost The velkost to set. {@link #velkost}
   */
  public void setVelkost(final Integer velkost) {
    this.velkost = velkost;
  }

  /**
   * <b>getter for dostupnyObsah</b>
   * @return Returns the dostupnyObsah. {@link #dostupnyObsah}
   */
  public Boolean getDostupnyObsah() {
    return dostupnyObsah;
  }

  /**
   * <b>setter for dostupnyObsah</b>
   * @param dostupnyObsah The dostupnyObsah to set. {@link #dostupnyObsah}
   */
  public void setDostupnyObsah(final Boolean dostupnyObsah) {
    this.dostupnyObsah = dostupnyObsah;
  }

  /**
   * <b>getter for epobocka</b>
   * @return Returns the epobocka. {@link #epobocka}
   */
  public Boolean getEpobocka() {
    return epobocka;
  }

  /**
   * <b>setter for epobocka</b>
   * @param epobocka The epobocka to set. {@link #epobocka}
   */
  public void setEpobocka(final Boolean epobocka) {
    this.epobocka = epobocka;
  }

}
