/*
 * Lets the user change their profile photo. Screen events go to the view model, and its effects
 * either navigate or open a bottom sheet offering camera, gallery or removal. The sheet's choice
 * comes back as a fragment result under the key "ARG_RESULT". That choice either starts a
 * selection through the attachment helper or clears the photo. The helper gets this fragment's
 * activity and permission results forwarded to it, and the returned file goes back to the view
 * model as an UpdateProfilePhoto event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.userPhoto

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import com.telleza.ce.vszp.patient.presentation.base.BaseComposeFragment
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.navigate
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.CameraFileRemoveChooserSheetDialog
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangeUserPhotoFragment : BaseComposeFragment() {
    private val viewModel by viewModel<ChangeUserPhotoViewModel>()
    /**
     * Koin builds the helper lazily on first use, passing this fragment and the CROP_CAMERA mode
     * as parameters.
     */
    private val attachmentHelper by inject<AttachmentHelper> { parametersOf(this, AttachmentHelper.Mode.CROP_CAMERA) }

    @Composable
    override fun SetContent() {
        ChangeUserPhotoScreen(viewModel.viewState.value, viewModel.effect, this::onEffect) {
            viewModel.setEvent(it)
        }
    }

    private fun onEffect(effect: ChangeUserPhotoContract.Effect) {
        when (effect) {
            is ChangeUserPhotoContract.Effect.Navigate ->
                requireActivity().navigate(effect.screen)
            is ChangeUserPhotoContract.Effect.OpenImageSourcePicker -> {
                // The sheet gets true only when the current state holds a non-null profile photo
                // path.
                CameraFileRemoveChooserSheetDialog.createDialog(
                    effect.userState.profilePhotoPath != null
                ).show(parentFragmentManager, "CameraFileRemoveChooserSheetDialog")
            }
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result, whatever its request code, goes through the helper, and the file
        // it returns is always sent on as an update event.
        val photoFile = attachmentHelper.onActivityResult(requestCode, resultCode, data)
        viewModel.setEvent(ChangeUserPhotoContract.Event.UpdateProfilePhoto(photoFile))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        attachmentHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onStart() {
        super.onStart()

        // Handles the choice made in the image source picker dialog
        setFragmentResultListener("ARG_RESULT") { requestKey, bundle ->
            if (requestKey == "ARG_RESULT") {
                // The result may have been stored as Serializable or Parcelable. The Parcelable
                // read is tried only when the Serializable read yields null.
                val result = bundle.getSerializable("ARG_RESULT") as CameraFileRemoveChooserSheetDialog.Result? ?: bundle.getParcelable("ARG_RESULT")
                result?.let {
                    when (it) {
                        CameraFileRemoveChooserSheetDialog.Result.Camera -> {
                            // The camera gets a file name from the view model, while the gallery
                            // gets null and only PNG and JPG types. Both pass Screen.Back.
                            attachmentHelper.select(AttachmentHelper.DocumentProvider.Camera(false), viewModel.getProfilePhotoFileName(), Screen.Back)
                        }
                        CameraFileRemoveChooserSheetDialog.Result.FileGallery -> attachmentHelper.select(
                            AttachmentHelper.DocumentProvider.Gallery(listOf(AttachmentHelper.AllowedMimeTypes.MIME_PNG, AttachmentHelper.AllowedMimeTypes.MIME_JPG)),
                            null, Screen.Back
                        )
                        CameraFileRemoveChooserSheetDialog.Result.Remove -> {
                            // Removal bypasses the helper and sets the photo to null directly.
                            viewModel.setNewUserProfilePhoto(null)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
