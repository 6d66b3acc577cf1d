/*
 * Holds the health service table name; JvmName exposes it to Java callers as class
 * HealthServiceEntityKt.
 */
@file:JvmName("HealthServiceEntityKt")

package com.telleza.ce.vszp.patient.data.framework.local.entity

const val HEALTH_SERVICE_TABLE_NAME = "health_service"
