/*
 * Holds an IV and its ciphertext, both as Base64, and decryption needs both.
 */
package com.telleza.ce.vszp.patient.data.crypto

data class EncryptedValue(
    val encryptedIvBase64: String,
    val encryptedValueBase64: String
)
