/*
 * Lists four insurance card code states; renaming a constant changes its name() string.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

enum class InsuranceCardCodeStateEntity {
    OD,
    VY,
    D,
    NE,
    ;
}
