/*
 * Describes one address as a Room row, keeping display and normalized copies of city and street
 * side by side with map coordinates and a reservation link. The normalized columns carry the two
 * indices.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * File-private, so only this entity's annotation refers to it.
 */
private const val TABLE_NAME = "address"

@Entity(
    tableName = TABLE_NAME,
    indices = [
        Index(AddressEntity.COLUMN_NORMALIZED_CITY),
        Index(AddressEntity.COLUMN_NORMALIZED_STREET)
    ]
)
/**
 * Coordinates and the reservation link are non-null, so every stored address must supply them.
 */
data class AddressEntity(
    @ColumnInfo(name = COLUMN_CITY)
    val city: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_CITY)
    val normalizedCity: String,
    @ColumnInfo(name = COLUMN_STREET)
    val street: String,
    @ColumnInfo(name = COLUMN_NORMALIZED_STREET)
    val normalizedStreet: String,
    @ColumnInfo(name = COLUMN_STREET_NUMBER)
    val streetNumber: String,
    @ColumnInfo(name = COLUMN_POSTCODE)
    val postcode: String,
    @ColumnInfo(name = COLUMN_LONGITUDE)
    val longitude: Double,
    @ColumnInfo(name = COLUMN_LATITUDE)
    val latitude: Double,
    @ColumnInfo(name = COLUMN_URL_TO_RESERVATION)
    val urlToReservation: String
) {
    /**
     * The two normalized names are public so the Index entries above can refer to them; the rest
     * stay private.
     */
    companion object {
        private const val COLUMN_CITY = "city"
        const val COLUMN_NORMALIZED_CITY = "normalized_city"
        private const val COLUMN_STREET = "street"
        const val COLUMN_NORMALIZED_STREET = "normalized_street"
        private const val COLUMN_STREET_NUMBER = "street_number"
        private const val COLUMN_POSTCODE = "postcode"
        private const val COLUMN_LONGITUDE = "longitude"
        private const val COLUMN_LATITUDE = "latitude"
        private const val COLUMN_URL_TO_RESERVATION = "url_to_reservation"
    }
}
