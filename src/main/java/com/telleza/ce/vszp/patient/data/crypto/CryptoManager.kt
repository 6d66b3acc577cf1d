/*
 * Keeps AES keys in the Android Keystore under caller-chosen aliases and uses them to turn strings
 * and ints into an EncryptedValue of Base64 IV plus Base64 ciphertext, and back again. Each
 * encrypt method gets a cipher through getKey, runs doFinal, then reads the IV the cipher picked.
 * Each decrypt method rebuilds a cipher from the stored IV under the same alias. A value can only
 * be read back with the alias it was written under and the decrypt method for its type.
 */
package com.telleza.ce.vszp.patient.data.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class CryptoManager {
    /**
     * The Keystore provider needs no file or password, but load must run before any entry can be
     * read.
     */
    private val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    /**
     * No IV is passed here because the key requires randomized encryption, so the cipher makes a
     * fresh IV on init and two encryptions of the same input differ.
     */
    private fun createEncryptCipher(entryAlias: String): Cipher = Cipher.getInstance(
        TRANSFORMATION
    ).also { cipher ->
        cipher.init(Cipher.ENCRYPT_MODE, getKey(entryAlias))
    }

    /**
     * The IV must be the one saved at encryption time, or CBC decryption returns wrong bytes.
     */
    private fun getDecryptCipherForIv(iv: ByteArray, entryAlias: String): Cipher = Cipher.getInstance(
        TRANSFORMATION
    ).also { cipher ->
        cipher.init(Cipher.DECRYPT_MODE, getKey(entryAlias), IvParameterSpec(iv))
    }

    /**
     * A missing alias, or an entry that is not a secret key, gets a new key. Decrypting under such
     * an alias then uses a key that never encrypted the data.
     */
    private fun getKey(entryAlias: String): SecretKey {
        val existingKey = keyStore.getEntry(entryAlias, null) as? KeyStore.SecretKeyEntry
        return existingKey?.secretKey ?: createKey(entryAlias)
    }

    private fun createKey(entryAlias: String): SecretKey {
        return KeyGenerator
            .getInstance(ALGORITHM, "AndroidKeyStore")
            .apply {
                // The key is bound to CBC with PKCS7 padding, matching TRANSFORMATION, and can be
                // used without the user unlocking the device.
                init(
                    KeyGenParameterSpec.Builder(
                        entryAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(BLOCK_MODE)
                        .setEncryptionPaddings(PADDING)
                        .setUserAuthenticationRequired(false)
                        .setRandomizedEncryptionRequired(true)
                        .build()
                )
            }.generateKey()
    }

    fun encrypt(decryptedString: String, entryAlias: String): EncryptedValue {
        val cipher = createEncryptCipher(entryAlias)
        // The string is encoded as UTF-8 and PKCS7 pads it to 16-byte blocks, so "abc" gives 16
        // bytes of ciphertext and a 16-byte string gives 32.
        val encryptedBytes = cipher.doFinal(decryptedString.encodeToByteArray())
        // This can only be read after init, which is when the cipher generated the IV.
        val iv = cipher.iv

        return EncryptedValue(
            encryptedIvBase64 = iv.encodeToBase64(),
            encryptedValueBase64 = encryptedBytes.encodeToBase64()
        )
    }

    fun decryptToString(encryptedValue: EncryptedValue, entryAlias: String): String {
        return getDecryptCipherForIv(
            iv = encryptedValue.encryptedIvBase64.decodeFromBase64(),
            entryAlias
        ).doFinal(encryptedValue.encryptedValueBase64.decodeFromBase64())
            .decodeToString()
    }

    fun encrypt(decryptedInt: Int, entryAlias: String): EncryptedValue {
        val cipher = createEncryptCipher(entryAlias)
        // An Int always becomes 4 big-endian bytes, so its ciphertext is always one 16-byte block.
        val encryptedBytes = cipher.doFinal(decryptedInt.toByteArray())
        val iv = cipher.iv

        return EncryptedValue(
            encryptedIvBase64 = iv.encodeToBase64(),
            encryptedValueBase64 = encryptedBytes.encodeToBase64()
        )
    }

    /**
     * Only the first 4 decrypted bytes are read, and plaintext shorter than 4 bytes throws.
     */
    fun decryptToInt(encryptedValue: EncryptedValue, entryAlias: String): Int {
        return getDecryptCipherForIv(
            iv = encryptedValue.encryptedIvBase64.decodeFromBase64(),
            entryAlias
        ).doFinal(encryptedValue.encryptedValueBase64.decodeFromBase64())
            .toInt()
    }

    companion object {
        private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
    }
}
