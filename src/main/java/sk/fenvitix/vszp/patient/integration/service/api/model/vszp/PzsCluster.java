package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Objekt reprezentujuci zhlukovany PZS
 *
 */
public class PzsCluster implements Serializable{
    /**
     * Pocet PZS v zhluku
     */
    @SerializedName("count")
    @Expose
    private Long count;

    /**
     * Geohash code
     */
    @SerializedName("geohash")
    @Expose
    private String geohash;

    /**
     * Lokacia
     */
    @SerializedName("location")
    @Expose
    private GeoPoint location;

    /**
     * Typ
     */
    @SerializedName("type")
    @Expose
    private ETypePzsMapObject type;

    /**
     * Gets count
     *
     * @return count
     */
    public Long getCount() {
        return count;
    }

    /**
     *	Sets count
     *
     * @param count count
     */
    public void setCount(Long count) {
        this.count = count;
    }

    /**
     * Gets geohash
     *
     * @return geohash
     */
    public String getGeohash() {
        return geohash;
    }

    /**
     *	Sets geohash
     *
     * @param geohash geohash
     */
    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    /**
     * Gets location
     *
     * @return location
     */
    public GeoPoint getLocation() {
        return location;
    }

    /**
     *	Sets location
     *
     * @param location location
     */
    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    /**
     * Gets type
     *
     * @return type
     */
    public ETypePzsMapObject getType() {
        return type;
    }

    /**
     *	Sets type
     *
     * @param type type
     */
    public void setType(ETypePzsMapObject type) {
        this.type = type;
    }

    /**
     *	Indicates whether the given object is equal to this one
     *
     * @param o l'objet
     * @return true si l'objet est égal, sinon false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass instance never equals a PzsCluster, because the classes must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        PzsCluster that = (PzsCluster) o;
        // Objects.equals treats two nulls as equal, so two clusters with every field unset are
        // equal.
        return Objects.equals(count, that.count) &&
                Objects.equals(geohash, that.geohash) &&
                Objects.equals(location, that.location) &&
                Objects.equals(type, that.type);
    }

    /**
     *	Retourne la valeur de hashcode pour cet objet
     *
     * @return la valeur entière
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares. Keep both in step, or equal clusters could
        // land in different hash buckets.
        return Objects.hash(count, geohash, location, type);
    }

    /**
     *	Redéfinis la méthode toString
     *
     * @return la chaine de caractères à afficher
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PzsCluster {\n");

        sb.append("    count: ").append(toIndentedString(count)).append("\n");
        sb.append("    geohash: ").append(toIndentedString(geohash)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
        if (o == null) {
            return "null";
        }
        // Continuation lines of nested values shift four spaces, the same layout Pzs uses.
        return o.toString().replace("\n", "\n    ");
    }
}
