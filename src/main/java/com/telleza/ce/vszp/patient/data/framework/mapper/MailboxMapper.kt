/*
 * Maps mailbox responses to domain models: a single message, whose state code is resolved to a
 * MessageState, and the number of unseen messages. Neither function changes any other field.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MessageResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.UnseenMailboxCountResponse
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.domain.model.MessageState
import com.telleza.ce.vszp.patient.domain.model.UnseenMessagesCountModel

/**
 * The state code is resolved through MessageState.get, and originalMail is passed through.
 */
fun MessageResponse.toModel(): MessageModel {
    return MessageModel(
        id = this@toModel.id,
        date = this@toModel.date,
        subject = this@toModel.subject,
        content = this@toModel.content,
        state = MessageState.get(this@toModel.state),
        category = this@toModel.category,
        categoryName = this@toModel.categoryName,
        originalMail = originalMail
    )
}

/**
 * Wraps the count from the response in UnseenMessagesCountModel without changing it.
 */
fun UnseenMailboxCountResponse.toModel(): UnseenMessagesCountModel {
    return UnseenMessagesCountModel(count)
}
