/*
 * Derives a key from a passphrase or PIN and a salt with PBKDF2 over HMAC-SHA1, and returns the
 * derived bytes as a Base64 string.
 */
package com.telleza.ce.vszp.patient.data.framework.local

import android.util.Base64

import com.telleza.ce.vszp.patient.data.repository.source.local.EncryptionSrc

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class EncryptionSrcImpl : EncryptionSrc {

    override fun generateKey(passphraseOrPin: CharArray, salt: ByteArray): String {
        val keySize = 256
        val iterations = 100

        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // The key length is given in bits, so 256 yields 32 key bytes, and the HMAC is applied 100
        // times per derivation.
        val spec = PBEKeySpec(passphraseOrPin, salt, iterations, keySize)
        val secretKey = factory.generateSecret(spec)

        // With Base64.DEFAULT, the 32 bytes encode to 44 characters followed by a newline.
        return Base64.encodeToString(secretKey.encoded, Base64.DEFAULT)
    }
}
