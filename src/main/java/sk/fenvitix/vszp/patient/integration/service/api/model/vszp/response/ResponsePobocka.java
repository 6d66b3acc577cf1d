/*
 * Holds one branch record from a JSON response as a Gson-mapped bean. Each field carries @Expose
 * and a @SerializedName equal to its own name, so the JSON keys match the field names one to one.
 * Gson fills the fields directly by reflection, and the getters and setters only read or replace
 * the stored values without copying or checking them. Nested objects and lists are typed by the
 * Pobocka* model classes, which Gson maps the same way.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaAdresa;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaDoplnujuceInformacie;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaKontaktneUdaje;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaOrdinacneHodiny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaOtvaracieHodiny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PobockaPriznakyPobocky;

/**
 * Implements Serializable, so Java serialization of an instance also needs PobockaAdresa and every
 * element type in its lists to be serializable; Gson itself does not use this interface.
 */
public class ResponsePobocka  implements Serializable {

	@Expose
    @SerializedName("kodPobocka")
    private String kodPobocka;

	@Expose
    @SerializedName("kodExpozitura")
    private String kodExpozitura;

	@Expose
    @SerializedName("nazovPobocka")
    private String nazovPobocka;

	@Expose
    @SerializedName("nazovExpozitura")
    private String nazovExpozitura;

	@Expose
    @SerializedName("adresa")
    private PobockaAdresa adresa;

	@Expose
    @SerializedName("cisloKraj")
    private String cisloKraj;

	@Expose
    @SerializedName("nazovKraj")
    private String nazovKraj;

	/**
	 * Boxed Double so that a missing or null distance key stays null instead of turning into 0.0.
	 */
	@Expose
    @SerializedName("vzdialenost")
    private Double vzdialenost;

	/**
	 * The explicit null equals the default; a response without this key leaves the list null, and
	 * the getter returns it as is, so callers must check for null before iterating.
	 */
	@Expose
    @SerializedName("kontaktneUdaje")
    private List<PobockaKontaktneUdaje> kontaktneUdaje = null;

	@Expose
    @SerializedName("otvaracieHodiny")
    private List<PobockaOtvaracieHodiny> otvaracieHodiny = null;

	@Expose
    @SerializedName("ordinacneHodiny")
    private List<PobockaOrdinacneHodiny> ordinacneHodiny = null;

	/**
	 * Primitive boolean: a missing key leaves the initializer's false, so an absent flag and an
	 * explicit false cannot be told apart; the same holds for priznakLekarPritomny and
	 * priznakKontaktneMiesto.
	 */
	@Expose
    @SerializedName("priznakOtvorena")
    private boolean priznakOtvorena = false;

	@Expose
    @SerializedName("priznakLekarPritomny")
    private boolean priznakLekarPritomny = false;

	@Expose
    @SerializedName("priznakyPobocky")
    private List<PobockaPriznakyPobocky> priznakyPobocky = null;

	@Expose
    @SerializedName("priznakKontaktneMiesto")
    private boolean priznakKontaktneMiesto = false;

	@Expose
    @SerializedName("doplnujuceInformacie")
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

    public PobockaAdresa getAdresa() {
        return adresa;
    }

    public void setAdresa(PobockaAdresa adresa) {
        this.adresa = adresa;
    }

    public String getCisloKraj() {
        return cisloKraj;
    }

    public void setCisloKraj(String cisloKraj) {
        this.cisloKraj = cisloKraj;
    }

    public String getNazovKraj() {
        return nazovKraj;
    }

    public void setNazovKraj(String nazovKraj) {
        this.nazovKraj = nazovKraj;
    }

    /**
     * May return null when the response carried no distance, so unboxing the result into a
     * primitive double throws NullPointerException.
     */
    public Double getVzdialenost() {
        return vzdialenost;
    }

    public void setVzdialenost(Double vzdialenost) {
        this.vzdialenost = vzdialenost;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<PobockaKontaktneUdaje> getKontaktneUdaje() {
        return kontaktneUdaje;
    }

    /**
     * Keeps a reference to the passed list; null is accepted and is later returned by the getter.
     */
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

    public boolean isPriznakOtvorena() {
        return priznakOtvorena;
    }

    public void setPriznakOtvorena(boolean priznakOtvorena) {
        this.priznakOtvorena = priznakOtvorena;
    }

    public boolean isPriznakLekarPritomny() {
        return priznakLekarPritomny;
    }

    public void setPriznakLekarPritomny(boolean priznakLekarPritomny) {
        this.priznakLekarPritomny = priznakLekarPritomny;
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

    public boolean isPriznakKontaktneMiesto() {
        return priznakKontaktneMiesto;
    }

    public void setPriznakKontaktneMiesto(boolean priznakKontaktneMiesto) {
        this.priznakKontaktneMiesto = priznakKontaktneMiesto;
    }

}
