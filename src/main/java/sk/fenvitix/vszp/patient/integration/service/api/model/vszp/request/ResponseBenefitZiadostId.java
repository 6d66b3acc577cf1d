/*
 * Detailed form of the record held by ResponseBenefitZiadost. It repeats those six fields under
 * the same keys and adds druhBenefitu, typBenefitu, two more date strings, two amount strings and
 * an odpovede list. It does not extend that class, so a change to a shared key must be made in
 * both places. Gson fills it from JSON by key, and the getters return exactly what was parsed.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBenefitZiadostId
{
	/**
	 * A boxed Long, so an absent id stays null rather than becoming 0.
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
	 * Defaults to false if the key is absent, because a primitive cannot hold null.
	 */
	@SerializedName("finalnyStav")
	@Expose
	private boolean finalnyStav;

	@SerializedName("stavZiadosti")
	@Expose
	private String stavZiadosti;

	@SerializedName("datumZiadosti")
	@Expose
	private String datumZiadosti;

	@SerializedName("druhBenefitu")
	@Expose
	private String druhBenefitu;

	@SerializedName("typBenefitu")
	@Expose
	private String typBenefitu;

	/**
	 * Dates stay as unparsed strings, matching datumZiadosti, so no format conversion happens on
	 * reading.
	 */
	@SerializedName("datumVykonu")
	@Expose
	private String datumVykonu;

	/**
	 * Amounts arrive as strings, unlike the BigDecimal amounts in ResponseBenefitZiadostSumar. Any
	 * arithmetic or comparison therefore needs explicit parsing first.
	 */
	@SerializedName("sumaPozadovana")
	@Expose
	private String sumaPozadovana;

	@SerializedName("datumSpracovania")
	@Expose
	private String datumSpracovania;

	/**
	 * Null when the response omits it, for example before any approved amount exists in the data.
	 */
	@SerializedName("sumaSchvalena")
	@Expose
	private String sumaSchvalena;

	/**
	 * Null, not an empty list, when the key is missing. An empty JSON array gives an empty list
	 * instead.
	 */
	@SerializedName("odpovede")
	@Expose
	private List<String> odpovede;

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

	public String getDruhBenefitu()
	{
		return druhBenefitu;
	}

	public void setDruhBenefitu( String druhBenefitu )
	{
		this.druhBenefitu = druhBenefitu;
	}

	public String getTypBenefitu()
	{
		return typBenefitu;
	}

	public void setTypBenefitu( String typBenefitu )
	{
		this.typBenefitu = typBenefitu;
	}

	public String getDatumVykonu()
	{
		return datumVykonu;
	}

	public void setDatumVykonu( String datumVykonu )
	{
		this.datumVykonu = datumVykonu;
	}

	public String getSumaPozadovana()
	{
		return sumaPozadovana;
	}

	public void setSumaPozadovana( String sumaPozadovana )
	{
		this.sumaPozadovana = sumaPozadovana;
	}

	public String getDatumSpracovania()
	{
		return datumSpracovania;
	}

	public void setDatumSpracovania( String datumSpracovania )
	{
		this.datumSpracovania = datumSpracovania;
	}

	public String getSumaSchvalena()
	{
		return sumaSchvalena;
	}

	public void setSumaSchvalena( String sumaSchvalena )
	{
		this.sumaSchvalena = sumaSchvalena;
	}

	public List<String> getOdpovede()
	{
		return odpovede;
	}

	public void setOdpovede( List<String> odpovede )
	{
		this.odpovede = odpovede;
	}

}
