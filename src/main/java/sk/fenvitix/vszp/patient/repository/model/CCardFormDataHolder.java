/*
 * Serializable, mutable holder for the card form: name, surname, birth number, two numeric ids and
 * a chip-card flag, each set and read through plain accessors. Its string form is the full name
 * built from name and surname.
 */
package sk.fenvitix.vszp.patient.repository.model;

import java.io.Serializable;

public class CCardFormDataHolder implements Serializable
{
	private String userName;
	private String userSurname;
	private String userBirthNumber;
	private Long insuranceId;
	private Long cardId;
	/**
	 * A primitive boolean, so it defaults to false until setChipCard is called.
	 */
	private boolean isChipCard;

	public String getUserName()
	{
		return this.userName;
	}

	public void setUserName(final String userName)
	{
		this.userName = userName;
	}

	public String getUserSurname()
	{
		return this.userSurname;
	}

	public void setUserSurname(final String userSurname)
	{
		this.userSurname = userSurname;
	}

	public String getUserBirthNumber()
	{
		return this.userBirthNumber;
	}

	public void setUserBirthNumber(final String userBirthNumber)
	{
		this.userBirthNumber = userBirthNumber;
	}

	public Long getInsuranceId()
	{
		return this.insuranceId;
	}

	public void setInsuranceId(final Long insuranceId)
	{
		this.insuranceId = insuranceId;
	}

	public Long getCardId()
	{
		return this.cardId;
	}

	public void setCardId(final Long cardId)
	{
		this.cardId = cardId;
	}

	public boolean isChipCard()
	{
		return this.isChipCard;
	}

	public void setChipCard(boolean chipCard)
	{
		isChipCard = chipCard;
	}

	/**
	 * Joins the two parts with a single space and does no null check, so an unset surname gives
	 * the name followed by " null".
	 */
	public String getUserFullName()
	{
		return this.userName + " " + this.userSurname;
	}

	@Override
	public String toString()
	{
		return getUserFullName();
	}
}
