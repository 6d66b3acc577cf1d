/*
 * Declares one module-internal constant naming the database table for COVID certificates.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

internal const val COVID_CERTIFICATES_TABLE_NAME = "covid_certificates"
