/*
 * Gson bean whose Java field names differ from the JSON keys set by @SerializedName.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestVaccinePerformed
{
	/**
	 * The Java name vaccineId maps to ockovanieId and performed maps to absolvovane, so renaming
	 * fields keeps the wire format. As a primitive int, the id is 0 when unset.
	 */
	@SerializedName("ockovanieId")
	@Expose
	private int vaccineId;

	@SerializedName("absolvovane")
	@Expose
	private Boolean performed;

	public Boolean getPerformed()
	{
		return performed;
	}

	public void setPerformed( Boolean performed )
	{
		this.performed = performed;
	}

	public int getVaccineId()
	{
		return vaccineId;
	}

	public void setVaccineId( int vaccineId )
	{
		this.vaccineId = vaccineId;
	}

}
