/*
 * Gson model for one day's entry: a day id, a day string, a string name and a list of Usek ranges.
 * Unlike the other models, its fields have no @Expose, so a Gson instance that requires @Expose
 * skips them. menoLekara and useky are final and set to null in the constructor, so only Gson's
 * reflective writes or nothing can fill them. getUseky never returns null, and toString relies on
 * that when it loops over the ranges.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class OtvaraciaHodina implements Serializable
{
	@SerializedName("denId")
	private Long denId;
	@SerializedName("den")
	private String den;
	@SerializedName("menoLekara")
	private final String menoLekara;
	@SerializedName("useky")
	private final List<Usek> useky;

	/**
	 * A no-argument constructor is needed to initialise the final fields. Gson then overwrites
	 * them by reflection when the keys are present.
	 */
	public OtvaraciaHodina()
	{
		this.denId = null;
		this.den = null;
		this.menoLekara = null;
		this.useky = null;
	}

	public String getDen()
	{
		return den;
	}

	public void setDen(String den)
	{
		this.den = den;
	}

	public Long getDenId()
	{
		return denId;
	}

	public void setDenId(Long denId)
	{
		this.denId = denId;
	}

	public String getMenoLekara()
	{
		return menoLekara;
	}

	/**
	 * Returns an immutable empty list when useky is null, so callers can loop over it safely but
	 * cannot add to it.
	 */
	public List<Usek> getUseky()
	{
		if (useky == null)
		{
			return Collections.emptyList();
		}
		return useky;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		OtvaraciaHodina openingHour = (OtvaraciaHodina) o;
		return Objects.equals(menoLekara, openingHour.menoLekara) &&
				Objects.equals(den, openingHour.den) &&
				Objects.equals(useky, openingHour.useky) &&
				Objects.equals(denId, openingHour.denId);
	}

	/**
	 * Hashes only three of the four fields that equals compares, leaving out menoLekara. That
	 * still keeps the contract, since equal objects agree on those three.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(useky, den, denId);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class OtvaraciaHodina {\n");

		sb.append("    den: ").append(toIndentedString(den)).append("\n");
		sb.append("    denId: ").append(toIndentedString(denId)).append("\n");
		sb.append("    menoLekara:").append(toIndentedString(menoLekara)).append("\n");
		// Goes through getUseky, so a null useky prints no range lines instead of throwing.
		for (Usek usek : getUseky())
		{
			sb.append("    casOd: ").append(toIndentedString(usek.getCasOd())).append("\n");
			sb.append("    casDo: ").append(toIndentedString(usek.getCasDo())).append("\n");
			sb.append("    poznamka: ").append(toIndentedString(usek.getPoznamka())).append("\n");
		}
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Writes null as "null" and indents any embedded newline by four spaces, so "a\nb" becomes
	 * "a\n    b" and stays aligned inside the block.
	 */
	private String toIndentedString(Object o)
	{
		if (o == null)
		{
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
