package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.android.gms.common.util.Strings;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Certificate;

/**
 * Serializable, but serialization only succeeds at runtime if the list held in certifikaty and
 * every Certificate in it are Serializable too.
 */
public class ResponseFreePass implements Serializable {
    @SerializedName("meno")
    @Expose
    private String meno;

    @SerializedName("priezvisko")
    @Expose
    private String priezvisko;

    @SerializedName("rodneCislo")
    @Expose
    private String rodneCislo;

    @SerializedName("datumNarodenia")
    @Expose
    private Long datumNarodenia;

    @SerializedName("titulPredMenom")
    @Expose
    private String titulPredMenom;

    @SerializedName("titulZaMenom")
    @Expose
    private String titulZaMenom;

    /**
     * Null when the key is absent. The getter returns the field as-is with no empty-list fallback,
     * so callers must null-check.
     */
    @SerializedName("certifikaty")
    @Expose
    private List<Certificate> certifikaty;

    /**
     * Gets meno
     *
     * @return the meno
     */
    public String getMeno() { return meno; }

    /**
     * Sets meno
     *
     * @param meno meno
     */
    public void setMeno(String meno) { this.meno = meno; }

    /**
     * Gets priezvisko
     *
     * @return the priezvisko
     */
    public String getPriezvisko() { return priezvisko; }

    /**
     * Sets priezvisko
     *
     * @param priezvisko priezvisko
     */
    public void setPriezvisko(String priezvisko) { this.priezvisko = priezvisko; }

    /**
     * Gets rodne cislo
     *
     * @return the rodne cislo
     */
    public String getRodneCislo() { return rodneCislo; }

    /**
     * Sets rodne cislo
     *
     * @param rodneCislo rodne cislo
     */
    public void setRodneCislo(String rodneCislo) { this.rodneCislo = rodneCislo; }

    /**
     * Gets datum narodenia
     *
     * @return the datum narodenia
     */
    public Long getDatumNarodenia() { return datumNarodenia; }

    /**
     * Sets datum narodenia
     *
     * @param datumNarodenia datum narodenia
     */
    public void setDatumNarodenia(Long datumNarodenia) { this.datumNarodenia = datumNarodenia; }

    /**
     * Gets titul pred menom
     *
     * @return the titul pred menom
     */
    public String getTitulPredMenom() { return titulPredMenom; }

    /**
     * Sets titul pred menom
     *
     * @param titulPredMenom titul pred menom
     */
    public void setTitulPredMenom(String titulPredMenom) { this.titulPredMenom = titulPredMenom; }

    /**
     * Gets titul za menom
     *
     * @return the titul za menom
     */
    public String getTitulZaMenom() { return titulZaMenom; }

    /**
     * Sets titul za menom
     *
     * @param titulZaMenom titul za menom
     */
    public void setTitulZaMenom(String titulZaMenom) { this.titulZaMenom = titulZaMenom; }

    /**
     * Gets certifikaty
     *
     * @return the certifikaty
     */
    public List<Certificate> getCertifikaty() { return certifikaty; }

    /**
     * Sets certifikaty
     *
     * @param certifikaty certifikaty
     */
    public void setCertifikaty(List<Certificate> certifikaty) { this.certifikaty = certifikaty; }

    /**
     * Gets full name.
     *
     * @return the full name
     */
    public String getFullName() {
        // Builds "pred meno priezvisko za", skipping parts that are empty or only whitespace. For
        // example "T1", "M", "P", "T2" gives "T1 M P T2".
        final StringBuilder fullName = new StringBuilder();

        if(!Strings.isEmptyOrWhitespace(titulPredMenom)) {
            // The title before the name and meno carry their own trailing space. With only meno
            // "M" set, the result is "M " with a trailing space.
            fullName.append(titulPredMenom).append(" ");
        }
        if(!Strings.isEmptyOrWhitespace(meno)) {
            fullName.append(meno).append(" ");
        }
        if(!Strings.isEmptyOrWhitespace(priezvisko)) {
            fullName.append(priezvisko);
        }
        if(!Strings.isEmptyOrWhitespace(titulZaMenom)) {
            // The title after the name carries its leading space. With only that title set, the
            // result starts with a space. With every part blank, the result is "".
            fullName.append(" ").append(titulZaMenom);
        }

        return fullName.toString();
    }
}
