/*
 * Holds one map object that Gson reads from or writes to JSON: nine fields, each bound to a JSON
 * key by @SerializedName and marked @Expose, so it is still handled when Gson is built to skip
 * unannotated fields. Values are set and read through plain accessors. equals, hashCode and
 * toString all work over the same nine fields, so instances can serve as set members or map keys
 * as long as no field changes after insertion.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model POI zdravotníckeho zariadenia
 *
 */

public class PzsPOI implements Serializable {

    /**
     * Every field starts as null, and Gson leaves a field untouched when its key is absent, so
     * null means the key was missing or null in the JSON. The Boolean wrappers therefore carry
     * three states: true, false or absent.
     */
    @SerializedName("location")
    @Expose
    private GeoPoint location = null;
    @SerializedName("nazov")
    @Expose
    private String nazov = null;
    @SerializedName("id")
    @Expose
    private String id = null;
    @SerializedName("skupinaOdbornost")
    @Expose
    private String skupinaOdbornost = null;
    @SerializedName("zazmluvnenost")
    @Expose
    private Boolean zazmluvnenost = null;
    /**
     * The JSON key differs from the field name, so renaming the field or its geteRecept and
     * seteRecept accessors leaves the wire format unchanged, while changing the annotation breaks
     * it.
     */
    @SerializedName("ereceptVszp")
    @Expose
    private Boolean eRecept = null;
    /**
     * This field is an enum, so if the JSON holds a name that matches no constant, Gson stores
     * null here.
     */
    @SerializedName("typZariadenia")
    @Expose
    private EPzsTypZariadenia typZariadenia = null;
    @SerializedName("type")
    @Expose
    private ETypePzsMapObject type = null;
    @SerializedName("autentifikaciaVLekarni")
    @Expose
    private Boolean autentifikaciaVLekarni = null;

    public GeoPoint getLocation() {
        return location;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public String getNazov() {
        return nazov;
    }

    public void setNazov(String nazov) {
        this.nazov = nazov;
    }

    public EPzsTypZariadenia getTypZariadenia() {
        return typZariadenia;
    }

    public void setTypZariadenia(EPzsTypZariadenia typZariadenia) {
        this.typZariadenia = typZariadenia;
    }

    public ETypePzsMapObject getType() {
        return type;
    }

    public void setType(ETypePzsMapObject type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkupinaOdbornost() {
        return skupinaOdbornost;
    }

    public void setSkupinaOdbornost(String skupinaOdbornost) {
        this.skupinaOdbornost = skupinaOdbornost;
    }

    public Boolean getZazmluvnenost() {
        return zazmluvnenost;
    }

    public void setZazmluvnenost(Boolean zazmluvnenost) {
        this.zazmluvnenost = zazmluvnenost;
    }

    public Boolean geteRecept() {
        return eRecept;
    }

    public void seteRecept(Boolean eRecept) {
        this.eRecept = eRecept;
    }

    public Boolean getAutentifikaciaVLekarni() {
        return autentifikaciaVLekarni;
    }

    public void setAutentifikaciaVLekarni(Boolean autentifikaciaVLekarni) {
        this.autentifikaciaVLekarni = autentifikaciaVLekarni;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a PzsPOI,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        PzsPOI pzsPOI = (PzsPOI) o;

        // Each field test is null-safe: two nulls count as equal, but a null against a value does
        // not.
        if (location != null ? !location.equals(pzsPOI.location) : pzsPOI.location != null) return false;
        if (nazov != null ? !nazov.equals(pzsPOI.nazov) : pzsPOI.nazov != null) return false;
        if (id != null ? !id.equals(pzsPOI.id) : pzsPOI.id != null) return false;
        if (skupinaOdbornost != null ? !skupinaOdbornost.equals(pzsPOI.skupinaOdbornost) : pzsPOI.skupinaOdbornost != null)
            return false;
        if (zazmluvnenost != null ? !zazmluvnenost.equals(pzsPOI.zazmluvnenost) : pzsPOI.zazmluvnenost != null)
            return false;
        if (eRecept != null ? !eRecept.equals(pzsPOI.eRecept) : pzsPOI.eRecept != null) return false;
        // Enum constants are singletons, so == compares both enum fields correctly, null included.
        if (typZariadenia != pzsPOI.typZariadenia) return false;
        if (autentifikaciaVLekarni != null ? !autentifikaciaVLekarni.equals(pzsPOI.autentifikaciaVLekarni) : pzsPOI.autentifikaciaVLekarni != null)
            return false;
        return type == pzsPOI.type;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals checks, counting null as 0 and multiplying by 31
        // at each step, so equal objects get equal hashes. With every field null, each step stays
        // 0 and the method returns 0.
        int result = location != null ? location.hashCode() : 0;
        result = 31 * result + (nazov != null ? nazov.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (skupinaOdbornost != null ? skupinaOdbornost.hashCode() : 0);
        result = 31 * result + (zazmluvnenost != null ? zazmluvnenost.hashCode() : 0);
        result = 31 * result + (eRecept != null ? eRecept.hashCode() : 0);
        result = 31 * result + (typZariadenia != null ? typZariadenia.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (autentifikaciaVLekarni != null ? autentifikaciaVLekarni.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PzsPOI {\n");

        // Fields print in a different order from their declaration, each passed through
        // toIndentedString, so a null value prints as the text null.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    skupinaOdbornost: ").append(toIndentedString(skupinaOdbornost)).append("\n");
        sb.append("    zazmluvnenost: ").append(toIndentedString(zazmluvnenost)).append("\n");
        sb.append("    eRecept: ").append(toIndentedString(eRecept)).append("\n");
        sb.append("    nazov: ").append(toIndentedString(nazov)).append("\n");
        sb.append("    typZariadenia: ").append(toIndentedString(typZariadenia)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    autentifikaciaVLekarni: ").append(toIndentedString(autentifikaciaVLekarni)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // After each line break in a value's own toString, four spaces are inserted. A two-line
        // text a then b becomes a, a break, four spaces and b, which lines up with this object's
        // field indent.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
