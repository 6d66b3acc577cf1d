/*
 * Lets a fragment pick a document with the system content picker, or take a photo through an
 * activity supplied by ActivityProvider, and turns the result into a cached file with a size
 * limit. A caller first calls select, which stores the file name, asks for any needed runtime
 * permission and launches one of two activities for result. The fragment must then forward
 * onRequestPermissionsResult and onActivityResult here. onActivityResult finds the Uri in the
 * result Intent, copies it to the cache folder under the stored name and wraps the outcome in an
 * AttachmentResult.
 */
package com.telleza.ce.vszp.patient.presentation.utils.helper

import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.telleza.ce.integrationapi.ActivityProvider
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.utils.extension.saveToCacheFolder
import java.io.File
import java.util.Locale
import timber.log.Timber

class AttachmentHelper(
    private val fragment: Fragment,
    private val mode: Mode,
    private val activityProvider: ActivityProvider
) {
    /**
     * Returned by onActivityResult. Success holds the cached copy and its MIME type, which is an
     * empty string when none can be found.
     */
    sealed class AttachmentResult {
        data class Success(val file: File, val mimeType: String) : AttachmentResult()
        sealed class Error : AttachmentResult() {
            object FileNotSelected : Error()
            object FileTooBig : Error()
            object General : Error()
        }
    }

    sealed class DocumentProvider {
        /**
         * By default every AllowedMimeTypes entry is allowed; the list becomes the picker's
         * EXTRA_MIME_TYPES filter.
         */
        data class Gallery(
            val filteredMimeTypes: List<AllowedMimeTypes> = AllowedMimeTypes.values().asList()
        ) : DocumentProvider()

        data class Camera(val isProfilePhoto: Boolean) : DocumentProvider()

    }

    /**
     * mime is the string passed to the picker in loadAttachment.
     */
    enum class AllowedMimeTypes(val mime: String, private val imageMimeType: Boolean) {
        MIME_PDF("application/pdf", false),
        MIME_JPG("image/jpeg", true),
        MIME_PNG("image/png", true),
        MIME_BMP("image/bmp", true),
        MIME_GIF("image/gif", true)
    }

    //differs in behaviour after taking a photo
    enum class Mode(val useCropActivity: Boolean) {
        /**
         * useCropActivity is sent to the camera activity as the KEY_CROP_IMAGE extra.
         */
        CROP_CAMERA(true),
        NORMAL_CAMERA(false)
    }

    /**
     * Created lazily on the first select or permission-result call, when the fragment is already
     * attached.
     */
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(fragment) }
    /**
     * select writes this and onActivityResult reads it. A second select before the first result
     * arrives changes the name the cached file gets.
     */
    private var fileName: String? = null

    companion object {
        const val MAX_ALLOWED_FILE_MB_SIZE = 5
        /**
         * These are decimal megabytes: 5 * 1_000_000 = 5,000,000 bytes. A 5 MiB file (5,242,880
         * bytes) is therefore rejected as FileTooBig.
         */
        private const val MAX_ALLOWED_FILE_SIZE = MAX_ALLOWED_FILE_MB_SIZE * 1_000_000
        /**
         * Request codes are matched in onActivityResult to decide where the result Intent carries
         * the Uri.
         */
        private const val REQUEST_CODE_CAMERA = 116
        private const val REQUEST_CODE_GALLERY = 117
        private const val REQUEST_CODE_FILE_MANAGER = 124
        /**
         * Extra keys shared with the camera activity. KEY_INTENT_EXTRA_PATH_IMAGE_OUT is read back
         * from its result Intent.
         */
        private const val KEY_LOAD_IMAGE = "KEY_LOAD_IMAGE"
        private const val KEY_CROP_IMAGE = "KEY_CROP_IMAGE"
        private const val KEY_IS_PROFILE_PHOTO = "KEY_IS_PROFILE_PHOTO"
        private const val KEY_INTENT_EXTRA_PATH_IMAGE_OUT = "KEY_INTENT_EXTRA_PATH_IMAGE_OUT"
    }

    fun select(documentProvider: DocumentProvider, fileName: String?, from: Screen) {
        // Stored before the permission request because the launch may happen later, inside the
        // grant callback.
        this.fileName = fileName

        when (documentProvider) {
            is DocumentProvider.Camera -> {
                permissionHelper.requestPermission(PermissionType.CAMERA, from) {
                    createPhotoWithCamera(isProfilePhoto = documentProvider.isProfilePhoto)
                }
            }
            is DocumentProvider.Gallery -> {
                // On API 33 and above the picker opens with no storage permission request. On
                // older versions STORAGE must be granted first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    loadAttachment(documentProvider.filteredMimeTypes)
                } else {
                    permissionHelper.requestPermission(PermissionType.STORAGE, from) {
                        loadAttachment(documentProvider.filteredMimeTypes)
                    }
                }
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults) {}
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): AttachmentResult {
        var uri: Uri? = null

        // Any result code other than RESULT_OK leaves uri null, which gives FileNotSelected.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_FILE_MANAGER -> {
                    // data.data is used first. EXTRA_STREAM is checked only when data.data is
                    // null.
                    if (data != null && data.data != null) {
                        uri = data.data
                    }
                    //fallback - Uri of the selected file passed in Intent.EXTRA_STREAM
                    else if (data != null && data.extras != null) {
                        // The typed getParcelable exists only from API 33. The older call uses a
                        // cast with as?, so a non-Uri value gives null.
                        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.extras?.getParcelable(Intent.EXTRA_STREAM, Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.extras?.getParcelable<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                        }
                    }
                }
                // Results for both codes carry the Uri under KEY_INTENT_EXTRA_PATH_IMAGE_OUT
                // rather than in data.data.
                REQUEST_CODE_GALLERY,
                REQUEST_CODE_CAMERA -> {
                    if (data != null) {
                        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra(KEY_INTENT_EXTRA_PATH_IMAGE_OUT, Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>(KEY_INTENT_EXTRA_PATH_IMAGE_OUT) as? Uri
                        }
                    }
                }
                else -> Timber.e("Unknown request code: $requestCode")
            }
        }

        return when {
            uri == null -> AttachmentResult.Error.FileNotSelected
            else -> {
                // Copies the content into the cache folder under the stored fileName. A null
                // return is reported as General.
                val file = uri.saveToCacheFolder(
                    fragment.requireContext(),
                    fileName
                )
                if (file == null) {
                    AttachmentResult.Error.General
                } else if (file.length() > MAX_ALLOWED_FILE_SIZE) {
                    AttachmentResult.Error.FileTooBig
                } else {
                    // The MIME type comes from the original Uri, not from the cached file.
                    val fileMimeType = getMimeType(uri)
                    AttachmentResult.Success(file, fileMimeType)
                }
            }
        }
    }

    private fun createPhotoWithCamera(isProfilePhoto: Boolean) {
        // Photos go through the activity from activityProvider instead of a system camera intent.
        // The extras tell it to capture, whether to crop (from Mode) and whether the photo is a
        // profile photo.
        val intent = Intent(fragment.requireContext(), activityProvider.provideCropImageActivity())
        intent.putExtra(KEY_LOAD_IMAGE, REQUEST_CODE_CAMERA)
        intent.putExtra(KEY_CROP_IMAGE, mode.useCropActivity)
        intent.putExtra(KEY_IS_PROFILE_PHOTO, isProfilePhoto)
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    private fun loadAttachment(filteredMimeTypes: List<AllowedMimeTypes>) {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, filteredMimeTypes.map { it.mime }.toTypedArray())
        fragment.startActivityForResult(intent, REQUEST_CODE_FILE_MANAGER)
    }

    /**
     * Content Uris ask the ContentResolver. Other Uris map their extension through MimeTypeMap:
     * for example, ".../scan.PDF" gives "PDF", lowercased to "pdf", which gives "application/pdf".
     * A null from either path becomes an empty string.
     */
    private fun getMimeType(uri: Uri): String {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            fragment.requireContext().contentResolver.getType(uri)
        } else {
            MimeTypeMap.getFileExtensionFromUrl(uri.toString()).let {
                val typeMap = MimeTypeMap.getSingleton()
                typeMap.getMimeTypeFromExtension(it.lowercase(Locale.getDefault()))
            }
        } ?: ""
    }
}
