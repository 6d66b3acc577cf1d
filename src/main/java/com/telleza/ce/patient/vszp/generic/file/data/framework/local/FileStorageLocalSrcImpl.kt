/*
 * Saves downloaded PDF bytes to fixed-named files in a "Pdf" folder under the app's internal files
 * directory. The file is returned on success and null on any failure. Each public save method only
 * picks one of four names and delegates to savePdfIntoFilesDir. That method moves to the IO
 * dispatcher, makes sure the folder and file exist, then writes the bytes. Because the names are
 * fixed, saving the same kind of report again replaces the earlier file.
 */
package com.telleza.ce.patient.vszp.generic.file.data.framework.local

import android.content.Context
import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.patient.vszp.generic.file.data.source.FileStorageLocalSrc
import kotlinx.coroutines.withContext
import java.io.File
import timber.log.Timber

class FileStorageLocalSrcImpl(
    private val appDispatchers: AppDispatchers,
    private val context: Context,
) : FileStorageLocalSrc {

    override suspend fun savePaymentHistoryFile(data: ByteArray): File? {
        return savePdfIntoFilesDir(data, SALDO_REPORT_PDF_FILE_NAME)
    }

    override suspend fun savePaymentReceiptsFile(data: ByteArray): File? {
        return savePdfIntoFilesDir(data, RECEIPTS_REPORT_PDF_FILE_NAME)
    }

    override suspend fun saveInsurancePaymentHistoryFile(data: ByteArray): File? {
        return savePdfIntoFilesDir(data, PV_REPORT_PDF_FILE_NAME)
    }

    override suspend fun saveWaitingListDetailPdf(data: ByteArray): File? {
        return savePdfIntoFilesDir(data, WAITING_LIST_DETAIL_PDF_FILE_NAME)
    }

    private suspend fun savePdfIntoFilesDir(data: ByteArray, fileName: String): File? {
        // Disk work runs on the injected IO dispatcher, so callers may call this from the main
        // thread.
        return withContext(appDispatchers.io) {
            try {
                val filesDir = context.filesDir
                val saldoFile = createFileIfNecessary(filesDir, PDF_FOLDER, fileName)
                // writeBytes truncates and overwrites the file, so an empty array leaves an empty
                // file rather than the old content.
                saldoFile.writeBytes(data)
                saldoFile
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }
    }

    /**
     * Creates only the single child folder, not missing parents. The file is created empty if
     * absent and is returned as is when it already exists.
     */
    private fun createFileIfNecessary(
        parentDir: File,
        childDirName: String,
        fileName: String,
    ): File {
        val file = File(parentDir, childDirName)
        // The mkdir result is not checked. If the folder is still missing, the create or write
        // that follows throws, and the catch in savePdfIntoFilesDir handles it.
        if (!file.exists()) file.mkdir()

        val childFile = File(file, fileName)
        if (!childFile.exists()) childFile.createNewFile()

        return childFile
    }

    companion object {
        private const val SALDO_REPORT_PDF_FILE_NAME = "Platby.pdf"
        private const val RECEIPTS_REPORT_PDF_FILE_NAME = "Predpisy_a_platby.pdf"
        private const val PV_REPORT_PDF_FILE_NAME = "Zoznam_platitelov_poistneho.pdf"
        private const val WAITING_LIST_DETAIL_PDF_FILE_NAME = "Cakacie_listiny_report.pdf"
        private const val PDF_FOLDER = "Pdf"
    }
}
