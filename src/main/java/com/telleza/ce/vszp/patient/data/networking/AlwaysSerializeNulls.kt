/*
 * Marker annotation for classes, retained at runtime so reflection can detect it.
 */
package com.telleza.ce.vszp.patient.data.networking

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AlwaysSerializeNulls
