/*
 * Holds one branch entry: its numeric id, plus its time and name as display strings.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class EBranchState(
    val id: Long,
    val time: String,
    val name: String,
)
