/*
 * Shows a bottom sheet listing the ChatBotTopicsUiModel items passed to createDialog and reports
 * the outcome through the fragment result SUGGESTION_ARG_RESULT. A tapped item is sent as a
 * SuggestionResult holding that item. Closing the sheet any other way sends a SuggestionResult
 * holding null. The dismissed flag decides between the two outcomes, so onOptionClicked must clear
 * it before calling dismiss.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionlistbottomsheet

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.feature.chatbot.presentation.model.ChatBotTopicsUiModel
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.BaseBottomSheetDialog
import kotlin.properties.ReadOnlyProperty

class SuggestionListBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Read from the arguments on first access and fails if absent, so the dialog must be created
     * through createDialog.
     */
    private val itemList: List<ChatBotTopicsUiModel> by argument(ITEM_LIST)

    private var dismissed = true

    @Composable
    override fun SetContent() {
        SuggestionListBottomSheetScreen(itemList = itemList) {
            onOptionClicked(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Still true unless an option was clicked, so any other way of closing the sheet delivers
        // a null result to the listener.
        if (dismissed) {
            setFragmentResult(
                SUGGESTION_ARG_RESULT,
                bundleOf(SUGGESTION_ARG_RESULT to SuggestionResult(null))
            )
        }
        super.onDismiss(dialog)
    }

    private fun onOptionClicked(result: ChatBotTopicsUiModel) {
        // Cleared first because dismiss leads to onDismiss, which would otherwise send a null
        // result after this one.
        dismissed = false
        setFragmentResult(
            SUGGESTION_ARG_RESULT,
            bundleOf(SUGGESTION_ARG_RESULT to SuggestionResult(result))
        )
        dismiss()
    }

    data class SuggestionResult(
        val value: ChatBotTopicsUiModel?
    ) : Parcelable, BaseDialogFragment.BaseDialogResult {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the value. createFromParcel reads it back with this class's class
            // loader, and a null value comes back as null.
            dest.writeParcelable(value, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SuggestionResult> {
            override fun createFromParcel(parcel: Parcel): SuggestionResult {
                return SuggestionResult(
                    parcel.readParcelable(SuggestionResult::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SuggestionResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val ITEM_LIST = "ITEM_LIST"
        const val SUGGESTION_ARG_RESULT = "SUGGESTION_ARG_RESULT"

        /**
         * Packs the list into the arguments under ITEM_LIST, where the itemList property reads it.
         */
        fun createDialog(
            itemList: List<ChatBotTopicsUiModel>
        ): SuggestionListBottomSheetDialog {
            return SuggestionListBottomSheetDialog().apply {
                arguments = bundleOf(
                    ITEM_LIST to itemList
                )
            }
        }
        const val TAG = "SuggestionListBottomSheetDialog"
    }
}

// Reads a required fragment argument; a missing or null value fails with a descriptive error.
@Suppress("DEPRECATION")
private inline fun <reified T> Fragment.argument(argName: String) =
    ReadOnlyProperty<Fragment, T> { thisRef, _ ->
        try {
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
