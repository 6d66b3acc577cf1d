/*
 * Holds a chatbot topic's display name and code and makes it Parcelable so it can travel in a
 * Bundle.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ChatBotTopicsUiModel(val name: String, val code: String) : Parcelable {
    /**
     * Reads name then code, the same order writeToParcel writes them. The !! throws if a slot
     * holds null, which the non-null properties never write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it under the static field name Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ChatBotTopicsUiModel> {
        override fun createFromParcel(parcel: Parcel): ChatBotTopicsUiModel {
            return ChatBotTopicsUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatBotTopicsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
