/*
 * Response-side bean that Gson fills from JSON by the @SerializedName keys. Gson assigns fields
 * directly, so the setters are only for code that builds instances by hand.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBenefitZiadost
{

	/**
	 * A boxed Long, so a response without this key leaves null rather than 0.
	 */
	@SerializedName("id")
	@Expose
	private Long id;

	@SerializedName("meno")
	@Expose
	private String meno;

	@SerializedName("priezvisko")
	@Expose
	private String priezvisko;

	/**
	 * Primitive boolean: a response missing this key leaves it false, so that case cannot be told
	 * apart from an explicit false.
	 */
	@SerializedName("finalnyStav")
	@Expose
	private boolean finalnyStav;

	@SerializedName("stavZiadosti")
	@Expose
	private String stavZiadosti;

	/**
	 * Kept as the raw JSON string with no date parsing here, so callers must parse or format it
	 * themselves.
	 */
	@SerializedName("datumZiadosti")
	@Expose
	private String datumZiadosti;

	public Long getId()
	{
		return id;
	}

	public void setId( Long id )
	{
		this.id = id;
	}

	public String getMeno()
	{
		return meno;
	}

	public void setMeno( String meno )
	{
		this.meno = meno;
	}

	public String getPriezvisko()
	{
		return priezvisko;
	}

	public void setPriezvisko( String priezvisko )
	{
		this.priezvisko = priezvisko;
	}

	public boolean isFinalnyStav()
	{
		return finalnyStav;
	}

	public void setFinalnyStav( boolean finalnyStav )
	{
		this.finalnyStav = finalnyStav;
	}

	public String getStavZiadosti()
	{
		return stavZiadosti;
	}

	public void setStavZiadosti( String stavZiadosti )
	{
		this.stavZiadosti = stavZiadosti;
	}

	public String getDatumZiadosti()
	{
		return datumZiadosti;
	}

	public void setDatumZiadosti( String datumZiadosti )
	{
		this.datumZiadosti = datumZiadosti;
	}

}
