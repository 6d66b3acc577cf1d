/*
 * Data-class exception wrapping a list of RegisterChildExceptionData, so one throw can report
 * several entries at once and equality compares that list.
 */
package com.telleza.ce.vszp.patient.domain.exceptions

import com.telleza.ce.vszp.patient.domain.model.RegisterChildExceptionData

data class RegisterChildException(val exceptions: List<RegisterChildExceptionData>) : Exception()
