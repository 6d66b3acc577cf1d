/*
 * Summary response read by Gson: two BigDecimal amounts, an upozornenia string list, a primitive
 * flag, an iban string and a list of BenefitZiadostClen entries. Getters and setters are plain
 * pass-throughs with no derived values, so sumaNevybaveneZiadosti is whatever the JSON carried and
 * is not recomputed from zoznam. Java serialization of an instance also needs every
 * BenefitZiadostClen in zoznam to be serializable, or it throws NotSerializableException.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostClen;

public class ResponseBenefitZiadostSumar implements Serializable
{
	/**
	 * BigDecimal keeps the parsed JSON number exact: 10.05 stays 10.05 instead of becoming a
	 * binary double approximation.
	 */
	@SerializedName("penazenkaZostatok")
	@Expose
	private BigDecimal penazenkaZostatok;

	@SerializedName("sumaNevybaveneZiadosti")
	@Expose
	private BigDecimal sumaNevybaveneZiadosti;

	@SerializedName("upozornenia")
	@Expose
	private List<String> upozornenia;

	/**
	 * Primitive boolean, so a response without this key reads as false.
	 */
	@SerializedName("priznakSuhlasSpracovanieUdajov")
	@Expose
	private boolean priznakSuhlasSpracovanieUdajov;

	/**
	 * Held as received. No format check or spacing normalization happens in this class.
	 */
	@SerializedName("iban")
	@Expose
	private String iban;

	/**
	 * Stored by reference. It is null when the key is missing, and the setter does not copy the
	 * list.
	 */
	@SerializedName("zoznam")
	@Expose
	private List<BenefitZiadostClen> zoznam;

	public BigDecimal getSumaNevybaveneZiadosti()
	{
		return sumaNevybaveneZiadosti;
	}

	public void setSumaNevybaveneZiadosti( BigDecimal sumaNevybaveneZiadosti )
	{
		this.sumaNevybaveneZiadosti = sumaNevybaveneZiadosti;
	}

	public List<BenefitZiadostClen> getZoznam()
	{
		return zoznam;
	}

	public void setZoznam( List<BenefitZiadostClen> zoznam )
	{
		this.zoznam = zoznam;
	}

	public BigDecimal getPenazenkaZostatok()
	{
		return penazenkaZostatok;
	}

	public void setPenazenkaZostatok( BigDecimal penazenkaZostatok )
	{
		this.penazenkaZostatok = penazenkaZostatok;
	}

	public List<String> getUpozornenia()
	{
		return upozornenia;
	}

	public void setUpozornenia( List<String> upozornenia )
	{
		this.upozornenia = upozornenia;
	}

	public boolean isPriznakSuhlasSpracovanieUdajov()
	{
		return priznakSuhlasSpracovanieUdajov;
	}

	public void setPriznakSuhlasSpracovanieUdajov( boolean priznakSuhlasSpracovanieUdajov )
	{
		this.priznakSuhlasSpracovanieUdajov = priznakSuhlasSpracovanieUdajov;
	}

	public String getIban()
	{
		return iban;
	}

	public void setIban( String iban )
	{
		this.iban = iban;
	}

}
