/*
 * Request body with only the mobil and email strings, set in the constructor. There are no
 * getters, so Gson reads the fields directly.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestZmenaUdajov
{
	@SerializedName("mobil")
	@Expose
	private String mobil;

	@SerializedName("email")
	@Expose
	private String email;

	public RequestZmenaUdajov ( String mobil, String email )
	{
		this.mobil = mobil;
		this.email = email;
	}

}
