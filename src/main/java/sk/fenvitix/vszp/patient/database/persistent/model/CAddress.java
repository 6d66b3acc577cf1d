/*
 * A plain value with no @Entity of its own, so Room writes its fields only as columns of the
 * entity that includes it. Room reads and fills each field through its getter and setter pair.
 * Serializable lets it travel with the object that holds it.
 */
package sk.fenvitix.vszp.patient.database.persistent.model;

import androidx.room.ColumnInfo;

import java.io.Serializable;

/**
 * Address and position of a branch, stored in the columns of t_branch.
 */
public class CAddress implements Serializable
{
    public static final String COLUMN_CITY = "c_city";
    /**
     * The normalized city and street are separate columns kept beside the displayed text. Nothing
     * here derives them, so whoever sets city or street has to set the matching normalized value
     * too, or the two drift apart.
     */
    public static final String COLUMN_NORMALIZED_CITY = "c_normalized_city";
    public static final String COLUMN_STREET = "c_street";
    public static final String COLUMN_NORMALIZED_STREET = "c_normalized_street";
    /**
     * Street number and postcode are text, so values with letters, spaces or leading zeros are
     * kept exactly as given.
     */
    public static final String COLUMN_STREET_NUMBER = "c_street_number";
    public static final String COLUMN_POSTCODE = "c_postcode";
    /**
     * Longitude and latitude are boxed Double, so a branch without a known position stores SQL
     * NULL rather than 0.0.
     */
    public static final String COLUMN_LONGITUDE = "c_longitude";
    public static final String COLUMN_LATITUDE = "c_latitude";

    @ColumnInfo(name = COLUMN_CITY)
    private String city;

    @ColumnInfo(name = COLUMN_NORMALIZED_CITY)
    private String normalizedCity;

    @ColumnInfo(name = COLUMN_STREET)
    private String street;

    @ColumnInfo(name = COLUMN_NORMALIZED_STREET)
    private String normalizedStreet;

    @ColumnInfo(name = COLUMN_STREET_NUMBER)
    private String streetNumber;

    @ColumnInfo(name = COLUMN_POSTCODE)
    private String postcode;

    @ColumnInfo(name = COLUMN_LONGITUDE)
    private Double longitude;

    @ColumnInfo(name = COLUMN_LATITUDE)
    private Double latitude;

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getNormalizedCity()
    {
        return normalizedCity;
    }

    public void setNormalizedCity(String normalizedCity)
    {
        this.normalizedCity = normalizedCity;
    }

    public String getStreet()
    {
        return street;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }

    public String getNormalizedStreet()
    {
        return normalizedStreet;
    }

    public void setNormalizedStreet(String normalizedStreet)
    {
        this.normalizedStreet = normalizedStreet;
    }

    public String getStreetNumber()
    {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber)
    {
        this.streetNumber = streetNumber;
    }

    public String getPostcode()
    {
        return postcode;
    }

    public void setPostcode(String postcode)
    {
        this.postcode = postcode;
    }

    /**
     * Returns null when no position is stored, so assigning it straight to a double throws
     * NullPointerException on unboxing.
     */
    public Double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public Double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }
}
