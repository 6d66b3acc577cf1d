/*
 * Holds a rating submission as a Gson-mapped bean whose JSON keys come from the @SerializedName
 * annotations. Setters fill it, and Gson reads the fields directly.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRating
{
	/**
	 * Primitive long, so it can never be null: an unset id is sent as 0, and reading JSON without
	 * this key also leaves 0.
	 */
	@SerializedName("poistenecId")
	@Expose
	private long poistenecId;

	/**
	 * Boxed types such as this Long and the Double below stay null until set, and Gson omits null
	 * keys by default.
	 */
	@SerializedName("datumUdalosti")
	@Expose
	private Long datumUdalosti;

	@SerializedName("kodLekara")
	@Expose
	private String kodLekara;

	/**
	 * The setter stores the caller's list reference, so later changes to that list appear in what
	 * Gson writes.
	 */
	@SerializedName("kodyNZ")
	@Expose
	private List<String> kodyNZ;

	@SerializedName("hodnotenie")
	@Expose
	private Double hodnotenie;

	@SerializedName("textHodnotenia")
	@Expose
	private String textHodnotenia;

	public long getPoistenecId()
	{
		return poistenecId;
	}

	public void setPoistenecId( long poistenecId )
	{
		this.poistenecId = poistenecId;
	}

	public Long getDatumUdalosti()
	{
		return datumUdalosti;
	}

	public void setDatumUdalosti( Long datumUdalosti )
	{
		this.datumUdalosti = datumUdalosti;
	}

	public String getKodLekara()
	{
		return kodLekara;
	}

	public void setKodLekara( String kodLekara )
	{
		this.kodLekara = kodLekara;
	}

	public List<String> getKodyNZ()
	{
		return kodyNZ;
	}

	public void setKodyNZ( List<String> kodyNZ )
	{
		this.kodyNZ = kodyNZ;
	}

	public Double getHodnotenie()
	{
		return hodnotenie;
	}

	public void setHodnotenie( Double hodnotenie )
	{
		this.hodnotenie = hodnotenie;
	}

	public String getTextHodnotenia()
	{
		return textHodnotenia;
	}

	public void setTextHodnotenia( String textHodnotenia )
	{
		this.textHodnotenia = textHodnotenia;
	}
}
