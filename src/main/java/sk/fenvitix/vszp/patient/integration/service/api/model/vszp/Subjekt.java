package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a single nullable id, which is null when the key is absent or JSON null.
 */
public class Subjekt implements Serializable {

  @Expose
  @SerializedName("idPoistenec")
  private Long idPoistenec;

  /**
   * <b>getter for idPoistenec</b>
   * @return Returns the idPoistenec. {@link #idPoistenec}
   */
  public Long getIdPoistenec() {
    return idPoistenec;
  }

  /**
   * <b>setter for idPoistenec</b>
   * @param idPoistenec The idPoistenec to set. {@link #idPoistenec}
   */
  public void setIdPoistenec(final Long idPoistenec) {
    this.idPoistenec = idPoistenec;
  }

}
