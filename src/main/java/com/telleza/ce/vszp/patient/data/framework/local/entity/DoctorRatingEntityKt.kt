/*
 * Top-level compile-time constant naming the doctor rating table, referenced by @Entity.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

const val DOCTOR_RATING_ENTITY : String = "doctor_rating"
