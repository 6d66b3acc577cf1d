/*
 * Converts bytes to and from Base64 text using the line-wrapping DEFAULT flag, and converts an Int
 * to four big-endian bytes and back, for CryptoManager.
 */
@file:JvmName("CryptoManagerKt")

package com.telleza.ce.vszp.patient.data.crypto

import android.util.Base64
import java.nio.ByteBuffer

internal fun String.decodeFromBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

internal fun ByteArray.encodeToBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

internal fun Int.toByteArray(): ByteArray = ByteBuffer.allocate(Int.SIZE_BYTES).putInt(this).array()

internal fun ByteArray.toInt(): Int = ByteBuffer.wrap(this).getInt()
