/*
 * Wraps a single integer count of unseen messages in a model.
 */
package com.telleza.ce.vszp.patient.domain.model

data class UnseenMessagesCountModel(
    val count: Int
)
