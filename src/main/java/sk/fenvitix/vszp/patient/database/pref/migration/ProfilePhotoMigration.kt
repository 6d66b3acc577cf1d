/*
 * Moves profile photos stored as blobs in the user table into files in the app data folder. For
 * each user id it decodes the blob to a bitmap, stores the file, records its path and clears the
 * blob. Failures are logged per user, so one bad row does not stop the rest.
 */
package sk.fenvitix.vszp.patient.database.pref.migration

import android.content.Context
import android.database.sqlite.SQLiteBlobTooBigException
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sk.fenvitix.vszp.patient.database.connection.CDatabase
import sk.fenvitix.vszp.patient.util.CVszpUtils

import timber.log.Timber

@Singleton
class ProfilePhotoMigration @Inject constructor(
	private val database: CDatabase
) {
	/**
	 * Fetched lazily, so the DAO is not requested until the first migration.
	 */
	private val daoUser by lazy { database.daoUser() }

	suspend fun migrate(context: Context) = withContext(Dispatchers.IO) {
		daoUser
			.getUserIds()
			.forEach { id ->
				try {
					val user = daoUser.getUserById(id)
					user
						.image
						?.let { toImage(it) }
						?.let {
							val path = CVszpUtils.storeImageToDataFolder(context, it, user.id)
							// The path is saved before the blob is deleted, so the photo is never
							// left with neither source.
							daoUser.updateUserImage(user.id, path)
							daoUser.deleteBlob(user.id)
						}
				} catch (exception: Exception) {
					Timber.e(exception, "Unable to migrate profile photos")
					// A blob too big to read would fail on every launch, so it is removed.
					if (exception is SQLiteBlobTooBigException) {
						// We also make sure that the invalid profile photo is deleted.
						daoUser.deleteBlob(id)
						Timber.e("An invalid profile photo has been deleted.")
					}
				}
			}
	}

	/**
	 * Returns null when decoding fails, which skips that user and leaves its blob in place.
	 */
	private fun toImage(bytes: ByteArray): Bitmap? = try {
		BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
	} catch (e: Exception) {
		Timber.e(e, "Cannot decode profile image")
		null
	}
}
