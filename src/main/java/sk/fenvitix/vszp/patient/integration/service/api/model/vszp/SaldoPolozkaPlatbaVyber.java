package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Uses four of the keys of SaldoPolozkaPlatba under the same names, so JSON for that class can
 * also be read into this one. Gson ignores the extra keys.
 */
public class SaldoPolozkaPlatbaVyber implements Serializable {

  /**
   * All four fields are nullable and stay null when their keys are missing.
   */
  @Expose
  @SerializedName("id")
  private Long id;
  @Expose
  @SerializedName("obdobieDo")
  private String obdobieDo;
  @Expose
  @SerializedName("obdobieOd")
  private String obdobieOd;
  @Expose
  @SerializedName("typDokladu")
  private String typDokladu;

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
}
