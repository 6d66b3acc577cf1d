/*
 * Carries account-creation data as JSON under the keys given in @SerializedName: name parts, login
 * and password, contact strings, titles, a captcha value, a nested PrevzatieBP object and a
 * Boolean flag. It is a plain bean with paired getters and setters and no validation, so every
 * rule on format or required fields is enforced by the caller or the receiving side. It also
 * implements Serializable, so instances can go through Java serialization.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PrevzatieBP;

public class RequestRegistracia implements Serializable
{
	@SerializedName("meno")
	@Expose
	private String meno;

	@SerializedName("priezvisko")
	@Expose
	private String priezvisko;

	@SerializedName("login")
	@Expose
	private String login;

	/**
	 * Held as a plain String and written by Gson exactly as set; nothing in this class hashes or
	 * masks it.
	 */
	@SerializedName("password")
	@Expose
	private String password;

	@SerializedName("email")
	@Expose
	private String email;

	@SerializedName("mobil")
	@Expose
	private String mobil;

	/**
	 * No format check happens here; the string is sent exactly as the setter received it.
	 */
	@SerializedName("rodneCislo")
	@Expose
	private String rodneCislo;

	@SerializedName("titulPredMenom")
	@Expose
	private String titulPredMenom;

	@SerializedName("titulZaMenom")
	@Expose
	private String titulZaMenom;

	@SerializedName("captcha")
	@Expose
	private String captcha;

	/**
	 * Nested object that Gson serializes as a JSON object under this key. When it is null, the key
	 * is left out under Gson's default settings.
	 */
	@SerializedName("prevzatieBP")
	@Expose
	private PrevzatieBP prevzatieBP;

	/**
	 * A boxed Boolean has three states: true, false, or null. Null means the key is omitted from
	 * the JSON by default rather than sent as false.
	 */
	@SerializedName("priznakMarketingSuhlas")
	@Expose
	private Boolean priznakMarketingSuhlas;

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

	public String getLogin()
	{
		return login;
	}

	public void setLogin( String login )
	{
		this.login = login;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword( String password )
	{
		this.password = password;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail( String email )
	{
		this.email = email;
	}

	public String getMobil()
	{
		return mobil;
	}

	public void setMobil( String mobil )
	{
		this.mobil = mobil;
	}

	public String getRodneCislo()
	{
		return rodneCislo;
	}

	public void setRodneCislo( String rodneCislo )
	{
		this.rodneCislo = rodneCislo;
	}

	public String getTitulPredMenom()
	{
		return titulPredMenom;
	}

	public void setTitulPredMenom( String titulPredMenom )
	{
		this.titulPredMenom = titulPredMenom;
	}

	public String getTitulZaMenom()
	{
		return titulZaMenom;
	}

	public void setTitulZaMenom( String titulZaMenom )
	{
		this.titulZaMenom = titulZaMenom;
	}

	public String getCaptcha()
	{
		return captcha;
	}

	public void setCaptcha( String captcha )
	{
		this.captcha = captcha;
	}

	public PrevzatieBP getPrevzatieBP()
	{
		return prevzatieBP;
	}

	public void setPrevzatieBP( PrevzatieBP prevzatieBP )
	{
		this.prevzatieBP = prevzatieBP;
	}

	public Boolean getPriznakMarketingSuhlas()
	{
		return priznakMarketingSuhlas;
	}

	public void setPriznakMarketingSuhlas( Boolean priznakMarketingSuhlas )
	{
		this.priznakMarketingSuhlas = priznakMarketingSuhlas;
	}

}
