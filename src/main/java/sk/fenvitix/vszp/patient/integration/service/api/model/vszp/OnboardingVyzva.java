/*
 * Mutable Gson model pairing an EAuthType constant with a session string. If the JSON string
 * matches no EAuthType constant, Gson leaves authType null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnboardingVyzva implements Serializable
{
	@SerializedName("authType")
	@Expose
	private EAuthType authType;
	@SerializedName("sessionId")
	@Expose
	private String sessionId;

	public EAuthType getAuthType()
	{
		return authType;
	}

	public void setAuthType(EAuthType authType)
	{
		this.authType = authType;
	}

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}
}
