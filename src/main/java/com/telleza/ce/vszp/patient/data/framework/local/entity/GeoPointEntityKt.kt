/*
 * Top-level compile-time constant naming the geo point table, referenced by @Entity.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

const val GEO_POINT_TABLE_NAME : String = "geo_point"
