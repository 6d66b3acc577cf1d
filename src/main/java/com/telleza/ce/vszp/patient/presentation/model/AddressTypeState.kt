/*
 * Holds an address type in Parcelable form with its code, title and sort order. All three
 * attachment fields may be null.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressTypeState(
        val code: String,
        val title: String,
        val order: Int,
        val attachmentTitle: String?,
        val isAttachmentMandatory: Boolean?,
        val attachmentText: String?
) : Parcelable
