/*
 * Loads the wallet data for a year and, when the benefit group needs it, also loads the mini
 * wallet, returning both in one output. The first Failure from either repository call is returned
 * unchanged. The mini model is null exactly when the second call is skipped.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.BenefitGroupModel
import com.telleza.ce.vszp.patient.domain.model.WalletMiniModel
import com.telleza.ce.vszp.patient.domain.repository.WalletRepository

class WalletUseCase(
  private val walletRepository: WalletRepository
) {

  data class WalletOutput(
    val benefitGroupModel: BenefitGroupModel,
    val walletMiniModel: WalletMiniModel?
  )

  suspend fun execute(year: Int): Result<WalletOutput> {
    val benefitGroupModelResult = walletRepository.getWalletData(year)
    /**
     * The Success branch does nothing. Returning early on Failure lets the compiler smart-cast the
     * result, so value can be read on the next line.
     */
    when (benefitGroupModelResult) {
      is Result.Success -> {}
      is Result.Failure -> return benefitGroupModelResult
    }
    val benefit = benefitGroupModelResult.value
    /**
     * For example, if isActionInsurance is true, or groupModel.activeWallet is true, the output is
     * returned with a null mini model and getWalletMini is never called.
     */
    if (!shouldCallWalletMiniRequest(benefit))
      return Result.success(WalletOutput(benefit, null))

    val walletMiniModelResult = walletRepository.getWalletMini(year)

    when (walletMiniModelResult) {
      is Result.Success -> {}
      is Result.Failure -> return walletMiniModelResult
    }

    val walletMiniModel = walletMiniModelResult.value
    return Result.Success(WalletOutput(benefit, walletMiniModel))
  }

  /**
   * Call [WalletRepository.getWalletMini] only if [BenefitGroupModel.summaryModel] is not an action insurance
   * and [BenefitGroupModel.groupModel] has no active wallet.
   */
  private fun shouldCallWalletMiniRequest(benefit: BenefitGroupModel): Boolean {
    // Comparing with true treats a null flag the same as false, so the mini request still goes
    // ahead.
    if (benefit.summaryModel.isActionInsurance == true) {
      return false
    }
    // A null groupModel counts as having no active wallet and does not block the mini request.
    if (benefit.groupModel != null && benefit.groupModel.activeWallet) {
      return false
    }
    return true
  }

}
