package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Class Typ.
 *
 * Description for Typ:
 *  Číselník
 */
public class Typ implements Serializable {

	/** (String) Typ kód	 */
	@Expose
	@SerializedName("code")
	private String code;

	/** (String) Typ Name	 */
	@Expose
	@SerializedName("name")
	private String name;

	/** (Int) Poradie	 */
	@Expose
	@SerializedName("poradie")
	private Integer poradie;

	/** (String) Pridávanie nových záznamov fyzickou osobou (poistencom)?	 */
	@Expose
	@SerializedName("prePoistenec")
	private String prePoistenec;

	/** (String) Pridávanie nových záznamov zákonným zástupcom fyzickou osobou (poistencom)?	 */
	@Expose
	@SerializedName("preZakonnyZastupcaFO")
	private String preZakonnyZastupcaFO;

	/** (String) Pridávanie nových záznamov zákonným zástupcom právnickou osobou (poistencom)?	 */
	@Expose
	@SerializedName("preZakonnyZastupcaPO")
	private String preZakonnyZastupcaPO;

	/** (String) Pridávanie nových záznamov fyzickou osobou (platiteľom)?	 */
	@Expose
	@SerializedName("prePlatitelFO")
	private String prePlatitelFO;

	/** (String) Pridávanie nových záznamov právnickou osobou (platiteľom)?	 */
	@Expose
	@SerializedName("prePlatitelPO")
	private String prePlatitelPO;

	/** (String) Pridávanie nových záznamov poskytovateľom?	 */
	@Expose
	@SerializedName("prePZS")
	private String prePZS;

	/** (String) Pridávanie nových záznamov lekárom?	 */
	@Expose
	@SerializedName("preLekarOsoba")
	private String preLekarOsoba;

	/** (String) Pridávanie nových záznamov fyzickou osobou (tretí subjekt, FO)?	 */
	@Expose
	@SerializedName("preInyPartnerFO")
	private String preInyPartnerFO;

	/** (String) Pridávanie nových záznamov právnickou osobou (tretí subjekt, PO)?	 */
	@Expose
	@SerializedName("preInyPartnerPO")
	private String preInyPartnerPO;

	/** (String) Value of the code	 */
	@Expose
	@SerializedName("value")
	private String value;

	/**
	 * No equals or hashCode is defined, so two instances with the same code count as different
	 * objects in sets and map keys.
	 */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Boxed Integer that is null when the key is absent. Sorting by it needs a null-aware
	 * comparator, because unboxing a null throws.
	 */
	public Integer getPoradie() {
		return poradie;
	}

	public void setPoradie(Integer poradie) {
		this.poradie = poradie;
	}

	/**
	 * Every pre* permission below is held as a String, not a Boolean. Its text is returned as
	 * received, and this class never interprets it.
	 */
	public String getPrePoistenec() {
		return prePoistenec;
	}

	public void setPrePoistenec(String prePoistenec) {
		this.prePoistenec = prePoistenec;
	}

	public String getPreZakonnyZastupcaFO() {
		return preZakonnyZastupcaFO;
	}

	public void setPreZakonnyZastupcaFO(String preZakonnyZastupcaFO) {
		this.preZakonnyZastupcaFO = preZakonnyZastupcaFO;
	}

	public String getPreZakonnyZastupcaPO() {
		return preZakonnyZastupcaPO;
	}

	public void setPreZakonnyZastupcaPO(String preZakonnyZastupcaPO) {
		this.preZakonnyZastupcaPO = preZakonnyZastupcaPO;
	}

	public String getPrePlatitelFO() {
		return prePlatitelFO;
	}

	public void setPrePlatitelFO(String prePlatitelFO) {
		this.prePlatitelFO = prePlatitelFO;
	}

	public String getPrePlatitelPO() {
		return prePlatitelPO;
	}

	public void setPrePlatitelPO(String prePlatitelPO) {
		this.prePlatitelPO = prePlatitelPO;
	}

	public String getPrePZS() {
		return prePZS;
	}

	public void setPrePZS(String prePZS) {
		this.prePZS = prePZS;
	}

	public String getPreLekarOsoba() {
		return preLekarOsoba;
	}

	public void setPreLekarOsoba(String preLekarOsoba) {
		this.preLekarOsoba = preLekarOsoba;
	}

	public String getPreInyPartnerFO() {
		return preInyPartnerFO;
	}

	public void setPreInyPartnerFO(String preInyPartnerFO) {
		this.preInyPartnerFO = preInyPartnerFO;
	}

	public String getPreInyPartnerPO() {
		return preInyPartnerPO;
	}

	public void setPreInyPartnerPO(String preInyPartnerPO) {
		this.preInyPartnerPO = preInyPartnerPO;
	}

	/**
	 * value is a separate JSON key from code and name. Neither is derived from the other here.
	 */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
