/*
 * Request body whose three values are set only in the constructor. It has no getters, so Gson
 * reads the fields directly when writing JSON, and a null idPrilohy is left out of the output by
 * default.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestReklamacia
{
	@SerializedName("kodNZ")
	@Expose
	private String kodNZ;

	@SerializedName("text")
	@Expose
	private String text;

	@SerializedName("idPrilohy")
	@Expose
	private Long idPrilohy;

	public RequestReklamacia( String kodNZ, String text, Long idPrilohy )
	{
		this.kodNZ = kodNZ;
		this.text = text;
		this.idPrilohy = idPrilohy;
	}

}
