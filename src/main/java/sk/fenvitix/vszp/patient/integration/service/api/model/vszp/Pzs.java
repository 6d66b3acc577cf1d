/*
 * Holds one provider record as read from JSON. Gson fills the private fields by reflection through
 * the @SerializedName keys, and the class declares no setters or constructor, so the getters are
 * the only way to read the data. Most getters return the stored value as is, while three list
 * getters replace null with an empty list and one of them also copies. equals, hashCode and
 * toString all work over the same nineteen fields. hodnotenie, hodnoteniePoznamka, hodnotenia and
 * kodNZ take part in none of them, so two records that differ only there compare equal and print
 * alike.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PZS
 *
 */
public class Pzs implements Serializable {
    /**
     * Adresa
     */
    @SerializedName("adresa")
	@Expose
	private String adresa = null;

    /**
     * Vzdialenost
     */
    @SerializedName("distance")
	@Expose
	private Double distance = null;

    /**
     * Dodatocne informacie
     */
    @SerializedName("dodatocneInformacie")
	@Expose
	private List<DodatocnaInformacia> dodatocneInformacie = null;

    /**
     * Druh zariadenia
     */
    @SerializedName("druhZariadenia")
	@Expose
	private String druhZariadenia = null;

    /**
     * ID
     */
    @SerializedName("id")
	@Expose
	private String id = null;

    /**
     * ICO
     */
    @SerializedName("ico")
	@Expose
	private String ico = null;

    /**
     * Kontaktne udaje
     */
    @SerializedName("kontaktneUdaje")
	@Expose
	private List<KontaktneUdaje> kontaktneUdaje = null;

    /**
     * Kraj
     */
    @SerializedName("kraj")
	@Expose
	private String kraj = null;

    /**
     * Lokacia
     */
    @SerializedName("location")
	@Expose
	private GeoPoint location = null;

    /**
     * Nazov
     */
    @SerializedName("nazov")
	@Expose
	private String nazov = null;

    /**
     * Obec
     */
    @SerializedName("obec")
	@Expose
	private String obec = null;

    /**
     * Odbornost
     */
    @SerializedName("odbornost")
	@Expose
	private String odbornost = null;

    /**
     * Odbornost skupina
     */
    @SerializedName("odbornostSkupina")
	@Expose
	private String odbornostSkupina = null;

    /**
     * Otvaracie hodiny
     */
    @SerializedName("otvaracieHodiny")
	@Expose
	private List<OtvaraciaHodina> otvaracieHodiny = null;

    /**
     * Priznak otvorene
     */
    @SerializedName("priznakOtvorene")
	@Expose
	private Boolean priznakOtvorene = null;

    /**
     * Typ zariadenia
     */
    @SerializedName("typZariadenia")
	@Expose
	private EPzsTypZariadenia typZariadenia = null;

    /**
     * Zmluvny vztah
     */
    @SerializedName("zazmluvnenost")
	@Expose
	private Boolean zazmluvnenost = null;

    /**
     * eRecept VSZP
     */
    @SerializedName("ereceptVszp")
    @Expose
    private Boolean eRecept = null;

    /**
     * Autentifikacia v lekarni
     */
    @SerializedName("autentifikaciaVLekarni")
    @Expose
    private Boolean autentifikaciaVLekarni = null;

    /**
     * Hodnotenie
     */
    @SerializedName("hodnotenie")
    @Expose
    private Double hodnotenie = null;

    /**
     * Poznamka k hodnoteniu
     */
    @SerializedName("hodnoteniePoznamka")
    @Expose
    private String hodnoteniePoznamka = null;

    /**
     * Zoznam hodnoteni
     */
    @SerializedName("hodnotenia")
    @Expose
    private List<PzsHodnotenie> hodnotenia = null;

    /**
     * Kod NZ
     */
    @SerializedName("kodNZ")
    @Expose
    private String kodNZ;

	/**
	 *	Gets adresa
	 *
	 * @return adresa
	 */
	public String getAdresa() {
		return adresa;
	}

	/**
	 *	Gets distance
	 *
	 * @return distance
	 */
	public Double getDistance() {
		return distance;
	}

	/**
	 *	Gets dodatocne informacie
	 *
	 * @return dodatocne informacie
	 */
	public List<DodatocnaInformacia> getDodatocneInformacie() {
		return dodatocneInformacie;
	}

