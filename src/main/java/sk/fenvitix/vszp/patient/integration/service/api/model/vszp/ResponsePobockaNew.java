/*
 * Maps one JSON response object through Gson: String codes and names, a nested Adresa, a Float
 * value, two Boolean flags and five lists of Pobocka element types, each bound by @SerializedName
 * and @Expose. The class only stores and returns these values. It has no equals or hashCode, so
 * two instances compare by identity, and nothing checks the fields against one another.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model odpovede s údajmi pobočky.
 *
 */
public class ResponsePobockaNew implements Serializable {

	@SerializedName("kodPobocka")
	@Expose
	private String kodPobocka;
	@SerializedName("kodExpozitura")
	@Expose
	private String kodExpozitura;
	@SerializedName("nazovPobocka")
	@Expose
	private String nazovPobocka;
	@SerializedName("nazovExpozitura")
	@Expose
	private String nazovExpozitura;
	/**
	 * Adresa is a nested object; for Java serialization of this class to succeed, its class must
	 * be serializable too.
	 */
	@SerializedName("adresa")
	@Expose
	private Adresa adresa;
	@SerializedName("nazovKraj")
	@Expose
	private String nazovKraj;
	/**
	 * A Float wrapper, so the value is null when the key is absent, and unboxing it to float then
	 * throws NullPointerException.
	 */
	@SerializedName("vzdialenost")
	@Expose
	private Float vzdialenost;
	/**
	 * Boolean wrappers give three states, with null meaning the key was missing, so code that
	 * tests them as plain booleans must guard against null first.
	 */
	@SerializedName("priznakOtvorena")
	@Expose
	private Boolean priznakOtvorena;
	@SerializedName("priznakLekarPritomny")
	@Expose
	private Boolean priznakLekarPritomny;
	/**
	 * All five lists start as null and stay null when their key is absent, while an empty JSON
	 * array gives an empty list. Gson fills a List field with an ArrayList.
	 */
	@SerializedName("kontaktneUdaje")
	@Expose
	private List<PobockaKontaktneUdaje> kontaktneUdaje = null;
	@SerializedName("otvaracieHodiny")
	@Expose
	private List<PobockaOtvaracieHodiny> otvaracieHodiny = null;
	@SerializedName("ordinacneHodiny")
	@Expose
	private List<PobockaOrdinacneHodiny> ordinacneHodiny = null;
	@SerializedName("priznakyPobocky")
	@Expose
	private List<PobockaPriznakyPobocky> priznakyPobocky = null;
	@SerializedName("doplnujuceInformacie")
	@Expose
	private List<PobockaDoplnujuceInformacie> doplnujuceInformacie = null;

	public String getKodPobocka() {
		return kodPobocka;
	}

	public void setKodPobocka(String kodPobocka) {
		this.kodPobocka = kodPobocka;
	}

	public String getKodExpozitura() {
		return kodExpozitura;
	}

	public void setKodExpozitura(String kodExpozitura) {
		this.kodExpozitura = kodExpozitura;
	}

	public String getNazovPobocka() {
		return nazovPobocka;
	}

	public void setNazovPobocka(String nazovPobocka) {
		this.nazovPobocka = nazovPobocka;
	}

	public String getNazovExpozitura() {
		return nazovExpozitura;
	}

	public void setNazovExpozitura(String nazovExpozitura) {
		this.nazovExpozitura = nazovExpozitura;
	}

	public Adresa getAdresa() {
		return adresa;
	}

	public void setAdresa(Adresa adresa) {
		this.adresa = adresa;
	}

	public String getNazovKraj() {
		return nazovKraj;
	}

	public void setNazovKraj(String nazovKraj) {
		this.nazovKraj = nazovKraj;
	}

	public Float getVzdialenost() {
		return vzdialenost;
	}

	public void setVzdialenost(Float vzdialenost) {
		this.vzdialenost = vzdialenost;
	}

	public Boolean getPriznakOtvorena() {
		return priznakOtvorena;
	}

	public void setPriznakOtvorena(Boolean priznakOtvorena) {
		this.priznakOtvorena = priznakOtvorena;
	}

	public Boolean getPriznakLekarPritomny() {
		return priznakLekarPritomny;
	}

	public void setPriznakLekarPritomny(Boolean priznakLekarPritomny) {
		this.priznakLekarPritomny = priznakLekarPritomny;
	}

	/**
	 * Getters return and setters store the list objects themselves, so a caller's later change to
	 * a list is visible through this response.
	 */
	public List<PobockaKontaktneUdaje> getKontaktneUdaje() {
		return kontaktneUdaje;
	}

	public void setKontaktneUdaje(List<PobockaKontaktneUdaje> kontaktneUdaje) {
		this.kontaktneUdaje = kontaktneUdaje;
	}

	public List<PobockaOtvaracieHodiny> getOtvaracieHodiny() {
		return otvaracieHodiny;
	}

	public void setOtvaracieHodiny(List<PobockaOtvaracieHodiny> otvaracieHodiny) {
		this.otvaracieHodiny = otvaracieHodiny;
	}

	public List<PobockaOrdinacneHodiny> getOrdinacneHodiny() {
		return ordinacneHodiny;
	}

	public void setOrdinacneHodiny(List<PobockaOrdinacneHodiny> ordinacneHodiny) {
		this.ordinacneHodiny = ordinacneHodiny;
	}

	public List<PobockaPriznakyPobocky> getPriznakyPobocky() {
		return priznakyPobocky;
	}

	public void setPriznakyPobocky(List<PobockaPriznakyPobocky> priznakyPobocky) {
		this.priznakyPobocky = priznakyPobocky;
	}

	public List<PobockaDoplnujuceInformacie> getDoplnujuceInformacie() {
		return doplnujuceInformacie;
	}

	public void setDoplnujuceInformacie(List<PobockaDoplnujuceInformacie> doplnujuceInformacie) {
		this.doplnujuceInformacie = doplnujuceInformacie;
	}
}
