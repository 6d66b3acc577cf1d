/*
 * Holds one note under the JSON key "poznamka", which Gson reads and writes because the field is
 * marked @Expose; the setter accepts any value, null included.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class ZiadostStorno.
 */
public class ZiadostStorno implements Serializable {

	/** (String) poznamka	 */
	@Expose
	@SerializedName("poznamka")
	private String poznamka;

	public String getPoznamka() {
		return poznamka;
	}

	public void setPoznamka(String poznamka) {
		this.poznamka = poznamka;
	}




}
