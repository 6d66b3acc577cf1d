package com.telleza.ce.vszp.patient.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import kotlinx.parcelize.Parcelize

/**
 * Compose dialog. Its answer goes back as a fragment result under the request code, with the
 * [BaseDialogResult] stored under [ARG_RESULT] (Parcelable or Serializable).
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Marker for the values a dialog reports back. */
    interface BaseDialogResult : Parcelable

    /** A text given either as a plain string or as a string resource. */
    @Parcelize
    data class StringResourceHolder(val text: String? = null, @StringRes val res: Int? = null) : Parcelable {
        @Composable
        fun getString(): String? = text ?: res?.let { stringResource(it) }
    }

    abstract class BaseDialogBuilder<T : BaseDialogFragment> {
        open val requestCode: String? = null
        open var cancellable: Boolean = true

        abstract fun createFragment(): T
        abstract fun prepareArguments(): Bundle

        fun build(requestCode: String?): T = createFragment().apply {
            arguments = prepareArguments().apply {
                putString(ARG_REQUEST_CODE, requestCode)
                putBoolean(ARG_CANCELLABLE, cancellable)
            }
        }

        /** The dialog to show; without a request code the tag it is shown with stands for it. */
        fun newInstance(): T = build(requestCode)

        /** The tag doubles as the request code unless the builder names one. */
        fun show(fragmentManager: FragmentManager, tag: String): T =
            build(requestCode ?: tag).also { it.show(fragmentManager, tag) }
    }

    open fun getRequestCode(): String = arguments?.getString(ARG_REQUEST_CODE) ?: tag.orEmpty()

    open fun getArgCancellable(): Boolean = arguments?.getBoolean(ARG_CANCELLABLE, true) ?: true

    /** Style of the dialog window; 0 keeps the default dialog theme. */
    open fun getComposeDialogTheme(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getComposeDialogTheme())
        isCancelable = getArgCancellable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            VszpTheme {
                SetContent()
            }
        }
    }

    @Composable
    abstract fun SetContent()

    fun setDialogFragmentResult(result: BaseDialogResult) {
        setDialogFragmentResult(bundleOf(ARG_RESULT to result))
    }

    /** For a result that carries more than the [BaseDialogResult] under [ARG_RESULT]. */
    fun setDialogFragmentResult(result: Bundle) {
        setFragmentResult(getRequestCode(), result)
    }

    companion object {
        const val ARG_RESULT = "ARG_RESULT"
        const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        const val ARG_CANCELLABLE = "ARG_CANCELLABLE"

        /** Keeps a String as text and an Int as a string resource. */
        fun Any?.toStringResourceHolder(): StringResourceHolder =
            StringResourceHolder(this as? String, this as? Int)
    }
}
