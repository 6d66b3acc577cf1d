/*
 * Koin module providing one lazily created CryptoManager shared by every injection point.
 */
package com.telleza.ce.vszp.patient.presentation.di

import com.telleza.ce.vszp.patient.data.crypto.CryptoManager
import org.koin.dsl.module

val cryptoModule = module {
    single { CryptoManager() }
}
