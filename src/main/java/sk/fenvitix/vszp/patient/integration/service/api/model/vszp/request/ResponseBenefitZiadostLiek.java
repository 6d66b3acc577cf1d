/*
 * Gson bean carrying docasnaZsId, nazovLieku, doplatokPacienta and datumVydaj. The id is a boxed
 * Long, and the other three values are kept as raw strings with no parsing.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBenefitZiadostLiek
{
	/**
	 * Null when the key is absent from the JSON, because the type is boxed.
	 */
	@SerializedName("docasnaZsId")
	@Expose
	private Long docasnaZsId;

	@SerializedName("nazovLieku")
	@Expose
	private String nazovLieku;

	/**
	 * Stored as text, so it must be parsed before any arithmetic or comparison of amounts.
	 */
	@SerializedName("doplatokPacienta")
	@Expose
	private String doplatokPacienta;

	/**
	 * The date string is passed through exactly as received, and no format is assumed here.
	 */
	@SerializedName("datumVydaj")
	@Expose
	private String datumVydaj;

	public Long getDocasnaZsId()
	{
		return docasnaZsId;
	}

	public void setDocasnaZsId( Long docasnaZsId )
	{
		this.docasnaZsId = docasnaZsId;
	}

	public String getNazovLieku()
	{
		return nazovLieku;
	}

	public void setNazovLieku( String nazovLieku )
	{
		this.nazovLieku = nazovLieku;
	}

	public String getDoplatokPacienta()
	{
		return doplatokPacienta;
	}

	public void setDoplatokPacienta( String doplatokPacienta )
	{
		this.doplatokPacienta = doplatokPacienta;
	}

	public String getDatumVydaj()
	{
		return datumVydaj;
	}

	public void setDatumVydaj( String datumVydaj )
	{
		this.datumVydaj = datumVydaj;
	}

}
