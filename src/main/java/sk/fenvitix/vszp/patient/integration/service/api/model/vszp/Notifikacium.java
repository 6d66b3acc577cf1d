/*
 * Gson-mapped pair of a string and a Boolean flag, with setters so it can be built in code as well
 * as parsed. Its identity rests on the string alone: equals and hashCode both ignore the flag.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notifikacium implements Serializable
{
	@SerializedName("typNotifikacie")
	@Expose
	private String typNotifikacie;
	@SerializedName("priznakNotifikacie")
	@Expose
	private Boolean priznakNotifikacie;

	public String getTypNotifikacie()
	{
		return typNotifikacie;
	}

	public void setTypNotifikacie(String typNotifikacie)
	{
		this.typNotifikacie = typNotifikacie;
	}

	public Boolean getPriznakNotifikacie()
	{
		return priznakNotifikacie;
	}

	public void setPriznakNotifikacie(Boolean priznakNotifikacie)
	{
		this.priznakNotifikacie = priznakNotifikacie;
	}

	/**
	 * Equality compares only typNotifikacie, with two nulls counting as equal. A value of "A" with
	 * flag true equals one of "A" with flag false, so a HashSet keeps just the first of them.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Notifikacium that = (Notifikacium) o;

		return typNotifikacie != null ? typNotifikacie.equals(that.typNotifikacie) : that.typNotifikacie == null;
	}

	/**
	 * Hashes the same single field that equals compares, returning 0 for a null type, which keeps
	 * the equals and hashCode contract.
	 */
	@Override
	public int hashCode()
	{
		return typNotifikacie != null ? typNotifikacie.hashCode() : 0;
	}
}
