/*
 * Carries a card change request as a mutable bean that Gson writes as JSON, with each field under
 * the key named in its @SerializedName. Callers fill it through the setters. Unset fields stay
 * null, and Gson's default serialization leaves them out of the output.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NovyPreukaz;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Preukaz;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Subjekt;

public class RequestPreukazPoistenca
{
	/**
	 * Plain string with no check here, so the caller must supply a value the receiving service
	 * accepts; typ below works the same way.
	 */
	@SerializedName("typZmeny")
	@Expose
	private String typZmeny;

	@SerializedName("typ")
	@Expose
	private String typ;

	/**
	 * Nested objects are written as JSON objects under their keys. When one is null, Gson's
	 * default settings omit the key.
	 */
	@SerializedName("preukaz")
	@Expose
	private Preukaz preukaz;

	@SerializedName("novyPreukaz")
	@Expose
	private NovyPreukaz novyPreukaz;

	@SerializedName("subjekt")
	@Expose
	private Subjekt subjekt;

	public String getTypZmeny()
	{
		return typZmeny;
	}

	public void setTypZmeny( String typZmeny )
	{
		this.typZmeny = typZmeny;
	}

	public String getTyp()
	{
		return typ;
	}

	public void setTyp( String typ )
	{
		this.typ = typ;
	}

	public Preukaz getPreukaz()
	{
		return preukaz;
	}

	public void setPreukaz( Preukaz preukaz )
	{
		this.preukaz = preukaz;
	}

	public NovyPreukaz getNovyPreukaz()
	{
		return novyPreukaz;
	}

	public void setNovyPreukaz( NovyPreukaz novyPreukaz )
	{
		this.novyPreukaz = novyPreukaz;
	}

	public Subjekt getSubjekt()
	{
		return subjekt;
	}

	public void setSubjekt( Subjekt subjekt )
	{
		this.subjekt = subjekt;
	}

}
