/*
 * Bundles a request made of two type strings, a PoistnyVztahMA, a ReklamaciaPOV, a list of Priloha
 * objects and a Subjekt. Gson emits each one under its @SerializedName key. Callers assemble it
 * through setters before handing it to Gson. Nothing ties the fields together, so the decision
 * about which combination is valid is made outside this class.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PoistnyVztahMA;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Priloha;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ReklamaciaPOV;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Subjekt;

public class RequestReklamaciaPOV
{
	/**
	 * Both type strings are passed through unchecked; the set of accepted values is defined by the
	 * receiving service.
	 */
	@SerializedName("typ")
	@Expose
	private String typ;

	@SerializedName("typZmeny")
	@Expose
	private String typZmeny;

	@SerializedName("poistnyVztahMA")
	@Expose
	private PoistnyVztahMA poistnyVztahMA;

	@SerializedName("reklamaciaPOV")
	@Expose
	private ReklamaciaPOV reklamaciaPOV;

	/**
	 * Stored by reference. A null list is omitted by Gson's default serialization, while an empty
	 * list is written as an empty JSON array.
	 */
	@SerializedName("prilohy")
	@Expose
	private List<Priloha> prilohy;

	/**
	 * Null when unset, in which case the whole subjekt object is missing from the JSON.
	 */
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

	public PoistnyVztahMA getPoistnyVztahMA()
	{
		return poistnyVztahMA;
	}

	public void setPoistnyVztahMA( PoistnyVztahMA poistnyVztahMA )
	{
		this.poistnyVztahMA = poistnyVztahMA;
	}

	public ReklamaciaPOV getReklamaciaPOV()
	{
		return reklamaciaPOV;
	}

	public void setReklamaciaPOV( ReklamaciaPOV reklamaciaPOV )
	{
		this.reklamaciaPOV = reklamaciaPOV;
	}

	public List<Priloha> getPrilohy()
	{
		return prilohy;
	}

	public void setPrilohy( List<Priloha> prilohy )
	{
		this.prilohy = prilohy;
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
