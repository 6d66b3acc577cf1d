/*
 * A two-button dialog that warns about a duplicated refund and hands a caller-supplied
 * Serializable back with the positive result. The builder stores that object in the fragment
 * arguments, and passThroughData reads it back. The positive click copies it into the result
 * bundle, so the listener gets back the object it passed in. The message resource is formatted
 * with the current date each time message is read.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment.StringResourceHolder
import com.telleza.ce.vszp.patient.utils.CalendarHelper
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty

class DuplicatedRefundDialog: SimpleDialogFragment() {

    companion object {
        const val DUPLICATED_REFUND_DIALOG_REQUEST = "DUPLICATED_REFUND_DIALOG_REQUEST"
        const val PASS_THROUGH_DATA_OBJECT_KEY = "PASS_THROUGH_DATA_OBJECT_KEY"
    }


    // Read from the fragment arguments; a missing argument fails with the fragment's tag
    val messageResIdHolder: StringResourceHolder by ReadOnlyProperty<Fragment, StringResourceHolder> { thisRef, _ ->
        try {
            arguments?.get("arg_message") as StringResourceHolder
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named 'arg_message'", e)
        }
    }


    /**
     * Reads the resource id from the arguments and fills in today's date from CalendarHelper. The
     * res!! throws if the holder has no resource id. With no attached context the text is null;
     * the second holder field is always null.
     */
    override val message: StringResourceHolder
        get() = StringResourceHolder(
            context?.getString(
                messageResIdHolder.res!!,
                CalendarHelper.createCalendarForNow().format()
            ), null
        )

    /**
     * The ReadOnlyProperty lambda runs on every access, so the arguments are read again each time.
     * When the key is absent, a NullPointerException from the cast becomes a RuntimeException
     * naming the fragment's tag.
     */
    val passThroughData: Serializable by ReadOnlyProperty<Fragment, Serializable> { thisRef, _ ->
        try {
            arguments?.get(PASS_THROUGH_DATA_OBJECT_KEY) as Serializable
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$PASS_THROUGH_DATA_OBJECT_KEY'", e)
        }
    }

    override fun getRequestCode(): String {
        return DUPLICATED_REFUND_DIALOG_REQUEST
    }


    /**
     * The result is set before dismiss so the caller receives it, with the pass-through object
     * under the same key used for the arguments.
     */
    override fun onButtonPositiveClicked() {
        val bundle = bundleOf("ARG_RESULT" to Result.POSITIVE_CLICKED)
        bundle.putSerializable(PASS_THROUGH_DATA_OBJECT_KEY, passThroughData)
        setDialogFragmentResult(bundle)
        dismiss()
    }
}
