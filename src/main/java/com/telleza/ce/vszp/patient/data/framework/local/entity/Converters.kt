package com.telleza.ce.vszp.patient.data.framework.local.entity

import androidx.room.TypeConverter

/**
 * Room Type converters of custom types and classes internally using enums as properties.
 */
internal class Converters {

    /**
     * Converts [String] to [InsuranceCardCodeStateEntity].
     */
    @TypeConverter
    fun toInsuranceCardCodeState(value: String) = enumValueOf<InsuranceCardCodeStateEntity>(value)

    /**
     * Converts [InsuranceCardCodeStateEntity] to [String].
     */
    @TypeConverter
    fun fromInsuranceCardCodeState(value: InsuranceCardCodeStateEntity) = value.name

    /**
     * Converts [String] to [InsuranceCardCodeTypeEntity].
     */
    @TypeConverter
    fun toInsuranceCardCodeType(value: String) = enumValueOf<InsuranceCardCodeTypeEntity>(value)

    /**
     * Converts [InsuranceCardCodeTypeEntity] to [String].
     */
    @TypeConverter
    fun fromInsuranceCardCodeType(value: InsuranceCardCodeTypeEntity) = value.name
}
