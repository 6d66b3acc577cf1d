package com.telleza.ce.vszp.patient.data.networking

/**
 * A response list read by LenientListResponseConverterFactory: elements that fail to parse are
 * dropped instead of failing the whole response.
 */
class LenientList<T>(items: List<T>) : List<T> by items
