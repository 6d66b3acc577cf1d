/*
 * Serializable pairing of a stored user with an ES response and that user's emergency record. Its
 * identity depends on the user alone.
 */
package sk.fenvitix.vszp.patient.repository.model;

import java.io.Serializable;
import java.util.Objects;

import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.database.persistent.model.merged.CEmergencyWithDoctors;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseEs;

public class CUserEs implements Serializable
{
	public final ResponseEs responseEs;
	public final CUser user;
	/**
	 * Unlike the other two fields this one is not final, so setEmergency can replace it later
	 * without changing equality or the hash.
	 */
	public CEmergencyWithDoctors emergency;

	public CUserEs(CUser user, ResponseEs responseEs, CEmergencyWithDoctors emergency)
	{
		this.responseEs = responseEs;
		this.user = user;
		this.emergency = emergency;
	}

	/**
	 * Equality compares only user, so two instances with different responseEs or emergency values
	 * are equal and collide in sets or maps. hashCode hashes the same single field to stay
	 * consistent with this.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		CUserEs userEs = (CUserEs) o;
		return user != null ? user.equals(userEs.user) : userEs.user == null;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(user);
	}

	public void setEmergency(CEmergencyWithDoctors emergent)
	{
		emergency = emergent;
	}
}
