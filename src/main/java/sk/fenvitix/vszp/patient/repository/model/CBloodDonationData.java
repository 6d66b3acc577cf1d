/*
 * Groups one blood donor response with three code lists (reward types, donor types and rewards)
 * into a single value. The value is set once through the constructor and read back through the
 * getters.
 */
package sk.fenvitix.vszp.patient.repository.model;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;

public class CBloodDonationData
{
	private final ResponseBloodDonor bloodDonor;
	private final List<ResponseCodeList> bloodDonorRewardType;
	private final List<ResponseCodeList> bloodDonorType;
	private final List<ResponseCodeList> bloodDonorRewards;

	/**
	 * Arguments are stored as given, with no null check and no copy, so a null list stays null.
	 * The three list parameters share one type, so passing them in the wrong order still compiles
	 * but mixes up the data.
	 */
	public CBloodDonationData(ResponseBloodDonor bloodDonor, List<ResponseCodeList> bloodDonorRewardType, List<ResponseCodeList> bloodDonorType, List<ResponseCodeList> bloodDonorRewards)
	{
		this.bloodDonor = bloodDonor;
		this.bloodDonorRewardType = bloodDonorRewardType;
		this.bloodDonorType = bloodDonorType;
		this.bloodDonorRewards = bloodDonorRewards;
	}

	public ResponseBloodDonor getBloodDonor()
	{
		return bloodDonor;
	}

	public List<ResponseCodeList> getBloodDonorRewardType()
	{
		return bloodDonorRewardType;
	}

	public List<ResponseCodeList> getBloodDonorType()
	{
		return bloodDonorType;
	}

	public List<ResponseCodeList> getBloodDonorRewards()
	{
		return bloodDonorRewards;
	}
}
