/*
 * Holder that pairs the list of donation-type codes with the list of cities. Both are set once
 * through the constructor and read back unchanged through the getters. The lists are stored by
 * reference, so changes made to them elsewhere show through.
 */
package sk.fenvitix.vszp.patient.repository.model;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCity;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;

public class CBloodDonationAddDonationData
{
	private final List<ResponseCodeList> donationTypeList;
	private final List<ResponseCity> cities;

	public CBloodDonationAddDonationData(List<ResponseCodeList> donationTypeList, List<ResponseCity> cities)
	{
		this.donationTypeList = donationTypeList;
		this.cities = cities;
	}

	public List<ResponseCodeList> getDonationTypeList()
	{
		return donationTypeList;
	}

	public List<ResponseCity> getCities()
	{
		return cities;
	}
}
