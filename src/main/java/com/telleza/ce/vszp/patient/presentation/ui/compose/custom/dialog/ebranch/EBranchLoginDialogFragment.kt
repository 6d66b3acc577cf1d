package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.EBranchLoginDialogScreen
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The representation of the Dialog for e-branch login.
 *
 * @property id read from the [ID] argument
 * @property date read from the [DATE] argument
 * @property name read from the [NAME] argument
 */
class EBranchLoginDialogFragment : BaseDialogFragment() {

    private val id: Long by argument(ID)
    private val date: String by argument(DATE)
    private val name: String by argument(NAME)

    override fun getRequestCode(): String = E_BRANCH_REQUEST
    private val viewModel by viewModel<EBranchLoginDialogViewModel>()

    @Composable
    override fun SetContent() {
        EBranchLoginDialogScreen(
            state = viewModel.viewState.value,
            flow = viewModel.effect,
            onEventSent = { viewModel.setEvent(it) },
            id = id,
            date = date,
            name = name,
            onSuccess = ::onSuccessDialog,
            onNegativeClicked = ::onCancelDialog
        )
    }

    private fun onCancelDialog() {
        dismiss()
        setDialogFragmentResult(Result.CancelClicked)
    }

    /**
     * The result is set before dismissing, while cancelling dismisses first.
     */
    private fun onSuccessDialog() {
        setDialogFragmentResult(Result.LoginSuccessful)
        dismiss()
    }

    /**
     * Result sealed class of [EBranchLoginDialogFragment]
     */
    sealed class Result : BaseDialogFragment.BaseDialogResult, Parcelable {
        @Parcelize
        object CancelClicked : Result()

        @Parcelize
        object LoginSuccessful : Result()
    }

    companion object {
        /**
         * The callers must put these keys into the fragment arguments; each is read again on every
         * access to its property.
         */
        const val ID = "ID"
        const val DATE = "DATE"
        const val NAME = "NAME"
        const val E_BRANCH_REQUEST = "E_BRANCH_REQUEST"
    }
}

/**
 * Reads a required argument of the fragment, failing with the fragment's tag when it is missing.
 */
private inline fun <reified T> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            try {
                // Evaluated on every access, not cached, so a missing argument fails on each read.
                // A missing key yields null, and casting null to the non-null T throws the
                // NullPointerException caught below; a value of another type fails with a cast
                // error that is not caught here.
                arguments?.get(argName) as T
            } catch (e: NullPointerException) {
                throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
            }
    }
