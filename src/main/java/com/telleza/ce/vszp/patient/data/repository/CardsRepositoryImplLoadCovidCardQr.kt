/*
 * Fetches one COVID certificate QR image remotely and caches it locally on success; when the
 * remote call fails it returns the cached bytes, or null.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result

internal suspend fun CardsRepositoryImpl.loadCovidCardQr(
    insuranceUserId: Long,
    id: String
): Pair<String, ByteArray>? {
    val qrResult = cardsRemoteSrc.getCovidCertificateQr(insuranceUserId, id)
    val qr: ByteArray?
    if (qrResult is Result.Success) {
        qr = qrResult.value.bytes()
        // On success the fetched bytes are returned whether or not they are empty; only the
        // fallback path treats an empty array as missing.
        cardsLocalSrc.saveCovidCertificateQr(insuranceUserId, id, qr)
    } else {
        // Fall back to the locally cached QR code; an empty one counts as missing
        qr = cardsLocalSrc.loadCovidCertificateQr(insuranceUserId, id)
        if (qr != null && qr.isNotEmpty()) {
            return id to qr
        } else {
            return null
        }
    }
    return Pair(id, qr)
}