	/**
	 *	Gets druh zariadenia
	 *
	 * @return druh zariadenia
	 */
	public String getDruhZariadenia() {
		return druhZariadenia;
	}

	/**
	 *	Gets ico
	 *
	 * @return ico
	 */
	public String getIco() {
		return ico;
	}

	/**
	 *	Gets kontaktne udaje
	 *
	 * @return kontaktne udaje
	 */
	public List<KontaktneUdaje> getKontaktneUdaje() {
		// A missing list comes back as the shared immutable empty list, so callers can iterate
		// without a null check, but adding to it throws UnsupportedOperationException. A present
		// list is returned itself, so changes made through it alter this record and its equals and
		// hashCode.
		return kontaktneUdaje == null ? Collections.<KontaktneUdaje>emptyList() : kontaktneUdaje;
	}

	/**
	 *	Gets kraj
	 *
	 * @return kraj
	 */
	public String getKraj() {
		return kraj;
	}

	/**
	 *	Gets location
	 *
	 * @return location
	 */
	public GeoPoint getLocation() {
		return location;
	}

	/**
	 *	Gets nazov
	 *
	 * @return nazov
	 */
	public String getNazov() {
		return nazov;
	}

	/**
	 *	Gets obec
	 *
	 * @return obec
	 */
	public String getObec() {
		return obec;
	}

	/**
	 *	Gets odbornost
	 *
	 * @return odbornost
	 */
	public String getOdbornost() {
		return odbornost;
	}

	/**
	 *	Gets odbornost skupina
	 *
	 * @return odbornost skupina
	 */
	public String getOdbornostSkupina() {
		return odbornostSkupina;
	}

	/**
	 *	Gets otvaracie hodiny
	 *
	 * @return otvaracie hodiny
	 */
	public ArrayList<OtvaraciaHodina> getOtvaracieHodiny() {
		// Unlike the other list getters, this one always builds a new ArrayList: a shallow copy
		// when the field is set, or an empty one sized zero when it is null. Callers may add,
		// remove or sort freely without touching the record, though the OtvaraciaHodina elements
		// themselves are shared. Each call allocates, so code that calls it in a loop should keep
		// the result.
		return otvaracieHodiny == null ? new ArrayList<OtvaraciaHodina>(0) : new ArrayList<OtvaraciaHodina>(otvaracieHodiny) ;
	}

	/**
	 *	Gets priznak otvorene
	 *
	 * @return priznak otvorene
	 */
	public Boolean getPriznakOtvorene() {
		return priznakOtvorene;
	}

	/**
	 *	Gets typ zariadenia
	 *
	 * @return typ zariadenia
	 */
	public EPzsTypZariadenia getTypZariadenia() {
		return typZariadenia;
	}

	/**
	 *	Gets zazmluvnenost
	 *
	 * @return zazmluvnenost
	 */
	public Boolean getZazmluvnenost() {
		return zazmluvnenost;
	}

	/**
	 *	Gets id
	 *
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 *	Gets erecept
	 *
	 * @return erecept
	 */
	public Boolean geteRecept() {
		return eRecept;
	}

	/**
	 *	Gets autentifikacia v lekarni
	 *
	 * @return autentifikacia v lekarni
	 */
	public Boolean getAutentifikaciaVLekarni() {
		return autentifikaciaVLekarni;
	}

	/**
	 *	Récupere hodnotenie
	 *
	 * @return hodnotenie
	 */
	public Double getHodnotenie() {
		return hodnotenie;
	}

	/**
	 *	Récupere hodnoteniePoznamka
	 *
	 * @return hodnoteniePoznamka
	 */
	public String getHodnoteniePoznamka() {
		return hodnoteniePoznamka;
	}

	/**
	 *	Récupere hodnotenia
	 *
	 * @return hodnotenia
	 */
	public List<PzsHodnotenie> getHodnotenia() {
		// Same rule as getKontaktneUdaje: null becomes an immutable empty list, otherwise the live
		// field is returned.
		return hodnotenia == null ? Collections.<PzsHodnotenie>emptyList() : hodnotenia;
	}

	/**
	 *	Récupere kodNZ
	 *
	 * @return kodNZ
	 */
	public String getKodNZ() {
		return kodNZ;
	}

