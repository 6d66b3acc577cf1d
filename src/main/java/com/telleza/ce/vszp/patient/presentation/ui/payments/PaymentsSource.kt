/*
 * Pages a payer's saldo list from the repository, ten items per request, and maps each item to a
 * PaymentCardState. Keys are zero-based page numbers. A repository failure becomes
 * LoadResult.Error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SaldoItem
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import com.telleza.ce.vszp.patient.presentation.model.toState

class PaymentsSource(
    private val payerId: Long,
    private val saldoRepository: SaldoRepository,
) : PagingSource<Int, PaymentCardState>() {

    /**
     * For a page with prevKey 2 this gives 3. For page 0, prevKey is null, so nextKey 1 minus 1
     * gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PaymentCardState>) = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaymentCardState> {
        // A null key means the initial load, which starts at page 0.
        val page = params.key ?: 0

        val saldoList = saldoRepository.loadSaldoList(payerId, page.toLong(), 10L)
        return when (saldoList) {
            is Result.Failure -> LoadResult.Error(saldoList.cause)
            is Result.Success -> LoadResult.Page(
                saldoList.value.content?.map(SaldoItem::toState) ?: emptyList(),
                if (page > 0) page - 1 else null,
                if (saldoList.value.lastPage || saldoList.value.content.isNullOrEmpty()) null else saldoList.value.number.toInt() + 1,
            )
        }
    }
}
