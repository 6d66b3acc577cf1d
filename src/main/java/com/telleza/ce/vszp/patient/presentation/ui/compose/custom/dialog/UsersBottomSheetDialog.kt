/*
 * Shows a bottom sheet that lists the users passed in at creation, so the caller can pick one or
 * ask to add a new user. createDialog stores the list in the fragment arguments, and the users
 * delegate reads it back. SetContent then passes the list and the view model's isChildFlow to the
 * sheet content. Either choice is wrapped in a Result, posted as a fragment result, and followed
 * by dismissing the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UsersBottomSheetContent
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.properties.ReadOnlyProperty

class UsersBottomSheetDialog : BaseBottomSheetDialog() {

    private val viewModel: UsersBottomSheetViewModel by viewModel()

    // Reads the users list from the fragment arguments; fails loudly when it is missing
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val users: List<UserState> by ReadOnlyProperty<Fragment, List<UserState>> { thisRef, _ ->
        try {
            thisRef.arguments?.get(USERS_EXTRA_KEY) as List<UserState>
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$USERS_EXTRA_KEY'", e)
        }
    }

    @Composable
    override fun SetContent() {
        UsersBottomSheetContent(
            users,
            viewModel.isChildFlow,
            { user -> onResult(Result.UserSelected(user)) },
            { onResult(Result.AddNewUser) },
        )
    }

    /**
     * The request key and the bundle key are both "ARG_RESULT". The result is set before the sheet
     * is dismissed.
     */
    private fun onResult(result: Result) {
        setFragmentResult("ARG_RESULT", bundleOf("ARG_RESULT" to result))
        dismiss()
    }

    sealed class Result : BaseDialogFragment.BaseDialogResult, Parcelable {
        @Parcelize
        data class UserSelected(val user: UserState) : Result()

        @Parcelize
        object AddNewUser : Result()
    }

    companion object {
        const val TAG = "UsersBottomSheetDialog"

        private const val USERS_EXTRA_KEY = "USERS_EXTRA_KEY"

        fun createDialog(users: List<UserState>) = UsersBottomSheetDialog().apply {
            arguments = bundleOf(
                USERS_EXTRA_KEY to users
            )
        }
    }

}
