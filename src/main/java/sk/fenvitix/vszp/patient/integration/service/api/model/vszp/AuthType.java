package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The AuthType class
 */
public class AuthType implements Serializable {

	@SerializedName("authType")
	@Expose
	private EAuthType authType;

	@SerializedName("enabled")
	@Expose
	private Boolean enabled;

	@SerializedName("errorCode")
	@Expose
	private String errorCode;

	/**
	 * The field is named defaultFlag, but its JSON key is defaultFlagEtapa4. Search by the key
	 * when tracing the wire format, and keep the annotation if the field is renamed.
	 */
	@SerializedName("defaultFlagEtapa4")
	@Expose
	private Boolean defaultFlag;

	/**
	 * Instantiates a new auth type.
	 */
	public AuthType() {
		super();
	}

	/**
	 * Instantiates a new auth type.
	 *
	 * @param authType
	 *            the auth type
	 * @param enabled
	 *            the enabled
	 * @param errorCode
	 *            the error code
	 * @param defaultFlag
	 *            the default flag
	 */
	public AuthType(EAuthType authType, Boolean enabled, String errorCode, Boolean defaultFlag) {
		// Arguments are stored as given, with no null checks. Gson does not call this constructor:
		// it uses the no-args one and sets fields directly.
		this.authType = authType;
		this.enabled = enabled;
		this.errorCode = errorCode;
		this.defaultFlag = defaultFlag;
	}

	/**
	 * Gets the auth type.
	 *
	 * @return the auth type
	 */
	public EAuthType getAuthType() {

		return authType;

	}

	/**
	 * Sets the auth type.
	 *
	 * @param authType
	 *            the new auth type
	 */
	public void setAuthType(EAuthType authType) {

		this.authType = authType;

	}

	/**
	 * Gets the enabled.
	 *
	 * @return the enabled
	 */
	public Boolean getEnabled() {

		return enabled;

	}

	/**
	 * Sets the enabled.
	 *
	 * @param enabled
	 *            the new enabled
	 */
	public void setEnabled(Boolean enabled) {

		this.enabled = enabled;

	}

	/**
	 * Gets the error code.
	 *
	 * @return the error code
	 */
	public String getErrorCode() {

		return errorCode;

	}

	/**
	 * Sets the error code.
	 *
	 * @param errorCode the new error code
	 */
	public void setErrorCode(String errorCode) {

		this.errorCode = errorCode;

	}

	/**
	 * Gets the default flag.
	 *
	 * @return the default flag
	 */
	public Boolean getDefaultFlag() {

		return defaultFlag;

	}

	/**
	 * Sets the default flag.
	 *
	 * @param defaultFlag the new default flag
	 */
	public void setDefaultFlag(Boolean defaultFlag) {

		this.defaultFlag = defaultFlag;

	}
}
