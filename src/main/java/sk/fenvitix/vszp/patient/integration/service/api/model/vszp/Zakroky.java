package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class Zakroky.
 *
 * Description for Zakroky:
 *  Úkon liečby
 */
public class Zakroky implements Serializable {

	/** (String) Nazov diagnozy	 */
	@Expose
	@SerializedName("nazovDiagnozy")
	private String nazovDiagnozy;

	/** (Dec) Akceptovaná cena	 */
	@Expose
	@SerializedName("akceptovanaCena")
	private Double akceptovanaCena;

	/** (String) Názov produktu	 */
	@Expose
	@SerializedName("nazovProduktu")
	private String nazovProduktu;

	/** (String) Kód produktu	 */
	@Expose
	@SerializedName("kodProduktu")
	private String kodProduktu;

	/** (String) NZ kód	 */
	@Expose
	@SerializedName("kodNZ")
	private String kodNZ;

	/**
	 * Only getters exist here. Gson fills the fields by reflection, so instances are populated
	 * from JSON rather than through setters.
	 */
	public String getNazovDiagnozy() {
		return nazovDiagnozy;
	}

	/**
	 * Boxed Double that is null when absent. Binary floating point cannot sum prices exactly, so
	 * convert to BigDecimal first.
	 */
	public Double getAkceptovanaCena() {
		return akceptovanaCena;
	}

	public String getNazovProduktu() {
		return nazovProduktu;
	}

	public String getKodProduktu() {
		return kodProduktu;
	}

	public String getKodNZ() {
		return kodNZ;
	}
}
