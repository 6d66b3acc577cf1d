/*
 * Serializable, mutable wrapper around a list of delivery types. The list is null until
 * setDeliveryTypeList is called, and the getter returns it by reference.
 */
package sk.fenvitix.vszp.patient.repository.model;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorDeliveryType;

public class CBloodDonorDeliveryTypeList implements Serializable
{
	private List<ResponseBloodDonorDeliveryType> deliveryTypeList;

	public void setDeliveryTypeList(List<ResponseBloodDonorDeliveryType> deliveryTypeList)
	{
		this.deliveryTypeList = deliveryTypeList;
	}

	public List<ResponseBloodDonorDeliveryType> getDeliveryTypeList()
	{
		return deliveryTypeList;
	}
}
