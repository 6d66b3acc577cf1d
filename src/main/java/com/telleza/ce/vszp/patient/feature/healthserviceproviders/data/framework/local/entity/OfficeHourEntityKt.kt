/*
 * Holds the table name used by OfficeHourEntity's @Entity annotation.
 */
@file:JvmName("OfficeHourEntityKt")

package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

const val OFFICE_TABLE_NAME = "office_hours"
