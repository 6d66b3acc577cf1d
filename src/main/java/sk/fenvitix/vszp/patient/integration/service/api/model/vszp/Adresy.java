package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Json helper object for address DTO
 */
public class Adresy implements Serializable {

	/**
	 * Long id, null when the key is absent. A fractional number such as 1.5 cannot be read as Long
	 * and makes Gson throw JsonSyntaxException for the whole object.
	 */
	@SerializedName("id")
	@Expose
	private Long id;

	/**
	 * These keys match Adresa's one for one. The two classes are separate, so a key change in one
	 * is not carried over to the other.
	 */
	@SerializedName("psc")
	@Expose
	private String psc;

	@SerializedName("obec")
	@Expose
	private String obec;

	@SerializedName("ulica")
	@Expose
	private String ulica;

	@SerializedName("orientacneCislo")
	@Expose
	private String orientacneCislo;

	/**
	 * The flags are Boolean wrappers, as in Adresa. An absent key leaves null rather than false,
	 * so unboxing without a null check throws.
	 */
	@SerializedName("priznakSMS")
	@Expose
	private Boolean priznakSMS;

	@SerializedName("priznakAktualna")
	@Expose
	private Boolean priznakAktualna;

	@SerializedName("priznakPosledna")
	@Expose
	private Boolean priznakPosledna;

	@SerializedName("povinna")
	@Expose
	private Boolean povinna;

	@SerializedName("typAdresy")
	@Expose
	private String typAdresy;

	@SerializedName("statKod")
	@Expose
	private String statKod;

	/**
	 * Typ is decoded by whatever adapter Gson uses for that type. Its JSON shape is defined there,
	 * not here.
	 */
	@SerializedName("typ")
	@Expose
	private Typ typ;

	/**
	 * A plain Long, not a date object, and null when absent. Any conversion to a date is up to the
	 * caller.
	 */
	@SerializedName("platnostOd")
	@Expose
	private Long platnostOd;

	/**
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets id.
	 *
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return typAdresy
	 */
	public String getTypAdresy() {
		return typAdresy;
	}

	/**
	 * Sets typAdresy.
	 *
	 * @param typAdresy the typAdresy to set
	 */
	public void setTypAdresy(String typAdresy) {
		this.typAdresy = typAdresy;
	}

	/**
	 * @return statKod
	 */
	public String getStatKod() {
		return statKod;
	}

	/**
	 * Sets statKod.
	 *
	 * @param statKod the statKod to set
	 */
	public void setStatKod(String statKod) {
		this.statKod = statKod;
	}

	/**
	 * Gets psc.
	 *
	 * @return the psc
	 */
	public String getPsc() {
		return psc;
	}

	/**
	 * Sets psc.
	 *
	 * @param psc the psc to set
	 */
	public void setPsc(String psc) {
		this.psc = psc;
	}

	/**
	 * Gets obec.
	 *
	 * @return the obec
	 */
	public String getObec() {
		return obec;
	}

	/**
	 * Sets obec.
	 *
	 * @param obec the obec to set
	 */
	public void setObec(String obec) {
		this.obec = obec;
	}

	/**
	 * Gets ulica.
	 *
	 * @return the ulica
	 */
	public String getUlica() {
		return ulica;
	}

	/**
	 * Sets ulica.
	 *
	 * @param ulica the ulica to set
	 */
	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	/**
	 * Gets orientacneCislo.
	 *
	 * @return the orientacneCislo
	 */
	public String getOrientacneCislo() {
		return orientacneCislo;
	}

	/**
	 * Sets orientacneCislo.
	 *
	 * @param orientacneCislo the orientacneCislo to set
	 */
	public void setOrientacneCislo(String orientacneCislo) {
		this.orientacneCislo = orientacneCislo;
	}

	/**
	 * Gets priznakSMS.
	 *
	 * @return the priznakSMS
	 */
	public Boolean getPriznakSMS() {
		return priznakSMS;
	}

	/**
	 * Sets priznakSMS.
	 *
	 * @param priznakSMS the priznakSMS to set
	 */
	public void setPriznakSMS(Boolean priznakSMS) {
		this.priznakSMS = priznakSMS;
	}

	/**
	 * Gets priznakAktualna.
	 *
	 * @return the priznakAktualna
	 */
	public Boolean getPriznakAktualna() {
		return priznakAktualna;
	}

	/**
	 * Sets priznakAktualna.
	 *
	 * @param priznakAktualna the priznakAktualna to set
	 */
	public void setPriznakAktualna(Boolean priznakAktualna) {
		this.priznakAktualna = priznakAktualna;
	}

	/**
	 * Gets priznakPosledna.
	 *
	 * @return the priznakPosledna
	 */
	public Boolean getPriznakPosledna() {
		return priznakPosledna;
	}

	/**
	 * Sets priznakPosledna.
	 *
	 * @param priznakPosledna the priznakPosledna to set
	 */
	public void setPriznakPosledna(Boolean priznakPosledna) {
		this.priznakPosledna = priznakPosledna;
	}

	/**
	 * Gets povinna.
	 *
	 * @return the povinna
	 */
	public Boolean getPovinna() {
		return povinna;
	}

	/**
	 * Sets povinna.
	 *
	 * @param povinna the povinna to set
	 */
	public void setPovinna(Boolean povinna) {
		this.povinna = povinna;
	}

	/**
	 * @return typ
	 */
	public Typ getTyp() {
		return typ;
	}

	/**
	 * Sets typ.
	 *
	 * @param typ the typ to set
	 */
	public void setTyp(Typ typ) {
		this.typ = typ;
	}

	/**
	 * @return platnostOd
	 */
	public Long getPlatnostOd() {
		return platnostOd;
	}

	/**
	 * Sets platnostOd
	 *
	 * @param platnostOd the platnostOd to set
	 */
	public void setPlatnostOd(Long platnostOd) {
		this.platnostOd = platnostOd;
	}

}