	/**
	 *	Indique si l'objet donné est égal à celui-ci
	 *
	 * @param o l'objet
	 * @return true si l'objet est égal, sinon false
	 */
	@Override
	public boolean equals(Object o) {
		// Identical references are equal without comparing any field.
		if (this == o) return true;
		// getClass rather than instanceof means a subclass instance never equals a Pzs, which
		// keeps the relation symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		Pzs pzs = (Pzs) o;

		// Each field check follows one pattern: when this side is non-null its equals decides,
		// otherwise the other side must be null too. For example, adresa "A" against null returns
		// false, while null against null moves on to the next field.
		if (adresa != null ? !adresa.equals(pzs.adresa) : pzs.adresa != null)
			return false;
		if (distance != null ? !distance.equals(pzs.distance) : pzs.distance != null)
			return false;
		if (dodatocneInformacie != null ? !dodatocneInformacie.equals(pzs.dodatocneInformacie) : pzs.dodatocneInformacie != null)
			return false;
		if (druhZariadenia != null ? !druhZariadenia.equals(pzs.druhZariadenia) : pzs.druhZariadenia != null)
			return false;
		if (id != null ? !id.equals(pzs.id) : pzs.id != null)
			return false;
		if (ico != null ? !ico.equals(pzs.ico) : pzs.ico != null)
			return false;
		// Lists are compared on the raw fields, not through the getters. A record whose
		// kontaktneUdaje is null therefore does not equal one holding an empty list, even though
		// getKontaktneUdaje returns an empty list for both. List.equals compares size and elements
		// in order.
		if (kontaktneUdaje != null ? !kontaktneUdaje.equals(pzs.kontaktneUdaje) : pzs.kontaktneUdaje != null)
			return false;
		if (kraj != null ? !kraj.equals(pzs.kraj) : pzs.kraj != null)
			return false;
		if (location != null ? !location.equals(pzs.location) : pzs.location != null)
			return false;
		if (nazov != null ? !nazov.equals(pzs.nazov) : pzs.nazov != null)
			return false;
		if (obec != null ? !obec.equals(pzs.obec) : pzs.obec != null)
			return false;
		if (odbornost != null ? !odbornost.equals(pzs.odbornost) : pzs.odbornost != null)
			return false;
		if (odbornostSkupina != null ? !odbornostSkupina.equals(pzs.odbornostSkupina) : pzs.odbornostSkupina != null)
			return false;
		if (otvaracieHodiny != null ? !otvaracieHodiny.equals(pzs.otvaracieHodiny) : pzs.otvaracieHodiny != null)
			return false;
		if (priznakOtvorene != null ? !priznakOtvorene.equals(pzs.priznakOtvorene) : pzs.priznakOtvorene != null)
			return false;
		// typZariadenia is an enum, so reference comparison is enough and handles null on either
		// side without a method call.
		if (typZariadenia != pzs.typZariadenia) return false;
		if (zazmluvnenost != null ? !zazmluvnenost.equals(pzs.zazmluvnenost) : pzs.zazmluvnenost != null)
			return false;
		if (autentifikaciaVLekarni != null ? !autentifikaciaVLekarni.equals(pzs.autentifikaciaVLekarni) : pzs.autentifikaciaVLekarni != null) return false;
		// The last field's result is returned directly instead of through another if. The four
		// rating and kodNZ fields are never reached, so they do not affect equality.
		return eRecept != null ? eRecept.equals(pzs.eRecept) : pzs.eRecept == null;


	}

