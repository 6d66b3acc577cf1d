/*
 * Marks whether data was obtained remotely or held locally.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class DataSourceType {
    Remote,
    Local
}
