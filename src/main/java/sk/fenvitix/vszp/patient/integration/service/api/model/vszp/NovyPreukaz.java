/*
 * Mutable Gson model with two string fields and a Long identifier, filled from the matching JSON
 * keys or through its setters. It has no validation or equality logic, so any field may be null.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NovyPreukaz implements Serializable
{
	@SerializedName("pobocka")
	@Expose
	private String pobocka;
	@SerializedName("expozitura")
	@Expose
	private String expozitura;
	@SerializedName("idPreukaz")
	@Expose
	private Long idPreukaz;

	public String getPobocka()
	{
		return pobocka;
	}

	public void setPobocka(String pobocka)
	{
		this.pobocka = pobocka;
	}

	public String getExpozitura()
	{
		return expozitura;
	}

	public void setExpozitura(String expozitura)
	{
		this.expozitura = expozitura;
	}

	public Long getIdPreukaz()
	{
		return idPreukaz;
	}

	public void setIdPreukaz(Long idPreukaz)
	{
		this.idPreukaz = idPreukaz;
	}
}
