package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The BenefitZiadost class.
 */
public class BenefitZiadost implements Serializable {

	/**
	 * Long wrapper, null when absent. A fractional number makes Gson throw JsonSyntaxException.
	 */
	@SerializedName("id")
	@Expose
	private Long id;

	@SerializedName("meno")
	@Expose
	private String meno;

	@SerializedName("priezvisko")
	@Expose
	private String priezvisko;

	/**
	 * stavZiadosti (String) and kodStavZiadosti (EKodStavZiadosti) come from separate JSON keys.
	 * This class does not keep them consistent with each other.
	 */
	@SerializedName("stavZiadosti")
	@Expose
	private String stavZiadosti;

	/**
	 * Every datum field is a raw Long, null when absent. Nothing here converts it or checks its
	 * range.
	 */
	@SerializedName("datumZiadosti")
	@Expose
	private Long datumZiadosti;

	@SerializedName("datumNarodenia")
	@Expose
	private Long datumNarodenia;

	/**
	 * sumaPozadovana, sumaSchvalena and suma are independent BigDecimals, and nothing here derives
	 * one from another. A value like 20.00 keeps scale 2, so equals against 20 is false while
	 * compareTo gives 0.
	 */
	@SerializedName("sumaPozadovana")
	@Expose
	private BigDecimal sumaPozadovana;

	@SerializedName("sumaSchvalena")
	@Expose
	private BigDecimal sumaSchvalena;

	@SerializedName("suma")
	@Expose
	private BigDecimal suma;

	@SerializedName("druhBenefitu")
	@Expose
	private String druhBenefitu;

	@SerializedName("typBenefitu")
	@Expose
	private String typBenefitu;

	@SerializedName("datumUhrady")
	@Expose
	private Long datumUhrady;

	/**
	 * Boolean wrappers, so an absent key leaves null and unboxing throws NullPointerException.
	 * Test with Boolean.TRUE.equals(...) when null should count as false.
	 */
	@SerializedName("finalnyStav")
	@Expose
	private Boolean finalnyStav;

	@SerializedName("akciaStorno")
	@Expose
	private Boolean akciaStorno;

	@SerializedName("akciaReklamacia")
	@Expose
	private Boolean akciaReklamacia;

	@SerializedName("akciaPrilohaPP")
	@Expose
	private Boolean akciaPrilohaPP;

	@SerializedName("kodStavZiadosti")
	@Expose
	private EKodStavZiadosti kodStavZiadosti;

	@SerializedName("vyjadrenie")
	@Expose
	private String vyjadrenie;

	@SerializedName("datumSpracovania")
	@Expose
	private Long datumSpracovania;

	/**
	 * No initialiser, so it is null when the key is absent. The getter returns the stored list
	 * itself, not a copy.
	 */
	@SerializedName("odpovede")
	@Expose
	private List<String> odpovede;

	/**
	 * The field is named walletType, but its JSON key is druhPenazenky. Keep the annotation if the
	 * field is renamed.
	 */
	@SerializedName("druhPenazenky")
	@Expose
	private String walletType;

	/**
	 * Gets id.
	 *
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets id.
	 *
	 * @param id
	 *            the new id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Gets meno.
	 *
	 * @return the meno
	 */
	public String getMeno() {
		return meno;
	}

	/**
	 * Sets meno.
	 *
	 * @param meno
	 *            the new meno
	 */
	public void setMeno(String meno) {
		this.meno = meno;
	}

	/**
	 * Gets priezvisko.
	 *
	 * @return the priezvisko
	 */
	public String getPriezvisko() {
		return priezvisko;
	}

	/**
	 * Sets priezvisko.
	 *
	 * @param priezvisko
	 *            the new priezvisko
	 */
	public void setPriezvisko(String priezvisko) {
		this.priezvisko = priezvisko;
	}

	/**
	 * Gets finalnyStav.
	 *
	 * @return the finalnyStav
	 */
	public Boolean getFinalnyStav() {
		return finalnyStav;
	}

	/**
	 * Sets finalnyStav.
	 *
	 * @param finalnyStav
	 *            the finalnyStav to set
	 */
	public void setFinalnyStav(Boolean finalnyStav) {
		this.finalnyStav = finalnyStav;
	}

	/**
	 * Gets kodStavZiadosti
	 *
	 * @return the kodStavZiadosti
	 */
	public EKodStavZiadosti getKodStavZiadosti() {
		return kodStavZiadosti;
	}

	/**
	 * Sets kodStavZiadosti
	 *
	 * @param kodStavZiadosti the kodStavZiadosti to set
	 */
	public void setKodStavZiadosti(EKodStavZiadosti kodStavZiadosti) {
		this.kodStavZiadosti = kodStavZiadosti;
	}

	/**
	 * Gets stavZiadosti.
	 *
	 * @return the stavZiadosti
	 */
	public String getStavZiadosti() {
		return stavZiadosti;
	}

	/**
	 * Sets stavZiadosti.
	 *
	 * @param stavZiadosti
	 *            the stavZiadosti to set
	 */
	public void setStavZiadosti(String stavZiadosti) {
		this.stavZiadosti = stavZiadosti;
	}

	/**
	 * Gets datumZiadosti.
	 *
	 * @return the datumZiadosti
	 */
	public Long getDatumZiadosti() {
		return datumZiadosti;
	}

	/**
	 * Sets datumZiadosti.
	 *
	 * @param datumZiadosti
	 *            the datumZiadosti to set
	 */
	public void setDatumZiadosti(Long datumZiadosti) {
		this.datumZiadosti = datumZiadosti;
	}

