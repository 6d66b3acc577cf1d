/*
 * Copies the content behind a Uri into a file in the app's external cache. The file name comes
 * from the given name, else the Uri's display name or last path segment. Any failure is logged and
 * yields null.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

fun Uri.saveToCacheFolder(context: Context, fileName: String?): File? {
    return try {
        val name = fileName ?: getFileName(context) ?: return null
        // Only the last path component is kept, so "a/b.pdf" writes b.pdf inside the cache folder,
        // while ".", ".." or an empty name are refused.
        val baseName = File(name).name
        if (baseName.isEmpty() || baseName == "." || baseName == "..") return null
        // If the resolver returns a null stream, the file is still created but left empty.
        File(context.externalCacheDir, baseName).also { file ->
            context.applicationContext.contentResolver.openInputStream(this).use { input ->
                FileOutputStream(file).use { output ->
                    input?.copyTo(output)
                }
            }
        }
    } catch (e: Exception) {
        Timber.w("Unable to save the file from uri.", e)
        null
    }
}

private fun Uri.getFileName(context: Context): String? {
    if (scheme == "content") {
        context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
            return if (cursor.moveToFirst()) {
                try {
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } catch (e: Exception) {
                    Timber.w("Can not get file name", e)
                    null
                }
            } else null
        }
    } else {
        val cut = path?.lastIndexOf('/') ?: -1
        if (cut != -1) {
            return path?.substring(cut + 1)
        }
    }
    return null
}
