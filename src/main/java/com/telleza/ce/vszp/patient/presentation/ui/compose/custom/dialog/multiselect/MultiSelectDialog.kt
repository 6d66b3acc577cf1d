/*
 * Shows a dialog of titled sections of selectable items and reports the outcome to the caller as a
 * parcelable result. The caller builds it through createDialog, which stores the sections in the
 * fragment arguments. The items delegate reads them back, and the Koin view model receives them as
 * a constructor parameter. The Compose screen renders the view model's current state and forwards
 * events to it. Submit returns the state's sections, cancel returns a marker result, and both then
 * dismiss. Result, Section and SectionItem each write their fields to a Parcel in a fixed order
 * and read them back in that same order.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MultiSelectDialog<T : Serializable> : BaseDialogFragment() {

    // Reads the sections from the arguments and fails with a descriptive error when they are missing
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val items: List<Section<T>> by ReadOnlyProperty<Fragment, List<Section<T>>> { thisRef, _ ->
        try {
            // A missing bundle or key gives null, and casting null to the non-null List type
            // throws NullPointerException, which the catch below wraps; a value of the wrong type
            // throws ClassCastException and is not wrapped.
            arguments?.get(SECTION_KEY) as List<Section<T>>
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$SECTION_KEY'", e)
        }
    }

    /**
     * Resolved lazily on first access, so the arguments are read only when the view model is first
     * needed, after createDialog has set them.
     */
    private val viewModel: MultiSelectDialogViewModel by viewModel(null) { parametersOf(items) }

    override fun getComposeDialogTheme(): Int {
        return R.style.Theme_Vszp_Dialog_Old
    }

    @Composable
    override fun SetContent() {
        // Reads viewState.value inside composition, so the screen recomposes when the view model
        // replaces that state.
        MultiSelectDialogScreen<T>(
            state = viewModel.viewState.value,
            onEvent = viewModel::setEvent,
            onSubmit = {
                setDialogFragmentResult(
                    Result.OnSubmitClicked(viewModel.viewState.value.sections)
                )

                dismiss()
            },
            onCancel = { onCancelDialog() }
        )
    }

    /**
     * The result is set before dismiss so it is issued while the fragment is still attached.
     */
    private fun onCancelDialog() {
        setDialogFragmentResult(Result.CancelClicked)

        dismiss()
    }

    override fun getRequestCode(): String {
        return MULTI_SELECT_DIALOG_REQUEST
    }

    sealed class Result : BaseDialogFragment.BaseDialogResult, Parcelable {

        object CancelClicked : Result() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a placeholder int so the object has a non-empty payload; createFromParcel
                // must read it back to keep the parcel position aligned.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CancelClicked> = object : Parcelable.Creator<CancelClicked> {
                override fun createFromParcel(parcel: Parcel): CancelClicked {
                    parcel.readInt()

                    return CancelClicked
                }

                override fun newArray(size: Int): Array<CancelClicked?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class OnSubmitClicked<T : Serializable>(
            val items: List<Section<T>>
        ) : Result() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Layout is the section count followed by each section in order, for example 2
                // then section A then section B, matching createFromParcel below.
                parcel.writeInt(items.count())
                items.forEach { section -> section.writeToParcel(parcel, flags) }
            }

            companion object CREATOR : Parcelable.Creator<OnSubmitClicked<*>> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): OnSubmitClicked<*> {
                    // A count of 0 makes the range 1..0 empty, so an empty list is returned.
                    val count = parcel.readInt()

                    val sections = buildList<Section<Serializable>> {
                        (1..count).forEach { _ ->

                            val section = Section.createFromParcel(parcel) as Section<Serializable>

                            add(section)
                        }
                    }

                    return OnSubmitClicked(sections)
                }

                override fun newArray(size: Int): Array<OnSubmitClicked<*>?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Section<T : Serializable>(
        val title: String,
        val items: List<SectionItem<T>>,
        val isMultiSelectAllowed: Boolean,
    ) : Parcelable {

        /**
         * Reads title, item count, the items, then the multi-select flag, the exact order
         * writeToParcel writes them; changing either side alone corrupts every later read.
         */
        @Suppress("UNCHECKED_CAST")
        private constructor(parcel: Parcel) : this(
            title = parcel.readString()!!,
            items = buildList<SectionItem<T>> {
                val count = parcel.readInt()

                for (i in 1..count) {
                    val item = SectionItem.createFromParcel(parcel) as SectionItem<T>
                    add(item)
                }
            },
            isMultiSelectAllowed = parcel.readInt() != 0,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)

            parcel.writeInt(items.count())
            items.forEach { item -> item.writeToParcel(parcel, flags) }

            parcel.writeInt(
                if (isMultiSelectAllowed) 1
                else 0
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Section<*>> {
            override fun createFromParcel(parcel: Parcel): Section<*> {
                // T is erased at runtime, so sections are rebuilt as Section<Serializable> and
                // callers cast to their element type.
                return Section<Serializable>(parcel)
            }

            override fun newArray(size: Int): Array<Section<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isSelected is a var, so selection changes travel inside the same instances that the submit
     * result carries back.
     */
    data class SectionItem<T : Serializable>(
        val title: String,
        val item: T,
        val canBeRemoved: Boolean = true,
        var isSelected: Boolean = false,
    ) : Parcelable {

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private constructor(parcel: Parcel) : this(
            title = parcel.readString()!!,
            item = parcel.readSerializable()!! as T,
            canBeRemoved = parcel.readInt() != 0,
            isSelected = parcel.readInt() != 0,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeSerializable(item)

            // Booleans are written as 1 or 0 ints, and the reader treats any non-zero value as
            // true.
            parcel.writeInt(
                if (canBeRemoved) 1
                else 0
            )

            parcel.writeInt(
                if (isSelected) 1
                else 0
            )
        }

        companion object CREATOR : Parcelable.Creator<SectionItem<*>> {
            override fun createFromParcel(parcel: Parcel): SectionItem<*> {
                return SectionItem<Serializable>(parcel)
            }

            override fun newArray(size: Int): Array<SectionItem<*>?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val SECTION_KEY = "SECTION_KEY"

        const val MULTI_SELECT_DIALOG_REQUEST: String = "MULTI_SELECT_DIALOG_REQUEST"

        /**
         * Sections of any Serializable type are accepted without being tied to T, so the caller
         * chooses T separately.
         */
        fun <T : Serializable> createDialog(
            sections: List<Section<out Serializable>>,
        ) = MultiSelectDialog<T>().apply {
            arguments = bundleOf(
                SECTION_KEY to sections
            )
        }
    }
}
