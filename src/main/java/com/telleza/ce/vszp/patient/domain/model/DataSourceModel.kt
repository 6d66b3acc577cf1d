/*
 * Pairs any payload with whether it came from a remote or local source.
 */
package com.telleza.ce.vszp.patient.domain.model

data class DataSourceModel<T>(val dataSource: DataSourceType, val data: T)
