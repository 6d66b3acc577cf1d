/*
 * Mutable Gson model for an address, with four string parts and two Double coordinates, each with
 * a getter and setter. cislo and psc are strings, so values such as leading zeros or letter
 * suffixes come through unchanged. The coordinates are boxed, so an absent key gives null rather
 * than 0.0, and a null check is needed before any distance math.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PobockaAdresa implements Serializable
{
	@SerializedName("obec")
	@Expose
	private String obec;
	@SerializedName("ulica")
	@Expose
	private String ulica;
	@SerializedName("cislo")
	@Expose
	private String cislo;
	@SerializedName("psc")
	@Expose
	private String psc;
	@SerializedName("gpsDlzka")
	@Expose
	private Double gpsDlzka;
	@SerializedName("gpsSirka")
	@Expose
	private Double gpsSirka;

	public String getObec()
	{
		return this.obec;
	}

	public void setObec(String obec)
	{
		this.obec = obec;
	}

	public String getUlica()
	{
		return this.ulica;
	}

	public void setUlica(String ulica)
	{
		this.ulica = ulica;
	}

	public String getCislo()
	{
		return this.cislo;
	}

	public void setCislo(String cislo)
	{
		this.cislo = cislo;
	}

	public String getPsc()
	{
		return this.psc;
	}

	public void setPsc(String psc)
	{
		this.psc = psc;
	}

	public Double getGpsDlzka()
	{
		return this.gpsDlzka;
	}

	public void setGpsDlzka(Double gpsDlzka)
	{
		this.gpsDlzka = gpsDlzka;
	}

	public Double getGpsSirka()
	{
		return this.gpsSirka;
	}

	public void setGpsSirka(Double gpsSirka)
	{
		this.gpsSirka = gpsSirka;
	}

}
