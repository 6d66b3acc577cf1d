/*
 * Fetches the PDF for one certificate id from the cards repository and returns the repository's
 * result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.CardsRepository

class CovidPassPdfDownloadUseCase(
    private val cardsRepository: CardsRepository
) {
    suspend fun execute(certificateId: String) = cardsRepository.getCovidPdf(certificateId = certificateId)
}
