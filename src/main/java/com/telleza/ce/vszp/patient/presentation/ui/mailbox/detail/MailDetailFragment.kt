/*
 * Hosts the detail screen for one message, which is read from the fragment arguments and also
 * passed to the view model. The composable gets the view model's state and effects, plus callbacks
 * for navigation, the message count, the delete dialog and refreshing the mailbox. The delete
 * dialog answers under a shared request key. A positive answer asks the view model to delete the
 * message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.telleza.ce.core.delegate.ParentActivityDelegate
import com.telleza.ce.vszp.patient.domain.model.MessageModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.DeleteMailFromDetailDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.SimpleDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.menu.MenuView
import com.telleza.ce.vszp.patient.presentation.utils.extension.setSimpleDialogFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MailDetailFragment : BaseComposeFragment() {
    private val menuView: MenuView by ParentActivityDelegate(this)
    /**
     * Throws if the arguments lack the entry that createBundle writes. The fragment must therefore
     * be built with that bundle.
     */
    private val mailModel: MessageModel by MailDetailFragmentArgumentDelegate(this, MAIL)

    private val viewModel: MailDetailViewModel by viewModel {
        parametersOf(mailModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This key must match the tag used in showDeleteDialog, or the answer is never received.
        setSimpleDialogFragmentResultListener(
            "DELETE_MAIL_FROM_DETAIL_REQUEST"
        ) { _, result: SimpleDialogFragment.Result ->
            if (result == SimpleDialogFragment.Result.POSITIVE_CLICKED) {
                viewModel.deleteMessage(mailModel)
            }
        }
    }

    @Composable
    override fun SetContent() {
        MailDetailScreen(
            viewModel.viewState.value,
            mailModel,
            viewModel.effect,
            { activity?.navigate(it) },
            { menuView.updateMessageCount() },
            ::showDeleteDialog,
            ::refreshMailbox
        )
    }

    private fun showDeleteDialog() {
        DeleteMailFromDetailDialogBuilder(context?.getString(R.string.mailbox_delete_dialog_one_message))
            .newInstance()
            .show(
                parentFragmentManager,
                "DELETE_MAIL_FROM_DETAIL_REQUEST"
            )
    }

    /**
     * Posts the DELETE flag under REFRESH_MAILBOX on the activity's fragment manager, so the
     * listener must be registered there.
     */
    private fun refreshMailbox(delete: Boolean) {
        activity?.supportFragmentManager?.setFragmentResult(
            "REFRESH_MAILBOX", bundleOf(DELETE to delete)
        )
    }

    companion object {
        private const val MAIL = "MAIL"
        const val DELETE = "DELETE"

        fun createBundle(messageModel: MessageModel): Bundle {
            return bundleOf(
                MAIL to messageModel
            )
        }
    }
}
