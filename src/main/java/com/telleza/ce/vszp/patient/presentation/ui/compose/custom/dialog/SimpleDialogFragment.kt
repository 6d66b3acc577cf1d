/*
 * Base for Compose dialogs that show a title, a message, a submessage and up to two buttons, all
 * read back from the fragment arguments. A SimpleDialogBuilder subclass writes each text into a
 * Bundle under the ARG_ keys. The delegated properties read those same keys when SetContent builds
 * SimpleDialogScreen. Each button or cancel path records one Result through
 * setDialogFragmentResult, so a caller can tell the three outcomes apart.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import kotlinx.parcelize.Parcelize
import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

abstract class SimpleDialogFragment : BaseDialogFragment() {

    /**
     * Parcelize makes each constant Parcelable, so an outcome can be carried in a Bundle.
     */
    @Parcelize
    enum class Result : BaseDialogResult {
        POSITIVE_CLICKED, NEGATIVE_CLICKED, CANCELLED
    }

    /**
     * Each delegate reads the bundle on every access and throws if the key is absent. Because
     * these are open, a subclass can override one and supply a value without arguments.
     */
    protected open val title: StringResourceHolder by SimpleDialogTitleArgument(this, ARG_TITLE)
    protected open val message: StringResourceHolder by SimpleDialogMessageArgument(this, ARG_MESSAGE)
    protected open val submessage: StringResourceHolder by SimpleDialogSubmessageArgument(this, ARG_SUBMESSAGE)
    protected open val negative: StringResourceHolder by SimpleDialogNegativeArgument(this, ARG_NEGATIVE)
    protected open val positive: StringResourceHolder by SimpleDialogPositiveArgument(this, ARG_POSITIVE)
    protected open val oneButton: Boolean by SimpleDialogOneButtonArgument(this, ARG_ONE_BUTTON)

    @Composable
    override fun SetContent() {
        // Every property is read once into a local, so SimpleDialogScreen gets plain values. A
        // missing argument also fails here, before the screen is called.
        val title = this.title
        val message = this.message
        val submessage = this.submessage
        val negative = this.negative
        val positive = this.positive
        val oneButton = this.oneButton

        SimpleDialogScreen(
            message = message,
            submessage = submessage,
            negative = negative,
            positive = positive,
            onNegativeClicked = this::onButtonNegativeClicked,
            onPositiveClicked = this::onButtonPositiveClicked,
            onCancelled = this::onCancelClicked,
            cancellable = getArgCancellable(),
            title = title,
            oneButton = oneButton
        )
    }

    /**
     * The framework calls this when the dialog is cancelled, so only the result is recorded and no
     * dismiss call is needed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setDialogFragmentResult(Result.CANCELLED)
    }

    protected open fun onButtonNegativeClicked() {
        setDialogFragmentResult(Result.NEGATIVE_CLICKED)
        dismiss()
    }

    protected open fun onButtonPositiveClicked() {
        setDialogFragmentResult(Result.POSITIVE_CLICKED)
        dismiss()
    }

    /**
     * dismiss does not trigger onCancel, so CANCELLED is recorded only once on this path.
     */
    protected open fun onCancelClicked() {
        setDialogFragmentResult(Result.CANCELLED)
        dismiss()
    }

    //region Builder

    abstract class SimpleDialogBuilder<T : SimpleDialogFragment> : BaseDialogBuilder<T>() {

        abstract fun getTitle(): Any?
        abstract fun getMessage(): Any?
        abstract fun getSubmessage(): Any?
        abstract fun getNegative(): Any?
        abstract fun getPositive(): Any?
        abstract fun getOneButton(): Boolean?

        override val requestCode: String? = null
        override var cancellable: Boolean = true

        /**
         * These keys must match the ones the delegates read, or the fragment throws on first
         * access. A null from getOneButton stores a null value, which
         * SimpleDialogOneButtonArgument rejects.
         */
        override fun prepareArguments() = bundleOf(
            ARG_TITLE to getTitle().toStringResourceHolder(),
            ARG_MESSAGE to getMessage().toStringResourceHolder(),
            ARG_SUBMESSAGE to getSubmessage().toStringResourceHolder(),
            ARG_NEGATIVE to getNegative().toStringResourceHolder(),
            ARG_POSITIVE to getPositive().toStringResourceHolder(),
            ARG_ONE_BUTTON to getOneButton()
        )
    }

    //endregion

    companion object {
        const val ARG_TITLE = "arg_title"
        const val ARG_MESSAGE = "arg_message"
        const val ARG_SUBMESSAGE = "arg_submessage"
        const val ARG_NEGATIVE = "arg_negative"
        const val ARG_POSITIVE = "arg_positive"
        const val ARG_ONE_BUTTON = "arg_one_button"
    }
}
