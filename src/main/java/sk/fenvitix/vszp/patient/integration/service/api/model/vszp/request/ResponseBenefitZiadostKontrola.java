/*
 * Holds a JSON answer that Gson fills: a primitive vysledok flag, a nazovPlatitela string, the
 * upozornenia and chyby string lists and a Boolean duplicitnaZiadost flag. Getters return the
 * parsed values unchanged. Because it implements Serializable, it can also be passed around as
 * Java-serialized data.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseBenefitZiadostKontrola implements Serializable
{
	/**
	 * Primitive boolean, so a missing key reads as false.
	 */
	@SerializedName("vysledok")
	@Expose
	private boolean vysledok;

	@SerializedName("nazovPlatitela")
	@Expose
	private String nazovPlatitela;

	@SerializedName("upozornenia")
	@Expose
	private List<String> upozornenia;

	/**
	 * A boxed Boolean, so null (key absent) is distinct from false. Unboxing it directly when it
	 * is null throws a NullPointerException.
	 */
	@SerializedName("duplicitnaZiadost")
	@Expose
	private Boolean duplicitnaZiadost;

	/**
	 * Like upozornenia, this list is null when the key is absent and empty when sent as [].
	 * Callers should handle both cases before iterating.
	 */
	@SerializedName("chyby")
	@Expose
	private List<String> chyby;

	public boolean isVysledok()
	{
		return vysledok;
	}

	public void setVysledok( boolean vysledok )
	{
		this.vysledok = vysledok;
	}

	public String getNazovPlatitela()
	{
		return nazovPlatitela;
	}

	public void setNazovPlatitela( String nazovPlatitela )
	{
		this.nazovPlatitela = nazovPlatitela;
	}

	public List<String> getUpozornenia()
	{
		return upozornenia;
	}

	public void setUpozornenia( List<String> upozornenia )
	{
		this.upozornenia = upozornenia;
	}

	public Boolean getDuplicitnaZiadost()
	{
		return duplicitnaZiadost;
	}

	public void setDuplicitnaZiadost( Boolean duplicitnaZiadost )
	{
		this.duplicitnaZiadost = duplicitnaZiadost;
	}

	public List<String> getChyby()
	{
		return chyby;
	}

	public void setChyby( List<String> chyby )
	{
		this.chyby = chyby;
	}

}
