/*
 * Names the pass kinds; CovidPassItemState parcels them by name, so renaming a constant breaks
 * parcels written under the old name.
 */
package com.telleza.ce.vszp.patient.presentation.model

enum class CovidPassType {
    Vaccination, Overcome, Testing
}
