/*
 * Holds a list of ESluzbyItem entries together with an info message; Gson fills both from the keys
 * named in their annotations.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ESluzbyItem;

public class ResponseChildRequest {

	/**
	 * The explicit key ties Gson's mapping to the field rather than to the accessor names, which
	 * spell it with a capital E.
	 */
	@SerializedName("eSluzby")
	private List<ESluzbyItem> eSluzby;
	
	@SerializedName("infoMessage")
	private String infoMessage;

	public void setESluzby(List<ESluzbyItem> eSluzby) {
		this.eSluzby = eSluzby;
	}

	public List<ESluzbyItem> getESluzby() {
		return eSluzby;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	public String getInfoMessage() {
		return infoMessage;
	}
}
