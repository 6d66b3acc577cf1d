/*
 * Runs the registration step where the user uploads an ID card or court documents for the
 * identification number passed in the arguments. Each upload button records which document is
 * wanted in attachmentType and opens the attachment dialog. The dialog's choice comes back through
 * a fragment result listener and starts a gallery or camera pick in AttachmentHelper. The picked
 * file returns in onActivityResult and goes to the view model as an AddAttachment event tagged
 * with the remembered type. Permission results go to the same helper, and navigation requests from
 * the screen go through navigate with this screen as the current one.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.AttachmentDialog
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.AttachmentDialogBuilder
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import kotlin.properties.ReadOnlyProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VerifyDocumentsFragment : BaseComposeFragment() {

    companion object {

        private const val IDENTIFICATION_NUMBER_KEY = "IDENTIFICATION_NUMBER_KEY"
        private const val NEXT_SCREEN_KEY = "NEXT_SCREEN_KEY"

        /**
         * Builds the arguments that the argument delegates below read; the keys must match, or
         * reading identificationNumber or nextScreen throws.
         */
        fun createBundle(identificationNumber: String, nextScreen: Screen) =
            bundleOf(
                IDENTIFICATION_NUMBER_KEY to identificationNumber,
                NEXT_SCREEN_KEY to nextScreen
            )
    }

    /**
     * Each type has its own camera file name, so an ID card photo and a court document photo are
     * saved under different names; gallery picks pass no name.
     */
    enum class AttachmentType(val cameraFileName: String) {
        ID_CARD("attachment_1.jpg"),
        COURT_DOCUMENTS("attachment_2.jpg")
    }

    private val identificationNumber by argument<String>(IDENTIFICATION_NUMBER_KEY)
    private val nextScreen by argument<Screen>(NEXT_SCREEN_KEY)

    /**
     * The view model is created on first access, so both arguments must already be in the bundle
     * when the screen first reads it.
     */
    private val viewModel by viewModel<VerifyDocumentsViewModel> { parametersOf(identificationNumber, nextScreen) }

    /**
     * Stays null until an upload button is tapped; while it is null, the camera gets no file name
     * and returned attachments are not sent to the view model.
     */
    private var attachmentType: AttachmentType? = null
    private val attachmentHelper by inject<AttachmentHelper> { parametersOf(this, AttachmentHelper.Mode.NORMAL_CAMERA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the fragment manager and key that showAttachmentDialog uses as the dialog's
        // manager and tag.
        setFragmentResultListener("ATTACHMENT_DIALOG_REQUEST") { requestKey, bundle ->
            if (requestKey == "ATTACHMENT_DIALOG_REQUEST") {

                // Accepts a result stored under ARG_RESULT either as a Serializable or as a
                // Parcelable; if neither is present, the callback returns without starting a pick.
                val result = (
                        bundle.getSerializable("ARG_RESULT") as AttachmentDialog.Result?
                            ?: bundle.getParcelable<Parcelable>("ARG_RESULT") as BaseDialogFragment.BaseDialogResult?
                        ) ?: return@setFragmentResultListener
                // Results other than GALLERY and CAMERA do nothing.
                when (result as AttachmentDialog.Result) {
                    AttachmentDialog.Result.GALLERY -> {
                        attachmentHelper.select(AttachmentHelper.DocumentProvider.Gallery(), null, from = Screen.VerifyDocuments(identificationNumber, nextScreen))
                    }

                    AttachmentDialog.Result.CAMERA -> {
                        attachmentHelper.select(
                            AttachmentHelper.DocumentProvider.Camera(false),
                            attachmentType?.cameraFileName,
                            from = Screen.VerifyDocuments(identificationNumber, nextScreen)
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    @Composable
    override fun SetContent() {
        VerifyDocumentsScreen(
            state = viewModel.viewState.value,
            context = requireContext(),
            effectFlow = viewModel.effect,
            onEventSent = viewModel::setEvent,
            onUploadIdCardClicked = {
                attachmentType = AttachmentType.ID_CARD
                showAttachmentDialog()
            },
            onUploadCourtDecisionClicked = {
                attachmentType = AttachmentType.COURT_DOCUMENTS
                showAttachmentDialog()
            },
            onNavigation = { screen -> navigate(this, screen, currentScreen = Screen.VerifyDocuments(identificationNumber, nextScreen)) }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val attachment = attachmentHelper.onActivityResult(requestCode, resultCode, data)
        // Labels the attachment with the type of the most recently tapped upload button; nothing
        // is sent if no button has been tapped.
        attachmentType?.let { viewModel.setEvent(VerifyDocumentsContract.Event.AddAttachment(attachment, it)) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Spreads the Array<out String> into a new Array<String> to fit the helper's parameter.
        attachmentHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    private fun showAttachmentDialog() {
        AttachmentDialogBuilder()
            .show(parentFragmentManager, "ATTACHMENT_DIALOG_REQUEST")
    }
}

// Reads a required fragment argument; a missing one fails with the fragment's tag and the argument name.
private inline fun <reified T : Any> Fragment.argument(argName: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ ->
        try {
            // Reads the bundle again on every property access; missing arguments or a missing key
            // give null, which the cast to the non-null T rejects.
            arguments?.get(argName) as T
        } catch (e: NullPointerException) {
            throw RuntimeException("${thisRef.TAG} does not supply argument named '$argName'", e)
        }
    }
