/*
 * Declares derivation of a key string from a passphrase or PIN and a salt.
 */
package com.telleza.ce.vszp.patient.data.repository.source.local

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

interface EncryptionSrc {
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun generateKey(passphraseOrPin: CharArray, salt: ByteArray): String
}
