/*
 * Holds the table name used by ContactInfoEntity's @Entity annotation.
 */
@file:JvmName("ContactInfoEntityKt")

package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

const val CONTACT_TABLE_NAME = "contact_data"
