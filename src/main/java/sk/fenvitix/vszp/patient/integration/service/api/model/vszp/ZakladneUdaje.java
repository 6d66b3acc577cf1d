/*
 * Holds the basic data of one subject as a plain Gson data object. Each field is bound to a JSON
 * key by @SerializedName and marked @Expose, and each has a getter and setter that only read or
 * store the value. Identifiers and dates are boxed Long values and the two flags are boxed Boolean
 * values, so every field can be null when its key is missing. No field is derived from another,
 * and nothing is validated.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class ZakladneUdaje.
 * <p>
 * Description for ZakladneUdaje:
 *  Základné údaje o subjekte
 */
public class ZakladneUdaje implements Serializable {

	/** (Long) Identifikačné číslo subjektu	 */
	@Expose
	@SerializedName("subjektId")
	private Long subjektId;

	/** (Long) ID poistenca	 */
	@Expose
	@SerializedName("poistenecId")
	private Long poistenecId;

	/** (Long) ID platiteľa	 */
	@Expose
	@SerializedName("platitelId")
	private Long platitelId;

	/** (String) Meno	 */
	@Expose
	@SerializedName("meno")
	private String meno;

	/** (String) Priezvisko	 */
	@Expose
	@SerializedName("priezvisko")
	private String priezvisko;

	/** (String) Rodné priezvisko	 */
	@Expose
	@SerializedName("rodnePriezvisko")
	private String rodnePriezvisko;

	/** (Long) Dátum narodenia	 */
	@Expose
	@SerializedName("datumNarodenia")
	private Long datumNarodenia;

	/** (String) Rodné číslo	 */
	@Expose
	@SerializedName("rodneCislo")
	private String rodneCislo;

	/** (String) Variabilný symbol	 */
	@Expose
	@SerializedName("vs")
	private String vs;

	/** (String) Kód pobočky poistenca	 */
	@Expose
	@SerializedName("kodPobockaPoistenca")
	private String kodPobockaPoistenca;

	/** (String) Kód pobočky platiteľa	 */
	@Expose
	@SerializedName("kodPobockaPlatitela")
	private String kodPobockaPlatitela;

	/** (Long) Dátum platnosti údajov	 */
	@Expose
	@SerializedName("datumPlatUdaj")
	private Long datumPlatUdaj;

	/** (String) Titul za menom	 */
	@Expose
	@SerializedName("titulZaMenom")
	private String titulZaMenom;

	/** (String) Titul pred menom	 */
	@Expose
	@SerializedName("titulPredMenom")
	private String titulPredMenom;

	/** (Bool) Neplatič	 */
	@Expose
	@SerializedName("neplatic")
	private Boolean neplatic;

	/** (Bool) Čipový op	 */
	@Expose
	@SerializedName("cipovyOp")
	private Boolean cipovyOp;

	/**
	 * The three ids are separate Long fields that the class fills and checks independently, so any
	 * one of them can be set while the others stay null.
	 */
	public Long getSubjektId() {
		return subjektId;
	}

	/**
	 * The setter stores the value as given; a null argument clears the id.
	 */
	public void setSubjektId(Long subjektId) {
		this.subjektId = subjektId;
	}

	public Long getPoistenecId() {
		return poistenecId;
	}

	public void setPoistenecId(Long poistenecId) {
		this.poistenecId = poistenecId;
	}

	public Long getPlatitelId() {
		return platitelId;
	}

	public void setPlatitelId(Long platitelId) {
		this.platitelId = platitelId;
	}

	/**
	 * Name parts and titles are kept as separate strings, and this class does not join them;
	 * building a display name is left to calling code.
	 */
	public String getMeno() {
		return meno;
	}

	public void setMeno(String meno) {
		this.meno = meno;
	}

	public String getPriezvisko() {
		return priezvisko;
	}

	public void setPriezvisko(String priezvisko) {
		this.priezvisko = priezvisko;
	}

	public String getRodnePriezvisko() {
		return rodnePriezvisko;
	}

	public void setRodnePriezvisko(String rodnePriezvisko) {
		this.rodnePriezvisko = rodnePriezvisko;
	}

	/**
	 * The birth date is a boxed Long; callers that unbox it must handle null first, or they will
	 * get a NullPointerException.
	 */
	public Long getDatumNarodenia() {
		return datumNarodenia;
	}

	public void setDatumNarodenia(Long datumNarodenia) {
		this.datumNarodenia = datumNarodenia;
	}

	/**
	 * rodneCislo is held as a String, so its characters pass through deserialization unchanged
	 * instead of being parsed as a number.
	 */
	public String getRodneCislo() {
		return rodneCislo;
	}

	public void setRodneCislo(String rodneCislo) {
		this.rodneCislo = rodneCislo;
	}

	public String getVs() {
		return vs;
	}

	public void setVs(String vs) {
		this.vs = vs;
	}

	public String getKodPobockaPoistenca() {
		return kodPobockaPoistenca;
	}

	public void setKodPobockaPoistenca(String kodPobockaPoistenca) {
		this.kodPobockaPoistenca = kodPobockaPoistenca;
	}

	public String getKodPobockaPlatitela() {
		return kodPobockaPlatitela;
	}

	public void setKodPobockaPlatitela(String kodPobockaPlatitela) {
		this.kodPobockaPlatitela = kodPobockaPlatitela;
	}

	/**
	 * datumPlatUdaj is a boxed Long like the birth date, so an absent key leaves it null.
	 */
	public Long getDatumPlatUdaj() {
		return datumPlatUdaj;
	}

	public void setDatumPlatUdaj(Long datumPlatUdaj) {
		this.datumPlatUdaj = datumPlatUdaj;
	}

	public String getTitulZaMenom() {
		return titulZaMenom;
	}

	public void setTitulZaMenom(String titulZaMenom) {
		this.titulZaMenom = titulZaMenom;
	}

	public String getTitulPredMenom() {
		return titulPredMenom;
	}

	public void setTitulPredMenom(String titulPredMenom) {
		this.titulPredMenom = titulPredMenom;
	}

	/**
	 * Because neplatic is a Boolean rather than a boolean, it has three states: true, false, or
	 * null when the key was absent, and a null check must come before any unboxing.
	 */
	public Boolean getNeplatic() {
		return neplatic;
	}

	public void setNeplatic(Boolean neplatic) {
		this.neplatic = neplatic;
	}

	/**
	 * cipovyOp follows the same rule as neplatic: it returns null when the value was never set or
	 * deserialized.
	 */
	public Boolean getCipovyOp() {
		return cipovyOp;
	}

	public void setCipovyOp(Boolean cipovyOp) {
		this.cipovyOp = cipovyOp;
	}


}
