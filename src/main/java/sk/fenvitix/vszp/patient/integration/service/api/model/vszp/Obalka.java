/*
 * Mutable Gson model holding a Boolean flag, a Long identifier and a Long value, each readable and
 * settable. All three are boxed, so a missing JSON key leaves null, and unboxing one without a
 * check throws NullPointerException.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Obalka implements Serializable
{
	@SerializedName("priznakReklamacia")
	@Expose
	private Boolean priznakReklamacia;
	@SerializedName("ziadostObalkaId")
	@Expose
	private Long ziadostObalkaId;
	@SerializedName("datumZiadosti")
	@Expose
	private Long datumZiadosti;

	public Boolean getPriznakReklamacia()
	{
		return priznakReklamacia;
	}

	public void setPriznakReklamacia(Boolean priznakReklamacia)
	{
		this.priznakReklamacia = priznakReklamacia;
	}

	public Long getZiadostObalkaId()
	{
		return ziadostObalkaId;
	}

	public void setZiadostObalkaId(Long ziadostObalkaId)
	{
		this.ziadostObalkaId = ziadostObalkaId;
	}

	public Long getDatumZiadosti()
	{
		return datumZiadosti;
	}

	public void setDatumZiadosti(Long datumZiadosti)
	{
		this.datumZiadosti = datumZiadosti;
	}

}
