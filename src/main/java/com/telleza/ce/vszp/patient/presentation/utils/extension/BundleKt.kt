/*
 * Reads a typed Parcelable through the class-checked getParcelable on API 33 and later, otherwise
 * through a safe cast that yields null on mismatch.
 */
package com.telleza.ce.vszp.patient.presentation.utils.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.parcelableExtra(key: String): T? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java) else getParcelable<Parcelable>(key) as? T)
