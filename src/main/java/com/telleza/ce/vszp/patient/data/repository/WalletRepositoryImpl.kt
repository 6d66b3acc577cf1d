/*
 * Wraps the wallet remote source, turning each successful response into its domain model. Every
 * failure is handed back as the same object. There is no caching or retry, so each call is exactly
 * one remote request.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.WalletRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.BenefitGroupModel
import com.telleza.ce.vszp.patient.domain.model.SaldoModel
import com.telleza.ce.vszp.patient.domain.model.WalletMiniModel
import com.telleza.ce.vszp.patient.domain.repository.WalletRepository

class WalletRepositoryImpl(
    private val walletRemoteSrc: WalletRemoteSrc,
) : WalletRepository {

    /**
     * The balance is looked up by insurer id, not by year like the other two calls.
     */
    override suspend fun getSaldo(insurerId: Long): Result<SaldoModel> =
        when (val result = walletRemoteSrc.getSaldo(insurerId)) {
            is Result.Success -> Result.Success(value = result.value.toModel())
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
        }

    /**
     * Delegates to walletMiniSumar for the given year. The year is passed through unchecked, so
     * any range rules are left to the remote side.
     */
    override suspend fun getWalletMini(year: Int): Result<WalletMiniModel> =
        when (val result = walletRemoteSrc.walletMiniSumar(year)) {
            is Result.Success -> Result.Success(value = result.value.toModel())
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
        }

    /**
     * The yearly wallet data maps to a BenefitGroupModel. Failures keep their exact subtype.
     */
    override suspend fun getWalletData(year: Int): Result<BenefitGroupModel> =
        when (val result = walletRemoteSrc.walletData(year)) {
            is Result.Success -> Result.Success(value = result.value.toModel())
            is Result.Failure.GeneralFailure -> result
            is Result.Failure.RemoteFailure.ConnectionFailure -> result
            is Result.Failure.RemoteFailure.HttpFailure -> result
        }
}