	/**
	 *	Retourne la valeur de hashcode pour cet objet
	 *
	 * @return la valeur entière
	 */
	@Override
	public int hashCode() {
		// Starts from adresa's hash, or 0 when it is null. Every later step multiplies the running
		// value by 31 and adds the next field's hash, over the same field set equals uses, so
		// equal records always hash alike.
		int result = adresa != null ? adresa.hashCode() : 0;
		// Worked example: adresa "a" hashes to 97 and a null distance adds 0, giving 31 * 97 =
		// 3007 after this line. Products that pass the int range wrap around silently, which is
		// harmless for a hash. A record with every field null hashes to 0.
		result = 31 * result + (distance != null ? distance.hashCode() : 0);
		result = 31 * result + (dodatocneInformacie != null ? dodatocneInformacie.hashCode() : 0);
		result = 31 * result + (druhZariadenia != null ? druhZariadenia.hashCode() : 0);
		result = 31 * result + (id != null ? id.hashCode() : 0);
		result = 31 * result + (ico != null ? ico.hashCode() : 0);
		result = 31 * result + (kontaktneUdaje != null ? kontaktneUdaje.hashCode() : 0);
		result = 31 * result + (kraj != null ? kraj.hashCode() : 0);
		result = 31 * result + (location != null ? location.hashCode() : 0);
		result = 31 * result + (nazov != null ? nazov.hashCode() : 0);
		result = 31 * result + (obec != null ? obec.hashCode() : 0);
		result = 31 * result + (odbornost != null ? odbornost.hashCode() : 0);
		result = 31 * result + (odbornostSkupina != null ? odbornostSkupina.hashCode() : 0);
		result = 31 * result + (otvaracieHodiny != null ? otvaracieHodiny.hashCode() : 0);
		result = 31 * result + (priznakOtvorene != null ? priznakOtvorene.hashCode() : 0);
		// Enum hashCode is identity based, so this value can differ between JVM runs even for
		// identical data and should not be persisted.
		result = 31 * result + (typZariadenia != null ? typZariadenia.hashCode() : 0);
		result = 31 * result + (zazmluvnenost != null ? zazmluvnenost.hashCode() : 0);
		result = 31 * result + (eRecept != null ? eRecept.hashCode() : 0);
		result = 31 * result + (autentifikaciaVLekarni != null ? autentifikaciaVLekarni.hashCode() : 0);
		return result;
	}


	/**
	 *	Redéfinis la méthode toString
	 *
	 * @return la chaine de caractères à afficher
	 */
	@Override
	public String toString()  {
	  // Builds a multi-line dump with one "name: value" line per field, each indented four spaces,
	  // inside "class Pzs {" and "}". Fields appear with id first, not in declaration order.
	  StringBuilder sb = new StringBuilder();
	  sb.append("class Pzs {\n");

	  sb.append("    id: ").append(toIndentedString(id)).append("\n");
	  sb.append("    adresa: ").append(toIndentedString(adresa)).append("\n");
	  sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
	  sb.append("    dodatocneInformacie: ").append(toIndentedString(dodatocneInformacie)).append("\n");
	  sb.append("    druhZariadenia: ").append(toIndentedString(druhZariadenia)).append("\n");
	  sb.append("    ico: ").append(toIndentedString(ico)).append("\n");
	  sb.append("    kontaktneUdaje: ").append(toIndentedString(kontaktneUdaje)).append("\n");
	  sb.append("    kraj: ").append(toIndentedString(kraj)).append("\n");
	  sb.append("    location: ").append(toIndentedString(location)).append("\n");
	  sb.append("    nazov: ").append(toIndentedString(nazov)).append("\n");
	  sb.append("    obec: ").append(toIndentedString(obec)).append("\n");
	  sb.append("    odbornost: ").append(toIndentedString(odbornost)).append("\n");
	  sb.append("    odbornostSkupina: ").append(toIndentedString(odbornostSkupina)).append("\n");
	  // A list prints through its own toString, and any line breaks in its elements' text pick up
	  // extra indentation through toIndentedString.
	  sb.append("    otvaracieHodiny: ").append(toIndentedString(otvaracieHodiny)).append("\n");
	  sb.append("    priznakOtvorene: ").append(toIndentedString(priznakOtvorene)).append("\n");
	  sb.append("    typZariadenia: ").append(toIndentedString(typZariadenia)).append("\n");
	  sb.append("    zazmluvnenost: ").append(toIndentedString(zazmluvnenost)).append("\n");
	  sb.append("    eRecept: ").append(toIndentedString(eRecept)).append("\n");
	  sb.append("    autentifikaciaVLekarni: ").append(toIndentedString(autentifikaciaVLekarni)).append("\n");

	  sb.append("}");
	  return sb.toString();
	}

	/**
	 *	Convert the given object to string with each line indented by 4 spaces
	 *  except the first line.
	 *
	 * @param o l'objet a convertir
	 * @return la chaine de caractères
	 */
	private String toIndentedString(Object o) {
	  // Null is printed as the word null rather than throwing.
	  if (o == null) {
	    return "null";
	  }
	  // Indents every continuation line of a nested object's text by four more spaces so it sits
	  // under its field name; for example "x\ny" becomes "x\n    y". The first line is left as is
	  // because it follows the field label.
	  return o.toString().replace("\n", "\n    ");
	}
}
