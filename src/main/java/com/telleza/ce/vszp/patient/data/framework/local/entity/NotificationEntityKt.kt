/*
 * Top-level table name constant for stored notification records.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

const val NOTIFICATION_TABLE_NAME = "notifications"
