/*
 * Address type entry with code, title, integer order and three nullable attachment fields.
 */
package com.telleza.ce.vszp.patient.domain.model

data class AddressTypeModel(
	val code: String,
	val title: String,
	val order: Int,
	val attachmentTitle: String?,
	val isAttachmentMandatory: Boolean?,
	val attachmentText: String?
) {
}