	/**
	 * Gets druhBenefitu.
	 *
	 * @return the druhBenefitu
	 */
	public String getDruhBenefitu() {
		return druhBenefitu;
	}

	/**
	 * Sets druhBenefitu.
	 *
	 * @param druhBenefitu
	 *            the druhBenefitu to set
	 */
	public void setDruhBenefitu(String druhBenefitu) {
		this.druhBenefitu = druhBenefitu;
	}

	/**
	 * Gets typBenefitu.
	 *
	 * @return the typBenefitu
	 */
	public String getTypBenefitu() {
		return typBenefitu;
	}

	/**
	 * Sets typBenefitu.
	 *
	 * @param typBenefitu
	 *            the typBenefitu to set
	 */
	public void setTypBenefitu(String typBenefitu) {
		this.typBenefitu = typBenefitu;
	}

	/**
	 * Gets datumUhrady.
	 *
	 * @return the datumUhrady
	 */
	public Long getDatumUhrady() {
		return datumUhrady;
	}

	/**
	 * Sets datumUhrady
	 *
	 * @param datumVykonu
	 */
	public void setDatumUhrady(Long datumVykonu) {
		// The parameter is named datumVykonu, but it is stored in datumUhrady, which is written to
		// the JSON key datumUhrady.
		this.datumUhrady = datumVykonu;
	}

	/**
	 * Gets sumaPozadovana.
	 *
	 * @return the sumaPozadovana
	 */
	public BigDecimal getSumaPozadovana() {
		return sumaPozadovana;
	}

	/**
	 * Sets sumaPozadovana.
	 *
	 * @param sumaPozadovana
	 *            the sumaPozadovana to set
	 */
	public void setSumaPozadovana(BigDecimal sumaPozadovana) {
		this.sumaPozadovana = sumaPozadovana;
	}

	/**
	 * Getter for datumSpracovania
	 * 
	 * @return the datumSpracovania
	 */
	public Long getDatumSpracovania() {

		return datumSpracovania;

	}

	/**
	 * Setter for datumSpracovania
	 * 
	 * @param datumSpracovania
	 *            the datumSpracovania to set
	 */
	public void setDatumSpracovania(Long datumSpracovania) {

		this.datumSpracovania = datumSpracovania;

	}

	/**
	 * Getter for datumNarodenia
	 * 
	 * @return the datumNarodenia
	 */
	public Long getDatumNarodenia() {

		return datumNarodenia;

	}

	/**
	 * Setter for datumNarodenia
	 * 
	 * @param datumNarodenia
	 *            the datumNarodenia to set
	 */
	public void setDatumNarodenia(Long datumNarodenia) {

		this.datumNarodenia = datumNarodenia;

	}

	/**
	 * Getter for sumaSchvalena
	 * 
	 * @return the sumaSchvalena
	 */
	public BigDecimal getSumaSchvalena() {

		return sumaSchvalena;

	}

	/**
	 * Setter for sumaSchvalena
	 * 
	 * @param sumaSchvalena
	 *            the sumaSchvalena to set
	 */
	public void setSumaSchvalena(BigDecimal sumaSchvalena) {

		this.sumaSchvalena = sumaSchvalena;

	}

	/**
	 * Getter for vyjadrenie
	 * 
	 * @return the vyjadrenie
	 */
	public String getVyjadrenie() {

		return vyjadrenie;

	}

	/**
	 * Setter for vyjadrenie
	 * 
	 * @param vyjadrenie
	 *            the vyjadrenie to set
	 */
	public void setVyjadrenie(String vyjadrenie) {

		this.vyjadrenie = vyjadrenie;

	}

	/**
	 * @return the odpovede
	 */
	public List<String> getOdpovede() {

		return odpovede;

	}

	/**
	 * @param odpovede
	 *            the odpovede to set
	 */
	public void setOdpovede(List<String> odpovede) {

		this.odpovede = odpovede;

	}

	/**
	 * @return the suma
	 */
	public BigDecimal getSuma() {

		return suma;

	}

	/**
	 * @param suma
	 *            the suma to set
	 */
	public void setSuma(BigDecimal suma) {

		this.suma = suma;

	}

	/**
	 * @return the akciaStorno
	 */
	public Boolean getAkciaStorno() {

		return akciaStorno;

	}

	/**
	 * @param akciaStorno
	 *            the akciaStorno to set
	 */
	public void setAkciaStorno(Boolean akciaStorno) {

		this.akciaStorno = akciaStorno;

	}

	/**
	 * Akcia reklamacie
	 * 
	 * @param akciaReklamacia
	 */
	public void setAkciaReklamacia(Boolean akciaReklamacia) {

		this.akciaReklamacia = akciaReklamacia;

	}

	/**
	 * Akcia reklamacie
	 * 
	 * @return
	 */
	public Boolean getAkciaReklamacia() {

		return akciaReklamacia;

	}

	/**
	 * Akcia PrilohaPP
	 * 
	 * @return
	 */
	public Boolean getAkciaPrilohaPP() {
		return akciaPrilohaPP;
	}

	/**
	 * Akcia PrilohaPP
	 * 
	 * @param akciaPrilohaPP
	 */
	public void setAkciaPrilohaPP(Boolean akciaPrilohaPP) {
		this.akciaPrilohaPP = akciaPrilohaPP;
	}

	/**
	 * @return walletType
	 */
	public String getWalletType() {
		return walletType;
	}

	/**
	 * @param walletType the walletType to set
	 */
	public void setWalletType(String walletType) {
		this.walletType = walletType;
	}

}
