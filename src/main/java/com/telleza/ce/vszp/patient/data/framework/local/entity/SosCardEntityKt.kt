/*
 * Module-internal Room table names; SosCardEntity's @Entity annotation reads SOS_CARD_TABLE_NAME.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

internal const val DOCTOR_CONTACT_TABLE_NAME = "doctor_contacts"
internal const val EMERGENCY_CONTACT_TABLE_NAME = "emergency_contacts"
internal const val SOS_CARD_TABLE_NAME = "sos_card"
