package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model with two nullable fields. Nothing checks them on construction, so either may be null
 * after parsing.
 */
public class SMSVyzva implements Serializable {

  /**
   * A string with no matching EAuthType constant parses to null.
   */
  @Expose
  @SerializedName("authType")
  private EAuthType authType;
  @Expose
  @SerializedName("sessionId")
  private String sessionId;


  /**
   * <b>getter for authType</b>
   * @return Returns the authType. {@link #authType}
   */
  public EAuthType getAuthType() {
    return authType;
  }

  /**
   * <b>setter for authType</b>
   * @param authType The authType to set. {@link #authType}
   */
  public void setAuthType(final EAuthType authType) {
    this.authType = authType;
  }

  /**
   * <b>getter for sessionId</b>
   * @return Returns the sessionId. {@link #sessionId}
   */
  public String getSessionId() {
    return sessionId;
  }

  /**
   * <b>setter for sessionId</b>
   * @param sessionId The sessionId to set. {@link #sessionId}
   */
  public void setSessionId(final String sessionId) {
    this.sessionId = sessionId;
  }

}
