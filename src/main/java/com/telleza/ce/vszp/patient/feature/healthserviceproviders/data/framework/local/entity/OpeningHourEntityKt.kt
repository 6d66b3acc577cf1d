/*
 * Holds the table name used by OpeningHourEntity's @Entity annotation.
 */
@file:JvmName("OpeningHourEntityKt")

package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

const val OPENING_HOUR_TABLE_NAME = "opening_hours"
