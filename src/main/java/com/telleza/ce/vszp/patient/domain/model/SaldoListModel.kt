/*
 * Wraps one page of SaldoItem entries with its paging counters and first/last page flags; content
 * may be null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class SaldoListModel(
    val content: List<SaldoItem>?,
    val totalPages: Long,
    val size: Long,
    val number: Long,
    val totalElements: Long,
    val numberOfElements: Long?,
    val firstPage: Boolean,
    val lastPage: Boolean
)
